package in.zaldavan.velstvl.screens.voice.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.voice.VoiceActivity;

public final class VoiceModule_ProvideContextFactory implements Factory<VoiceActivity> {
  private final VoiceModule module;

  public VoiceModule_ProvideContextFactory(VoiceModule module) {
    this.module = module;
  }

  @Override
  public VoiceActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceActivity> create(VoiceModule module) {
    return new VoiceModule_ProvideContextFactory(module);
  }

  /** Proxies {@link VoiceModule#provideContext()}. */
  public static VoiceActivity proxyProvideContext(VoiceModule instance) {
    return instance.provideContext();
  }
}
