/*
 * Produces a VoiceModel by handing the activity from ctxProvider to VoiceModule.provideVoiceModel,
 * rejecting a null result.
 */
package in.zaldavan.velstvl.screens.voice.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.screens.voice.core.VoiceModel;

import javax.inject.Provider;

public final class VoiceModule_ProvideVoiceModelFactory implements Factory<VoiceModel> {
  private final VoiceModule module;

  /**
   * In DaggerVoiceComponent this is the memoized context provider, so the model receives the same
   * activity as the view.
   */
  private final Provider<VoiceActivity> ctxProvider;

  public VoiceModule_ProvideVoiceModelFactory(
      VoiceModule module, Provider<VoiceActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  /**
   * A null from provideVoiceModel throws NullPointerException here instead of reaching the
   * presenter.
   */
  @Override
  public VoiceModel get() {
    return Preconditions.checkNotNull(
        module.provideVoiceModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceModel> create(
      VoiceModule module, Provider<VoiceActivity> ctxProvider) {
    return new VoiceModule_ProvideVoiceModelFactory(module, ctxProvider);
  }

  /** Proxies {@link VoiceModule#provideVoiceModel(VoiceActivity)}. */
  public static VoiceModel proxyProvideVoiceModel(VoiceModule instance, VoiceActivity context) {
    // Skips both the provider and the null check; the caller supplies the activity directly.
    return instance.provideVoiceModel(context);
  }
}
