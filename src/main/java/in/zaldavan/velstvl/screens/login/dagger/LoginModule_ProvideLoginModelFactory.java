/*
 * Adapts LoginModule.provideLoginModel to Dagger's Factory by pairing the module with a provider
 * of the LoginActivity. Only the module and provider are stored, so reuse of a model comes from
 * whatever wraps this factory, as the DoubleCheck in DaggerLoginComponent does. create() returns
 * the same object as the constructor.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.login.core.LoginModel;

import javax.inject.Provider;

/**
 * Factory for LoginModel; every get() asks ctxProvider for the activity and builds a new model.
 */
public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginModel> {
  private final LoginModule module;

  /**
   * Its result goes to the module unchecked; only the model the module returns is null-checked.
   */
  private final Provider<LoginActivity> ctxProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module,
      Provider<LoginActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LoginModel get() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLoginModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginModel> create(
      LoginModule module,
      Provider<LoginActivity> ctxProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, ctxProvider);
  }

  /**
   * Skips the null check that get() applies.
   */
  public static LoginModel proxyProvideLoginModel(
      LoginModule instance, LoginActivity ctx) {
    return instance.provideLoginModel(ctx);
  }
}
