/*
 * Adapts ChangeMapLocationModule.providePresenter to Dagger's Factory interface. get pulls a model
 * and a view from their providers, passes them to the module and rejects a null result. create is
 * the static entry the component uses to build the factory. proxyProvidePresenter calls the module
 * method directly with values the caller already has.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationModel;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationPresenter;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationView;

import javax.inject.Provider;

public final class ChangeMapLocationModule_ProvidePresenterFactory implements Factory<ChangeMapLocationPresenter> {
  private final ChangeMapLocationModule module;

  private final Provider<ChangeMapLocationModel> modelProvider;

  /**
   * Despite its name, this provider supplies the ChangeMapLocationView argument to
   * providePresenter.
   */
  private final Provider<ChangeMapLocationView> splashViewProvider;

  public ChangeMapLocationModule_ProvidePresenterFactory(
      ChangeMapLocationModule module,
      Provider<ChangeMapLocationModel> modelProvider,
      Provider<ChangeMapLocationView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public ChangeMapLocationPresenter get() {
    // The model provider is read before the view provider, in argument order; a null presenter
    // turns into a NullPointerException carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMapLocationPresenter> create(
      ChangeMapLocationModule module,
      Provider<ChangeMapLocationModel> modelProvider,
      Provider<ChangeMapLocationView> splashViewProvider) {
    return new ChangeMapLocationModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link ChangeMapLocationModule#providePresenter(ChangeMapLocationModel, ChangeMapLocationView)}. */
  public static ChangeMapLocationPresenter proxyProvidePresenter(
      ChangeMapLocationModule instance,
      ChangeMapLocationModel model,
      ChangeMapLocationView view) {
    // Bypasses the providers and the null check, so a null from the module is returned as is.
    return instance.providePresenter(model, view);
  }
}
