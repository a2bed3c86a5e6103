/*
 * Adapts MapsModule.providePresenter to Dagger's Provider interface. Each get() pulls a model and
 * a view from their providers, calls the module method and rejects a null result. create wraps a
 * given module and its providers in a new factory. proxyProvidePresenter calls the module method
 * directly with ready values and does no null check.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.maps.core.MapsModel;
import in.zaldavan.velstvl.screens.maps.core.MapsPresenter;
import in.zaldavan.velstvl.screens.maps.core.MapsView;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MapsModule_ProvidePresenterFactory implements Factory<MapsPresenter> {
  private final MapsModule module;

  private final Provider<MapsModel> modelProvider;

  private final Provider<MapsView> splashViewProvider;

  public MapsModule_ProvidePresenterFactory(
      MapsModule module,
      Provider<MapsModel> modelProvider,
      Provider<MapsView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public MapsPresenter get() {
    // The model is requested before the view. This factory caches nothing, so every get() makes a
    // new presenter through the module; in DaggerMapsComponent it is wrapped in DoubleCheck, so
    // get() runs only once there.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsPresenter> create(
      MapsModule module,
      Provider<MapsModel> modelProvider,
      Provider<MapsView> splashViewProvider) {
    return new MapsModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link MapsModule#providePresenter(MapsModel, MapsView)}. */
  public static MapsPresenter proxyProvidePresenter(
      MapsModule instance, MapsModel splashModel, MapsView view) {
    return instance.providePresenter(splashModel, view);
  }
}
