/*
 * Holds the map screen's views, bound by ButterKnife to the activity_maps layout that
 * StaticUtils.setScreenView supplies, and exposes their clicks as a stream. Clicks on back and the
 * set-location icon are pushed as view ids into a PublishSubject that the presenter subscribes to;
 * clicks made before anyone subscribes are not replayed.
 */
package in.zaldavan.velstvl.screens.maps.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class MapsView {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tbMain)
    Toolbar tbMain;

    private MapsActivity context;
    private View view;

    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.pbCenterProgress)
    ProgressBar pbCenterProgress;
    @BindView(R.id.ivSetLocation)
    ImageView ivSetLocation;

    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    public MapsView(MapsActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_maps);
        // Binding follows setScreenView so the annotated fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    void init() {

    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.back, R.id.ivSetLocation})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgress() {
        rlProgress.setVisibility(View.VISIBLE);
        // The spinner is tinted on each show with the stored notch colour, using MULTIPLY
        // blending.
        pbCenterProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(PrefsUtils.getPreLoginModel().getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public void hideProgress() {
        rlProgress.setVisibility(View.GONE);
    }
}
