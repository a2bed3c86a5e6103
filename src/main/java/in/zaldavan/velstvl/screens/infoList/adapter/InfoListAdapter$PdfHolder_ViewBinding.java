/*
 * Binds seventeen views from a PDF row to an InfoListAdapter.PdfHolder. The constructor performs
 * every lookup eagerly against source, so the holder is fully populated once it returns. unbind
 * then nulls the same fields and the stored target. The guard on the target makes unbind a
 * one-time call per instance.
 */
package in.zaldavan.velstvl.screens.infoList.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoListAdapter$PdfHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks this to refuse a second release.
   */
  private InfoListAdapter.PdfHolder target;

  public InfoListAdapter$PdfHolder_ViewBinding(InfoListAdapter.PdfHolder target, View source) {
    this.target = target;

    // A required lookup fails with IllegalStateException, naming the quoted field, if the PDF row
    // layout lacks the id or the view has another class. All seventeen ids are therefore mandatory
    // in that layout.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.llPdfview = Utils.findRequiredViewAsType(source, R.id.llPdfview, "field 'llPdfview'", LinearLayout.class);
    target.cvDateBg = Utils.findRequiredViewAsType(source, R.id.cvDateBg, "field 'cvDateBg'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llTitleAndDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.llTitleAndDescriptionLayout, "field 'llTitleAndDescriptionLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivPdf = Utils.findRequiredViewAsType(source, R.id.ivPdf, "field 'ivPdf'", ImageView.class);
    target.rlStatusLayout = Utils.findRequiredViewAsType(source, R.id.rlStatusLayout, "field 'rlStatusLayout'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    // fmPdfLayout is looked up as a FrameLayout, so the view with that id must be a FrameLayout or
    // a subclass of it.
    target.fmPdfLayout = Utils.findRequiredViewAsType(source, R.id.fmPdfLayout, "field 'fmPdfLayout'", FrameLayout.class);
    // viewLine is fetched without a cast, so any View type satisfies it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtViewpdf = Utils.findRequiredViewAsType(source, R.id.txtViewpdf, "field 'txtViewpdf'", TextView.class);
    target.cvMediaCount = Utils.findRequiredViewAsType(source, R.id.cvMediaCount, "field 'cvMediaCount'", CardView.class);
    target.tvMediaCount = Utils.findRequiredViewAsType(source, R.id.tvMediaCount, "field 'tvMediaCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoListAdapter.PdfHolder target = this.target;
    // A repeated unbind stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clearing list mirrors the constructor field for field. A view added to one list must be
    // added to the other, or the holder will keep that view after unbind.
    target.ivShare = null;
    target.llPdfview = null;
    target.cvDateBg = null;
    target.tvDate = null;
    target.llTitleAndDescriptionLayout = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivPdf = null;
    target.rlStatusLayout = null;
    target.ivStatus = null;
    target.tvStatusName = null;
    target.statusLayout = null;
    target.fmPdfLayout = null;
    target.viewLine = null;
    target.txtViewpdf = null;
    target.cvMediaCount = null;
    target.tvMediaCount = null;
  }
}
