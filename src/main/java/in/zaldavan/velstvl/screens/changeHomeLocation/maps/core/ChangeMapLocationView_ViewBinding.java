/*
 * Connects a ChangeMapLocationView to its inflated layout. The constructor looks up each required
 * view by id, casts it into the target's fields, and installs click listeners on done and back
 * that forward to onViewClicked. unbind reverses this exactly once, clearing both the fields and
 * the listeners.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class ChangeMapLocationView_ViewBinding implements Unbinder {
  private ChangeMapLocationView target;

  private View cvDoneView;
  private View backView;

  /**
   * The required-view lookups throw IllegalStateException naming the field when an id is missing
   * from the layout, so a layout mismatch surfaces at bind time rather than later.
   */
  public ChangeMapLocationView_ViewBinding(ChangeMapLocationView target, View view) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tbMain = Utils.findRequiredViewAsType(view, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.rlProgress = Utils.findRequiredViewAsType(view, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.pbCenterProgress = Utils.findRequiredViewAsType(view, R.id.pbCenterProgress, "field 'pbCenterProgress'", ProgressBar.class);
    target.ivpin = Utils.findRequiredViewAsType(view, R.id.ivpin, "field 'ivpin'", ImageView.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.cvDone, "field 'cvDone' and method 'onViewClicked'");
    target.cvDone = Utils.castView(view2, R.id.cvDone, "field 'cvDone'", CardView.class);
    cvDoneView = view2;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach onViewClicked
    // and the presenter's click stream.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back has no field, only a listener; keeping its view in backView lets unbind remove that
    // listener.
    view2 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
    backView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. The listeners are removed so the
   * views no longer reference the target.
   */
  @Override
  public void unbind() {
    ChangeMapLocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tbMain = null;
    target.rlProgress = null;
    target.pbCenterProgress = null;
    target.ivpin = null;
    target.cvDone = null;

    cvDoneView.setOnClickListener(null);
    cvDoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
