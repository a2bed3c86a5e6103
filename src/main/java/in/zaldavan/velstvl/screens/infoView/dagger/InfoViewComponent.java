/*
 * Declares the injector for the info screen, drawing on AppComponent and InfoViewModule to fill an
 * InfoViewActivity's injected members.
 */
package in.zaldavan.velstvl.screens.infoView.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;

@Component(
  dependencies = {AppComponent.class},
  modules = {InfoViewModule.class}
)
public interface InfoViewComponent {
  void inject(InfoViewActivity activity);
}
