/*
 * Produces an InfoViewPresenter for the component by asking the module, passing in the current
 * model and view. Each get call pulls values from both providers, so whether instances are shared
 * depends on those providers, and the component passes cached ones.
 */
package in.zaldavan.velstvl.screens.infoView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoView.core.InfoView;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewModel;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewPresenter;

import javax.inject.Provider;

public final class InfoViewModule_ProvidePresenterFactory implements Factory<InfoViewPresenter> {
  private final InfoViewModule module;

  private final Provider<InfoViewModel> modelProvider;

  private final Provider<InfoView> splashViewProvider;

  public InfoViewModule_ProvidePresenterFactory(
      InfoViewModule module,
      Provider<InfoViewModel> modelProvider,
      Provider<InfoView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public InfoViewPresenter get() {
    // A null presenter from the module becomes an immediate exception with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoViewPresenter> create(
      InfoViewModule module,
      Provider<InfoViewModel> modelProvider,
      Provider<InfoView> splashViewProvider) {
    return new InfoViewModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link InfoViewModule#providePresenter(InfoViewModel, InfoView)}. */
  public static InfoViewPresenter proxyProvidePresenter(
      InfoViewModule instance, InfoViewModel model, InfoView view) {
    // Calls the module directly with arguments that are already built, skipping the providers and
    // the null check.
    return instance.providePresenter(model, view);
  }
}
