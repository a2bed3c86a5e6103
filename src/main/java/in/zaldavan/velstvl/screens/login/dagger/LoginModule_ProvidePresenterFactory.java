/*
 * Dagger factory that builds a LoginPresenter. On each get() it pulls the model and the view from
 * their providers and passes them to LoginModule.providePresenter. create() is the static
 * constructor, and proxyProvidePresenter calls the module method with values that are already
 * resolved.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.login.core.LoginModel;
import in.zaldavan.velstvl.screens.login.core.LoginPresenter;
import in.zaldavan.velstvl.screens.login.core.LoginView;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  /**
   * Supplies the LoginView that becomes the presenter's view.
   */
  private final Provider<LoginView> splashViewProvider;

  public LoginModule_ProvidePresenterFactory(
      LoginModule module,
      Provider<LoginModel> modelProvider,
      Provider<LoginView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // No caching happens here, so each call builds a new presenter. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<LoginModel> modelProvider,
      Provider<LoginView> splashViewProvider) {
    return new LoginModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  public static LoginPresenter proxyProvidePresenter(
      LoginModule instance, LoginModel model, LoginView view) {
    // Skips both the providers and the null check, and returns whatever the module method returns.
    return instance.providePresenter(model, view);
  }
}
