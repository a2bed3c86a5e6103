/*
 * Fills the injected fields of the info-view activity from providers that are handed in once and
 * kept. injectMembers sets view, presenter and appPref in that order, calling get on each provider
 * every time it runs. The static helpers each set a single field from a given provider.
 */
package in.zaldavan.velstvl.screens.infoView;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.infoView.core.InfoView;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewPresenter;

import javax.inject.Provider;

public final class InfoViewActivity_MembersInjector implements MembersInjector<InfoViewActivity> {
   private final Provider<InfoView> viewProvider;

   private final Provider<InfoViewPresenter> presenterProvider;

   private final Provider<AppPref> appPrefProvider;

   public InfoViewActivity_MembersInjector(
       Provider<InfoView> viewProvider,
       Provider<InfoViewPresenter> presenterProvider,
       Provider<AppPref> appPrefProvider) {
     this.viewProvider = viewProvider;
     this.presenterProvider = presenterProvider;
     this.appPrefProvider = appPrefProvider;
   }

  /**
   * Factory form of the constructor; each call returns a new injector holding the three providers.
   */
  public static MembersInjector<InfoViewActivity> create(
      Provider<InfoView> viewProvider,
      Provider<InfoViewPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new InfoViewActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(InfoViewActivity instance) {
    // A null activity is rejected up front rather than failing partway with only some fields set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets only the view field, and unlike injectMembers it does not null-check the instance.
   */
  public static void injectView(InfoViewActivity instance, Provider<InfoView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(InfoViewActivity instance,
      Provider<InfoViewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
