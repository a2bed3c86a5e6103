/*
 * Dagger members injector for ChangeMapLocationActivity. It keeps one Provider per injected field,
 * and injectMembers takes a value from each to assign the activity's view, presenter and appPref.
 * A null activity is rejected with NullPointerException before any field is set. The static
 * helpers each set one field from a given provider.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationPresenter;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationView;

import javax.inject.Provider;

public final class ChangeMapLocationActivity_MembersInjector
    implements MembersInjector<ChangeMapLocationActivity> {
  private final Provider<ChangeMapLocationView> viewProvider;

  private final Provider<ChangeMapLocationPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public ChangeMapLocationActivity_MembersInjector(
      Provider<ChangeMapLocationView> viewProvider,
      Provider<ChangeMapLocationPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  /**
   * Factory form of the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<ChangeMapLocationActivity> create(
      Provider<ChangeMapLocationView> viewProvider,
      Provider<ChangeMapLocationPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new ChangeMapLocationActivity_MembersInjector(
        viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(ChangeMapLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may build a new instance or return a shared one, depending on how the provider is
    // scoped.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(
      ChangeMapLocationActivity instance, Provider<ChangeMapLocationView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      ChangeMapLocationActivity instance, Provider<ChangeMapLocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
