/*
 * Fills SplashActivity's three injected fields from providers passed in at creation. injectMembers
 * assigns the view, the presenter and AppPref in that order, calling get() once on each provider.
 * The static helpers set a single field from a given provider. The fields are package-private or
 * public, so this class, which sits in the same package, can assign them directly.
 */
package in.zaldavan.velstvl.screens.splash;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.splash.core.SplashPresenter;
import in.zaldavan.velstvl.screens.splash.core.SplashView;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashView> viewProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashView> viewProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashView> viewProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new SplashActivity_MembersInjector(viewProvider, splashPresenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected before any provider is asked, so nothing is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.splashPresenter = splashPresenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * No null check is made here: a null instance throws NullPointerException at the assignment,
   * after the provider has already been asked.
   */
  public static void injectView(SplashActivity instance, Provider<SplashView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectSplashPresenter(
      SplashActivity instance, Provider<SplashPresenter> splashPresenterProvider) {
    instance.splashPresenter = splashPresenterProvider.get();
  }
}
