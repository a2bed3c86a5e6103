/*
 * Binds InfoView's view fields and its back button to views found in a layout, and clears them
 * again on unbind. The constructor looks up each required view by id, filling the fields the
 * presenter reads. It routes back-button clicks through a debouncing listener to onViewClicked.
 * unbind may run only once: it drops the target, nulls each bound field and detaches the click
 * listener.
 */
package in.zaldavan.velstvl.screens.infoView.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null target marks the bindings as already
     * cleared.
     */
    private InfoView target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View viewBack;

    public InfoView_ViewBinding(InfoView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the string names the field in that error.
        target.rvrecyclerview = Utils.findRequiredViewAsType(source, R.id.rvrecyclerview, "field 'rvrecyclerview'", RecyclerView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
        target.llcenterLayout = Utils.findRequiredViewAsType(source, R.id.llcenterLayout, "field 'llcenterLayout'", LinearLayout.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
        target.rlRootLayout = Utils.findRequiredViewAsType(source, R.id.rlRootLayout, "field 'rlRootLayout'", RelativeLayout.class);
        target.pbCenterProgress = Utils.findRequiredViewAsType(source, R.id.pbCenterProgress, "field 'pbCenterProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InfoView target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvrecyclerview = null;
        target.tvToolbarTitle = null;
        target.tbMain = null;
        target.llcenterLayout = null;
        target.rlProgress = null;
        target.rlRootLayout = null;
        target.pbCenterProgress = null;

        // Removing the listener stops later back taps from calling into a target that has been
        // released.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
