/*
 * Fills FullImageView's widget fields from an inflated layout and wires the back control's clicks
 * to onViewClicked; unbind undoes both and drops the held target.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class FullImageView_ViewBinding implements Unbinder {
  private FullImageView target;

  private View view2131296324;

  public FullImageView_ViewBinding(final FullImageView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing from the layout or the view
    // has another type, so a layout change fails at bind time.
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vpViewPager, "field 'vpViewPager'", ViewPager.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvPageCount = Utils.findRequiredViewAsType(source, R.id.tvPageCount, "field 'tvPageCount'", TextView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.llrootLayout = Utils.findRequiredViewAsType(source, R.id.llrootLayout, "field 'llrootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener.
    view2131296324 = view;
    // The debouncing listener drops a click that follows the previous one before the main thread
    // has re-enabled it, so a double tap sends one id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FullImageView target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewPager = null;
    target.tvToolbarTitle = null;
    target.tvPageCount = null;
    target.tbMain = null;
    target.llrootLayout = null;

    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}
