/*
 * Adapts the module's providePresenter method to Dagger's Provider interface. get pulls a model
 * and a view from their providers, passes them to the module and rejects a null result. The static
 * create builds one factory per component, while the proxy calls the module directly with
 * arguments already in hand.
 */
package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenModel;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenView;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenPresenter;

import javax.inject.Provider;

public final class WebViewAllScreenModule_ProvidePresenterFactory implements Factory<WebViewAllScreenPresenter> {
  private final WebViewAllScreenModule module;

  private final Provider<WebViewAllScreenModel> modelProvider;

  private final Provider<WebViewAllScreenView> splashViewProvider;

  public WebViewAllScreenModule_ProvidePresenterFactory(
      WebViewAllScreenModule module, Provider<WebViewAllScreenModel> modelProvider,
      Provider<WebViewAllScreenView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public WebViewAllScreenPresenter get() {
    // Every call asks both providers again, so whether model and view are new or shared depends on
    // the providers passed in; the component passes memoized ones. A null returned by the module
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewAllScreenPresenter> create(
      WebViewAllScreenModule module, Provider<WebViewAllScreenModel> modelProvider,
      Provider<WebViewAllScreenView> splashViewProvider) {
    return new WebViewAllScreenModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link WebViewAllScreenModule#providePresenter(WebViewAllScreenModel, WebViewAllScreenView)}. */
  public static WebViewAllScreenPresenter proxyProvidePresenter(
      WebViewAllScreenModule instance,
      WebViewAllScreenModel model,
      WebViewAllScreenView screenView) {
    // Unlike get, this path performs no null check and uses no providers.
    return instance.providePresenter(model, screenView);
  }
}
