/*
 * Supplies the web-view screen's bindings from a single activity instance: the activity itself, a
 * view and a model built around it, and a presenter that joins model and view.
 */
package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenModel;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenView;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenPresenter;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class WebViewAllScreenModule {

    WebViewAllActivity context;

    public WebViewAllScreenModule(WebViewAllActivity context) {
        this.context = context;
    }

    @Provides
    WebViewAllScreenPresenter providePresenter(WebViewAllScreenModel model,
                                              WebViewAllScreenView screenView) {
        // Each presenter gets its own fresh CompositeDisposable, which it disposes in onDestroy,
        // so the presenter alone owns and ends its subscriptions.
        CompositeDisposable composite = new CompositeDisposable();
        return new WebViewAllScreenPresenter(model, screenView, composite);
    }


    @Provides
    WebViewAllScreenView provideWebViewAllScreenView(WebViewAllActivity context) {
        return new WebViewAllScreenView(context);
    }


    @Provides
    WebViewAllActivity provideContext() {
        return context;
    }

    @Provides
    WebViewAllScreenModel provideWebViewAllScreenModel(WebViewAllActivity context) {
        return new WebViewAllScreenModel(context);
    }
}
