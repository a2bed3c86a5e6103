/*
 * Connects LoginView's fields to widgets under a given root view. The constructor looks up each id
 * as a required view of the expected type. For the login card and the forgot-password link, it
 * also installs debouncing click listeners that call onViewClicked. unbind undoes this exactly
 * once: it nulls every field and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package in.zaldavan.velstvl.screens.login.core;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class LoginView_ViewBinding implements Unbinder {
  /**
   * The bound LoginView. unbind sets it to null, which marks the bindings as cleared.
   */
  private LoginView target;

  /**
   * Keeps the login card view so unbind can remove its click listener.
   */
  private View view2131296355;

  /**
   * Keeps the forgot-password view so unbind can remove its click listener.
   */
  private View view2131296604;

  public LoginView_ViewBinding(LoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the widget has the wrong type. The
    // description string names the field in that error.
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.ivSplashLogo, "field 'ivSplashLogo'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.etAdmissionNo = Utils.findRequiredViewAsType(source, R.id.etAdmissionNo, "field 'etAdmissionNo'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The card is found as a plain View and cast separately, so the same reference serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.cvLogin, "field 'cvLogin' and method 'onViewClicked'");
    target.cvLogin = Utils.castView(view, R.id.cvLogin, "field 'cvLogin'", CardView.class);
    view2131296355 = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap sends one id to
    // the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Reuses the local view variable for the second clickable widget, in the same steps as the
    // card.
    view = Utils.findRequiredView(source, R.id.tvForgotPass, "field 'tvForgotPass' and method 'onViewClicked'");
    target.tvForgotPass = Utils.castView(view, R.id.tvForgotPass, "field 'tvForgotPass'", TextView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSchoolImage = Utils.findRequiredViewAsType(source, R.id.ivSchoolImage, "field 'ivSchoolImage'", ImageView.class);
    target.pbProgrssbarSchool = Utils.findRequiredViewAsType(source, R.id.pbProgrssbarSchool, "field 'pbProgrssbarSchool'", ProgressBar.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.flRootLayout = Utils.findRequiredViewAsType(source, R.id.flRootLayout, "field 'flRootLayout'", FrameLayout.class);
    target.ivLoginGradient = Utils.findRequiredViewAsType(source, R.id.ivLoginGradient, "field 'ivLoginGradient'", ImageView.class);
    target.pbCenterProgress = Utils.findRequiredViewAsType(source, R.id.pbCenterProgress, "field 'pbCenterProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    // Guards against unbinding twice, since the target fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before nulling fields, so any later unbind call fails fast.
    this.target = null;

    target.ivSplashLogo = null;
    target.tvSchoolName = null;
    target.etAdmissionNo = null;
    target.etPassword = null;
    target.cvLogin = null;
    target.tvForgotPass = null;
    target.ivSchoolImage = null;
    target.pbProgrssbarSchool = null;
    target.rlProgress = null;
    target.flRootLayout = null;
    target.ivLoginGradient = null;
    target.pbCenterProgress = null;

    // Detaching the listeners stops the views from holding a reference that leads back to the
    // LoginView.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
