/*
 * Exposes the activity held by ChangeMapLocationModule as a Dagger factory, the kind of
 * Provider<ChangeMapLocationActivity> that the model and view factories here take. get() throws
 * NullPointerException when the module returns null, while proxyProvideContext passes null
 * through.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;

public final class ChangeMapLocationModule_ProvideContextFactory implements Factory<ChangeMapLocationActivity> {
  private final ChangeMapLocationModule module;

  public ChangeMapLocationModule_ProvideContextFactory(ChangeMapLocationModule module) {
    this.module = module;
  }

  @Override
  public ChangeMapLocationActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; provideContext runs only on get().
   */
  public static Factory<ChangeMapLocationActivity> create(ChangeMapLocationModule module) {
    return new ChangeMapLocationModule_ProvideContextFactory(module);
  }

  /** Proxies {@link ChangeMapLocationModule#provideContext()}. */
  public static ChangeMapLocationActivity proxyProvideContext(ChangeMapLocationModule instance) {
    return instance.provideContext();
  }
}
