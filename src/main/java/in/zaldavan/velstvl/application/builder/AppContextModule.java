/*
 * Supplies the Context passed in at construction to the dependency graph, returning that same
 * object on every request.
 */
package in.zaldavan.velstvl.application.builder;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class AppContextModule {

    private final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideAppContext() {
        return context;
    }
}
