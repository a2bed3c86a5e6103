/*
 * Binds the ten views of a row holding only a title, description, date and status to an
 * InfoListAdapter.TitleAndDescriptionHolder. It looks up no share, media-count or media views. The
 * constructor fills each field immediately. unbind clears them and can run only once.
 */
package in.zaldavan.velstvl.screens.infoList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoListAdapter$TitleAndDescriptionHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the resulting null is what makes a second unbind throw.
   */
  private InfoListAdapter.TitleAndDescriptionHolder target;

  public InfoListAdapter$TitleAndDescriptionHolder_ViewBinding(InfoListAdapter.TitleAndDescriptionHolder target,
      View source) {
    this.target = target;

    // Each id must exist in this row's layout with the stated class, otherwise construction throws
    // IllegalStateException with the quoted field text in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.cvDateBg = Utils.findRequiredViewAsType(source, R.id.cvDateBg, "field 'cvDateBg'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // llEmpty is looked up as a CardView, so the field must accept a CardView.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", CardView.class);
    target.rlStatusLayout = Utils.findRequiredViewAsType(source, R.id.rlStatusLayout, "field 'rlStatusLayout'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.llTitleAndDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.llTitleAndDescriptionLayout, "field 'llTitleAndDescriptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoListAdapter.TitleAndDescriptionHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set above are nulled, leaving the holder with no view references.
    target.tvTitle = null;
    target.tvDescription = null;
    target.cvDateBg = null;
    target.tvDate = null;
    target.llEmpty = null;
    target.rlStatusLayout = null;
    target.ivStatus = null;
    target.tvStatusName = null;
    target.statusLayout = null;
    target.llTitleAndDescriptionLayout = null;
  }
}
