/*
 * Inflates the splash layout into the activity and binds its views with ButterKnife, leaving the
 * fields package-visible so the presenter sets logo, school name and colours on them directly.
 * Clicks reach the presenter as integer ids through a PublishSubject, which passes on only ids
 * emitted after subscription. The progress overlay is shown on a white background and hidden with
 * GONE.
 */
package in.zaldavan.velstvl.screens.splash.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SplashView {
    @BindView(R.id.rlTopLayout)
    RelativeLayout rlTopLayout;
    @BindView(R.id.ivSplashLogo)
    ImageView ivSplashLogo;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.pbCenterProgress)
    ProgressBar pbCenterProgress;
    private View view;
    private SplashActivity context;
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    public SplashView(SplashActivity context) {
        this.context = context;
        // Binding has to follow the inflation, because the ids are looked up in this view.
        view = StaticUtils.setScreenView(context, R.layout.activity_splash);
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    void init() {
    }

    public void showProgress() {
        rlProgress.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        rlProgress.setVisibility(View.GONE);
    }
}
