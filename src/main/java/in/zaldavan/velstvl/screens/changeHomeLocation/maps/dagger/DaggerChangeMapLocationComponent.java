/*
 * Wires the providers behind ChangeMapLocationComponent. The Builder must receive both the module
 * and the AppComponent; build then runs initialize once, which creates each provider in dependency
 * order, and inject hands the activity to a members injector built from those providers. The
 * activity, view, model and presenter providers are wrapped in DoubleCheck, so each object is
 * created at most once per component instance and reused after that. AppPref is not wrapped here,
 * so this component does not cache it.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity_MembersInjector;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationModel;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationPresenter;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationView;

import javax.inject.Provider;

public final class DaggerChangeMapLocationComponent implements ChangeMapLocationComponent {
    private Provider<AppPref> appPrefProvider;

    private Provider<ChangeMapLocationActivity> provideContextProvider;

    private Provider<ChangeMapLocationView> provideChangeMapLocationViewProvider;

    private Provider<ChangeMapLocationModel> provideChangeMapLocationModelProvider;

    private Provider<ChangeMapLocationPresenter> providePresenterProvider;

    private Provider<Context> getAppContextProvider;

    private MembersInjector<ChangeMapLocationActivity> changeMapLocationActivityMembersInjector;

    private DaggerChangeMapLocationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must be assigned before the view and model providers, which capture this reference when
        // they are created; assigning it later would hand them null.
        this.provideContextProvider =
                DoubleCheck.provider(
                        ChangeMapLocationModule_ProvideContextFactory.create(builder.changeMapLocationModule));

        this.provideChangeMapLocationViewProvider =
                DoubleCheck.provider(
                        ChangeMapLocationModule_ProvideChangeMapLocationViewFactory.create(
                                builder.changeMapLocationModule, provideContextProvider));

        this.provideChangeMapLocationModelProvider =
                DoubleCheck.provider(
                        ChangeMapLocationModule_ProvideChangeMapLocationModelFactory.create(
                                builder.changeMapLocationModule, provideContextProvider));

        // Uses the same cached view provider as the activity's injector, so the presenter and the
        // activity's injected view refer to one view object.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        ChangeMapLocationModule_ProvidePresenterFactory.create(
                                builder.changeMapLocationModule, provideChangeMapLocationModelProvider, provideChangeMapLocationViewProvider));

        // Reads the application context from the parent component on each get call rather than
        // once here.
        this.getAppContextProvider = new AppContextProvider(builder.appComponent);

        // Depends on the app-context provider above, so it has to be created after it.
        this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

        // Built last because it takes the view, presenter and AppPref providers created above.
        this.changeMapLocationActivityMembersInjector =
                ChangeMapLocationActivity_MembersInjector.create(
                        provideChangeMapLocationViewProvider, providePresenterProvider, appPrefProvider);
    }

    @Override
    public void inject(ChangeMapLocationActivity activity) {
        // Calling this again with the same component reuses the cached view and presenter, because
        // their providers are wrapped in DoubleCheck.
        changeMapLocationActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ChangeMapLocationModule changeMapLocationModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; a missing one fails here with the class name in the message
         * instead of failing later inside a provider.
         */
        public ChangeMapLocationComponent build() {
            if (changeMapLocationModule == null) {
                throw new IllegalStateException(
                        ChangeMapLocationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangeMapLocationComponent(this);
        }

        public Builder changeMapLocationModule(ChangeMapLocationModule changeMapLocationModule) {
            // A null argument is rejected at once by the setter, so it never reaches build.
            this.changeMapLocationModule = Preconditions.checkNotNull(changeMapLocationModule);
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
            // A null context from AppComponent becomes a NullPointerException here instead of
            // being passed on to AppPref.
            return Preconditions.checkNotNull(
                    appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
