/*
 * Screen activity that wires its view and presenter through a Dagger component, shows the view's
 * root as its content and hands startup to the presenter. It opens the full-image screen with the
 * presenter's image list and a chosen position. When the screen pauses, it stops any audio that is
 * playing by reaching through the presenter to its adapter.
 */
package in.zaldavan.velstvl.screens.infoView;

import android.content.Intent;
import android.os.Bundle;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.infoView.core.InfoView;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewPresenter;
import in.zaldavan.velstvl.screens.infoView.dagger.DaggerInfoViewComponent;
import in.zaldavan.velstvl.screens.infoView.dagger.InfoViewModule;
import in.zaldavan.velstvl.utils.StaticData;

import javax.inject.Inject;

public class InfoViewActivity extends BaseActivity {
    @Inject
    InfoView view;

    @Inject
    InfoViewPresenter presenter;

    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the next two lines, since view and presenter stay null
        // until inject fills them. The module is built around this activity instance.
        DaggerInfoViewComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .infoViewModule(new InfoViewModule(InfoViewActivity.this))
                .build().inject(InfoViewActivity.this);
        setContentView(view.getView());
        presenter.onCreate();
    }

    /**
     * Method to navigate to fullImage Screen
     *
     * @param pos position of the selected image
     */
    public void navigateToFullImage(int pos) {
        Intent intent = new Intent(this, FullImageActivity.class);
        intent.putExtra(StaticData.POS, pos);
        // The whole list travels with the index, so the next screen gets both the images and which
        // one was picked.
        intent.putParcelableArrayListExtra(StaticData.IMAGE_LIST, presenter.imageList);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Playback is reset before the superclass pause runs, so audio does not keep going once
        // the screen leaves the foreground.
        resetAudioView();
        super.onPause();
    }

    public void resetAudioView() {
        // Nothing happens unless the adapter exists, has a player and that player is playing, so a
        // paused or missing player is left as is. After release the rows are rebound so their
        // play/pause state matches the model.
        if (presenter.infoDetailsAdapter != null && presenter.infoDetailsAdapter.mediaPlayer != null) {
            if (presenter.infoDetailsAdapter.mediaPlayer.isPlaying()) {
                presenter.infoDetailsAdapter.release();
                presenter.infoDetailsAdapter.notifyDataSetChanged();
            }
        }
    }
}
