/*
 * Dagger component in the splash scope, built from SplashModule and the app component, that
 * injects the splash activity.
 */
package in.zaldavan.velstvl.screens.splash.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.splash.SplashActivity;

@SplashScope
@Component(
        dependencies = AppComponent.class,
        modules = SplashModule.class
)
public interface SplashComponent {
    void inject(SplashActivity splashActivity);
}
