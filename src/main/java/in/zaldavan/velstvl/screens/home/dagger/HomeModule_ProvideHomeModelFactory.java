/*
 * Dagger factory that links HomeModule's model provider to the MainActivity supplied through
 * ctxProvider. Each get() fetches the activity first and then asks the module for a HomeModel
 * built from it. The static proxy makes the same module call for a caller that already holds the
 * activity.
 */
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
public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  /**
   * Queried on every get(); this factory stores no activity itself.
   */
  private final Provider<MainActivity> ctxProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<MainActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HomeModel get() {
    // A null from provideHomeModel throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeModel> create(
      HomeModule module, Provider<MainActivity> ctxProvider) {
    // Only stores its arguments; no activity is fetched here.
    return new HomeModule_ProvideHomeModelFactory(module, ctxProvider);
  }

  /** Proxies {@link HomeModule#provideHomeModel(MainActivity)}. */
  public static HomeModel proxyProvideHomeModel(HomeModule instance, MainActivity context) {
    // Calls the module directly and skips the null check.
    return instance.provideHomeModel(context);
  }
}
