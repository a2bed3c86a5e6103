/*
 * Dagger factory for the presenter: get() takes a model and a view from their providers and passes
 * them to the module method.
 */
package in.zaldavan.velstvl.screens.splash.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.splash.core.SplashModel;
import in.zaldavan.velstvl.screens.splash.core.SplashPresenter;
import in.zaldavan.velstvl.screens.splash.core.SplashView;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  private final Provider<SplashView> splashViewProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashModel> modelProvider, Provider<SplashView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call asks the module again, building a new presenter; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(SplashModule module,
      Provider<SplashModel> modelProvider, Provider<SplashView> splashViewProvider) {
    // Only stores the module and providers; nothing is built until get().
    return new SplashModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Proxies {@link SplashModule#providePresenter(SplashModel, SplashView)}.
   */
  public static SplashPresenter proxyProvidePresenter(SplashModule instance, SplashModel model,
      SplashView splashView) {
    // Calls the module with the given arguments directly, without providers or the null check.
    return instance.providePresenter(model, splashView);
  }
}
