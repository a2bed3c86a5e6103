/*
 * Connects an InfoListView to its inflated layout. The constructor looks up each required widget
 * by id, checks its type, stores it in the view's fields, and gives the back control a debounced
 * listener that calls onViewClicked. unbind reverses this by clearing the fields and the listener,
 * and it may run only once for each binding.
 */
package in.zaldavan.velstvl.screens.infoList.core;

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

import com.dinuscxj.refresh.RecyclerRefreshLayout;

import in.zaldavan.velstvl.R;

public class InfoListView_ViewBinding implements Unbinder {
  private InfoListView target;

  /**
   * Holds the back view so that unbind can detach its click listener later.
   */
  private View view7f090044;

  public InfoListView_ViewBinding(final InfoListView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the quoted text, if the id is missing
    // or the view has another type, so a layout mismatch shows up here rather than as a later
    // null.
    target.rvrecyclerview = Utils.findRequiredViewAsType(source, R.id.rvrecyclerview, "field 'rvrecyclerview'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.llcenterLayout = Utils.findRequiredViewAsType(source, R.id.llcenterLayout, "field 'llcenterLayout'", LinearLayout.class);
    target.rlRootLayout = Utils.findRequiredViewAsType(source, R.id.rlRootLayout, "field 'rlRootLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090044 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InfoListView target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvrecyclerview = null;
    target.tvToolbarTitle = null;
    target.tbMain = null;
    target.rlProgress = null;
    target.llcenterLayout = null;
    target.rlRootLayout = null;
    target.progressBar = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's hold on target, so the back view no longer
    // keeps the InfoListView reachable.
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
  }
}
