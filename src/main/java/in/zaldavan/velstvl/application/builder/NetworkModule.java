/*
 * Builds a new OkHttpClient for each request, since the method has no scope, with the injected
 * logging interceptor and response cache attached.
 */
package in.zaldavan.velstvl.application.builder;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public class NetworkModule {

    @Provides
    OkHttpClient provideHttpClient(HttpLoggingInterceptor logger, Cache cache) {
        return new OkHttpClient.Builder()
                .addInterceptor(logger)
                .cache(cache)
                .build();
    }
}
