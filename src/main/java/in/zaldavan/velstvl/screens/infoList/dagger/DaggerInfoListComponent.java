/*
 * Builds the info-list screen's object graph from an InfoListModule and a parent AppComponent,
 * then fills an InfoListActivity's injected members. initialize wires the providers in dependency
 * order: the activity provider feeds the view and the model, and those two feed the presenter.
 * AppPref comes from the app context that the parent component supplies. The four module providers
 * are wrapped in DoubleCheck, so this component hands out a single activity, view, model and
 * presenter.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity_MembersInjector;
import in.zaldavan.velstvl.screens.infoList.core.InfoListModel;
import in.zaldavan.velstvl.screens.infoList.core.InfoListPresenter;
import in.zaldavan.velstvl.screens.infoList.core.InfoListView;

import javax.inject.Provider;

public final class DaggerInfoListComponent implements InfoListComponent {
  /**
   * Bridges to the parent component, asking AppComponent for its app context on each get.
   */
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private Provider<InfoListActivity> provideContextProvider;

  private Provider<InfoListView> provideInfoListViewProvider;

  private Provider<InfoListModel> provideInfoListModelProvider;

  private Provider<InfoListPresenter> providePresenterProvider;

  private MembersInjector<InfoListActivity> infoListActivityMembersInjector;

  private DaggerInfoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers assigned above it, so moving a line up would pass a
   * still-null provider into its factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so later get calls on this component return the same
    // instance instead of calling the module again.
    this.provideContextProvider =
        DoubleCheck.provider(
            InfoListModule_ProvideContextFactory.create(builder.infoListModule));
    this.provideInfoListViewProvider =
        DoubleCheck.provider(
            InfoListModule_ProvideInfoListViewFactory.create(
                builder.infoListModule, provideContextProvider));
    this.provideInfoListModelProvider =
        DoubleCheck.provider(
            InfoListModule_ProvideInfoListModelFactory.create(
                builder.infoListModule, provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            InfoListModule_ProvidePresenterFactory.create(
                builder.infoListModule, provideInfoListModelProvider, provideInfoListViewProvider));
    this.getAppContextProvider = new AppComponentGetAppContextProvider(builder.appComponent);
    // This provider is not wrapped in DoubleCheck, so this component adds no caching to AppPref.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // DoubleCheck providers build lazily, so nothing in the view and presenter chain is
    // constructed until a get call is made, for example through this injector.
    this.infoListActivityMembersInjector =
        InfoListActivity_MembersInjector.create(
            provideInfoListViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(InfoListActivity target) {
    infoListActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private InfoListModule infoListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, so build fails at once with the missing type's name instead
     * of producing a component whose providers would hit null later.
     */
    public InfoListComponent build() {
      if (infoListModule == null) {
        throw new IllegalStateException(InfoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoListComponent(this);
    }

    public Builder infoListModule(InfoListModule infoListModule) {
      // checkNotNull rejects null at the setter, so the null checks in build only catch a setter
      // that was never called.
      this.infoListModule = Preconditions.checkNotNull(infoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentGetAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentGetAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // The parent's getAppContext is not marked nullable, so a null result throws here with this
      // message instead of reaching AppPref.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
