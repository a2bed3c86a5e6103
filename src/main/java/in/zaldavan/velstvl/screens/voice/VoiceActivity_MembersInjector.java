/*
 * Dagger members injector for VoiceActivity that fills its three @Inject fields from providers.
 * create wraps the three providers. injectMembers gets a value from each provider and assigns
 * view, then presenter, then appPref. The static helpers set only view or only presenter. The
 * fields are package-private or public, so this class in the same package can assign them
 * directly.
 */
package in.zaldavan.velstvl.screens.voice;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.voice.core.VoicePresenter;
import in.zaldavan.velstvl.screens.voice.core.VoiceView;

import javax.inject.Provider;

public final class VoiceActivity_MembersInjector
    implements MembersInjector<VoiceActivity> {
  private final Provider<VoiceView> viewProvider;

  private final Provider<VoicePresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public VoiceActivity_MembersInjector(Provider<VoiceView> viewProvider,
      Provider<VoicePresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<VoiceActivity> create(Provider<VoiceView> viewProvider,
      Provider<VoicePresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new VoiceActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(VoiceActivity instance) {
    // A null activity fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new or a shared instance, depending on how the component scopes that
    // binding.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(VoiceActivity instance, Provider<VoiceView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(VoiceActivity instance, Provider<VoicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
