/*
 * Hosts the home screen: on creation a Dagger component supplies the view, presenter and
 * preferences, the view becomes the content, and the presenter starts. Navigation helpers pack
 * extras into an Intent and open the info list, map or web screen with the same slide animation.
 * The view's blur layout runs only between onStart and onStop. Once the presenter's resume flag is
 * set, each resume re-calls its student API when online. On API 23 and above, a dialog asks for
 * the draw-over-other-apps permission if it is not yet granted.
 */
package in.zaldavan.velstvl.screens.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.home.core.HomePresenter;
import in.zaldavan.velstvl.screens.home.core.HomeView;
import in.zaldavan.velstvl.screens.home.dagger.DaggerHomeComponent;
import in.zaldavan.velstvl.screens.home.dagger.HomeModule;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;

import javax.inject.Inject;

public class MainActivity extends BaseActivity {


    @Inject
    HomeView view;
    @Inject
    HomePresenter presenter;

    @Inject
    public AppPref appPref;


    public MainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before view and presenter are used on the next lines, or both are
        // still null.
        DaggerHomeComponent.builder().appComponent(BaseApplication.getNetComponent()).homeModule
                (new HomeModule(this)).build().inject(this);
        setContentView(view.getView());
        presenter.onCreate();
        callDrawOverTheAppDialog();
    }

    /**
     * The key names must match what the target screen reads.
     */
    public void navigateToInfoList(String title, String mode, String cls) {
        // The false argument and the two animation ids are passed on to navigateToDifferentScreen
        // in BaseActivity.
        Intent intent = new Intent(this, InfoListActivity.class);
        intent.putExtra(StaticData.TITLE, title);
        intent.putExtra(StaticData.MODE, mode);
        intent.putExtra(StaticData.CLS, cls);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * This follows the same pattern as navigateToInfoList, but sends only the class name and
     * title, to MapsActivity.
     */
    public void navigateToMap(String cls, String title) {
        Intent intent = new Intent(this, MapsActivity.class);
        intent.putExtra(StaticData.CLS, cls);
        intent.putExtra(StaticData.TITLE, title);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }


    /**
     * The page to load is sent under WEB_VIEW_URL, together with the title.
     */
    public void navigateToWebUrl(String url, String title) {
        Intent intent = new Intent(this, WebViewAllActivity.class);
        intent.putExtra(StaticData.WEB_VIEW_URL, url);
        intent.putExtra(StaticData.TITLE, title);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Blurring starts here and is paused in onStop, so it runs only while the activity is
        // visible. It is paused before super.onStop.
        view.blurLayout.startBlur();
    }

    @Override
    protected void onStop() {
        view.blurLayout.pauseBlur();
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        // The back press is handed to BaseActivity's onBackPressFromActivity with true.
        onBackPressFromActivity(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the presenter's IS_RESUME flag is false, a resume only sets it to true. Once it is
        // true, every resume, such as returning from another screen, calls callChangeStudentApi.
        if (!presenter.IS_RESUME) {
            presenter.IS_RESUME = true;
        } else {
            // The current user is passed as both the first and the third argument, along with the
            // stored token and Firebase token. A resume while offline skips the call and does not
            // retry it.
            if (StaticUtils.isConnectingToInternet(getApplicationContext()))
                presenter.callChangeStudentApi(PrefsUtils.getCurrentUser(), PrefsUtils.getToken(), PrefsUtils.getCurrentUser(), PrefsUtils.getFireBaseToken(), true);

        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the request code passed to startActivityForResult in
        // callDrawOverTheAppDialog.
        if (requestCode == StaticData.DRAW_OVERLAY) {
            // canDrawOverlays exists only from API 23, hence the version check. The toast shows
            // when the permission is still not granted on return from the settings screen.
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(this)) {
                    StaticData.toastShort(getApplicationContext(), "You can now apply draw over the app permission.");
                }
            }
        }
    }


    /**
     * Called from onCreate. Below API 23, or when the permission is already granted, it does
     * nothing.
     */
    public void callDrawOverTheAppDialog() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                View dialogview = getLayoutInflater().inflate(R.layout.dialog_draw_overtheapp_layout, null);
                builder.setView(dialogview);
                TextView txtConfText = dialogview.findViewById(R.id.txtConfText);
                TextView txtYes = dialogview.findViewById(R.id.txtYes);
                TextView txtNo = dialogview.findViewById(R.id.txtNo);

                final AlertDialog dialog = builder.create();
                // Makes the window background transparent so only the custom layout's own
                // background is drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Back and outside taps cannot close the dialog, so only the Yes or No button
                // dismisses it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);


                txtYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system overlay-permission page for this package. The result
                        // comes back to onActivityResult under DRAW_OVERLAY.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, StaticData.DRAW_OVERLAY);
                        dialog.dismiss();
                    }
                });
                txtNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        }
    }
}
