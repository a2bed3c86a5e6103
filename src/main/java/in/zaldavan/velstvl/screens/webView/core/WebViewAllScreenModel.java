package in.zaldavan.velstvl.screens.webView.core;

import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;

/**
 * Thin bridge from the presenter to the web view activity.
 */
public class WebViewAllScreenModel {

    private WebViewAllActivity activity;

    public WebViewAllScreenModel(WebViewAllActivity activity) {
        this.activity = activity;
    }

    public WebViewAllActivity getContext() {
        return activity;
    }

    public void allowPermission() {
        activity.allowPermission();
    }

    public void finishActivity() {
        activity.finish();
    }
}
