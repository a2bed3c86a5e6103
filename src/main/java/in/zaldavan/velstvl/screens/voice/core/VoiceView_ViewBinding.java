/*
 * Performs the lookups VoiceView declares: it fills each annotated field from the source view by
 * id and casts it to the declared type. It also gives the four clickable widgets a debouncing
 * listener that calls onViewClicked. The constructor does all of this at once, so a missing id
 * throws before the target is fully set up. unbind reverses the work by nulling every field and
 * detaching every listener, and it may be called only once per binding.
 */
package in.zaldavan.velstvl.screens.voice.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.utils.RippleBackground;

public class VoiceView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks a binding that is already cleared.
   */
  private VoiceView target;

  /**
   * These four fields keep the clickable widgets so that unbind can detach their listeners after
   * the target's fields are nulled.
   */
  private View view7f0900a4;

  private View view7f0900a3;

  private View view7f0900aa;

  private View view7f0900a1;

  public VoiceView_ViewBinding(final VoiceView target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable widget: the widget is found as a plain View so
    // the same reference can be cast, stored and given a listener.
    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or has
    // another type, so a layout mismatch shows up at binding time rather than as a later
    // NullPointerException.
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.ivSplashLogo, "field 'ivSplashLogo'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.llinfoLayout = Utils.findRequiredViewAsType(source, R.id.llinfoLayout, "field 'llinfoLayout'", LinearLayout.class);
    target.txtTopMessage = Utils.findRequiredViewAsType(source, R.id.txtTopMessage, "field 'txtTopMessage'", TextView.class);
    target.txtBottomMessage = Utils.findRequiredViewAsType(source, R.id.txtBottomMessage, "field 'txtBottomMessage'", TextView.class);
    target.cvAudioPlayerLayout = Utils.findRequiredViewAsType(source, R.id.cvAudioPlayerLayout, "field 'cvAudioPlayerLayout'", LinearLayout.class);
    // The description names both the field and the method, so an error about a missing ivIcon
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    view7f0900a4 = view;
    // DebouncingOnClickListener drops a click that follows another before the next main-thread
    // frame, so a rapid double tap produces a single onViewClicked call and one emitted id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so VoiceView emits v.getId() for whichever of the four
        // widgets was hit.
        target.onViewClicked(v);
      }
    });
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", FrameLayout.class);
    target.sbSeekbar = Utils.findRequiredViewAsType(source, R.id.sbSeekbar, "field 'sbSeekbar'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOpen, "field 'ivOpen' and method 'onViewClicked'");
    target.ivOpen = Utils.castView(view, R.id.ivOpen, "field 'ivOpen'", ImageView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudioClose, "field 'ivAudioClose' and method 'onViewClicked'");
    target.ivAudioClose = Utils.castView(view, R.id.ivAudioClose, "field 'ivAudioClose'", ImageView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.llrootLayout = Utils.findRequiredViewAsType(source, R.id.llrootLayout, "field 'llrootLayout'", ImageView.class);
    target.rippelopen = Utils.findRequiredViewAsType(source, R.id.rippelopen, "field 'rippelopen'", RippleBackground.class);
    target.rippelCancel = Utils.findRequiredViewAsType(source, R.id.rippelCancel, "field 'rippelCancel'", RippleBackground.class);
  }

  /**
   * The null check must come first: on a second call the stored widget fields are already null,
   * and without the check they would be dereferenced.
   */
  @Override
  public void unbind() {
    VoiceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast with the IllegalStateException above.
    this.target = null;

    target.ivSplashLogo = null;
    target.tvSchoolName = null;
    target.llinfoLayout = null;
    target.txtTopMessage = null;
    target.txtBottomMessage = null;
    target.cvAudioPlayerLayout = null;
    target.ivIcon = null;
    target.pbProgrssbar = null;
    target.sbSeekbar = null;
    target.tvDuration = null;
    target.ivClose = null;
    target.ivOpen = null;
    target.ivAudioClose = null;
    target.progressBar = null;
    target.llrootLayout = null;
    target.rippelopen = null;
    target.rippelCancel = null;

    // Removing the listeners drops the widgets' references to VoiceView held through the anonymous
    // listeners; the stored widget references are then cleared too.
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
