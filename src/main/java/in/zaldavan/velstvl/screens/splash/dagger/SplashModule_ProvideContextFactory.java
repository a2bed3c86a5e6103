package in.zaldavan.velstvl.screens.splash.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.splash.SplashActivity;

public final class SplashModule_ProvideContextFactory implements Factory<SplashActivity> {
  private final SplashModule module;

  public SplashModule_ProvideContextFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivity> create(SplashModule module) {
    return new SplashModule_ProvideContextFactory(module);
  }

  /** Proxies {@link SplashModule#provideContext()}. */
  public static SplashActivity proxyProvideContext(SplashModule instance) {
    return instance.provideContext();
  }
}
