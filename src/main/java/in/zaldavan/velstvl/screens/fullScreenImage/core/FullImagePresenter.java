/*
 * Drives the full-screen image screen. On creation it subscribes to clicks from the view, styles
 * the toolbar and window from stored colours, and fills a ViewPager with the activity's images.
 * Data comes from the model and widgets from the view, and the page counter follows the selected
 * page. onCreate must run after the view has bound its widgets, and onDestroy ends the click
 * subscription.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.core;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.screens.fullScreenImage.data.FullImageAdapter;
import in.zaldavan.velstvl.utils.PrefsUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FullImagePresenter {
    private boolean isIntentStart = false;
    private FullImageModel model;
    private FullImageView view;
    private CompositeDisposable subscriptions;
    FullImageAdapter imageAdapter;

    public FullImagePresenter(FullImageModel model, FullImageView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // Subscribing first means a back click is handled as soon as the widgets are shown; the
        // PublishSubject does not replay clicks sent before this point.
        subscriptions.add(respondToViewClick());

        setToolbar();

        setImageAdapter();
    }

    private void setToolbar() {

        model.getContext().setSupportActionBar(view.tbMain);

        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.image));
        view.tvPageCount.setVisibility(View.VISIBLE);

        // Without stored colours the layout's own colours are kept; a colour string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        PreLoginModel preLoginModel = PrefsUtils.getPreLoginModel();

        Window window = model.getContext().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && preLoginModel != null) {
            // change the status bar color
            window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
        }

        if (preLoginModel != null) {
            view.tbMain.setBackgroundColor(Color.parseColor(preLoginModel.getToolbarColor23()));
            view.tvToolbarTitle.setTextColor(Color.parseColor(preLoginModel.getTxtToolbar24()));
            view.llrootLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgApp25()));
        }
    }

    private void setImageAdapter() {
        imageAdapter = new FullImageAdapter(model.getContext(), model.getImageList());
        view.vpViewPager.setAdapter(imageAdapter);
        view.vpViewPager.setCurrentItem(model.getPos());

        // The page listener is attached only after setCurrentItem, so the counter for the starting
        // page is set here by hand.
        setImagePosition(model.getPos());

        view.vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setImagePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(viewId -> {
            if (viewId == R.id.back) {
                model.finishActivity();
            }
        });
    }

    public void setImagePosition(int pos) {
        // Pages are zero-based, so position 0 of 5 images shows 1/5.
        view.tvPageCount.setText((pos + 1) + "/" + model.getImageList().size());
    }

    public void onDestroy() {
        // Once disposed, the composite also disposes anything added later, so this presenter
        // cannot be restarted.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
