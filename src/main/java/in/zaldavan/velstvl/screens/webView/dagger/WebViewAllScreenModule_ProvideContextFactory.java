package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;

public final class WebViewAllScreenModule_ProvideContextFactory implements Factory<WebViewAllActivity> {
  private final WebViewAllScreenModule module;

  public WebViewAllScreenModule_ProvideContextFactory(WebViewAllScreenModule module) {
    this.module = module;
  }

  @Override
  public WebViewAllActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewAllActivity> create(WebViewAllScreenModule module) {
    return new WebViewAllScreenModule_ProvideContextFactory(module);
  }

  /** Proxies {@link WebViewAllScreenModule#provideContext()}. */
  public static WebViewAllActivity proxyProvideContext(WebViewAllScreenModule instance) {
    return instance.provideContext();
  }
}
