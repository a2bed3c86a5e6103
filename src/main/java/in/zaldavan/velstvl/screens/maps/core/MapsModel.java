package in.zaldavan.velstvl.screens.maps.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

/**
 * Wraps MapsActivity to expose its preferences, network state and navigation.
 */
public class MapsModel {

    private MapsActivity splashContext;

    public MapsModel(MapsActivity activity) {
        splashContext = activity;
    }

    public AppPref getAppPref() {
        // Null until the activity has been injected.
        return splashContext.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public MapsActivity getContext(){
        return splashContext;
    }

    public void finishActivity() {
        // Goes through onBackPressed, so pending handler callbacks are cleared before the back
        // action runs.
        splashContext.onBackPressed();
    }

    public void callChangeMapLocation() {
        splashContext.callChangeMapLocation();
    }
}
