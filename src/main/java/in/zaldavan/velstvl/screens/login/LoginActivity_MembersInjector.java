/*
 * Fills LoginActivity's three injected fields from providers. injectMembers calls each provider's
 * get once, in the order view, presenter, appPref, and assigns each result. The static create
 * factory and the single-field helpers let a caller inject without keeping an instance of this
 * class. Whether get returns a new or shared object depends on each provider's scope.
 */
package in.zaldavan.velstvl.screens.login;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.login.core.LoginPresenter;
import in.zaldavan.velstvl.screens.login.core.LoginView;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginView> viewProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public LoginActivity_MembersInjector(Provider<LoginView> viewProvider,
      Provider<LoginPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginView> viewProvider,
      Provider<LoginPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new LoginActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Rejects null explicitly, so the failure carries a clear message before any provider is asked
    // for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets only view and leaves the other fields alone. There is no null check, so a null instance
   * fails on the field write.
   */
  public static void injectView(LoginActivity instance, Provider<LoginView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(LoginActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
