/*
 * Looks up the five child views of an audio row by resource id and stores them in the holder's
 * fields, then clears those fields on unbind. Utils.findRequiredViewAsType throws if a view is
 * missing or has another type, and names the quoted field in its message.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoDetailsAdapter$AudioHolder_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks the binding as spent.
   */
  private InfoDetailsAdapter.AudioHolder target;

  public InfoDetailsAdapter$AudioHolder_ViewBinding(InfoDetailsAdapter.AudioHolder target,
      View source) {
    this.target = target;

    target.sbSeekbar = Utils.findRequiredViewAsType(source, R.id.sbSeekbar, "field 'sbSeekbar'", SeekBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoDetailsAdapter.AudioHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.sbSeekbar = null;
    target.ivIcon = null;
    target.ivShare = null;
    target.pbProgrssbar = null;
    target.tvDuration = null;
  }
}
