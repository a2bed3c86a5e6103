/*
 * A Dagger members injector that fills the activity's three @Inject fields from providers it is
 * given at construction. injectMembers calls get() once on each provider per injection, in the
 * order view, presenter, then appPref. Whether the same instances come back on each call depends
 * on the providers' scope, not on this class.
 */
package in.zaldavan.velstvl.screens.infoList;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.infoList.core.InfoListPresenter;
import in.zaldavan.velstvl.screens.infoList.core.InfoListView;

import javax.inject.Provider;

public final class InfoListActivity_MembersInjector
    implements MembersInjector<InfoListActivity> {
  private final Provider<InfoListView> viewProvider;

  private final Provider<InfoListPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public InfoListActivity_MembersInjector(
      Provider<InfoListView> viewProvider,
      Provider<InfoListPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<InfoListActivity> create(
      Provider<InfoListView> viewProvider,
      Provider<InfoListPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new InfoListActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(InfoListActivity instance) {
    // A null target is rejected before any provider is called, so no provider is touched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * These static helpers each set a single field from its provider, for callers that inject fields
   * one at a time instead of through injectMembers.
   */
  public static void injectView(InfoListActivity instance, Provider<InfoListView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      InfoListActivity instance, Provider<InfoListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
