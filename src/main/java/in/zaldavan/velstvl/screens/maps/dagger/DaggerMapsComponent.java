/*
 * Builds the object graph for the maps screen and fills MapsActivity's injected fields. The
 * Builder needs a MapsModule and an AppComponent, and build() checks that both were set.
 * initialize then wires the providers in dependency order. The activity provider feeds the view
 * and model providers, and those two feed the presenter provider. Separately, the application
 * context taken from AppComponent feeds AppPref. Each module-backed provider is wrapped in
 * DoubleCheck, so each of those objects is created once per component and then shared, while
 * AppPref's provider is not wrapped.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.screens.maps.MapsActivity_MembersInjector;
import in.zaldavan.velstvl.screens.maps.core.MapsModel;
import in.zaldavan.velstvl.screens.maps.core.MapsPresenter;
import in.zaldavan.velstvl.screens.maps.core.MapsView;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerMapsComponent implements MapsComponent {
  private Provider<MapsActivity> provideContextProvider;

  private Provider<MapsView> provideMapsViewProvider;

  private Provider<MapsModel> provideMapsModelProvider;

  private Provider<MapsPresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<MapsActivity> mapsActivityMembersInjector;

  private DaggerMapsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed to a later factory, because the factories
   * capture the provider reference when they are created. Reordering these steps would hand a
   * factory a null field, which would fail only later, on get().
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(MapsModule_ProvideContextFactory.create(builder.mapsModule));

    this.provideMapsViewProvider =
        DoubleCheck.provider(
            MapsModule_ProvideMapsViewFactory.create(builder.mapsModule, provideContextProvider));

    this.provideMapsModelProvider =
        DoubleCheck.provider(
            MapsModule_ProvideMapsModelFactory.create(builder.mapsModule, provideContextProvider));

    // The presenter and the activity's injected view come from the same DoubleCheck provider, so
    // both hold the one MapsView instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            MapsModule_ProvidePresenterFactory.create(
                builder.mapsModule, provideMapsModelProvider, provideMapsViewProvider));

    // The context is fetched from AppComponent on every get(), not captured here.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);

    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.mapsActivityMembersInjector =
        MapsActivity_MembersInjector.create(
            provideMapsViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(MapsActivity splashActivity) {
    mapsActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private MapsModule mapsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() throws IllegalStateException if either setter was never called. The setters
     * themselves reject null at once through checkNotNull.
     */
    public MapsComponent build() {
      if (mapsModule == null) {
        throw new IllegalStateException(MapsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapsComponent(this);
    }

    public Builder mapsModule(MapsModule mapsModule) {
      this.mapsModule = Preconditions.checkNotNull(mapsModule);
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
      // A null context from AppComponent throws NullPointerException with this message instead of
      // being injected.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
