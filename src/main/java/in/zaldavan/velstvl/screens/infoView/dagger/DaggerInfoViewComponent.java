/*
 * Assembles the info screen's object graph and injects it into an InfoViewActivity. The Builder
 * requires both an InfoViewModule and an AppComponent before build. The constructor then wires
 * every provider once, in initialize. Module bindings are wrapped in DoubleCheck, so the activity,
 * view, model and presenter are each created at most once per component and shared, and the
 * presenter is built from that same model and view. AppPref is produced from the application
 * context taken from AppComponent. inject hands the view, presenter and preferences to the
 * activity through the generated members injector.
 */
package in.zaldavan.velstvl.screens.infoView.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;
import in.zaldavan.velstvl.screens.infoView.InfoViewActivity_MembersInjector;
import in.zaldavan.velstvl.screens.infoView.core.InfoView;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewModel;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewPresenter;

import javax.inject.Provider;

public final class DaggerInfoViewComponent implements InfoViewComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private Provider<InfoViewActivity> provideContextProvider;

  private Provider<InfoView> provideInfoViewProvider;

  private Provider<InfoViewModel> provideInfoViewModelProvider;

  private Provider<InfoViewPresenter> providePresenterProvider;

  private MembersInjector<InfoViewActivity> infoViewActivityMembersInjector;

  private DaggerInfoViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. The activity provider must exist before the view and model factories
    // capture it, and those two must exist before the presenter factory does. A provider assigned
    // later would be captured as null.
    this.provideContextProvider =
        DoubleCheck.provider(InfoViewModule_ProvideContextFactory.create(builder.infoViewModule));
    this.provideInfoViewProvider =
        DoubleCheck.provider(
            InfoViewModule_ProvideInfoViewFactory.create(
                builder.infoViewModule, provideContextProvider));
    this.provideInfoViewModelProvider =
        DoubleCheck.provider(
            InfoViewModule_ProvideInfoViewModelFactory.create(
                builder.infoViewModule, provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            InfoViewModule_ProvidePresenterFactory.create(
                builder.infoViewModule, provideInfoViewModelProvider, provideInfoViewProvider));
    // The application context comes from the parent AppComponent, not from the module, so AppPref
    // is built from the app's context rather than the activity.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.infoViewActivityMembersInjector =
        InfoViewActivity_MembersInjector.create(
            provideInfoViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(InfoViewActivity activity) {
    infoViewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InfoViewModule infoViewModule;

    private AppComponent appComponent;

    private Builder() {}

    public InfoViewComponent build() {
      // Both inputs are required, and a missing one fails here with its class name rather than
      // later inside a provider.
      if (infoViewModule == null) {
        throw new IllegalStateException(InfoViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoViewComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build can only see an unset field, never an explicit
     * null.
     */
    public Builder infoViewModule(InfoViewModule infoViewModule) {
      this.infoViewModule = Preconditions.checkNotNull(infoViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
