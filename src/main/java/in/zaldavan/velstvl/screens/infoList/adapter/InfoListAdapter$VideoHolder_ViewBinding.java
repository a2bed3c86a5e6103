/*
 * Binds fifteen views from a video row to an InfoListAdapter.VideoHolder and releases them on
 * unbind. The constructor resolves each id under source and writes it straight into the holder's
 * field. unbind drops the target and then nulls those same fifteen fields. Because the dropped
 * target is checked first, unbind works once and throws on any later call.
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

public class InfoListAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind, and is null afterwards.
   */
  private InfoListAdapter.VideoHolder target;

  public InfoListAdapter$VideoHolder_ViewBinding(InfoListAdapter.VideoHolder target, View source) {
    this.target = target;

    // Any id missing from the video row layout, or bound to a view of another class, makes
    // construction throw IllegalStateException with the quoted field name in the message.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // Here pbProgrssbar is cast to ProgressBar, while the audio binding casts the view with the
    // same id to FrameLayout. Each layout must supply the class its binding expects.
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivVideoImage, "field 'ivVideoImage'", ImageView.class);
    target.cvDateBg = Utils.findRequiredViewAsType(source, R.id.cvDateBg, "field 'cvDateBg'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llTitleAndDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.llTitleAndDescriptionLayout, "field 'llTitleAndDescriptionLayout'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.rlStatusLayout = Utils.findRequiredViewAsType(source, R.id.rlStatusLayout, "field 'rlStatusLayout'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.cvMediaCount = Utils.findRequiredViewAsType(source, R.id.cvMediaCount, "field 'cvMediaCount'", CardView.class);
    target.tvMediaCount = Utils.findRequiredViewAsType(source, R.id.tvMediaCount, "field 'tvMediaCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoListAdapter.VideoHolder target = this.target;
    // Throws IllegalStateException if unbind was already called on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the fifteen fields assigned in the constructor. Any view added to the
    // constructor must also be cleared here, or the holder will keep it after release.
    target.ivShare = null;
    target.ivImage = null;
    target.pbProgrssbar = null;
    target.tvTitle = null;
    target.ivVideoImage = null;
    target.cvDateBg = null;
    target.tvDate = null;
    target.llTitleAndDescriptionLayout = null;
    target.tvDescription = null;
    target.rlStatusLayout = null;
    target.ivStatus = null;
    target.tvStatusName = null;
    target.statusLayout = null;
    target.cvMediaCount = null;
    target.tvMediaCount = null;
  }
}
