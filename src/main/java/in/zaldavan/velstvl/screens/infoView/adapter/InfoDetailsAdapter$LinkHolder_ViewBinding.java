/*
 * Finds a link row's icon, URL text, share icon and spinner by id and writes them into the holder,
 * then nulls them on unbind. Each lookup throws when the id is missing or the view's class differs
 * from the requested type.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoDetailsAdapter$LinkHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null means bindings are already cleared.
   */
  private InfoDetailsAdapter.LinkHolder target;

  public InfoDetailsAdapter$LinkHolder_ViewBinding(InfoDetailsAdapter.LinkHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InfoDetailsAdapter.LinkHolder target = this.target;
    // Unbinding twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvUrl = null;
    target.ivShare = null;
    target.pbProgrssbar = null;
  }
}
