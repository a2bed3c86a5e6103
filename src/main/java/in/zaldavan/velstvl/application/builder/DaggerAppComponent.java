/*
 * Builds the app-wide component. The Builder collects the modules, and build checks them and
 * passes itself to the constructor, which wires one provider for each exposed binding. The Context
 * provider is memoized, so getAppContext always returns the first object it obtained. The
 * schedulers provider is not memoized, so whether that object is reused depends on the module.
 */
package in.zaldavan.velstvl.application.builder;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.utils.rx.RxSchedulers;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<Context> provideAppContextProvider;

  private Provider<RxSchedulers> provideRxSchedulersProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck calls the wrapped factory once and returns that same result on every later get.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppContextModule_ProvideAppContextFactory.create(builder.appContextModule));

    this.provideRxSchedulersProvider = RxModule_ProvideRxSchedulersFactory.create(builder.rxModule);
  }

  @Override
  public Context getAppContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return provideRxSchedulersProvider.get();
  }

  public static final class Builder {

    private AppContextModule appContextModule;

    private RxModule rxModule;

    private Builder() {}

    public AppComponent build() {
      // The Context module has no default because it needs a caller-supplied Context, so build
      // fails fast with IllegalStateException. RxModule has a no-argument constructor and is
      // created here when it is omitted.
      if (appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      return new DaggerAppComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }
  }
}
