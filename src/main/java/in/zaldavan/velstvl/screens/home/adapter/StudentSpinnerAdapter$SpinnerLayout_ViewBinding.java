/*
 * Binds the closed spinner row. The constructor looks up four views by id inside the inflated row
 * and stores them in the SpinnerLayout holder, and unbind clears the holder's fields and this
 * binding's own reference.
 */
package in.zaldavan.velstvl.screens.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.zaldavan.velstvl.R;

/**
 * Fills a SpinnerLayout holder from an item_student_spinner row. It is used by
 * ButterKnife.bind(spinnerLayout, view).
 */
public class StudentSpinnerAdapter$SpinnerLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private StudentSpinnerAdapter.SpinnerLayout target;

  public StudentSpinnerAdapter$SpinnerLayout_ViewBinding(StudentSpinnerAdapter.SpinnerLayout target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or has another type, so the
    // layout must hold all four views.
    target.ivStudentProfile = Utils.findRequiredViewAsType(source, R.id.ivStudentProfile, "field 'ivStudentProfile'", CircleImageView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tvChildName, "field 'tvChildName'", TextView.class);
    target.pbProgrssbarSpinner = Utils.findRequiredViewAsType(source, R.id.pbProgrssbarSpinner, "field 'pbProgrssbarSpinner'", ProgressBar.class);
    target.ivdownArrow = Utils.findRequiredViewAsType(source, R.id.ivdownArrow, "field 'ivdownArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the holder's views can still
    // be reached below.
    StudentSpinnerAdapter.SpinnerLayout target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row's views.
    target.ivStudentProfile = null;
    target.tvChildName = null;
    target.pbProgrssbarSpinner = null;
    target.ivdownArrow = null;
  }
}
