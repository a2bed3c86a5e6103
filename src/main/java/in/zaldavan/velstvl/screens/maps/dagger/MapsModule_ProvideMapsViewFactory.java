/*
 * Pairs a MapsModule with a provider of MapsActivity and serves the module's view through
 * Factory.get(), null-checked. create() returns the same object as the constructor, and the static
 * proxy calls the module with a caller-supplied activity and no check. No view is stored, so any
 * reuse depends on a wrapping provider.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.screens.maps.core.MapsView;

import javax.inject.Provider;

/**
 * Turns MapsModule.provideMapsView into a Provider. The activity comes from contextProvider.
 */
@SuppressWarnings("ALL")
public final class MapsModule_ProvideMapsViewFactory implements Factory<MapsView> {
  private final MapsModule module;

  /**
   * Its value is handed to provideMapsView unchecked; only the returned view is checked for null.
   */
  private final Provider<MapsActivity> contextProvider;

  public MapsModule_ProvideMapsViewFactory(
      MapsModule module, Provider<MapsActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Pulls the activity anew on each call. A null view throws NullPointerException.
   */
  @Override
  public MapsView get() {
    return Preconditions.checkNotNull(
        module.provideMapsView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsView> create(
      MapsModule module, Provider<MapsActivity> contextProvider) {
    return new MapsModule_ProvideMapsViewFactory(module, contextProvider);
  }

  /** Proxies {@link MapsModule#provideMapsView(MapsActivity)}. */
  public static MapsView proxyProvideMapsView(MapsModule instance, MapsActivity context) {
    return instance.provideMapsView(context);
  }
}
