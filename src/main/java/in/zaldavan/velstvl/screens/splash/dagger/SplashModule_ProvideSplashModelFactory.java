/*
 * Dagger factory for the model, passing the activity from its provider to the module method on
 * each get().
 */
package in.zaldavan.velstvl.screens.splash.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.screens.splash.core.SplashModel;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashModel> {
  private final SplashModule module;

  private final Provider<SplashActivity> ctxProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SplashModel get() {
    // Builds a new model per call; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashModel> create(SplashModule module,
      Provider<SplashActivity> ctxProvider) {
    // Only stores its inputs; nothing is built until get().
    return new SplashModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link SplashModule#provideSplashModel(SplashActivity)}.
   */
  public static SplashModel proxyProvideSplashModel(SplashModule instance,
      SplashActivity context) {
    // Direct call to the module, skipping the provider and the null check.
    return instance.provideSplashModel(context);
  }
}
