/*
 * Inflates the map screen through StaticUtils and binds its toolbar, progress overlay, pin and
 * done card with ButterKnife. Clicks on back and done are exposed as an Observable of view ids.
 * The presenter subscribes to that stream and drives the widgets through the package-visible
 * fields and the progress methods.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ChangeMapLocationView {


    private View view;
    private ChangeMapLocationActivity context;
    /**
     * A PublishSubject keeps no past events, so clicks emitted before the presenter subscribes are
     * lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.pbCenterProgress)
    ProgressBar pbCenterProgress;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.ivpin)
    ImageView ivpin;
    @BindView(R.id.cvDone)
    CardView cvDone;

    public ChangeMapLocationView(ChangeMapLocationActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_change_map_location);
        // Binding must follow inflation; the annotated fields stay null until this runs.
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

    @OnClick({R.id.back, R.id.cvDone})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    /**
     * Tints the spinner with the stored notch colour, so it expects a stored PreLoginModel with a
     * parseable colour string.
     */
    public void showProgress() {
        rlProgress.setVisibility(View.VISIBLE);
        pbCenterProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(PrefsUtils.getPreLoginModel().getNotchcolor()),
                android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public void hideProgress() {
        rlProgress.setVisibility(View.GONE);
    }

}
