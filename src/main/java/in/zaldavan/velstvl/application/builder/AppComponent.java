/*
 * Dagger generates the implementation from AppContextModule and RxModule. These two provision
 * methods are the only bindings that components depending on it can see.
 */
package in.zaldavan.velstvl.application.builder;

import android.content.Context;

import dagger.Component;

import in.zaldavan.velstvl.utils.rx.RxSchedulers;

/**
 * Application-wide bindings that the screen components depend on.
 */
@AppScope
@Component(modules = {AppContextModule.class, RxModule.class})
public interface AppComponent {
    Context getAppContext();

    RxSchedulers rxSchedulers();
}
