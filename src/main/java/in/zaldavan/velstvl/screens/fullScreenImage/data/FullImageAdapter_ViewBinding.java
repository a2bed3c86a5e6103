/*
 * Copies the two views of one inflated full-image page into a FullImageAdapter's fields, and
 * clears them again on unbind. findRequiredViewAsType throws if an id is missing from the layout
 * or the view has a different type.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class FullImageAdapter_ViewBinding implements Unbinder {
  private FullImageAdapter target;

  public FullImageAdapter_ViewBinding(FullImageAdapter target, View source) {
    this.target = target;

    target.ivPhotoview = Utils.findRequiredViewAsType(source, R.id.ivPhotoview, "field 'ivPhotoview'", ImageView.class);
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FullImageAdapter target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoview = null;
    target.pbProgrssbar = null;
  }
}
