package in.zaldavan.velstvl.screens.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.home.core.HomeModel;

import javax.inject.Provider;

/**
 * Builds a HomeModel from the activity provider on each get(). Keeping a single instance is left
 * to the wrapping component.
 */
public final class HomeModule_ProvideSplashModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<MainActivity> ctxProvider;

  public HomeModule_ProvideSplashModelFactory(
      HomeModule module, Provider<MainActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HomeModel get() {
    // A null from provideSplashModel throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeModel> create(
      HomeModule module, Provider<MainActivity> ctxProvider) {
    return new HomeModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link HomeModule#provideSplashModel(MainActivity)}. */
  public static HomeModel proxyProvideSplashModel(HomeModule instance, MainActivity context) {
    // Calls the module directly and skips the null check.
    return instance.provideSplashModel(context);
  }
}
