/*
 * Runs an incoming-call screen that can light up and show over the lock screen. onCreate injects
 * the fields through the Dagger component, shows the injected view and hands control to
 * VoicePresenter. It then adds window flags and takes a screen wake lock, which it holds until
 * onDestroy. The presenter reaches back through VoiceModel to allowPermission. That starts the
 * storage check, and the EasyPermissions callbacks and onActivityResult end in presenter.playVoice
 * or another check. onBackPressed is the single exit: it releases both of the presenter's media
 * players and cancels its auto-finish timer before finishing.
 */
package in.zaldavan.velstvl.screens.voice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.voice.core.VoicePresenter;
import in.zaldavan.velstvl.screens.voice.core.VoiceView;
import in.zaldavan.velstvl.screens.voice.dagger.DaggerVoiceComponent;
import in.zaldavan.velstvl.screens.voice.dagger.VoiceModule;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.utils.StaticData;

import java.util.List;

import javax.inject.Inject;

import org.acra.ACRA;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class VoiceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    @Inject
    VoicePresenter presenter;
    @Inject
    public AppPref appPref;
    @Inject
    VoiceView view;
    /**
     * Both storage permissions are checked and requested together as one group, which is why
     * onPermissionsGranted expects two grants.
     */
    String voicePermissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PowerManager.WakeLock screenLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setContentView, because view and presenter are null until
        // this line runs. The module receives this activity.
        DaggerVoiceComponent.builder().appComponent(BaseApplication.getNetComponent()).voiceModule(new VoiceModule(this)).build().inject(this);
        setContentView(view.getView());
        // presenter.onCreate styles the screen from stored settings, decides voice or video from
        // the intent and starts the permission check.
        presenter.onCreate();
        Window window = getWindow();
        // These flags let the window appear over the lock screen, dismiss the keyguard and switch
        // the screen on.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A bright screen lock with ACQUIRE_CAUSES_WAKEUP wakes the device when acquired. It is
        // taken with no timeout, so it stays held until onDestroy releases it.
        screenLock = powerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP), "Tag");
        screenLock.acquire();
    }

    @Override
    public void onBackPressed() {
        // Each player is paused if playing, then released, then set to null. Presenter code treats
        // a null player as gone, and SeekBarUpdater stops posting once mediaPlayer is null.
        try {
            if (presenter.mediaPlayer != null) {
                if (presenter.mediaPlayer.isPlaying()) {
                    presenter.mediaPlayer.pause();
                }
                presenter.mediaPlayer.release();
                presenter.mediaPlayer = null;
            }
            if (presenter.ringtoneMediaPlayer != null) {
                if (presenter.ringtoneMediaPlayer.isPlaying()) {
                    presenter.ringtoneMediaPlayer.pause();
                }
                presenter.ringtoneMediaPlayer.release();
                presenter.ringtoneMediaPlayer = null;
            }
            // Cancels the 30-second timer from playVoice, which would otherwise call back into
            // this method after the screen has closed.
            presenter.removeHandler();
            finish();
        } catch (IllegalStateException e) {
            ACRA.getErrorReporter().handleException(new Exception("Error in Voice BackPress  " + e));
            finish();
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The lock is null only if onCreate never reached newWakeLock.
        if (screenLock != null) {
            screenLock.release();
        }
        super.onDestroy();
    }

    /**
     * VoiceModel calls this with "&app=true" already appended to the URL.
     */
    public void navigateToWebUrl(String url, String title) {
        Intent intent = new Intent(VoiceActivity.this, WebViewAllActivity.class);
        intent.putExtra(StaticData.WEB_VIEW_URL, url);
        intent.putExtra(StaticData.TITLE, title);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Public entry point for VoiceModel, which the presenter calls from onCreate.
     */
    public void allowPermission() {
        checkPermAndFill();
    }

    private boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * Casts context to Activity; every caller here passes this activity.
     */
    private void requestPermissions(Context context, String rationale, int requestCode, String... perm) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The code passed by checkPermAndFill. Fewer than two granted perms means storage is only
        // partly granted, so the request is made again.
        if (requestCode == StaticData.PERM_CODE) {
            if (perms.size() >= 2) {
                presenter.playVoice();
            } else {
                allowPermission();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The second test is true whenever either storage permission is still missing. So after a
        // denial the settings dialog opens, and the user's return is handled in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) || EasyPermissions.somePermissionDenied(VoiceActivity.this, voicePermissions)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void checkPermAndFill() {
        // When both are already granted, the voice starts with no prompt; otherwise the rationale
        // string is shown through EasyPermissions under PERM_CODE.
        if (hasPermissions(VoiceActivity.this, voicePermissions)) {
            presenter.playVoice();
        } else {
            String rationale = getResources().getString(R.string.voicePermission);
            requestPermissions(this, rationale, StaticData.PERM_CODE, voicePermissions);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code the settings screen from AppSettingsDialog returns with. Permissions
        // are checked again when the user comes back.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            allowPermission();
        }
    }
}
