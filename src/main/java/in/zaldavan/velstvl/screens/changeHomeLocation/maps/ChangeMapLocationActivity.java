/*
 * Screen for setting a home location on a map. In onCreate, Dagger injects a view, presenter and
 * AppPref, the view's root becomes the content, and the presenter is told of create and destroy.
 * Location access goes through EasyPermissions for fine and coarse location; once both are held,
 * the presenter fetches the current location. A menu item opens a dialog that sets
 * presenter.radiusInMeter between 100 and 10000 and then calls presenter.afterRadiusSelect.
 * navigateToBack returns a result flag to the caller.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationPresenter;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationView;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger.ChangeMapLocationModule;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger.DaggerChangeMapLocationComponent;
import in.zaldavan.velstvl.utils.StaticData;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ChangeMapLocationActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    @Inject
    ChangeMapLocationView view;
    @Inject
    ChangeMapLocationPresenter presenter;
    @Inject
    public AppPref appPref;

    /**
     * Both are checked and requested together, and allowPermission fetches only when all of them
     * are held.
     */
    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the next line reads view; the module receives this
        // activity.
        DaggerChangeMapLocationComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .changeMapLocationModule(new ChangeMapLocationModule(this))
                .build()
                .inject(this);
        setContentView(view.getView());
        // Called after setContentView, so the presenter starts with its view already in place.
        presenter.onCreate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * If both permissions are held, it fetches at once. Otherwise EasyPermissions asks under
     * request code StaticData.PERM_CODE, and a grant comes back through onPermissionsGranted.
     */
    public void allowPermission() {
        if (hasPermissions(this, perms)) {
            afterPermissionGranted();
        } else {
            requestPermissions(this, getString(R.string.rationale_permission),
                    StaticData.PERM_CODE, perms);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    private boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int rcCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, rcCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the StaticData.PERM_CODE request leads to the location fetch.
        if (requestCode == StaticData.PERM_CODE) {
            afterPermissionGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only when a permission was denied with "don't ask again" does it open the dialog leading
        // to the app's system settings; an ordinary denial does nothing more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void afterPermissionGranted() {
        presenter.onFetchGoogleMapCurrentLocation();
    }

    /**
     * Returns result code StaticData.MAP_CODE with mapLocationUpdate set to true, so the caller knows the
     * location changed.
     */
    public void navigateToBack() {
        Intent intent = new Intent();
        intent.putExtra(StaticData.MAP_LOCATION_UPDATE, true);
        // MAP_CODE is passed as the result code instead of RESULT_OK, so the caller must compare
        // against MAP_CODE.
        setResult(StaticData.MAP_CODE, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.radius_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // addRadius comes from radius_menu, inflated in onCreateOptionsMenu.
        if (item.getItemId() == R.id.addRadius) {
            callRadiusDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    public void callRadiusDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_radius_layout, null);
        builder.setView(dialogView);

        TextView confirmText = dialogView.findViewById(R.id.txtConfText);
        TextView yesText = dialogView.findViewById(R.id.txtYes);
        TextView noText = dialogView.findViewById(R.id.txtNo);
        EditText etRadius = dialogView.findViewById(R.id.etRadius);
        // Prefilled with the presenter's current radius as formatted by StaticData.decimalFormat.
        etRadius.setText(StaticData.decimalFormat(presenter.radiusInMeter));
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.show();
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty field is checked before parsing, so it gets its own message instead
                    // of the format error.
                    if (!etRadius.getText().toString().isEmpty()) {
                        double radius = Double.parseDouble(etRadius.getText().toString());
                        // Bounds are inclusive: 100 and 10000 are accepted, while 99.5 or 10001
                        // show the range toast and keep the dialog open.
                        if (radius >= 100 && radius <= 10000) {
                            presenter.radiusInMeter = radius;
                            presenter.afterRadiusSelect();
                            dialog.dismiss();
                        } else {
                            StaticData.toastShort(dialogView.getContext(), "Enter radius value between 100 to 10000");
                        }

                    } else {
                        StaticData.toastShort(dialogView.getContext(), "Enter radius value");
                    }
                } catch (NumberFormatException e) {
                    StaticData.toastShort(dialogView.getContext(), "Enter valid value");
                }
            }
        });
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
