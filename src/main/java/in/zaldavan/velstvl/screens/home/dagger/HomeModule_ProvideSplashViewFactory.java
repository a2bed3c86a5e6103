package in.zaldavan.velstvl.screens.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.home.core.HomeView;

import javax.inject.Provider;

/**
 * Builds a HomeView from the activity provider on each get(). Keeping a single instance is left to
 * the wrapping component.
 */
public final class HomeModule_ProvideSplashViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  private final Provider<MainActivity> contextProvider;

  public HomeModule_ProvideSplashViewFactory(
      HomeModule module, Provider<MainActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeView get() {
    // A null from provideSplashView throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeView> create(
      HomeModule module, Provider<MainActivity> contextProvider) {
    return new HomeModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link HomeModule#provideSplashView(MainActivity)}. */
  public static HomeView proxyProvideSplashView(HomeModule instance, MainActivity context) {
    // Calls the module directly and skips the null check.
    return instance.provideSplashView(context);
  }
}
