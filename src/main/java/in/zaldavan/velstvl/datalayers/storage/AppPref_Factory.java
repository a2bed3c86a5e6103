/*
 * Creates a new AppPref on every get call, passing the Context the provider returns at that
 * moment. Nothing is cached here, so sharing depends on the caller.
 */
package in.zaldavan.velstvl.datalayers.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPref_Factory implements Factory<AppPref> {
  private final Provider<Context> mContextProvider;

  public AppPref_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AppPref get() {
    return new AppPref(mContextProvider.get());
  }

  public static Factory<AppPref> create(Provider<Context> mContextProvider) {
    return new AppPref_Factory(mContextProvider);
  }
}
