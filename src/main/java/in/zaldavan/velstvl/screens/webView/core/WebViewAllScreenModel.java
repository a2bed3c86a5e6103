package in.zaldavan.velstvl.screens.webView.core;

import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;

/**
 * Thin bridge from the presenter to the web view activity.
 */
public class WebViewAllScreenModel {

    private WebViewAllActivity splashContext;

    public WebViewAllScreenModel(WebViewAllActivity splashContext) {
        this.splashContext = splashContext;
    }

    public WebViewAllActivity getContext() {
        return splashContext;
    }

    public void allowPermission() {
        splashContext.allowPermission();
    }

    public void finishActivity() {
        splashContext.finish();
    }
}
