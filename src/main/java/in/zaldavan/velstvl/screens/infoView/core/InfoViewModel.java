package in.zaldavan.velstvl.screens.infoView.core;

import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;

/**
 * Thin bridge from the presenter to the detail activity.
 */
public class InfoViewModel {

    private InfoViewActivity splashContext;

    public InfoViewModel(InfoViewActivity splashContext) {
        this.splashContext = splashContext;
    }

    public InfoViewActivity getContext() {
        return splashContext;
    }

    public void navigateToFullImage(int pos) {
        splashContext.navigateToFullImage(pos);
    }

    public void finishActivity() {
        splashContext.finish();
    }
}
