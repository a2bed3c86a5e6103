package in.zaldavan.velstvl.screens.changeHomeLocation.maps.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

/**
 * Thin bridge that gives the presenter the activity, its preferences and its navigation actions.
 */
public class ChangeMapLocationModel {

    private ChangeMapLocationActivity splashContext;

    public ChangeMapLocationModel(ChangeMapLocationActivity splashContext) {
        this.splashContext = splashContext;
    }


    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public ChangeMapLocationActivity getContext() {
        return splashContext;
    }

    /**
     * Closing goes through onBackPressed, so it follows the activity's own back handling.
     */
    public void finishActivity() {
        splashContext.onBackPressed();
    }

    public void allowPermission() {
        splashContext.allowPermission();

    }

    public void navigateToBack() {
        splashContext.navigateToBack();
    }
}
