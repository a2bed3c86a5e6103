/*
 * Turns FullImageModule.providePresenter into a provider: each get resolves the model and view
 * from their providers and asks the module for a presenter. The component wraps it in DoubleCheck,
 * so get runs once per component.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageModel;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImagePresenter;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageView;

import javax.inject.Provider;

public final class FullImageModule_ProvidePresenterFactory implements Factory<FullImagePresenter> {
  private final FullImageModule module;

  private final Provider<FullImageModel> modelProvider;

  private final Provider<FullImageView> splashViewProvider;

  public FullImageModule_ProvidePresenterFactory(FullImageModule module,
      Provider<FullImageModel> modelProvider, Provider<FullImageView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public FullImagePresenter get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only stores the arguments; nothing is resolved until get.
   */
  public static Factory<FullImagePresenter> create(FullImageModule module,
      Provider<FullImageModel> modelProvider, Provider<FullImageView> splashViewProvider) {
    return new FullImageModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Proxies {@link FullImageModule#providePresenter(FullImageModel, FullImageView)}.
   */
  public static FullImagePresenter proxyProvidePresenter(FullImageModule instance,
      FullImageModel model, FullImageView view) {
    // Calls the module directly with already built arguments, bypassing the providers and any
    // caching.
    return instance.providePresenter(model, view);
  }
}
