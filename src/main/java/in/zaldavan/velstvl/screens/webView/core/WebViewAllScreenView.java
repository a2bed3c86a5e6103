package in.zaldavan.velstvl.screens.webView.core;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;
import in.zaldavan.velstvl.utils.WebViewCustom;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Inflates the web view screen and loads the page from the webViewUrl extra; links open inside it.
 */
public class WebViewAllScreenView {

    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    @BindView(R.id.tvToolbarTitle)
    AppCompatTextView tvToolbarTitle;

    @BindView(R.id.tbMain)
    Toolbar tbMain;

    @BindView(R.id.wvAll)
    public WebViewCustom wvAll;

    String title;

    private View view;

    public WebViewAllScreenView(WebViewAllActivity context) {
        view = StaticUtils.setScreenView(context, R.layout.activity_web_view_all);
        ButterKnife.bind(this, view);
        title = context.getIntent().getStringExtra(StaticData.TITLE);
        WebSettings settings = wvAll.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        wvAll.setWebViewClient(new WebViewClient());
        context.registerForContextMenu(wvAll);
        wvAll.loadUrl(context.getIntent().getStringExtra(StaticData.WEB_VIEW_URL));
    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }
}
