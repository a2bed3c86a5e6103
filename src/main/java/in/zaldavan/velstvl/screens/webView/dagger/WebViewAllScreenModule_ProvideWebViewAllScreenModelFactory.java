/*
 * Wraps the module's model-building method as a Provider. get fetches the activity from
 * ctxProvider, passes it to the module and throws a NullPointerException if the module returns
 * null. create builds the factory, and the static proxy calls the module with an activity the
 * caller already holds, skipping the null check.
 */
package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenModel;

import javax.inject.Provider;

public final class WebViewAllScreenModule_ProvideWebViewAllScreenModelFactory implements Factory<WebViewAllScreenModel> {
  private final WebViewAllScreenModule module;

  private final Provider<WebViewAllActivity> ctxProvider;

  public WebViewAllScreenModule_ProvideWebViewAllScreenModelFactory(
      WebViewAllScreenModule module, Provider<WebViewAllActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public WebViewAllScreenModel get() {
    // Each call asks the module anew and builds a new model; only a caching wrapper such as
    // DoubleCheck turns this into a single instance.
    return Preconditions.checkNotNull(
        module.provideWebViewAllScreenModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewAllScreenModel> create(
      WebViewAllScreenModule module, Provider<WebViewAllActivity> ctxProvider) {
    return new WebViewAllScreenModule_ProvideWebViewAllScreenModelFactory(module, ctxProvider);
  }

  /** Proxies {@link WebViewAllScreenModule#provideWebViewAllScreenModel(WebViewAllActivity)}. */
  public static WebViewAllScreenModel proxyProvideWebViewAllScreenModel(
      WebViewAllScreenModule instance, WebViewAllActivity ctx) {
    return instance.provideWebViewAllScreenModel(ctx);
  }
}
