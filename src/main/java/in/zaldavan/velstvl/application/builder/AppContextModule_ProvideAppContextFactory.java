/*
 * Dagger factory that asks AppContextModule for the Context on each get() and throws
 * NullPointerException if the module returns null. The static proxy calls the module directly,
 * without that check.
 */
package in.zaldavan.velstvl.application.builder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ProvideAppContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; provideAppContext is not called until get().
   */
  public static Factory<Context> create(AppContextModule module) {
    return new AppContextModule_ProvideAppContextFactory(module);
  }

  /** Proxies {@link AppContextModule#provideAppContext()}. */
  public static Context proxyProvideAppContext(AppContextModule instance) {
    return instance.provideAppContext();
  }
}
