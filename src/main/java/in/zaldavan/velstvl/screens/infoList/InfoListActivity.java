/*
 * An Android screen that builds its view, presenter and preference store through a Dagger
 * component, then hands the layout and startup over to the presenter. The presenter and view call
 * back into it to open a full-screen image, to open a detail screen, or to confirm a status update
 * through a dialog coloured from a button object, where Yes triggers the presenter's update call.
 * Any audio playing in the presenter's adapter is released when the screen pauses. Pull-to-refresh
 * is switched on or off by the reported network state each time the screen resumes.
 */
package in.zaldavan.velstvl.screens.infoList;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.infoDetailsModel.InfoDetailsModel;
import in.zaldavan.velstvl.apiModel.preLogin.Button;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.infoList.core.InfoListPresenter;
import in.zaldavan.velstvl.screens.infoList.core.InfoListView;
import in.zaldavan.velstvl.screens.infoList.dagger.DaggerInfoListComponent;
import in.zaldavan.velstvl.screens.infoList.dagger.InfoListModule;
import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class InfoListActivity extends BaseActivity {
    @Inject
    InfoListView view;
    @Inject
    InfoListPresenter presenter;
    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setContentView and presenter.onCreate, because both read the
        // injected fields and would meet null otherwise. The module receives this activity so the
        // graph can refer to it.
        DaggerInfoListComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .infoListModule(new InfoListModule(this))
                .build()
                .inject(InfoListActivity.this);
        setContentView(view.getView());
        presenter.onCreate();
        // This is a static field, so the value stays set for the whole process after this screen
        // closes.
        RetrofitProvider.isCacheShow = true;
    }

    /**
     * The full-image screen always receives a one-element list holding only imageUrl, while pos is
     * passed through unchanged.
     */
    public void navigateToFullImage(int pos, String imageUrl) {
        Intent intent = new Intent(InfoListActivity.this, FullImageActivity.class);
        intent.putExtra(StaticData.POS, pos);
        ArrayList<MediaCommonModel> imgList = new ArrayList<>();
        // Only the third constructor argument carries data here; the other three are empty
        // strings.
        imgList.add(new MediaCommonModel("", "", imageUrl, ""));
        intent.putParcelableArrayListExtra(StaticData.IMAGE_LIST, imgList);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToInfoView(final InfoDetailsModel infoListModels) {
        Intent i = new Intent(InfoListActivity.this, InfoViewActivity.class);
        i.putExtra(StaticData.INFO_LIST, infoListModels);
        // The title is read from the presenter's public field at tap time, so it is whatever the
        // presenter last set.
        i.putExtra(StaticData.TITLE, presenter.title);
        navigateToDifferentScreen(i, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Audio is released only when the adapter exists, has a player, and that player is playing.
     * notifyDataSetChanged then rebinds every row so the rows reflect the released player.
     */
    public void resetAudioView() {
        if (presenter.infoDetailsAdapter != null
                && presenter.infoDetailsAdapter.mediaPlayer != null
                && presenter.infoDetailsAdapter.mediaPlayer.isPlaying()) {
            presenter.infoDetailsAdapter.release();
            presenter.infoDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause so audio stops whenever the screen leaves the foreground,
        // including on back navigation.
        resetAudioView();
        super.onPause();
    }

    /**
     * The three text colours are strings taken from btnObj and parsed with Color.parseColor. The
     * prompt text is used as a key into the cached pre-login string map; if there is no model or
     * no entry for that key, the layout's default text stays.
     */
    public void callConfirmDialog(final int pos, Button btnObj) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(InfoListActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_status_update, null);
        dialogBuilder.setView(dialogView);
        TextView txtConfText = dialogView.findViewById(R.id.txtConfText);
        TextView txtYes = dialogView.findViewById(R.id.txtYes);
        TextView txtNo = dialogView.findViewById(R.id.txtNo);
        txtConfText.setTextColor(Color.parseColor(btnObj.getPrompttxtcolor()));
        txtYes.setTextColor(Color.parseColor(btnObj.getYescolor()));
        txtNo.setTextColor(Color.parseColor(btnObj.getNocolor()));
        PreLoginModel preLoginModel = PrefsUtils.getPreLoginModel();
        if (preLoginModel != null) {
            if (preLoginModel.getStringHashMap().get(btnObj.getPrompttxt()) != null) {
                txtConfText.setText(preLoginModel.getStringHashMap().get(btnObj.getPrompttxt()));
            }
        }
        AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // Yes passes pos to the presenter's status update before closing the dialog; No only
        // closes it.
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.callStatusUpdateApi(pos);
                alertDialog.dismiss();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is re-checked on every resume, so refresh is re-enabled once the network returns
        // and disabled while it is absent.
        if (view.refreshLayout != null)
            if (StaticUtils.isConnectingToInternet(getApplicationContext())) {
                view.refreshLayout.setEnabled(true);
            } else {
                view.refreshLayout.setEnabled(false);
            }
    }
}
