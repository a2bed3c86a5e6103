/*
 * Dagger factory for the view, passing the activity from its provider to the module method on each
 * get().
 */
package in.zaldavan.velstvl.screens.splash.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.screens.splash.core.SplashView;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  private final Provider<SplashActivity> contextProvider;

  public SplashModule_ProvideSplashViewFactory(SplashModule module,
      Provider<SplashActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashView get() {
    // Builds a new SplashView per call, which inflates and binds the layout again; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashView> create(SplashModule module,
      Provider<SplashActivity> contextProvider) {
    // Only stores its inputs; nothing is built until get().
    return new SplashModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /**
   * Proxies {@link SplashModule#provideSplashView(SplashActivity)}.
   */
  public static SplashView proxyProvideSplashView(SplashModule instance, SplashActivity context) {
    // Direct call to the module, skipping the provider and the null check.
    return instance.provideSplashView(context);
  }
}
