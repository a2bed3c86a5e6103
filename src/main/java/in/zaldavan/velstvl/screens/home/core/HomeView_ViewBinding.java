/*
 * Fills each bound field of a HomeView by finding its id under the source view and checking its
 * widget type, then clears them again on unbind. The constructor does all lookups at once, so any
 * missing or mistyped view fails the whole bind. unbind may run only once per instance; a second
 * call throws.
 */
package in.zaldavan.velstvl.screens.home.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

import io.alterac.blurkit.BlurLayout;

public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is of
    // another class; the quoted field description goes into that message.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.ivSplashLogo, "field 'ivSplashLogo'", ImageView.class);
    target.tvWelcomeMsg = Utils.findRequiredViewAsType(source, R.id.tvWelcomeMsg, "field 'tvWelcomeMsg'", TextView.class);
    target.tvStudentDetails = Utils.findRequiredViewAsType(source, R.id.tvStudentDetails, "field 'tvStudentDetails'", TextView.class);
    // The spinner is looked up here although HomeView declares it last; each lookup is
    // independent, so the order has no effect.
    target.spSpinner = Utils.findRequiredViewAsType(source, R.id.spSpinner, "field 'spSpinner'", Spinner.class);
    target.rvrecyclerview = Utils.findRequiredViewAsType(source, R.id.rvrecyclerview, "field 'rvrecyclerview'", RecyclerView.class);
    target.pbProgrssbarSchool = Utils.findRequiredViewAsType(source, R.id.pbProgrssbarSchool, "field 'pbProgrssbarSchool'", ProgressBar.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.llSchool, "field 'llSchool'", LinearLayout.class);
    target.ivSchoolImage = Utils.findRequiredViewAsType(source, R.id.ivSchoolImage, "field 'ivSchoolImage'", ImageView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.llcenterLayout = Utils.findRequiredViewAsType(source, R.id.llcenterLayout, "field 'llcenterLayout'", LinearLayout.class);
    target.llrootLayout = Utils.findRequiredViewAsType(source, R.id.llrootLayout, "field 'llrootLayout'", LinearLayout.class);
    target.ivTopLayer = Utils.findRequiredViewAsType(source, R.id.ivTopLayer, "field 'ivTopLayer'", ImageView.class);
    target.lltopLayer = Utils.findRequiredViewAsType(source, R.id.lltopLayer, "field 'lltopLayer'", FrameLayout.class);
    target.pbCenterProgress = Utils.findRequiredViewAsType(source, R.id.pbCenterProgress, "field 'pbCenterProgress'", ProgressBar.class);
    // The BlurLayout field is public in HomeView, so outside code reads it directly once this
    // constructor has run.
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", BlurLayout.class);
  }

  @Override
  public void unbind() {
    HomeView target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling every field drops HomeView's references to the widgets, so a HomeView kept after
    // unbind no longer holds the view hierarchy.
    target.tvSchoolName = null;
    target.ivSplashLogo = null;
    target.tvWelcomeMsg = null;
    target.tvStudentDetails = null;
    target.spSpinner = null;
    target.rvrecyclerview = null;
    target.pbProgrssbarSchool = null;
    target.llSchool = null;
    target.ivSchoolImage = null;
    target.rlProgress = null;
    target.llcenterLayout = null;
    target.llrootLayout = null;
    target.ivTopLayer = null;
    target.lltopLayer = null;
    target.pbCenterProgress = null;
    target.blurLayout = null;
  }
}
