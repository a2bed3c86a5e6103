/*
 * Binds fourteen views from an image row to an InfoListAdapter.ImageHolder and later releases
 * them. The constructor resolves each id under source and assigns the field at once. unbind nulls
 * the same fourteen fields and the stored target, so a binding can be released once and throws if
 * it is released again.
 */
package in.zaldavan.velstvl.screens.infoList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoListAdapter$ImageHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. The null state marks a binding that has already
   * been released.
   */
  private InfoListAdapter.ImageHolder target;

  public InfoListAdapter$ImageHolder_ViewBinding(InfoListAdapter.ImageHolder target, View source) {
    this.target = target;

    // The image row layout must contain every id looked up here, each with a matching view class.
    // A missing id or a mismatched class stops construction with an IllegalStateException whose
    // message uses the quoted field text.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // In this holder the progress indicator is the field ivProgressbar, cast to ProgressBar, not
    // the pbProgrssbar used by the audio and video holders.
    target.ivProgressbar = Utils.findRequiredViewAsType(source, R.id.ivProgressbar, "field 'ivProgressbar'", ProgressBar.class);
    target.cvDateBg = Utils.findRequiredViewAsType(source, R.id.cvDateBg, "field 'cvDateBg'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.llTitleAndDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.llTitleAndDescriptionLayout, "field 'llTitleAndDescriptionLayout'", LinearLayout.class);
    target.rlStatusLayout = Utils.findRequiredViewAsType(source, R.id.rlStatusLayout, "field 'rlStatusLayout'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.cvMediaCount = Utils.findRequiredViewAsType(source, R.id.cvMediaCount, "field 'cvMediaCount'", CardView.class);
    target.tvMediaCount = Utils.findRequiredViewAsType(source, R.id.tvMediaCount, "field 'tvMediaCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoListAdapter.ImageHolder target = this.target;
    // Rejects a repeated unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. When a view is added to or removed from
    // the constructor, this list has to change with it.
    target.ivImage = null;
    target.ivShare = null;
    target.ivProgressbar = null;
    target.cvDateBg = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.llTitleAndDescriptionLayout = null;
    target.rlStatusLayout = null;
    target.ivStatus = null;
    target.tvStatusName = null;
    target.statusLayout = null;
    target.cvMediaCount = null;
    target.tvMediaCount = null;
  }
}
