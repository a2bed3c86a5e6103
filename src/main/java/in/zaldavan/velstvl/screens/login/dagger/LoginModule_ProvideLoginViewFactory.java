/*
 * Adapts LoginModule.provideLoginView to Dagger's Factory. The module and the activity provider
 * are fixed at construction and nothing else is kept, so a single view per component comes only
 * from a caching wrapper such as the DoubleCheck in DaggerLoginComponent. create() is a typed
 * shortcut for the constructor.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.login.core.LoginView;

import javax.inject.Provider;

/**
 * Factory for LoginView; each get() fetches the activity from contextProvider and wraps it in a
 * new view.
 */
public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  /**
   * Read inside get(), so making the factory requires no activity; its result is passed to the
   * module without a null check.
   */
  private final Provider<LoginActivity> contextProvider;

  public LoginModule_ProvideLoginViewFactory(
      LoginModule module,
      Provider<LoginActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginView get() {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginView> create(
      LoginModule module,
      Provider<LoginActivity> contextProvider) {
    return new LoginModule_ProvideLoginViewFactory(module, contextProvider);
  }

  /**
   * No null check, unlike get().
   */
  public static LoginView proxyProvideLoginView(
      LoginModule instance, LoginActivity context) {
    return instance.provideLoginView(context);
  }
}
