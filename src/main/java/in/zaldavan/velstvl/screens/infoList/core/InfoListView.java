/*
 * Gets the root view for the info-list layout from StaticUtils.setScreenView, binds its widgets to
 * the fields below with ButterKnife, and turns clicks on the back control into view ids pushed
 * through a PublishSubject. Callers subscribe through onViewClick, and showProgress and
 * hideProgress switch the progress bar's visibility.
 */
package in.zaldavan.velstvl.screens.infoList.core;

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

import com.dinuscxj.refresh.RecyclerRefreshLayout;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class InfoListView {

    /**
     * A PublishSubject keeps no backlog, so a click emitted before anyone subscribes through
     * onViewClick is lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    @BindView(R.id.rvrecyclerview)
    RecyclerView rvrecyclerview;

    /**
     * Unlike the other bound widgets this field is public, so code outside the package can reach
     * the refresh layout directly.
     */
    @BindView(R.id.refreshLayout)
    public RecyclerRefreshLayout refreshLayout;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.tbMain)
    Toolbar tbMain;

    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;

    @BindView(R.id.llcenterLayout)
    LinearLayout llcenterLayout;

    @BindView(R.id.rlRootLayout)
    RelativeLayout rlRootLayout;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private InfoListActivity context;
    private View view;

    public InfoListView(InfoListActivity context) {
        this.context = context;
        // The view must exist before binding, because ButterKnife.bind looks up each @BindView id
        // inside it; init runs last so it can already use the bound fields.
        view = StaticUtils.setScreenView(context, R.layout.activity_info_list);
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    void init() {

    }

    /**
     * Returned as a plain Observable, so callers can subscribe but cannot push ids themselves.
     */
    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Emits the clicked view's id, here R.id.back, so a subscriber tells clicks apart by
        // comparing ids.
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        progressBar.setVisibility(View.GONE);
    }

}
