/*
 * Declares the home-screen component under HomeScope, which takes bindings from HomeModule and
 * AppComponent and injects a MainActivity.
 */
package in.zaldavan.velstvl.screens.home.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.home.MainActivity;

@HomeScope
@Component(
  dependencies = AppComponent.class,
  modules = HomeModule.class
)
public interface HomeComponent {
    void inject(MainActivity modal);

}
