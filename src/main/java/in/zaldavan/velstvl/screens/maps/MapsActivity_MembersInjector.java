/*
 * Fills MapsActivity's injected fields from three providers. injectMembers calls each provider
 * once and assigns view, presenter and appPref straight into the activity's fields, so those
 * fields must stay non-private. The static helpers set view or presenter one at a time.
 */
package in.zaldavan.velstvl.screens.maps;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.maps.core.MapsPresenter;
import in.zaldavan.velstvl.screens.maps.core.MapsView;

import javax.inject.Provider;

public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<MapsView> viewProvider;

  private final Provider<MapsPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public MapsActivity_MembersInjector(
      Provider<MapsView> viewProvider,
      Provider<MapsPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<MapsActivity> create(
      Provider<MapsView> viewProvider,
      Provider<MapsPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new MapsActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    // Fails before any field is assigned, so a null instance leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new instance unless the binding is scoped. The view is assigned
    // first, then the presenter, then appPref.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets only the view field. There is no null check here, so a null instance throws on the
   * assignment.
   */
  public static void injectView(MapsActivity instance, Provider<MapsView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      MapsActivity instance, Provider<MapsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
