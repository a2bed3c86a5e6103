/*
 * Declares the maps component, which combines AppComponent's exposed bindings with MapsModule's
 * providers to fill MapsActivity's fields.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.maps.MapsActivity;

@Component(dependencies = AppComponent.class, modules = MapsModule.class)
public interface MapsComponent {

  void inject(MapsActivity splashActivity);

}
