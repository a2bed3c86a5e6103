/*
 * Sets FullImageActivity's injected fields from three providers. injectMembers assigns view,
 * presenter and AppPref in that order, and create is the static factory that builds one injector.
 * The static injectView and injectPresenter each set one field from a provider the caller passes
 * in. Because the fields are assigned directly, they must stay visible to this class in the same
 * package.
 */
package in.zaldavan.velstvl.screens.fullScreenImage;

import dagger.MembersInjector;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImagePresenter;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageView;

import javax.inject.Provider;

public final class FullImageActivity_MembersInjector implements MembersInjector<FullImageActivity> {
  private final Provider<FullImageView> viewProvider;

  private final Provider<FullImagePresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public FullImageActivity_MembersInjector(
      Provider<FullImageView> viewProvider,
      Provider<FullImagePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<FullImageActivity> create(
      Provider<FullImageView> viewProvider,
      Provider<FullImagePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new FullImageActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(FullImageActivity instance) {
    // A null activity is rejected before any provider is called, so no objects are created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance throws a NullPointerException
   * on the assignment.
   */
  public static void injectView(
      FullImageActivity instance, Provider<FullImageView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      FullImageActivity instance, Provider<FullImagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
