package in.zaldavan.velstvl.screens.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.login.core.LoginModel;

import javax.inject.Provider;

/**
 * Factory for LoginModel; every get() asks ctxProvider for the activity and builds a new model.
 */
public final class LoginModule_ProvideSplashModelFactory implements Factory<LoginModel> {
  private final LoginModule module;

  private final Provider<LoginActivity> ctxProvider;

  public LoginModule_ProvideSplashModelFactory(
      LoginModule module,
      Provider<LoginActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LoginModel get() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginModel> create(
      LoginModule module,
      Provider<LoginActivity> ctxProvider) {
    return new LoginModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Skips the null check that get() applies.
   */
  public static LoginModel proxyProvideSplashModel(
      LoginModule instance, LoginActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
