package in.zaldavan.velstvl.screens.login.core;

import in.zaldavan.velstvl.apiModel.login.StudentModel;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class LoginModel {
    private LoginActivity splashContext;

    public LoginModel(LoginActivity splashContext) {
        this.splashContext = splashContext;
    }

    public AppPref getAppPref(){
        return splashContext.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public LoginActivity getContext() {
        return splashContext;
    }

    public void finishActivity() {
        splashContext.finish();
    }

    public void navigateToMainActivity(StudentModel studentModel) {
        splashContext.navigateToMainActivity(studentModel);
    }

    public void navigateToWebUrl(String webUrl) {
        splashContext.navigateTowebUrl(webUrl);
    }
}
