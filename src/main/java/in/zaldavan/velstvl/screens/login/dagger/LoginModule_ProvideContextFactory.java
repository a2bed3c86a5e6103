/*
 * Exposes LoginModule.provideContext() as a Factory of the LoginActivity. get() null-checks the
 * module's answer and throws NullPointerException with the @Provides message; the static proxy
 * returns it unchecked. create() builds the same object as the constructor.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.login.LoginActivity;

public final class LoginModule_ProvideContextFactory implements Factory<LoginActivity> {
  private final LoginModule module;

  public LoginModule_ProvideContextFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivity> create(LoginModule module) {
    return new LoginModule_ProvideContextFactory(module);
  }

  /** Proxies {@link LoginModule#provideContext()}. */
  public static LoginActivity proxyProvideContext(LoginModule instance) {
    return instance.provideContext();
  }
}
