/*
 * Gives the maps presenter access to its hosting MapsActivity. It exposes the activity's injected
 * preferences and a network-availability Observable, and routes calls back to the activity's back
 * handling and location-change flow.
 */
package in.zaldavan.velstvl.screens.maps.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class MapsModel {

    private MapsActivity activity;

    public MapsModel(MapsActivity activity) {
        this.activity = activity;
    }

    public AppPref getAppPref() {
        // Reads the activity's injected field, which is null until injection has run.
        return activity.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public MapsActivity getContext(){
        return activity;
    }

    public void finishActivity() {
        // Uses back handling, so the presenter's handler callbacks are cleared before finishing.
        activity.onBackPressed();
    }

    public void callChangeMapLocation() {
        // Runs the permission check, which then opens the location picker.
        activity.callChangeMapLocation();
    }
}
