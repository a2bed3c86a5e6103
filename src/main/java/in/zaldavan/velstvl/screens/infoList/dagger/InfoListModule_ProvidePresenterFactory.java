/*
 * Builds an InfoListPresenter on request by first getting a model and a view from their providers
 * and then passing both to InfoListModule.providePresenter. The get path rejects a null result,
 * while proxyProvidePresenter calls the same module method with objects the caller already holds
 * and performs no null check.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoList.core.InfoListModel;
import in.zaldavan.velstvl.screens.infoList.core.InfoListPresenter;
import in.zaldavan.velstvl.screens.infoList.core.InfoListView;

import javax.inject.Provider;

public final class InfoListModule_ProvidePresenterFactory implements Factory<InfoListPresenter> {
  private final InfoListModule module;

  private final Provider<InfoListModel> modelProvider;

  /**
   * Supplies the InfoListView that providePresenter receives as its view argument.
   */
  private final Provider<InfoListView> splashViewProvider;

  public InfoListModule_ProvidePresenterFactory(
      InfoListModule module,
      Provider<InfoListModel> modelProvider,
      Provider<InfoListView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public InfoListPresenter get() {
    // Each get calls both providers and the module again, so any caching of the presenter depends
    // on a wrapper around this factory, such as DoubleCheck.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; no provider is called until get.
   */
  public static Factory<InfoListPresenter> create(
      InfoListModule module,
      Provider<InfoListModel> modelProvider,
      Provider<InfoListView> splashViewProvider) {
    return new InfoListModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  public static InfoListPresenter proxyProvidePresenter(
      InfoListModule instance, InfoListModel model, InfoListView view) {
    return instance.providePresenter(model, view);
  }
}
