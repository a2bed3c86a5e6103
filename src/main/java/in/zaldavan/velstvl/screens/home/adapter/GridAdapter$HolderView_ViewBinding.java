/*
 * Looks up the five views of one grid cell by id, stores them in a GridAdapter.HolderView, and
 * clears them on unbind. Each lookup throws if the id is missing from the inflated layout or the
 * view has a different type, and the message names the field.
 */
package in.zaldavan.velstvl.screens.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class GridAdapter$HolderView_ViewBinding implements Unbinder {
  private GridAdapter.HolderView target;

  public GridAdapter$HolderView_ViewBinding(GridAdapter.HolderView target, View source) {
    this.target = target;

    // These lookups run inside HolderView's constructor through ButterKnife.bind, before that
    // constructor styles the views, so every field is set by then.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tvSubText, "field 'tvSubText'", TextView.class);
    target.ivImportant = Utils.findRequiredViewAsType(source, R.id.ivImportant, "field 'ivImportant'", ImageView.class);
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GridAdapter.HolderView target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvSubText = null;
    target.ivImportant = null;
    target.pbProgrssbar = null;
  }
}
