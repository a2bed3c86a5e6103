/*
 * Dagger factory that links ChangeMapLocationModule's view provider to the activity supplied
 * through contextProvider. On each get() it first asks the provider for the activity and then asks
 * the module for a view built from it. The static proxy does the same module call but leaves out
 * the provider and the null check.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationView;

import javax.inject.Provider;

/**
 * Builds the view from the activity provider; caching, if any, comes from the wrapper that holds
 * this factory.
 */
public final class ChangeMapLocationModule_ProvideChangeMapLocationViewFactory
    implements Factory<ChangeMapLocationView> {
  private final ChangeMapLocationModule module;

  /**
   * Queried anew on every get(); this factory keeps no activity reference of its own.
   */
  private final Provider<ChangeMapLocationActivity> contextProvider;

  public ChangeMapLocationModule_ProvideChangeMapLocationViewFactory(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeMapLocationView get() {
    // A null view is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChangeMapLocationView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMapLocationView> create(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> contextProvider) {
    // Only stores the module and provider; nothing is built until get().
    return new ChangeMapLocationModule_ProvideChangeMapLocationViewFactory(module, contextProvider);
  }

  /** Proxies {@link ChangeMapLocationModule#provideChangeMapLocationView(ChangeMapLocationActivity)}. */
  public static ChangeMapLocationView proxyProvideChangeMapLocationView(
      ChangeMapLocationModule instance, ChangeMapLocationActivity context) {
    // Passes on a null from the module, unlike get(), which throws on null.
    return instance.provideChangeMapLocationView(context);
  }
}
