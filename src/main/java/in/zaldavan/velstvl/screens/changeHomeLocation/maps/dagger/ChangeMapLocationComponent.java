/*
 * Dagger component that builds this screen's graph from ChangeMapLocationModule plus the
 * AppComponent dependency, and fills the activity's injected fields.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;

@Component(dependencies = AppComponent.class, modules = ChangeMapLocationModule.class)
public interface ChangeMapLocationComponent {

    void inject(ChangeMapLocationActivity activity);
}
