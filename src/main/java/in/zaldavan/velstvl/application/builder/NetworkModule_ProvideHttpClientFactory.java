/*
 * Produces an OkHttpClient by calling NetworkModule.provideHttpClient with a logging interceptor
 * and a Cache taken from the two providers. Each get call fetches both dependencies again and
 * calls the module again. Whether clients are shared therefore depends on those providers and on
 * the module.
 */
package in.zaldavan.velstvl.application.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggerProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client raises a NullPointerException carrying this message instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(
        module.provideHttpClient(loggerProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggerProvider, cacheProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpClient(HttpLoggingInterceptor, Cache)}. */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance, HttpLoggingInterceptor logger, Cache cache) {
    // Skips the providers and the null check; the caller passes both arguments directly.
    return instance.provideHttpClient(logger, cache);
  }
}
