package in.zaldavan.velstvl.screens.maps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.screens.maps.core.MapsPresenter;
import in.zaldavan.velstvl.screens.maps.core.MapsView;
import in.zaldavan.velstvl.screens.maps.dagger.DaggerMapsComponent;
import in.zaldavan.velstvl.screens.maps.dagger.MapsModule;
import in.zaldavan.velstvl.utils.StaticData;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MapsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    @Inject
    MapsPresenter presenter;
    @Inject
    MapsView view;
    @Inject
    public AppPref appPref;

    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before view and presenter are touched, or both are still null.
        DaggerMapsComponent.builder().appComponent(BaseApplication.getNetComponent())
                .mapsModule(new MapsModule(this))
                .build().inject(this);

        // The view is attached before presenter.onCreate runs.
        setContentView(view.getView());
        presenter.onCreate();

    }

    @Override
    public void onBackPressed() {
        // Drops every pending callback and message on the presenter's handler, so none fires after
        // leaving.
        presenter.handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Location permission is checked or requested before the picker opens.
     */
    public void callChangeMapLocation() {
        allowPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code used by callMapIntent; missing data counts as no update.
        if (requestCode == StaticData.MAP_CODE) {
            if (data != null) {
                boolean mapLocationUpdate = data.getBooleanExtra(StaticData.MAP_LOCATION_UPDATE, false);
                if (mapLocationUpdate)
                    presenter.afterUpdateLocation(true);
                else
                    presenter.afterUpdateLocation(false);
            } else {
                presenter.afterUpdateLocation(false);
            }
        }
    }

    /**
     * Both fine and coarse location must be held; otherwise EasyPermissions asks for them with
     * request code StaticData.PERM_CODE.
     */
    public void allowPermission() {
        if (hasPermissions(this, perms)) {
            // Already have permission, do the thing
            afterPermissionGranted();
        } else {
            // Do not have permissions, request them now
            requestPermissions(this, getString(R.string.rationale_permission),
                    StaticData.PERM_CODE, perms);
        }
    }


    private boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the StaticData.PERM_CODE request opens the picker; other codes are ignored.
        if (requestCode == StaticData.PERM_CODE)
            afterPermissionGranted();
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    private void afterPermissionGranted() {
        callMapIntent();
    }

    private void callMapIntent() {
        // Pending handler work is cleared before going to the picker screen.
        presenter.handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(MapsActivity.this, ChangeMapLocationActivity.class);
        // The picker receives the presenter's cls and radius in meters; its result comes back to
        // onActivityResult with code StaticData.MAP_CODE.
        intent.putExtra(StaticData.CLS, presenter.cls);
        intent.putExtra(StaticData.RADIUS, presenter.radiusInMeter);
        startActivityForResult(intent, StaticData.MAP_CODE);
    }
}
