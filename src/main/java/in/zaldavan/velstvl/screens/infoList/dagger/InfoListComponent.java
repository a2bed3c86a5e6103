/*
 * Declares the injector for InfoListActivity, which draws on InfoListModule and on the parent
 * AppComponent, with screen objects held in InfoListScope.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;

@InfoListScope
@Component(modules = {InfoListModule.class}, dependencies = AppComponent.class)
public interface InfoListComponent {

    void inject(InfoListActivity activity);

}
