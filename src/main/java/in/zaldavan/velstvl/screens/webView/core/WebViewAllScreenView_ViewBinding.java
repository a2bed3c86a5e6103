/*
 * Binds the web-view screen's views through ButterKnife. The constructor looks up the title,
 * toolbar and web view by id and wires the back button to the target's onViewClicked; unbind
 * clears all of it.
 */
package in.zaldavan.velstvl.screens.webView.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.utils.WebViewCustom;

public class WebViewAllScreenView_ViewBinding implements Unbinder {
  private WebViewAllScreenView target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f090044;

  public WebViewAllScreenView_ViewBinding(WebViewAllScreenView target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", AppCompatTextView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.wvAll = Utils.findRequiredViewAsType(source, R.id.wvAll, "field 'wvAll'", WebViewCustom.class);
    // A required lookup throws when the id is absent from the layout, so a missing back button
    // fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090044 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewAllScreenView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tbMain = null;
    target.wvAll = null;

    view7f090044.setOnClickListener(null);
    view7f090044 = null;
  }
}
