/*
 * Writes a title row's two text views into the holder by id and clears them on unbind.
 * Construction throws if either id is absent or not a TextView.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class InfoDetailsAdapter$TitleAndDescriptionHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value means the fields were already released.
   */
  private InfoDetailsAdapter.TitleAndDescriptionHolder target;

  public InfoDetailsAdapter$TitleAndDescriptionHolder_ViewBinding(
      InfoDetailsAdapter.TitleAndDescriptionHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoDetailsAdapter.TitleAndDescriptionHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
