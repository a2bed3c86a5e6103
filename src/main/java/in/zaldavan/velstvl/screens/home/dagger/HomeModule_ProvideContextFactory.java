/*
 * Exposes the MainActivity held by HomeModule as a Dagger factory. get() throws
 * NullPointerException when the module returns null, while proxyProvideContext passes the value
 * through unchecked.
 */
package in.zaldavan.velstvl.screens.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.home.MainActivity;

public final class HomeModule_ProvideContextFactory implements Factory<MainActivity> {
  private final HomeModule module;

  public HomeModule_ProvideContextFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; provideContext runs only on get().
   */
  public static Factory<MainActivity> create(HomeModule module) {
    return new HomeModule_ProvideContextFactory(module);
  }

  /** Proxies {@link HomeModule#provideContext()}. */
  public static MainActivity proxyProvideContext(HomeModule instance) {
    return instance.provideContext();
  }
}
