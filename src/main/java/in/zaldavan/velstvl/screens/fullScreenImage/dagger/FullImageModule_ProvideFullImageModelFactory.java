/*
 * Turns FullImageModule's model provider into a Dagger factory that takes its FullImageActivity
 * from ctxProvider. On each get() the activity is fetched first and then handed to the module, so
 * a provider failure stops before the module is called.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageModel;

import javax.inject.Provider;

/**
 * Every get() creates a new model. Single use per component comes from the DoubleCheck wrapper in
 * the component.
 */
public final class FullImageModule_ProvideFullImageModelFactory implements Factory<FullImageModel> {
  private final FullImageModule module;

  /**
   * Queried on every get(); no activity is stored by this factory.
   */
  private final Provider<FullImageActivity> ctxProvider;

  public FullImageModule_ProvideFullImageModelFactory(FullImageModule module,
      Provider<FullImageActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FullImageModel get() {
    // A null model from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFullImageModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullImageModel> create(FullImageModule module,
      Provider<FullImageActivity> ctxProvider) {
    // Only stores its arguments; no activity is fetched and no model is built here.
    return new FullImageModule_ProvideFullImageModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link FullImageModule#provideFullImageModel(FullImageActivity)}.
   */
  public static FullImageModel proxyProvideFullImageModel(FullImageModule instance,
      FullImageActivity context) {
    // Calls the module directly, without the null check.
    return instance.provideFullImageModel(context);
  }
}
