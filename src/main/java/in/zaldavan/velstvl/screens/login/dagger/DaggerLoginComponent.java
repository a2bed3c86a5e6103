/*
 * Wires the login screen's object graph. The Builder collects a LoginModule and an AppComponent,
 * build() checks both and then calls initialize(), which chains providers from the activity up to
 * the presenter. inject() hands the view, presenter and an AppPref to a LoginActivity through its
 * members injector. Scoped providers cache their first value per component, so all injections
 * through one component share those objects, while a second build() starts a fresh graph.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.login.LoginActivity_MembersInjector;
import in.zaldavan.velstvl.screens.login.core.LoginModel;
import in.zaldavan.velstvl.screens.login.core.LoginPresenter;
import in.zaldavan.velstvl.screens.login.core.LoginView;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Cached activity from the module; it is the only activity source for both the view and the
   * model factories.
   */
  private Provider<LoginActivity> provideContextProvider;

  private Provider<LoginView> provideLoginViewProvider;

  private Provider<LoginModel> provideLoginModelProvider;

  /**
   * Gets the same cached model and view that the other fields hand out, so the presenter and the
   * injected activity share one LoginView.
   */
  private Provider<LoginPresenter> providePresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Everything is wired here, but no module method runs until the first get() or inject().
   */
  private DaggerLoginComponent(Builder builder) {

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
        DoubleCheck.provider(LoginModule_ProvideContextFactory.create(builder.loginModule));
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginViewFactory.create(
                builder.loginModule, this.provideContextProvider));
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(
                builder.loginModule, this.provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvidePresenterFactory.create(
                builder.loginModule, this.provideLoginModelProvider, this.provideLoginViewProvider));
    // Not a DoubleCheck, so AppComponent.getAppContext() is called again each time an AppPref is
    // built.
    this.getAppContextProvider =
        new AppComponentAppContextProvider(builder.appComponent);
    // AppPref is not wrapped in DoubleCheck, so every injection gets a new AppPref.
    this.appPrefProvider =
        AppPref_Factory.create(getAppContextProvider);
    // The injector receives providers, not instances, so values are fetched at each injectMembers
    // call.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideLoginViewProvider,
            providePresenterProvider,
            appPrefProvider);
  }

  /**
   * Declared after initialize() but assigned inside it; these fields have no initializers, so
   * nothing overwrites them after the constructor's call.
   */
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  /**
   * Sets the view, presenter and AppPref on the target. Repeated calls on this component reuse the
   * same view and presenter.
   */
  @Override
  public void inject(LoginActivity target) {
    loginActivityMembersInjector.injectMembers(target);
  }

  /**
   * Setters may be called more than once and the last value wins; build() may also be called
   * again, each time giving a component with its own caches.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one throws IllegalStateException here, not later at
     * injection.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException, like loginModule().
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
     * Kept for the component's lifetime and queried only when get() is called.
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
