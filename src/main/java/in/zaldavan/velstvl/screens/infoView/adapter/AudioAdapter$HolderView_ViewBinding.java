/*
 * Binds the audio row holder's five view fields to views found by id in the row layout, and clears
 * them again on unbind. Each lookup fails if the id is missing or the view has the wrong type, so
 * the layout must carry all five.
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

public class AudioAdapter$HolderView_ViewBinding implements Unbinder {
  private AudioAdapter.HolderView target;

  public AudioAdapter$HolderView_ViewBinding(AudioAdapter.HolderView target, View source) {
    this.target = target;

    target.sbSeekbar = Utils.findRequiredViewAsType(source, R.id.sbSeekbar, "field 'sbSeekbar'", SeekBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioAdapter.HolderView target = this.target;
    // A second unbind throws, because target is set to null the first time. The fields are nulled
    // so the holder no longer keeps the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbSeekbar = null;
    target.ivIcon = null;
    target.ivShare = null;
    target.pbProgrssbar = null;
    target.tvDuration = null;
  }
}
