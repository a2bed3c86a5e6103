/*
 * Connects MapsView's annotated fields and click method to views in a given layout. The
 * constructor looks up each required view by id, casts it to the field's type, and installs
 * debouncing click listeners on ivSetLocation and back that both call onViewClicked. unbind
 * reverses this by nulling the fields and removing the listeners, and works only once per
 * instance.
 */
package in.zaldavan.velstvl.screens.maps.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldavan.velstvl.R;

public class MapsView_ViewBinding implements Unbinder {
  private MapsView target;

  private View view7f0900af;

  private View view7f090044;

  public MapsView_ViewBinding(MapsView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field or method when its id is
    // absent, so every one of these views must exist in the layout.
    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.pbCenterProgress = Utils.findRequiredViewAsType(source, R.id.pbCenterProgress, "field 'pbCenterProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivSetLocation, "field 'ivSetLocation' and method 'onViewClicked'");
    target.ivSetLocation = Utils.castView(view, R.id.ivSetLocation, "field 'ivSetLocation'", ImageView.class);
    view7f0900af = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MapsView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tbMain = null;
    target.rlProgress = null;
    target.pbCenterProgress = null;
    target.ivSetLocation = null;

    // The listeners are removed so these views no longer call into the MapsView after unbinding.
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
  }
}
