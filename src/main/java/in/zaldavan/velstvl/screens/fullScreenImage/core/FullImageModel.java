package in.zaldavan.velstvl.screens.fullScreenImage.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Thin accessor over the activity's fields. Each getter reads the field at call time, so callers
 * see the activity's current imageList and pos, not a copy taken at construction.
 */
public class FullImageModel {

    private FullImageActivity splashContext;

    public FullImageModel(FullImageActivity splashContext) {
        this.splashContext = splashContext;
    }


    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public FullImageActivity getContext() {
        return splashContext;
    }

    public ArrayList<MediaCommonModel> getImageList() {
        return splashContext.imageList;
    }

    public int getPos() {
        return splashContext.pos;
    }

    public void finishActivity() {
        splashContext.finish();
    }
}
