/*
 * Gives VoicePresenter access to the VoiceActivity it runs in: preferences, the context, a
 * network-state observable, navigation and the permission check. finishActivity goes through
 * onBackPressed, so closing the screen always releases the media players first.
 */
package in.zaldavan.velstvl.screens.voice.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class VoiceModel {

    private VoiceActivity activity;

    public VoiceModel(VoiceActivity context) {
        activity = context;
    }

    public AppPref getAppPref() {
        return activity.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public VoiceActivity getContext() {
        return activity;
    }

    public void finishActivity() {
        activity.onBackPressed();
    }

    public void navigateToWebUrl(String url, String title) {
        // The suffix is added as a further query parameter, so "page?id=5" becomes
        // "page?id=5&app=true".
        activity.navigateToWebUrl(url + "&app=true", title);
    }

    public void allowPermission(){
        activity.allowPermission();
    }

}
