package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenModel;

import javax.inject.Provider;

/**
 * Builds a new WebViewAllScreenModel from the activity on every get; caching is left to the
 * wrapping provider.
 */
public final class WebViewAllScreenModule_ProvideSplashModelFactory implements Factory<WebViewAllScreenModel> {
  private final WebViewAllScreenModule module;

  private final Provider<WebViewAllActivity> ctxProvider;

  public WebViewAllScreenModule_ProvideSplashModelFactory(
      WebViewAllScreenModule module, Provider<WebViewAllActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public WebViewAllScreenModel get() {
    // Rejects a null model with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; no model is made here.
   */
  public static Factory<WebViewAllScreenModel> create(
      WebViewAllScreenModule module, Provider<WebViewAllActivity> ctxProvider) {
    return new WebViewAllScreenModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link WebViewAllScreenModule#provideSplashModel(WebViewAllActivity)}. */
  public static WebViewAllScreenModel proxyProvideSplashModel(
      WebViewAllScreenModule instance, WebViewAllActivity ctx) {
    // Unlike get, this returns a null result unchecked.
    return instance.provideSplashModel(ctx);
  }
}
