/*
 * Produces a VoiceView by passing the activity from contextProvider to
 * VoiceModule.provideVoiceView, rejecting a null result. Each get constructs a new view, which
 * inflates and binds the layout again. Callers therefore rely on the component's DoubleCheck
 * wrapper for a single instance.
 */
package in.zaldavan.velstvl.screens.voice.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.screens.voice.core.VoiceView;

import javax.inject.Provider;

public final class VoiceModule_ProvideVoiceViewFactory implements Factory<VoiceView> {
  private final VoiceModule module;

  private final Provider<VoiceActivity> contextProvider;

  public VoiceModule_ProvideVoiceViewFactory(
      VoiceModule module, Provider<VoiceActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceView get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideVoiceView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceView> create(
      VoiceModule module, Provider<VoiceActivity> contextProvider) {
    return new VoiceModule_ProvideVoiceViewFactory(module, contextProvider);
  }

  /** Proxies {@link VoiceModule#provideVoiceView(VoiceActivity)}. */
  public static VoiceView proxyProvideVoiceView(VoiceModule instance, VoiceActivity context) {
    // Calls the module directly with no null check and no provider.
    return instance.provideVoiceView(context);
  }
}
