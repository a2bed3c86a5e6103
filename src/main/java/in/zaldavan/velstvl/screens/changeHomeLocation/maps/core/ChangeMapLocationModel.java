/*
 * Gives the presenter a narrow handle on the host activity. It hands out the activity itself, its
 * AppPref and a network-state Observable, and passes back, permission and navigation requests on
 * to the activity's own methods.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class ChangeMapLocationModel {

    private ChangeMapLocationActivity activity;

    public ChangeMapLocationModel(ChangeMapLocationActivity activity) {
        this.activity = activity;
    }


    public AppPref getAppPref() {
        return activity.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public ChangeMapLocationActivity getContext() {
        return activity;
    }

    /**
     * Closes the screen through the activity's back handling rather than through navigateToBack;
     * the presenter uses this for the toolbar back button.
     */
    public void finishActivity() {
        activity.onBackPressed();
    }

    public void allowPermission() {
        activity.allowPermission();

    }

    public void navigateToBack() {
        activity.navigateToBack();
    }
}
