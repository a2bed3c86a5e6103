/*
 * Drives the web-view screen. On creation it subscribes to the view's click stream, styles the
 * toolbar and asks the model for permissions. On destruction it disposes every subscription it
 * registered. Model and view are injected, and the presenter only routes events between them and
 * owns the CompositeDisposable.
 */
package in.zaldavan.velstvl.screens.webView.core;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.utils.PrefsUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WebViewAllScreenPresenter {

    private WebViewAllScreenModel model;
    private WebViewAllScreenView screenView;
    /**
     * Holds the click subscription. Once onDestroy disposes it, RxJava disposes anything added
     * later at once, so onCreate must not run again after onDestroy.
     */
    private CompositeDisposable subscriptions;

    public WebViewAllScreenPresenter(WebViewAllScreenModel model,
                                    WebViewAllScreenView screenView,
                                    CompositeDisposable subscriptions) {
        this.model = model;
        this.screenView = screenView;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setUpToolbar();
        model.allowPermission();
    }

    private void setUpToolbar(){
        model.getContext().setSupportActionBar(screenView.tbMain);
        screenView.tvToolbarTitle.setText(screenView.title);
        // Stored colors are applied only when a pre-login model exists; otherwise the toolbar
        // keeps its layout colors. Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        PreLoginModel preLoginModel = PrefsUtils.getPreLoginModel();
        if (preLoginModel !=null) {
            Window window = model.getContext().getWindow();
            // setStatusBarColor exists only from API 21, so older devices skip the status bar tint
            // but still get the toolbar colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
            }
            screenView.tbMain.setBackgroundColor(Color.parseColor(preLoginModel.getToolbarColor23()));
            screenView.tvToolbarTitle.setTextColor(Color.parseColor(preLoginModel.getTxtToolbar24()));
        }
    }

    private Disposable respondToViewClick() {
        return screenView
                .onViewClick()
                .subscribe(viewId -> {
                    // Only the back id finishes the activity; any other emitted id is ignored.
                    if (viewId == R.id.back)
                        model.finishActivity();
                });
    }

    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed())
            subscriptions.dispose();
    }
}
