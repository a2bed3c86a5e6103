/*
 * Dagger component for the login screen, built over AppComponent and LoginModule under LoginScope.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.login.LoginActivity;

@LoginScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    /**
     * Fills a LoginActivity's injected fields from this component's scoped bindings.
     */
    void inject(LoginActivity activity);
}
