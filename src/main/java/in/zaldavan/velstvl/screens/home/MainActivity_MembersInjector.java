/*
 * Fills MainActivity's three injected fields from Dagger providers. injectMembers takes one
 * instance from each provider and assigns view, presenter and appPref in that order. The static
 * helpers each set a single field, and only view and presenter have one.
 */
package in.zaldavan.velstvl.screens.home;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.home.core.HomePresenter;
import in.zaldavan.velstvl.screens.home.core.HomeView;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<HomeView> viewProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public MainActivity_MembersInjector(
      Provider<HomeView> viewProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  /**
   * Factory for the injector. Each provider is kept, and get is called on it again in every
   * injectMembers call.
   */
  public static MembersInjector<MainActivity> create(
      Provider<HomeView> viewProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new MainActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails with an explicit message instead of a bare NullPointerException on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(MainActivity instance, Provider<HomeView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(MainActivity instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
