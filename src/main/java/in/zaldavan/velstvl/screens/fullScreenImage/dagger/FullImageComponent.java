/*
 * Declares the scoped graph for the full-screen image screen, drawing on FullImageModule and on
 * AppComponent for the application context.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;

@FullImageScope
@Component(modules = FullImageModule.class, dependencies = AppComponent.class)
public interface FullImageComponent {
    void inject(FullImageActivity context);
}
