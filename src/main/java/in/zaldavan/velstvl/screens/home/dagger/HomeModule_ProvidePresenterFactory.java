/*
 * Adapts HomeModule.providePresenter to a Provider, resolving the model and view from the
 * providers it was created with. create and the constructor only store the three references. Each
 * get call asks both providers, passes their results to the module and rejects a null presenter.
 */
package in.zaldavan.velstvl.screens.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.home.core.HomeModel;
import in.zaldavan.velstvl.screens.home.core.HomePresenter;
import in.zaldavan.velstvl.screens.home.core.HomeView;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  private final Provider<HomeView> splashViewProvider;

  public HomeModule_ProvidePresenterFactory(
      HomeModule module,
      Provider<HomeModel> modelProvider,
      Provider<HomeView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public HomePresenter get() {
    // The model is fetched before the view, and a null result from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(
      HomeModule module,
      Provider<HomeModel> modelProvider,
      Provider<HomeView> splashViewProvider) {
    return new HomeModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link HomeModule#providePresenter(HomeModel , HomeView)}. */
  public static HomePresenter proxyProvidePresenter(
      HomeModule instance, HomeModel model, HomeView view) {
    // Calls the module directly, with no providers and no null check.
    return instance.providePresenter(model, view);
  }
}
