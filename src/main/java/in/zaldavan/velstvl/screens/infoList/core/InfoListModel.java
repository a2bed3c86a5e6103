/*
 * Gives the info-list screen's logic one object through which to reach its activity: it reads the
 * activity's appPref field, asks StaticUtils for a network-state observable, and passes
 * navigation, confirm-dialog and finish calls to the activity unchanged.
 */
package in.zaldavan.velstvl.screens.infoList.core;

import in.zaldavan.velstvl.apiModel.infoDetailsModel.InfoDetailsModel;
import in.zaldavan.velstvl.apiModel.preLogin.Button;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class InfoListModel {

    /**
     * Set once in the constructor and not reassigned here, so every method below acts on this same
     * activity.
     */
    private InfoListActivity activity;

    public InfoListModel(InfoListActivity activity) {
        this.activity = activity;
    }

    public AppPref getAppPref() {
        return activity.appPref;
    }

    /**
     * Package-private, so only classes in this package can subscribe; the observable comes
     * straight from StaticUtils with the activity as its context.
     */
    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public InfoListActivity getContext() {
        return activity;
    }

    public void navigateToFullImage(int tag,String imageUrl) {
        activity.navigateToFullImage(tag,imageUrl);
    }

    public void navigateToInfoView(InfoDetailsModel infoDetailsModel) {
        activity.navigateToInfoView(infoDetailsModel);
    }

    public void finishActivity() {
        activity.finish();
    }

    public void callConfirmDialog(int i, Button button) {
        activity.callConfirmDialog(i,button);
    }
}
