/*
 * Wraps the login layout. The constructor inflates activity_login through StaticUtils and binds
 * the widgets with ButterKnife, so the presenter can reach the fields directly. Clicks on the
 * login card and the forgot-password link are forwarded as view ids through a PublishSubject that
 * the presenter subscribes to. It also shows and hides a progress overlay tinted with the cached
 * pre-login notch color.
 */
package in.zaldavan.velstvl.screens.login.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LoginView {
    @BindView(R.id.ivSplashLogo)
    ImageView ivSplashLogo;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.etAdmissionNo)
    EditText etAdmissionNo;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.cvLogin)
    CardView cvLogin;
    @BindView(R.id.tvForgotPass)
    TextView tvForgotPass;
    @BindView(R.id.ivSchoolImage)
    ImageView ivSchoolImage;
    @BindView(R.id.pbProgrssbarSchool)
    ProgressBar pbProgrssbarSchool;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.flRootLayout)
    FrameLayout flRootLayout;
    @BindView(R.id.ivLoginGradient)
    ImageView ivLoginGradient;
    @BindView(R.id.pbCenterProgress)
    ProgressBar pbCenterProgress;

    /**
     * A PublishSubject delivers only to current subscribers, so any click before the presenter
     * subscribes is dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private LoginActivity context;
    private View view;

    public LoginView(LoginActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_login);
        // Binding has to happen before any widget is used. init runs after it, so it can use the
        // bound views.
        ButterKnife.bind(this, view);
        init();
    }

    void init() {
    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.cvLogin, R.id.tvForgotPass})
    public void onViewClicked(View view) {
        // Emits the clicked widget's id; the presenter switches on it to choose login or
        // forgot-password.
        requestPublishSubject.onNext(view.getId());
    }


    public void showProgress(){
        rlProgress.setVisibility(View.VISIBLE);
        // Reads the cached pre-login model again on each show, to tint the centre spinner with the
        // notch color.
        pbCenterProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(PrefsUtils.getPreLoginModel().getNotchcolor()),PorterDuff.Mode.MULTIPLY);
    }

    public void hideProgress(){
        rlProgress.setVisibility(View.GONE);
    }
}
