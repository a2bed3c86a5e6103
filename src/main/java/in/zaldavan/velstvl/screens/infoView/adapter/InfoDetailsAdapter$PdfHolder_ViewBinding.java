/*
 * Binds a PDF row's share icon and container layout into the holder by id, and releases both on
 * unbind. A missing or mistyped view makes the constructor throw.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoDetailsAdapter$PdfHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private InfoDetailsAdapter.PdfHolder target;

  public InfoDetailsAdapter$PdfHolder_ViewBinding(InfoDetailsAdapter.PdfHolder target,
      View source) {
    this.target = target;

    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.llPdfview = Utils.findRequiredViewAsType(source, R.id.llPdfview, "field 'llPdfview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoDetailsAdapter.PdfHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind fail at the guard.
    this.target = null;

    target.ivShare = null;
    target.llPdfview = null;
  }
}
