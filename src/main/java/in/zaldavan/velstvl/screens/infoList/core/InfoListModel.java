package in.zaldavan.velstvl.screens.infoList.core;

import in.zaldavan.velstvl.apiModel.infoDetailsModel.InfoDetailsModel;
import in.zaldavan.velstvl.apiModel.preLogin.Button;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

/**
 * Thin bridge from the presenter to the activity. Every call goes to the activity it was built
 * with, so it must not outlive that activity.
 */
public class InfoListModel {

    private InfoListActivity splashContext;

    public InfoListModel(InfoListActivity splashContext) {
        this.splashContext = splashContext;
    }

    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    /**
     * Network state comes back as an Observable, so callers subscribe to it instead of reading a
     * flag.
     */
    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public InfoListActivity getContext() {
        return splashContext;
    }

    public void navigateToFullImage(int tag,String imageUrl) {
        splashContext.navigateToFullImage(tag,imageUrl);
    }

    public void navigateToInfoView(InfoDetailsModel infoDetailsModel) {
        splashContext.navigateToInfoView(infoDetailsModel);
    }

    public void finishActivity() {
        splashContext.finish();
    }

    public void callConformDialog(int i, Button button) {
        splashContext.callConformDialog(i,button);
    }
}
