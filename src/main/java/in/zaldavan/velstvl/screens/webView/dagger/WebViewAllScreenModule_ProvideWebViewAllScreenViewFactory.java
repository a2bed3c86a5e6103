/*
 * Wraps the module's view-building method as a Provider. get fetches the activity from
 * contextProvider, passes it to the module and throws a NullPointerException if the module returns
 * null. create builds the factory, and the static proxy calls the module with an activity the
 * caller already holds, skipping the null check.
 */
package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenView;

import javax.inject.Provider;

public final class WebViewAllScreenModule_ProvideWebViewAllScreenViewFactory implements Factory<WebViewAllScreenView> {
  private final WebViewAllScreenModule module;

  private final Provider<WebViewAllActivity> contextProvider;

  public WebViewAllScreenModule_ProvideWebViewAllScreenViewFactory(
      WebViewAllScreenModule module, Provider<WebViewAllActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewAllScreenView get() {
    // Each call builds a new view through the module; the component wraps this factory in
    // DoubleCheck so the presenter and the activity share one view.
    return Preconditions.checkNotNull(
        module.provideWebViewAllScreenView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewAllScreenView> create(
      WebViewAllScreenModule module, Provider<WebViewAllActivity> contextProvider) {
    return new WebViewAllScreenModule_ProvideWebViewAllScreenViewFactory(module, contextProvider);
  }

  /** Proxies {@link WebViewAllScreenModule#provideWebViewAllScreenView(WebViewAllActivity)}. */
  public static WebViewAllScreenView proxyProvideWebViewAllScreenView(
      WebViewAllScreenModule instance, WebViewAllActivity context) {
    return instance.provideWebViewAllScreenView(context);
  }
}
