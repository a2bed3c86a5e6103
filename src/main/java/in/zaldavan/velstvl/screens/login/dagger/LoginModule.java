/*
 * Supplies the login screen's objects from the one LoginActivity handed to the constructor. That
 * activity feeds both the model and the view, and the presenter is built from them plus its own
 * fresh CompositeDisposable.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.login.core.LoginModel;
import in.zaldavan.velstvl.screens.login.core.LoginPresenter;
import in.zaldavan.velstvl.screens.login.core.LoginView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Every provider is scoped, so the activity and the presenter share one view per component.
 */
@dagger.Module
public class LoginModule {

    /**
     * The activity passed in at construction, exposed through provideContext.
     */
    private LoginActivity context;

    public LoginModule(LoginActivity context) {
        this.context = context;
    }

    @Provides @LoginScope
    LoginPresenter providePresenter(LoginModel model, LoginView view) {
        // Because the binding is scoped, this CompositeDisposable is created once per component
        // and belongs to that presenter.
        return new LoginPresenter(model, view, new CompositeDisposable());
    }

    @Provides @LoginScope
    LoginView provideLoginView(LoginActivity activity) {
        return new LoginView(activity);
    }

    /**
     * Lets the other providers take LoginActivity as a parameter instead of reading the field.
     */
    @Provides @LoginScope
    LoginActivity provideContext() {
        return context;
    }

    @Provides @LoginScope
    LoginModel provideLoginModel(LoginActivity activity) {
        return new LoginModel(activity);
    }

}
