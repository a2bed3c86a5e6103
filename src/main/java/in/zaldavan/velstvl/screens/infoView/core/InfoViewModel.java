/*
 * Keeps the InfoViewActivity given at construction and forwards full-image navigation, with the
 * position unchanged, and finishing to that same activity.
 */
package in.zaldavan.velstvl.screens.infoView.core;

import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;

/**
 * Thin bridge from the presenter to the detail activity.
 */
public class InfoViewModel {

    private InfoViewActivity activity;

    public InfoViewModel(InfoViewActivity activity) {
        this.activity = activity;
    }

    public InfoViewActivity getContext() {
        return activity;
    }

    public void navigateToFullImage(int pos) {
        activity.navigateToFullImage(pos);
    }

    public void finishActivity() {
        activity.finish();
    }
}
