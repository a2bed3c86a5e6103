/*
 * Dagger factory that links ChangeMapLocationModule's model provider to the activity supplied
 * through ctxProvider. The component calls create once and then calls get() whenever a model is
 * needed. Each get() first asks ctxProvider for the activity and then passes it to the module, so
 * a failure in the provider stops before the module runs.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationModel;

import javax.inject.Provider;

/**
 * Builds the model from the activity provider; it has no cache of its own, so each get() creates a
 * new model.
 */
public final class ChangeMapLocationModule_ProvideChangeMapLocationModelFactory
    implements Factory<ChangeMapLocationModel> {
  private final ChangeMapLocationModule module;

  /**
   * Read on every get() and never cached here, so each model receives whatever activity the
   * provider returns at that moment.
   */
  private final Provider<ChangeMapLocationActivity> ctxProvider;

  public ChangeMapLocationModule_ProvideChangeMapLocationModelFactory(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ChangeMapLocationModel get() {
    // A null model is rejected here, so callers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.provideChangeMapLocationModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMapLocationModel> create(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> ctxProvider) {
    // Only stores both arguments; no activity or model is requested until get().
    return new ChangeMapLocationModule_ProvideChangeMapLocationModelFactory(module, ctxProvider);
  }

  /** Proxies {@link ChangeMapLocationModule#provideChangeMapLocationModel(ChangeMapLocationActivity)}. */
  public static ChangeMapLocationModel proxyProvideChangeMapLocationModel(
      ChangeMapLocationModule instance, ChangeMapLocationActivity ctx) {
    // Unlike get(), this path returns whatever the module returns, including null.
    return instance.provideChangeMapLocationModel(ctx);
  }
}
