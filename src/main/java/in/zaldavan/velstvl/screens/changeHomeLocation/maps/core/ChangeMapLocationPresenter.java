/*
 * Drives the home-location picker. onCreate reads the class value and the radius from the
 * launching intent and styles the toolbar. onFetchGoogleMapCurrentLocation loads the map, and once
 * the map is ready a location client is built whose first fix centres the camera and shows the pin
 * and the done button. After that, every camera stop records the map centre as the chosen point
 * and redraws a radius circle around it. Pressing done sends the user, class, token, point and
 * radius in kilometres to the server, and the screen returns on HTTP 200. The map, the client and
 * the chosen point are fields set along this chain, so each later step relies on the earlier ones
 * having run.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.core;

import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.datalayers.retrofit.ApiInterface;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.acra.ACRA;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeMapLocationPresenter implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    LocationRequest mLocationRequest;
    /**
     * Camera target at the last camera stop. It stays null until the first stop after a fix, and
     * the done button does nothing while it is null.
     */
    LatLng pinLatLangitude;
    PreLoginModel preLoginModel;
    public Handler handler;
    public Runnable runnable;
    /**
     * Class value from the intent, sent unchanged as the "class" parameter.
     */
    String cls = "";
    /**
     * Circle radius in metres. onCreate replaces the 400 default with the intent extra, which
     * falls back to 0 when absent; afterRadiusSelect reads whatever value the field holds at that
     * moment.
     */
    public double radiusInMeter = 400;
    /**
     * Screen width in pixels, used only by getZoomLevel to fit the radius on screen.
     */
    int width = 0;
    private GoogleMap mMap;
    private ChangeMapLocationModel model;
    private ChangeMapLocationView view;
    private CompositeDisposable subscriptions;
    private boolean isIntentStart = false;

    public ChangeMapLocationPresenter(ChangeMapLocationModel model, ChangeMapLocationView
            view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * Subscribes to clicks first, because the view's PublishSubject drops any click emitted before
     * a subscriber exists. It then styles the toolbar and reads the extras. preLoginModel must be
     * loaded here, since drawCircle parses its colours directly. The method ends by asking the
     * activity for permission; the map loads only when onFetchGoogleMapCurrentLocation is called.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setupToolbar();
        cls = model.getContext().getIntent().getStringExtra(StaticData.CLS);
        radiusInMeter = model.getContext().getIntent().getDoubleExtra(StaticData.RADIUS, 0);
        preLoginModel = PrefsUtils.getPreLoginModel();
        width = model.getContext().getResources().getDisplayMetrics().widthPixels;
        model.allowPermission();
    }


    /**
     * Requires the activity layout to hold a SupportMapFragment with the id map; getMapAsync then
     * calls back onMapReady.
     */
    private void loadMapData() {
        SupportMapFragment mapFragment = (SupportMapFragment) model.getContext().getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Colours come from the stored PreLoginModel as colour strings, and Color.parseColor throws
     * IllegalArgumentException on one it cannot parse. Without a stored model the toolbar keeps
     * its layout defaults.
     */
    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.homelocation));
        PreLoginModel preloginModel = PrefsUtils.getPreLoginModel();
        if (preloginModel != null) {
            Window window = model.getContext().getWindow();

            // setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                window.setStatusBarColor(Color.parseColor(preloginModel.getNotchcolor()));

            }
            view.tbMain.setBackgroundColor(Color.parseColor(preloginModel.getToolbarColor23()));
            view.tvToolbarTitle.setTextColor(Color.parseColor(preloginModel.getTxtToolbar24()));
            view.cvDone.setCardBackgroundColor(Color.parseColor(preloginModel.getGpsbtncolor()));
            Glide.with(model.getContext()).load(ApiUtils.getFullUrl(preloginModel.getGpspin())).into(view.ivpin);
        }

    }

    /**
     * Maps click ids from the view. Back finishes the activity; done submits only once a centre
     * point has been recorded, so taps before the first camera stop are ignored.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(viewId -> {
                    switch (viewId) {
                        case R.id.back:
                            model.finishActivity();
                            break;
                        case R.id.cvDone:
                            if (pinLatLangitude != null)
                                callHomeLocationPutApi();
                            break;

                    }
                });
    }

    /**
     * Builds form parameters from preferences and the chosen point. For example, a point at 12.5,
     * 77.6 with a 400 m radius sends home "12.5,77.6" and radius "0.4". The progress overlay is
     * shown only on the online path, and both callbacks hide it.
     */
    private void callHomeLocationPutApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            HashMap<String, String> params = new HashMap<>();
            view.showProgress();
            params.put("user", PrefsUtils.getCurrentUser());
            params.put("class", cls);
            params.put("token", String.valueOf(PrefsUtils.getToken()));
            params.put("home", pinLatLangitude.latitude + "," + pinLatLangitude.longitude);
            params.put("radius", String.valueOf(meterToKm(radiusInMeter)));
            ApiInterface service = RetrofitProvider.createService(ApiInterface.class);
            retrofit2.Call<ResponseBody> call = service.updateHomeLocation(params);
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                    // Only logs whether OkHttp served the reply from the network or from cache;
                    // every HTTP status then goes on to parseMapResponse.
                    if (response.raw().networkResponse() != null) {
                        Log.d("RESPONSETYPE", "Network Response");
                    } else {
                        if (response.raw().cacheResponse() != null && response.raw().networkResponse() == null) {
                            Log.d("RESPONSETYPE", "Cache Response");
                        }
                    }
                    parseMapResponse(response);

                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {


                    // Connectivity is checked again at failure time to choose between an offline
                    // hint and a generic error, which is also reported to ACRA with the request
                    // URL.
                    if (!StaticUtils.isConnectingToInternet(model.getContext())) {
                        Toast.makeText(model.getContext(), "Data offline not available so enable your internet connectivity", Toast.LENGTH_SHORT).show();
                    } else {
                        String errorMessage = t.getMessage();
                        t.printStackTrace();
                        Log.i("Constraints", "onFailure: " + errorMessage);
                        Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                        ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    }

                    view.hideProgress();
                }
            });

        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any code other than 200, including other 2xx codes such as 201 or 204, is shown as an error
     * and leaves the screen open.
     */
    private void parseMapResponse(Response<ResponseBody> response) {
        view.hideProgress();
        try {

            // Success is status 200; the reason phrase is not read, since HTTP/2 sends none.
            if (response.code() == 200) {
                StaticData.toastShort(model.getContext(), "Home location added successfully");
                model.navigateToBack();
            } else {
                Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Disposing the composite ends the click subscription. removeLocationUpdates is guarded by
     * isConnected because the fused API needs a connected client.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        // A screen closed before its first fix still has location updates to stop.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Enables the zoom and my-location buttons, then builds the location client. Because the
     * client is created only here, no fix can arrive before mMap is set, and onLocationChanged
     * relies on that.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL); // setting map type as Normal type which is a basic type
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        buildGoogleApiClient();


    }

    public void onFetchGoogleMapCurrentLocation() {
        loadMapData();
    }


    private void addMarker() {

    }

    private void getCurrentLocation() {

    }


    /**
     * Registers this presenter for both connection callbacks. connect is asynchronous and leads to
     * onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(model.getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();
    }


    /**
     * Requests updates every second at balanced power priority. onLocationChanged removes them
     * after the first fix, so in effect this is a one-shot request. No permission check is made
     * here; the fused API throws SecurityException unless location permission is already granted.
     */
    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }


    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Handles the first fix: stores it, stops further updates, animates the camera to it at a zoom
     * that fits the radius, reveals the pin and the done button, and draws the initial circle.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        builder.include(latLng);
        builder.build();
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);

        //stop location updates
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)      // Sets the center of the map to location user
                .zoom(getZoomLevel(radiusInMeter, width))
                .tilt(1)
                .build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        view.ivpin.setVisibility(View.VISIBLE);
        view.cvDone.setVisibility(View.VISIBLE);

        drawCircle(latLng, radiusInMeter);
        // Each camera stop, whether from this animation or from the user dragging, clears the map
        // and redraws the circle at the new centre, which becomes the point sent on done. Clearing
        // first keeps only one circle on the map.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                mMap.clear();
                //get latlng at the center

                pinLatLangitude = mMap.getCameraPosition().target;
                Log.d("LATLANG", pinLatLangitude.latitude + "   " + pinLatLangitude.longitude);

                drawCircle(pinLatLangitude, radiusInMeter);
            }
        });
    }

    /**
     * Redraws the circle and re-zooms around the existing point after radiusInMeter has changed;
     * before the first camera stop there is no point and nothing happens. The animation ends in
     * another camera stop, which redraws at the same centre.
     */
    public void afterRadiusSelect() {
        if (pinLatLangitude != null) {
            mMap.clear();
            drawCircle(pinLatLangitude, radiusInMeter);
            //move to home
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(pinLatLangitude)      // Sets the center of the map to location user
                    .zoom(getZoomLevel(radiusInMeter, width))
                    .tilt(1)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


        }
    }

    /**
     * The circle's size comes from the radiusInMeter field and its colours from preLoginModel; the
     * stroke width is in screen pixels.
     */
    private void drawCircle(LatLng point, double radius) {

        // Instantiating CircleOptions to draw a circle around the point
        CircleOptions circleOptions = new CircleOptions();

        // Specifying the center of the circle
        circleOptions.center(point);

        // Radius of the circle
        circleOptions.radius(radiusInMeter);

        // Border color of the circle
        circleOptions.strokeColor(Color.parseColor(preLoginModel.getStrokeHomeRadius21()));

        // Fill color of the circle
        circleOptions.fillColor(Color.parseColor(preLoginModel.getBgHomeRadius20()));

        // Border width of the circle
        circleOptions.strokeWidth(5);

        // Adding the circle to the GoogleMap
        mMap.addCircle(circleOptions);

    }

    /**
     * Each zoom step halves the metres per pixel, so around zoom 16 the radius is fitted to a
     * third of the screen width. For a width of 1080 and a radius of 400: 400 / 360 ≈ 1.11, log2 ≈
     * 0.15, and 16 − 0.15 = 15.85, which is truncated to 15 and returned as 15.5. A radius of 800
     * gives 14.85, so 14.5.
     */
    public float getZoomLevel(double radius, int displayWidth) {
        double zoomLevel;
        // displayWidth / 3 is integer division, so a width of 1080 gives 360.
        zoomLevel = 16 - Math.log(radius / (displayWidth / 3)) / Math.log(2);
        return (int) zoomLevel + 0.5f;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Converts the radius for the request parameter; 400 becomes 0.4.
     */
    public double meterToKm(double meters) {
        return meters / 1000;
    }


}
