/*
 * Wires the voice screen's object graph. The builder takes a VoiceModule and an AppComponent,
 * initialize chains providers for the activity, view, model and presenter, and inject hands them
 * to the activity's members injector. Each provider wrapped in DoubleCheck creates its value once
 * and returns that same instance afterwards. As a result, the activity and the presenter receive
 * the same VoiceView. The application context comes from AppComponent through AppContextProvider
 * and feeds AppPref's factory.
 */
package in.zaldavan.velstvl.screens.voice.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.screens.voice.VoiceActivity_MembersInjector;
import in.zaldavan.velstvl.screens.voice.core.VoiceModel;
import in.zaldavan.velstvl.screens.voice.core.VoicePresenter;
import in.zaldavan.velstvl.screens.voice.core.VoiceView;

import javax.inject.Provider;

public final class DaggerVoiceComponent implements VoiceComponent {
  private Provider<VoiceActivity> provideContextProvider;

  private Provider<VoiceView> provideVoiceViewProvider;

  private Provider<VoiceModel> provideVoiceModelProvider;

  private Provider<VoicePresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<VoiceActivity> voiceActivityMembersInjector;

  private DaggerVoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: each provider must exist before the next factory captures it, so the context
    // provider is built first and the presenter only after the model and view.
    this.provideContextProvider = DoubleCheck.provider(VoiceModule_ProvideContextFactory.create(builder.voiceModule));
    // Because of DoubleCheck there is one VoiceView per component, so the view injected into the
    // activity and the one given to the presenter are the same object.
    this.provideVoiceViewProvider = DoubleCheck.provider(VoiceModule_ProvideVoiceViewFactory.create(builder.voiceModule, provideContextProvider));
    this.provideVoiceModelProvider = DoubleCheck.provider(VoiceModule_ProvideVoiceModelFactory.create(builder.voiceModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(VoiceModule_ProvidePresenterFactory.create(builder.voiceModule, provideVoiceModelProvider, provideVoiceViewProvider));
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    // Unlike the four providers above, this one is not wrapped in DoubleCheck.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.voiceActivityMembersInjector = VoiceActivity_MembersInjector.create(provideVoiceViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(VoiceActivity voiceActivity) {
    // Each call pulls from the providers; the memoized ones return the same view and presenter
    // even if inject runs more than once.
    voiceActivityMembersInjector.injectMembers(voiceActivity);
  }

  public static final class Builder {
    private VoiceModule voiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VoiceComponent build() {
      // Both dependencies are required, so build fails here instead of letting initialize read a
      // null module or component.
      if (voiceModule == null) {
        throw new IllegalStateException(VoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoiceComponent(this);
    }

    public Builder voiceModule(VoiceModule voiceModule) {
      // checkNotNull rejects null at the setter, so passing null throws NullPointerException
      // immediately rather than at build.
      this.voiceModule = Preconditions.checkNotNull(voiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Fetches the parent component's context only when AppPref's factory asks for it; a null
      // context throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
