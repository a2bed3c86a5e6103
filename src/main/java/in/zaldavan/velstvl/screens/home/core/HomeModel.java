/*
 * Wraps the home MainActivity so home-screen logic can reach preferences, network status and
 * screen navigation through one object. Every method delegates to the held activity, so the
 * activity must outlive this model.
 */
package in.zaldavan.velstvl.screens.home.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

public class HomeModel {
    private MainActivity activity;

    public HomeModel(MainActivity activity) {
        this.activity = activity;
    }


    public AppPref getAppPref() {
        return activity.appPref;
    }

    /**
     * Returns the StaticUtils observable built from the activity; nothing is cached here, so each
     * call asks again.
     */
    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public MainActivity getContext() {
        return activity;
    }

    public void finishActivity(){
        activity.finish();
    }

    public void navigateToInfoList(String title, String mode,String cls){
        activity.navigateToInfoList(title,mode,cls);
    }

    public void navigateToMap(String cls,String title){
        activity.navigateToMap(cls,title);
    }

    /**
     * Appends "&app=true" without checking for an existing query string, so a url like page?id=5
     * becomes page?id=5&app=true.
     */
    public void navigateToWebUrl(String url,String title){
        activity.navigateToWebUrl(url+"&app=true",title);
    }
}
