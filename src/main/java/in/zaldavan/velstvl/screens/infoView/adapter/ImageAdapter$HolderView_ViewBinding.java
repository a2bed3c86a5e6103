/*
 * Binds the image row holder's image, share icon and progress bar to views in the row layout by
 * id, and clears them on unbind.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class ImageAdapter$HolderView_ViewBinding implements Unbinder {
  private ImageAdapter.HolderView target;

  public ImageAdapter$HolderView_ViewBinding(ImageAdapter.HolderView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the named type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.HolderView target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivShare = null;
    target.pbProgrssbar = null;
  }
}
