package in.zaldavan.velstvl.screens.voice.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.screens.voice.core.VoiceModel;

import javax.inject.Provider;

/**
 * Builds a new VoiceModel for the provided activity on every get. Sharing comes only from the
 * DoubleCheck wrapper in the component.
 */
public final class VoiceModule_ProvideSplashModelFactory implements Factory<VoiceModel> {
  private final VoiceModule module;

  private final Provider<VoiceActivity> ctxProvider;

  public VoiceModule_ProvideSplashModelFactory(
      VoiceModule module, Provider<VoiceActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  /**
   * A null from provideSplashModel throws NullPointerException here instead of reaching the
   * presenter.
   */
  @Override
  public VoiceModel get() {
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceModel> create(
      VoiceModule module, Provider<VoiceActivity> ctxProvider) {
    return new VoiceModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link VoiceModule#provideSplashModel(VoiceActivity)}. */
  public static VoiceModel proxyProvideSplashModel(VoiceModule instance, VoiceActivity context) {
    // Unlike get, this path skips the null check.
    return instance.provideSplashModel(context);
  }
}
