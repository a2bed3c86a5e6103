/*
 * Looks up a video row's share icon, thumbnail, spinner, title and overlay icon by id and stores
 * them on the holder, then sets each to null on unbind. Each lookup throws if its view is missing
 * or of another class.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoDetailsAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets the guard below catch a second call.
   */
  private InfoDetailsAdapter.VideoHolder target;

  public InfoDetailsAdapter$VideoHolder_ViewBinding(InfoDetailsAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Resolves views against source, the row's root view; the ids must all exist in that layout.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivVideoImage, "field 'ivVideoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    InfoDetailsAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails fast.
    this.target = null;

    target.ivShare = null;
    target.ivImage = null;
    target.pbProgrssbar = null;
    target.tvTitle = null;
    target.ivVideoImage = null;
  }
}
