/*
 * Gives the presenter narrow access to the LoginActivity it was built with: preferences, context,
 * the network check, finishing, and the two navigation calls. Each method delegates straight to
 * that activity.
 */
package in.zaldavan.velstvl.screens.login.core;

import in.zaldavan.velstvl.apiModel.login.StudentModel;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class LoginModel {
    private LoginActivity activity;

    public LoginModel(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads appPref when called, so it returns null before the activity has been injected.
     */
    public AppPref getAppPref(){
        return activity.appPref;
    }

    /**
     * Runs the observable network check from StaticUtils with the activity as context.
     */
    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public LoginActivity getContext() {
        return activity;
    }

    public void finishActivity() {
        activity.finish();
    }

    public void navigateToMainActivity(StudentModel studentModel) {
        activity.navigateToMainActivity(studentModel);
    }

    public void navigateToWebUrl(String webUrl) {
        activity.navigateToWebUrl(webUrl);
    }
}
