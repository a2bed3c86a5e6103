/*
 * Inflates the full-screen image layout as the activity's screen, binds its widgets with
 * ButterKnife, and turns clicks on the back control into a stream of view ids. The presenter reads
 * the bound widgets directly and subscribes to onViewClick.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class FullImageView {


    private FullImageActivity context;
    private View view;

    @BindView(R.id.vpViewPager)
    ViewPager vpViewPager;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.tvPageCount)
    TextView tvPageCount;

    @BindView(R.id.tbMain)
    Toolbar tbMain;

    @BindView(R.id.llrootLayout)
    LinearLayout llrootLayout;


    public FullImageView(FullImageActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_full_image);
        // Binding must follow the inflation above; the widget fields stay null until it runs.
        ButterKnife.bind(this, view);

        init();
    }

    public View getView() {
        return view;
    }

    void init() {

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    /**
     * Field initialisers run before the constructor body, so the subject exists before any click
     * can arrive.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }
}
