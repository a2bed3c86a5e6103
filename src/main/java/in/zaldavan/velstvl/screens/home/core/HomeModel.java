package in.zaldavan.velstvl.screens.home.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

/**
 * Thin model that delegates to MainActivity and keeps a reference to it for its whole lifetime.
 */
public class HomeModel {
    private MainActivity splashContext;

    public HomeModel(MainActivity splashContext) {
        this.splashContext = splashContext;
    }


    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public MainActivity getContext() {
        return splashContext;
    }

    public void finishActivity(){
        splashContext.finish();
    }

    public void navigateToInfoList(String title, String date,String cat_id){
        splashContext.navigateToInfoList(title,date,cat_id);
    }

    public void navigateToMap(String lat,String lng){
        splashContext.navigateToMap(lat,lng);
    }

    public void navigateToWebUrl(String url,String title){
        // Appended with '&', so the url is expected to carry a query already, e.g. "page?id=5"
        // becomes "page?id=5&app=true".
        splashContext.navigateToWebUrl(url+"&app=true",title);
    }
}
