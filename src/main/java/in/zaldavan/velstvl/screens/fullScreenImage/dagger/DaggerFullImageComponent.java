/*
 * Builds the object graph for the full-screen image screen. The module supplies the activity, and
 * the view, model and presenter are created from it, while AppPref is made from the application
 * context taken from AppComponent. The builder must receive both the module and AppComponent
 * before build, and inject then fills the activity's fields from these providers. Within one
 * component instance the activity, view, model and presenter are each created once and shared.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.datalayers.storage.AppPref_Factory;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity_MembersInjector;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageModel;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImagePresenter;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageView;

import javax.inject.Provider;

public final class DaggerFullImageComponent implements FullImageComponent {
  private Provider<Context> getAppContextProvider;
  private Provider<FullImageView> provideFullImageViewProvider;
  private Provider<FullImageModel> provideFullImageModelProvider;
  private Provider<FullImagePresenter> providePresenterProvider;
  private Provider<FullImageActivity> provideContextProvider;
  private Provider<AppPref> appPrefProvider;
  private MembersInjector<FullImageActivity> fullImageActivityMembersInjector;

  private DaggerFullImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: the activity provider comes first because the view
   * and model factories take it, and both of those exist before the presenter factory that needs
   * them.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, which is how the scope annotation on the module methods
    // becomes one instance per component.
    this.provideContextProvider = DoubleCheck.provider(FullImageModule_ProvideContextFactory.create(builder.fullImageModule));
    this.provideFullImageViewProvider = DoubleCheck.provider(FullImageModule_ProvideFullImageViewFactory.create(builder.fullImageModule, provideContextProvider));
    this.provideFullImageModelProvider = DoubleCheck.provider(FullImageModule_ProvideFullImageModelFactory.create(builder.fullImageModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(FullImageModule_ProvidePresenterFactory.create(builder.fullImageModule, provideFullImageModelProvider, provideFullImageViewProvider));
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    // The AppPref provider is not wrapped in DoubleCheck, so this component does not cache it.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.fullImageActivityMembersInjector = FullImageActivity_MembersInjector.create(provideFullImageViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(FullImageActivity splashActivity) {
    fullImageActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private FullImageModule fullImageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FullImageComponent build() {
      // Both checks make build fail with IllegalStateException naming the missing part, instead of
      // failing later during injection.
      if (fullImageModule == null) {
        throw new IllegalStateException(FullImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullImageComponent(this);
    }

    public Builder fullImageModule(FullImageModule fullImageModule) {
      // Passing null throws NullPointerException right away.
      this.fullImageModule = Preconditions.checkNotNull(fullImageModule);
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
      // A null application context from AppComponent throws NullPointerException here with this
      // message.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
