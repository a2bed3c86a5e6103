/*
 * Binds seventeen views from a link row to an InfoListAdapter.LinkHolder in one pass, and releases
 * them on unbind. The fields are usable from the end of the constructor until unbind runs. unbind
 * first drops the target, then nulls the same seventeen fields, so a second unbind throws instead
 * of clearing anything twice.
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

public class InfoListAdapter$LinkHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. Its null state after unbind is the guard against a repeated
   * release.
   */
  private InfoListAdapter.LinkHolder target;

  public InfoListAdapter$LinkHolder_ViewBinding(InfoListAdapter.LinkHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view is not of the requested class. The link row layout therefore has to provide all
    // seventeen ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.cvDateBg = Utils.findRequiredViewAsType(source, R.id.cvDateBg, "field 'cvDateBg'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llTitleAndDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.llTitleAndDescriptionLayout, "field 'llTitleAndDescriptionLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // fmlinkLayout is cast to LinearLayout, and the link row also has to provide an llPdfview
    // view, the same id the PDF binding looks up.
    target.fmlinkLayout = Utils.findRequiredViewAsType(source, R.id.fmlinkLayout, "field 'fmlinkLayout'", LinearLayout.class);
    target.llPdfview = Utils.findRequiredViewAsType(source, R.id.llPdfview, "field 'llPdfview'", LinearLayout.class);
    target.rlStatusLayout = Utils.findRequiredViewAsType(source, R.id.rlStatusLayout, "field 'rlStatusLayout'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    // Only presence is checked for viewLine; it is stored as a plain View, with no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.cvMediaCount = Utils.findRequiredViewAsType(source, R.id.cvMediaCount, "field 'cvMediaCount'", CardView.class);
    target.tvMediaCount = Utils.findRequiredViewAsType(source, R.id.tvMediaCount, "field 'tvMediaCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoListAdapter.LinkHolder target = this.target;
    // Throws IllegalStateException if this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so the holder keeps no references to
    // the row's views after unbind.
    target.ivIcon = null;
    target.tvUrl = null;
    target.ivShare = null;
    target.cvDateBg = null;
    target.tvDate = null;
    target.llTitleAndDescriptionLayout = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.fmlinkLayout = null;
    target.llPdfview = null;
    target.rlStatusLayout = null;
    target.ivStatus = null;
    target.tvStatusName = null;
    target.statusLayout = null;
    target.viewLine = null;
    target.cvMediaCount = null;
    target.tvMediaCount = null;
  }
}
