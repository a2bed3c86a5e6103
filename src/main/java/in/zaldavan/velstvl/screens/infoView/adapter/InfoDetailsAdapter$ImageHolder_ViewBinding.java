/*
 * Fills the image, share icon and spinner fields of an image row from its layout by id, and clears
 * them again on unbind. A view that is absent or of the wrong class makes construction throw.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoDetailsAdapter$ImageHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private InfoDetailsAdapter.ImageHolder target;

  public InfoDetailsAdapter$ImageHolder_ViewBinding(InfoDetailsAdapter.ImageHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivProgressbar = Utils.findRequiredViewAsType(source, R.id.ivProgressbar, "field 'ivProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InfoDetailsAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.ivImage = null;
    target.ivShare = null;
    target.ivProgressbar = null;
  }
}
