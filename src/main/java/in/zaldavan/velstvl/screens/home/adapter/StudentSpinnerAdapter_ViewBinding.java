/*
 * Binds a dropdown row. The constructor finds four views by id inside the given row and stores
 * them in the adapter's fields, and unbind sets those fields back to null and releases the
 * adapter.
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
 * Writes the adapter's own fields from a dropdown row. Each getDropDownView call makes a new
 * binding that overwrites the previous references.
 */
public class StudentSpinnerAdapter_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private StudentSpinnerAdapter target;

  public StudentSpinnerAdapter_ViewBinding(StudentSpinnerAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType searches only inside source, so ids shared with the closed row layout
    // resolve to the views of the dropdown row being bound.
    target.ivStudentProfile = Utils.findRequiredViewAsType(source, R.id.ivStudentProfile, "field 'ivStudentProfile'", CircleImageView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tvChildName, "field 'tvChildName'", TextView.class);
    // The dropdown layout must define pbProgrssbar and ivCheck, or the lookup throws
    // IllegalStateException.
    target.pbProgrssbar = Utils.findRequiredViewAsType(source, R.id.pbProgrssbar, "field 'pbProgrssbar'", ProgressBar.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudentSpinnerAdapter target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the adapter's fields read null until the next getDropDownView binds a new row.
    target.ivStudentProfile = null;
    target.tvChildName = null;
    target.pbProgrssbar = null;
    target.ivCheck = null;
  }
}
