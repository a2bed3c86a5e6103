/*
 * Gives the presenter read access to state kept on the full-screen image activity, namely its
 * preferences, image list and starting position, plus a way to close it. Each getter reads the
 * activity field at call time, so nothing is copied when the model is built.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.core;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

public class FullImageModel {

    private FullImageActivity activity;

    public FullImageModel(FullImageActivity activity) {
        this.activity = activity;
    }


    public AppPref getAppPref() {
        return activity.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public FullImageActivity getContext() {
        return activity;
    }

    public ArrayList<MediaCommonModel> getImageList() {
        return activity.imageList;
    }

    public int getPos() {
        return activity.pos;
    }

    public void finishActivity() {
        activity.finish();
    }
}
