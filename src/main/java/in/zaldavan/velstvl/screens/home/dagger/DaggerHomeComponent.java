/*
 * Builds the home screen's object graph and injects it into a MainActivity. A Builder collects a
 * HomeModule and an AppComponent, and the constructor runs initialize once to chain providers from
 * the module's factories. inject hands the target to a members injector, which pulls the view, the
 * presenter and an AppPref from those providers. Providers wrapped in DoubleCheck cache their
 * first result, so each component instance shares one activity, view, model and presenter.
 */
package in.zaldavan.velstvl.screens.home.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.home.MainActivity_MembersInjector;
import in.zaldavan.velstvl.screens.home.core.HomeModel;
import in.zaldavan.velstvl.screens.home.core.HomePresenter;
import in.zaldavan.velstvl.screens.home.core.HomeView;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<MainActivity> provideContextProvider;

  private Provider<HomeView> provideHomeViewProvider;

  private Provider<HomeModel> provideHomeModelProvider;

  private Provider<HomePresenter> providePresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here. Each factory captures the provider fields as they are when it is
    // created, so the context provider must be set before the view and model providers, and those
    // two before the presenter. Assigning one later would pass a null provider in.
    this.provideContextProvider =
        DoubleCheck.provider(HomeModule_ProvideContextFactory.create(builder.homeModule));
    this.provideHomeViewProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeViewFactory.create(
                builder.homeModule, this.provideContextProvider));
    this.provideHomeModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeModelFactory.create(
                builder.homeModule, this.provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeModule_ProvidePresenterFactory.create(
                builder.homeModule, this.provideHomeModelProvider, this.provideHomeViewProvider));
    // Asks the parent AppComponent for the application Context on each request rather than keeping
    // one.
    this.getAppContextProvider =
        new AppComponentAppContextProvider(builder.appComponent);
    // This provider is not wrapped in DoubleCheck, unlike the home providers, so the component
    // does not cache the AppPref it yields.
    this.appPrefProvider =
        AppPref_Factory.create(getAppContextProvider);
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideHomeViewProvider,
            providePresenterProvider,
            appPrefProvider);
  }

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  @Override
  public void inject(MainActivity target) {
    // The injector is built once in the constructor, so every target injected through this
    // component receives the same cached view and presenter.
    mainActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. If either is missing, build throws IllegalStateException
     * naming the unset type before any provider is built.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // checkNotNull throws NullPointerException on a null argument, so the failure happens here
      // rather than in build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Throws NullPointerException with this message if the AppComponent returns a null Context.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
