/*
 * Exposes MapsModule.provideContext() as a Factory of the MapsActivity. Only get() null-checks the
 * module's result and throws NullPointerException with the @Provides message, while the static
 * proxy returns it as is. create() gives the same object as the constructor.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.maps.MapsActivity;

public final class MapsModule_ProvideContextFactory implements Factory<MapsActivity> {
  private final MapsModule module;

  public MapsModule_ProvideContextFactory(MapsModule module) {
    this.module = module;
  }

  @Override
  public MapsActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsActivity> create(MapsModule module) {
    return new MapsModule_ProvideContextFactory(module);
  }

  /** Proxies {@link MapsModule#provideContext()}. */
  public static MapsActivity proxyProvideContext(MapsModule instance) {
    return instance.provideContext();
  }
}
