/*
 * Inflates the detail screen through StaticUtils.setScreenView, binds its widgets with
 * ButterKnife, and publishes clicks on the back button as view ids. A presenter in the same
 * package subscribes through onViewClick() and calls showProgress() or hideProgress() to toggle
 * the loading overlay.
 */
package in.zaldavan.velstvl.screens.infoView.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Owns the detail screen's layout and its bound views, and turns clicks into a stream of view ids.
 */
public class InfoView {

    /**
     * A PublishSubject replays nothing, so a click made before anyone subscribes to onViewClick()
     * is dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    @BindView(R.id.rvrecyclerview)
    RecyclerView rvrecyclerview;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.tbMain)
    Toolbar tbMain;

    @BindView(R.id.llcenterLayout)
    LinearLayout llcenterLayout;

    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;

    @BindView(R.id.rlRootLayout)
    RelativeLayout rlRootLayout;

    @BindView(R.id.pbCenterProgress)
    ProgressBar pbCenterProgress;

    private View view;

    public InfoView(InfoViewActivity context) {
        view = StaticUtils.setScreenView(context, R.layout.activity_info_view);
        // Must follow setScreenView: the @BindView fields are looked up in the inflated view and
        // stay null until this runs.
        ButterKnife.bind(this, view);
    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // The parameter hides the field of the same name; with only R.id.back bound, the emitted
        // id is always R.id.back.
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgress() {
        rlProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        rlProgress.setVisibility(View.GONE);
    }
}
