/*
 * Pairs a MapsModule with a provider of MapsActivity and serves the module's model through
 * Factory.get(), null-checked. create() returns the same object as the constructor, and the static
 * proxy reaches the module with a caller-supplied activity and no check. The factory stores
 * nothing beyond its two final fields.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.screens.maps.core.MapsModel;

import javax.inject.Provider;

/**
 * Turns MapsModule.provideMapsModel into a Provider. The activity comes from ctxProvider.
 */
@SuppressWarnings("ALL")
public final class MapsModule_ProvideMapsModelFactory implements Factory<MapsModel> {
  private final MapsModule module;

  /**
   * Its value is handed to provideMapsModel unchecked; only the returned model is checked for
   * null.
   */
  private final Provider<MapsActivity> ctxProvider;

  public MapsModule_ProvideMapsModelFactory(
      MapsModule module, Provider<MapsActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  /**
   * Pulls the activity anew on each call. A null model throws NullPointerException.
   */
  @Override
  public MapsModel get() {
    return Preconditions.checkNotNull(
        module.provideMapsModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsModel> create(
      MapsModule module, Provider<MapsActivity> ctxProvider) {
    return new MapsModule_ProvideMapsModelFactory(module, ctxProvider);
  }

  /** Proxies {@link MapsModule#provideMapsModel(MapsActivity)}. */
  public static MapsModel proxyProvideMapsModel(MapsModule instance, MapsActivity context) {
    return instance.provideMapsModel(context);
  }
}
