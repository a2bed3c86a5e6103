/*
 * Wires the splash screen's object graph. The Builder takes a SplashModule and an AppComponent,
 * build() rejects either one missing, and initialize() chains providers from the activity through
 * view and model to the presenter. inject() then fills a SplashActivity with the view, presenter
 * and an AppPref via its members injector. Because scoped providers cache per component, every
 * injection through one component sees the same view and presenter, and each build() makes a
 * separate graph.
 */
package in.zaldavan.velstvl.screens.splash.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.screens.splash.SplashActivity_MembersInjector;
import in.zaldavan.velstvl.screens.splash.core.SplashModel;
import in.zaldavan.velstvl.screens.splash.core.SplashPresenter;
import in.zaldavan.velstvl.screens.splash.core.SplashView;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Cached activity from the module; the view and model factories both read the activity only from
   * here.
   */
  private Provider<SplashActivity> provideContextProvider;

  private Provider<SplashView> provideSplashViewProvider;

  private Provider<SplashModel> provideSplashModelProvider;

  /**
   * Built from the same cached model and view providers, so the presenter works on the very
   * SplashView that inject() places on the activity.
   */
  private Provider<SplashPresenter> providePresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Wires every provider at once, yet no module method is called until the first get() or
   * inject().
   */
  private DaggerSplashComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from ones set above it. The context provider must exist
   * before the view and model, and both before the presenter. DoubleCheck makes each scoped
   * binding run at most once per component, on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(SplashModule_ProvideContextFactory.create(builder.splashModule));
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashViewFactory.create(
                builder.splashModule, this.provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashModelFactory.create(
                builder.splashModule, this.provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            SplashModule_ProvidePresenterFactory.create(
                builder.splashModule, this.provideSplashModelProvider, this.provideSplashViewProvider));
    // Not a DoubleCheck, so AppComponent.getAppContext() runs again each time an AppPref is built.
    this.getAppContextProvider =
        new AppComponentAppContextProvider(builder.appComponent);
    // AppPref is not wrapped in DoubleCheck, so every injection gets a new AppPref.
    this.appPrefProvider =
        AppPref_Factory.create(getAppContextProvider);
    // Takes providers rather than values, so each injectMembers call fetches them anew.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            provideSplashViewProvider,
            providePresenterProvider,
            appPrefProvider);
  }

  /**
   * Declared below initialize() but assigned within it; having no initializers, these fields are
   * not reset after the constructor runs.
   */
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  /**
   * Sets the view, presenter and AppPref on the target. Repeated calls on this component reuse the
   * same view and presenter.
   */
  @Override
  public void inject(SplashActivity target) {
    splashActivityMembersInjector.injectMembers(target);
  }

  /**
   * Setters may be called repeatedly with the last value kept; build() may be called again to get
   * another component with its own caches.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one throws IllegalStateException here, not later at
     * injection.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException, like splashModule().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the context from AppComponent on every get(); a null result throws NullPointerException.
   */
  private static class AppComponentAppContextProvider implements Provider<Context> {
    /**
     * Held for the component's lifetime and queried only inside get().
     */
    private final AppComponent appComponent;

    AppComponentAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
