/*
 * Fills SplashView's five view fields by looking each id up in the source view, and clears them on
 * unbind.
 */
package in.zaldavan.velstvl.screens.splash.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class SplashView_ViewBinding implements Unbinder {
  private SplashView target;

  public SplashView_ViewBinding(SplashView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so construction fails instead of leaving a null field.
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rlTopLayout, "field 'rlTopLayout'", RelativeLayout.class);
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.ivSplashLogo, "field 'ivSplashLogo'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.pbCenterProgress = Utils.findRequiredViewAsType(source, R.id.pbCenterProgress, "field 'pbCenterProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashView target = this.target;
    // Unbinding works once: target is nulled first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopLayout = null;
    target.ivSplashLogo = null;
    target.tvSchoolName = null;
    target.rlProgress = null;
    target.pbCenterProgress = null;
  }
}
