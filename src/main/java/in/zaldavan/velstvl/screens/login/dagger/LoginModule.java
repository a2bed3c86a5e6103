package in.zaldavan.velstvl.screens.login.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.login.core.LoginModel;
import in.zaldavan.velstvl.screens.login.core.LoginPresenter;
import in.zaldavan.velstvl.screens.login.core.LoginView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No provider here is scoped, so each request builds a new object.
 */
@dagger.Module
public class LoginModule {

    private LoginActivity context;

    public LoginModule(LoginActivity context) {
        this.context = context;
    }

    @Provides
    LoginPresenter providePresenter(LoginModel model, LoginView view) {
        // Each presenter gets its own CompositeDisposable, never a shared one.
        return new LoginPresenter(model, view, new CompositeDisposable());
    }

    @Provides
    LoginView provideSplashView(LoginActivity activity) {
        return new LoginView(activity);
    }

    /**
     * Returns the activity passed to the constructor, which the view and model are built from.
     */
    @Provides
    LoginActivity provideContext() {
        return context;
    }

    @Provides
    LoginModel provideSplashModel(LoginActivity activity) {
        return new LoginModel(activity);
    }

}
