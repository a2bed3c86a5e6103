/*
 * Exposes the activity held by FullImageModule as a Dagger factory. get() throws
 * NullPointerException when the module returns null, while proxyProvideContext passes the value
 * through unchecked.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;

public final class FullImageModule_ProvideContextFactory implements Factory<FullImageActivity> {
  private final FullImageModule module;

  public FullImageModule_ProvideContextFactory(FullImageModule module) {
    this.module = module;
  }

  @Override
  public FullImageActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; provideContext runs only on get().
   */
  public static Factory<FullImageActivity> create(FullImageModule module) {
    return new FullImageModule_ProvideContextFactory(module);
  }

  /** Proxies {@link FullImageModule#provideContext()}. */
  public static FullImageActivity proxyProvideContext(FullImageModule instance) {
    return instance.provideContext();
  }
}
