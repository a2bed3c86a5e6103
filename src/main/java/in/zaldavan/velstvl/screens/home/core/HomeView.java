/*
 * Inflates the home layout into the activity, binds its widgets through ButterKnife and exposes
 * clicks as a stream of view ids. The constructor sets the screen view, binds, then runs init, so
 * fields are usable by the time init runs. Other code shows or hides the centred progress overlay,
 * which takes its tint from the stored pre-login notch colour.
 */
package in.zaldavan.velstvl.screens.home.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.alterac.blurkit.BlurLayout;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class HomeView {


    /**
     * A PublishSubject only delivers to subscribers present at emission time, so clicks before
     * anyone subscribes to onViewClick are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private View view;
    private MainActivity context;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.ivSplashLogo)
    ImageView ivSplashLogo;
    @BindView(R.id.tvWelcomeMsg)
    TextView tvWelcomeMsg;
    @BindView(R.id.tvStudentDetails)
    TextView tvStudentDetails;

    @BindView(R.id.rvrecyclerview)
    RecyclerView rvrecyclerview;
    @BindView(R.id.pbProgrssbarSchool)
    ProgressBar pbProgrssbarSchool;
    @BindView(R.id.llSchool)
    LinearLayout llSchool;
    @BindView(R.id.ivSchoolImage)
    ImageView ivSchoolImage;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.llcenterLayout)
    LinearLayout llcenterLayout;
    @BindView(R.id.llrootLayout)
    LinearLayout llrootLayout;
    @BindView(R.id.ivTopLayer)
    ImageView ivTopLayer;
    @BindView(R.id.lltopLayer)
    FrameLayout lltopLayer;
    @BindView(R.id.pbCenterProgress)
    ProgressBar pbCenterProgress;
    public @BindView(R.id.blurLayout)
    BlurLayout blurLayout;
    @BindView(R.id.spSpinner)
    Spinner spSpinner;

    public HomeView(MainActivity context) {
        this.context = context;
        // The inflated view must exist before ButterKnife.bind, which looks up every bound id
        // inside it.
        this.view = StaticUtils.setScreenView(context, R.layout.activity_main);
        // ButterKnife resolves the HomeView_ViewBinding class to fill the annotated fields; a
        // missing id fails here, not later.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    /**
     * Hands out the subject typed as Observable, so subscribers can listen but cannot push ids
     * themselves.
     */
    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({})
    public void onViewClicked(View view) {
        // Emits the clicked view's id, so subscribers tell widgets apart by comparing it with R.id
        // values.
        requestPublishSubject.onNext(view.getId());
    }

    void init() {
    }

    public void showProgress() {
        rlProgress.setVisibility(View.VISIBLE);
        // The notch colour string must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // it throws IllegalArgumentException; MULTIPLY tints the indeterminate spinner with that
        // colour.
        pbCenterProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(PrefsUtils.getPreLoginModel().getNotchcolor()), PorterDuff.Mode.MULTIPLY);
    }

    public void hideProgress() {
        // GONE rather than INVISIBLE also removes the overlay from layout, so it takes no space
        // while hidden.
        rlProgress.setVisibility(View.GONE);
    }

}
