/*
 * Binds RxSchedulers to AppRxSchedulers, constructing a fresh instance each time the provider
 * method runs.
 */
package in.zaldavan.velstvl.application.builder;

import dagger.Module;
import dagger.Provides;

import in.zaldavan.velstvl.utils.rx.AppRxSchedulers;
import in.zaldavan.velstvl.utils.rx.RxSchedulers;

@Module
public class RxModule {

    @Provides
    RxSchedulers provideRxSchedulers() {
        return new AppRxSchedulers();
    }
}
