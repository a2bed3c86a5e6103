/*
 * On create, the activity injects its view, presenter and AppPref through a component built from
 * the app component and this activity, then sets the view as its content. It then loads the image
 * list and the starting index from the launching intent into public fields, and only after that
 * calls presenter.onCreate, so those fields are already filled when the presenter starts.
 */
package in.zaldavan.velstvl.screens.fullScreenImage;

import android.content.Intent;
import android.os.Bundle;

import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImagePresenter;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageView;
import in.zaldavan.velstvl.screens.fullScreenImage.dagger.DaggerFullImageComponent;
import in.zaldavan.velstvl.screens.fullScreenImage.dagger.FullImageModule;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.utils.StaticData;

import java.util.ArrayList;

import javax.inject.Inject;

public class FullImageActivity extends BaseActivity {
    @Inject
    FullImageView view;
    @Inject
    FullImagePresenter presenter;

    public ArrayList<MediaCommonModel> imageList;
    public int pos = 0;

    @Inject
    public AppPref appPref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: view stays null until inject runs, and setContentView needs
        // it.
        DaggerFullImageComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .fullImageModule(new FullImageModule(this))
                .build().inject(this);

        setContentView(view.getView());

        Intent intent = getIntent();
        // imageList is null if the intent carries no such extra, while pos falls back to 0 when
        // its extra is absent.
        imageList = intent.getParcelableArrayListExtra(StaticData.IMAGE_LIST);
        pos = intent.getIntExtra(StaticData.POS, 0);

        presenter.onCreate();
    }
}
