/*
 * Looks up twenty-one views by resource id inside an audio row's view and stores each one in the
 * matching field of an InfoListAdapter.AudioHolder, then clears them again on request. The
 * constructor does every lookup at once, so the holder's fields are filled as soon as this object
 * exists. unbind reverses that by nulling each field the constructor set. Calls must come in that
 * order, and unbind can succeed only once per instance, because a second call finds no target and
 * throws.
 */
package in.zaldavan.velstvl.screens.infoList.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoListAdapter$AudioHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null from construction until unbind sets it to null, and
   * unbind uses that null to detect a repeated call.
   */
  private InfoListAdapter.AudioHolder target;

  public InfoListAdapter$AudioHolder_ViewBinding(InfoListAdapter.AudioHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. With
    // ButterKnife's Utils, a missing view or a view of another class throws IllegalStateException,
    // and the quoted field text names the field in that message. So every id listed here must
    // exist in the audio row layout.
    target.sbSeekbar = Utils.findRequiredViewAsType(source, R.id.sbSeekbar, "field 'sbSeekbar'", SeekBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // The lookup type here is FrameLayout, so both the pbProgrssbar field and the view with that
    // id must fit FrameLayout. The video binding casts its view with the same id to ProgressBar.
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", FrameLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.cvAudioPlayerLayout = Utils.findRequiredViewAsType(source, R.id.cvAudioPlayerLayout, "field 'cvAudioPlayerLayout'", LinearLayout.class);
    // cvInfoLayout is fetched as an ImageView, and cvAudioPlayerLayout above as a LinearLayout;
    // these are the types the code actually casts to.
    target.cvInfoLayout = Utils.findRequiredViewAsType(source, R.id.cvInfoLayout, "field 'cvInfoLayout'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.cvDateBg = Utils.findRequiredViewAsType(source, R.id.cvDateBg, "field 'cvDateBg'", CardView.class);
    target.llTitleAndDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.llTitleAndDescriptionLayout, "field 'llTitleAndDescriptionLayout'", LinearLayout.class);
    target.rlStatusLayout = Utils.findRequiredViewAsType(source, R.id.rlStatusLayout, "field 'rlStatusLayout'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.llrootLayout = Utils.findRequiredViewAsType(source, R.id.llrootLayout, "field 'llrootLayout'", LinearLayout.class);
    // findRequiredView skips the cast, so viewLine may be any View subclass; the view only has to
    // be present.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.cvMediaCount = Utils.findRequiredViewAsType(source, R.id.cvMediaCount, "field 'cvMediaCount'", CardView.class);
    target.tvMediaCount = Utils.findRequiredViewAsType(source, R.id.tvMediaCount, "field 'tvMediaCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoListAdapter.AudioHolder target = this.target;
    // A second unbind fails here with IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields is what makes the check above reject any
    // later call.
    this.target = null;

    // Nulling each field stops the holder from keeping these views reachable. Holder code that
    // reads the fields after this point gets null.
    target.sbSeekbar = null;
    target.ivIcon = null;
    target.ivShare = null;
    target.pbProgrssbar = null;
    target.tvDuration = null;
    target.cvAudioPlayerLayout = null;
    target.cvInfoLayout = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDate = null;
    target.cvDateBg = null;
    target.llTitleAndDescriptionLayout = null;
    target.rlStatusLayout = null;
    target.ivStatus = null;
    target.tvStatusName = null;
    target.statusLayout = null;
    target.llrootLayout = null;
    target.viewLine = null;
    target.progressBar = null;
    target.cvMediaCount = null;
    target.tvMediaCount = null;
  }
}
