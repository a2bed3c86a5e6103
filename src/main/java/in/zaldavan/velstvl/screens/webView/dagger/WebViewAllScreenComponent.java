/*
 * Declares the injector for WebViewAllActivity, built from WebViewAllScreenModule and depending on
 * AppComponent; its one method fills the activity's injected fields.
 */
package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;

@Component(dependencies = {AppComponent.class}, modules = {WebViewAllScreenModule.class})
public interface WebViewAllScreenComponent {
    void inject(WebViewAllActivity webViewAllActivity);
}
