/*
 * Thin adapter over the splash activity: the presenter reaches the screen's context, preference
 * store, network check, navigation and finishing only through these methods, each forwarding to
 * the held activity.
 */
package in.zaldavan.velstvl.screens.splash.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class SplashModel {

    private SplashActivity splashContext;

    public SplashModel(SplashActivity splashContext) {
        this.splashContext = splashContext;
    }

    /**
     * Package-private, so only the splash core package can ask for the network observable.
     */
    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public SplashActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    public void navigateToMainScreen() {
        splashContext.navigateToMainScreen();
    }

    public void finishActivity() {
        splashContext.finish();
    }
}
