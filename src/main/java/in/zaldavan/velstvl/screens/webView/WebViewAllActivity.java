package in.zaldavan.velstvl.screens.webView;

import android.Manifest;
import android.os.Bundle;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenView;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenPresenter;
import in.zaldavan.velstvl.screens.webView.dagger.DaggerWebViewAllScreenComponent;
import in.zaldavan.velstvl.screens.webView.dagger.WebViewAllScreenModule;
import in.zaldavan.velstvl.utils.StaticData;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shows the page given in the webViewUrl extra under the title extra.
 */
public class WebViewAllActivity extends BaseActivity {
    private final String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Inject
    WebViewAllScreenView view;

    @Inject
    WebViewAllScreenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerWebViewAllScreenComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .webViewAllScreenModule(new WebViewAllScreenModule(this))
                .build()
                .inject(this);
        setContentView(view.getView());
        presenter.onCreate();
    }

    /**
     * Saving an image from the page writes to shared storage, so that permission is asked for.
     */
    public void allowPermission() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission), StaticData.PERM_CODE, perms);
        }
    }

    @Override
    public void onBackPressed() {
        if (view.wvAll.canGoBack()) {
            view.wvAll.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
