package in.zaldavan.velstvl.screens.webView;

import dagger.MembersInjector;

import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenView;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenPresenter;

import javax.inject.Provider;

public final class WebViewAllActivity_MembersInjector implements MembersInjector<WebViewAllActivity> {
  private final Provider<WebViewAllScreenView> viewProvider;

  private final Provider<WebViewAllScreenPresenter> presenterProvider;

  public WebViewAllActivity_MembersInjector(
      Provider<WebViewAllScreenView> viewProvider,
      Provider<WebViewAllScreenPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewAllActivity> create(
      Provider<WebViewAllScreenView> viewProvider,
      Provider<WebViewAllScreenPresenter> presenterProvider) {
    return new WebViewAllActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebViewAllActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(WebViewAllActivity instance, Provider<WebViewAllScreenView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      WebViewAllActivity instance, Provider<WebViewAllScreenPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
