/*
 * Shows a pickup bus, a drop bus and a home point fetched from the server on a map, and keeps them
 * refreshed. onCreate subscribes to view clicks, styles the toolbar from the stored PreLoginModel,
 * reads the class extra and makes the first API call. A 200 response is parsed by Gson into
 * mapMarkerModel. On that first call the map fragment is asked for its GoogleMap, and onMapReady
 * draws the markers and starts a Handler loop that calls the API again every delay milliseconds.
 * Later responses only redraw through addMarker, whose camera step depends on clickType, which
 * marker and map clicks set. onDestroy disposes the click subscription and stops the loop.
 */
package in.zaldavan.velstvl.screens.maps.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.mapModel.MapMarkerModel;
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
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the map's ready callback itself, so getMapAsync(this) in loadMapData routes the ready
 * map back into onMapReady.
 */
public class MapsPresenter implements OnMapReadyCallback {

    private MapsModel model;
    private MapsView view;
    private CompositeDisposable subscriptions;

    private boolean isIntentStart = false;

    /**
     * Read from the launching Intent's CLS extra in onCreate and sent as the "class" field of
     * every map request; it becomes null if the extra is absent, replacing the empty default.
     */
    public String cls = "";
    /**
     * Refresh interval in milliseconds for postDelayed: 10000 gives one refresh attempt every 10
     * seconds.
     */
    int delay = 10000;
    /**
     * handler and runnable stay null until onMapReady creates them, which is why onDestroy checks
     * handler first.
     */
    public Handler handler;
    public Runnable runnable;
    /**
     * Assigned only in onMapReady; addMarker draws on it.
     */
    private GoogleMap mMap;
    /**
     * Latest parsed response, replaced on each successful call and read by addMarker and the
     * marker click listener.
     */
    MapMarkerModel mapMarkerModel;
    /**
     * addMarker reuses markerLatLng for each point in turn; targetLatLng keeps the selected bus
     * position for centring the camera.
     */
    LatLng markerLatLng, targetLatLng;
    /**
     * Home radius in metres, e.g. a homeradius of "1.5" gives 1500.0. It stays 0.0 until a
     * response has a non-empty radius, and keeps its last value when later radii are empty.
     */
    public double radiusInMeter = 0.0;
    /**
     * Loaded in onCreate; drawCircle and getBitmapMarker take their colours from it.
     */
    PreLoginModel preLoginModel;

    /**
     * Selection state for addMarker: 0 none (map tapped), 1 pickup bus, 2 drop bus, 3 any other
     * marker. It persists across refreshes, so a selected bus is recentred and its info window
     * reopened after each redraw.
     */
    int clickType = 0;

    /**
     * Only stores its collaborators; nothing starts until onCreate is called.
     */
    public MapsPresenter(MapsModel model, MapsView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * cls and preLoginModel are set before callMapApi because the request sends cls and the
     * drawing that follows the response reads preLoginModel's colours.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());

        setupToolbar();

        cls = model.getContext().getIntent().getStringExtra(StaticData.CLS);
        preLoginModel = PrefsUtils.getPreLoginModel();
        callMapApi(true);
    }

    /**
     * Posts user, class and token to getBusDetails asynchronously. isFirstTimeCall decides whether
     * the progress overlay is shown and hidden and whether the map still has to be requested;
     * refresh calls show nothing but toasts on failure.
     */
    private void callMapApi(boolean isFirstTimeCall) {
        if (isFirstTimeCall)
            view.showProgress();
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("user", PrefsUtils.getCurrentUser());
        requestBody.put("class", cls);
        requestBody.put("token", String.valueOf(PrefsUtils.getToken()));
        RetrofitProvider.createService(ApiInterface.class)
                .getBusDetails(requestBody)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only logs whether the response came from the network or from an HTTP
                        // cache; parsing is the same either way.
                        if (response.raw().networkResponse() != null) {
                            Log.d("RESPONSETYPE", "Network Response");
                        } else if (response.raw().cacheResponse() != null && response.raw().networkResponse() == null) {
                            Log.d("RESPONSETYPE", "Cache Response");
                        }
                        parseMapResponse(response, isFirstTimeCall);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Offline, the user is asked to reconnect and nothing is reported; any
                        // other failure is logged and sent to ACRA with the request URL.
                        if (!StaticUtils.isConnectingToInternet(model.getContext())) {
                            Toast.makeText(model.getContext(), "Data offline not available so enable your internet connectivity", Toast.LENGTH_SHORT).show();
                        } else {
                            String message = t.getMessage();
                            t.printStackTrace();
                            Log.i("Constraints", "onFailure: " + message);
                            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                        }
                        // Hidden on both failure branches so the first call's overlay does not
                        // stay up.
                        if (isFirstTimeCall)
                            view.hideProgress();
                    }
                });
    }

    /**
     * Reads the body text from body() on success or errorBody() otherwise, so both are parsed as
     * JSON. Only code 200 loads map data: a 201 is successful and its body is read, but it still
     * takes the message branch. Another code shows the server's message, or a default when that is
     * empty, and reports it; any exception, including invalid JSON, ends in a generic toast and an
     * ACRA report. Each branch hides the overlay on the first call.
     */
    private void parseMapResponse(Response<ResponseBody> response, boolean isFirstTimeCall) {
        Log.i("Constraints", "parseMapResponse: ");
        int responseCode = response.code();
        try {
            String responseStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            Log.i("Constraints", "parseMapResponse: responseCode: " + responseCode);
            Log.i("Constraints", "parseMapResponse: responseStr: " + responseStr);
            JSONObject jsonObject = new JSONObject(responseStr);
            if (responseCode == 200) {
                // The JSONObject is turned back into a string for Gson, so malformed JSON has
                // already thrown into the catch below.
                loadMapData(jsonObject.toString(), isFirstTimeCall);

                if (isFirstTimeCall)
                    view.hideProgress();
            } else {
                String message = jsonObject.optString("message");
                message = message.length() == 0 ? "Something Went Wrong!" : message;
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
                if (isFirstTimeCall)
                    view.hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
            if (isFirstTimeCall)
                view.hideProgress();
        }
    }

    /**
     * On the first call no GoogleMap exists yet, so the fragment is asked for it and drawing waits
     * for onMapReady; later calls redraw at once with the new data.
     */
    private void loadMapData(String json, boolean isFirstTimeCall) {
        mapMarkerModel = new Gson().fromJson(json, MapMarkerModel.class);
        if (isFirstTimeCall)
            ((SupportMapFragment) model.getContext().getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        else
            addMarker();
    }

    /**
     * Initialise the toolbar
     */

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        // The title comes from the TITLE extra of the launching Intent.
        view.tvToolbarTitle.setText(model.getContext().getIntent().getStringExtra(StaticData.TITLE));

        // Colours and the set-location icon are applied only when a PreLoginModel is stored;
        // otherwise the toolbar keeps the layout's styling.
        PreLoginModel preloginModel = PrefsUtils.getPreLoginModel();
        if (preloginModel != null) {
            Window window = model.getContext().getWindow();
            // setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor(preloginModel.getNotchcolor()));
            }
            view.tbMain.setBackgroundColor(Color.parseColor(preloginModel.getToolbarColor23()));
            view.tvToolbarTitle.setTextColor(Color.parseColor(preloginModel.getTxtToolbar24()));
            // The icon path from the model is turned into a full URL by ApiUtils.getFullUrl and
            // loaded by Glide into the set-location button.
            Glide.with(model.getContext()).load(ApiUtils.getFullUrl(preloginModel.getGpssethome())).into(view.ivSetLocation);
        }

    }

    /**
     * Listens to clicks to the view and notifies them.
     *
     * @return The disposable.
     */
    private Disposable respondToViewClick() {
        // Maps each click id from the view's subject to an action: back finishes the activity and
        // the set-location icon asks the model to change the map location; other ids are ignored.
        // The Disposable goes into subscriptions so onDestroy can end it.
        return view.onViewClick().subscribe(viewId -> {
                    switch (viewId) {
                        case R.id.back:
                            model.finishActivity();
                            break;
                        case R.id.ivSetLocation:
                            model.callChangeMapLocation();
                            break;
                    }
                }
        );
    }

    public void onDestroy() {
        // Disposes only if not already disposed.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        // Stops the refresh loop when the screen goes.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Draws the current data at once, then starts the refresh loop and installs the click
        // listeners that set clickType.
        mMap = googleMap;
        addMarker();

        handler = new Handler();
        // Each run reschedules itself, so refreshes continue until runnable is removed. When
        // offline, the API call is skipped but the schedule is kept.
        runnable = new Runnable() {
            public void run() {
                Log.d("INTIME", "INTIME");
                if (StaticUtils.isConnectingToInternet(model.getContext())) {
                    callMapApi(false);
                }
                // Schedule the next refresh
                handler.postDelayed(this, delay);
            }
        };
        // addMarker has just drawn current data, so the first refresh is due one full delay later.
        handler.postDelayed(runnable, delay);

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Markers are matched by exact double comparison of their position with the
                // model's bus coordinates, since no Marker objects are kept. A pickup match sets 1
                // and a drop match 2, then redraws to centre that bus; any other marker, such as
                // home, sets 3 without redrawing, so later redraws reopen the home info window.
                if (mapMarkerModel.getPickupbus() != null && mapMarkerModel.getPickupbus().getLat() == marker.getPosition().latitude && mapMarkerModel.getPickupbus().getLng() == marker.getPosition().longitude) {
                    clickType = 1;
                    addMarker();
                } else if (mapMarkerModel.getDropbus() != null && mapMarkerModel.getDropbus().getLat() == marker.getPosition().latitude && mapMarkerModel.getDropbus().getLng() == marker.getPosition().longitude) {
                    clickType = 2;
                    addMarker();
                } else {
                    clickType = 3;
                }
                // Returning false keeps the map's default handling, which centres the tapped
                // marker and opens its info window.
                return false;
            }
        });
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.d("INCLICK", "INCLICK");
                // Tapping empty map clears the selection; the redraw then fits the camera to all
                // points again.
                clickType = 0;
                addMarker();
            }
        });
    }

    /**
     * Clears every marker and circle, then redraws from mapMarkerModel. The home radius circle is
     * therefore drawn again on every refresh. markerLatLng ends up holding the last position included.
     */
    private void addMarker() {
        mMap.clear();
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        // The builder collects each drawn point so the camera can fit them all when no bus is
        // selected.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (mapMarkerModel.getPickupbus() != null) {
            // The info-window title comes from StaticData.getAddress for the coordinates, while
            // the bus name is drawn into the icon by getBitmapMarker.
            markerLatLng = new LatLng(mapMarkerModel.getPickupbus().getLat(), mapMarkerModel.getPickupbus().getLng());
            MarkerOptions markerOptions = new MarkerOptions().position(markerLatLng)
                    .title(StaticData.getAddress(model.getContext(), mapMarkerModel.getPickupbus().getLat(), mapMarkerModel.getPickupbus().getLng()));
            markerOptions.icon(getBitmapMarker(model.getContext(), R.drawable.bus, mapMarkerModel.getPickupbus().getName()));

            // Only the selected bus records targetLatLng and opens its info window, so the camera
            // step below can centre on it.
            if (clickType == 1) {
                targetLatLng = markerLatLng;
                mMap.addMarker(markerOptions).showInfoWindow();
            } else {
                mMap.addMarker(markerOptions);
            }
            builder.include(markerLatLng);
        }
        if (mapMarkerModel.getDropbus() != null) {
            markerLatLng = new LatLng(mapMarkerModel.getDropbus().getLat(), mapMarkerModel.getDropbus().getLng());
            MarkerOptions markerOptions = new MarkerOptions().position(markerLatLng)
                    .title(StaticData.getAddress(model.getContext(), mapMarkerModel.getDropbus().getLat(), mapMarkerModel.getDropbus().getLng()));
            markerOptions.icon(getBitmapMarker(model.getContext(), R.drawable.bus, mapMarkerModel.getDropbus().getName()));

            if (clickType == 2) {
                targetLatLng = markerLatLng;
                mMap.addMarker(markerOptions).showInfoWindow();
            } else {
                mMap.addMarker(markerOptions);
            }
            builder.include(markerLatLng);
        }
        if (mapMarkerModel.getHome() != null) {
            markerLatLng = new LatLng(mapMarkerModel.getHome().getLat(), mapMarkerModel.getHome().getLng());
            MarkerOptions markerOptions = new MarkerOptions().position(markerLatLng)
                    .title(StaticData.getAddress(model.getContext(), mapMarkerModel.getHome().getLat(), mapMarkerModel.getHome().getLng()));
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps));

            // An empty homeradius skips the circle; otherwise the string is read as kilometres,
            // e.g. "2" draws a 2000 m circle and sets radiusInMeter to 2000.0.
            if (!mapMarkerModel.getHomeradius().isEmpty()) {
                drawCircle(markerLatLng, Double.parseDouble(mapMarkerModel.getHomeradius()));
                radiusInMeter = kmToMeter(Double.parseDouble(mapMarkerModel.getHomeradius()));
            }
            // The home info window reopens on each redraw while clickType is 3.
            if (clickType == 3) {
                mMap.addMarker(markerOptions).showInfoWindow();
            } else {
                mMap.addMarker(markerOptions);
            }
            builder.include(markerLatLng);
        }

        // With a bus selected the camera recentres on it at the current zoom; otherwise it fits
        // all drawn points.
        if (clickType == 1 || clickType == 2) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(targetLatLng)      // Sets the center of the map to the selected bus
                    .zoom(mMap.getCameraPosition().zoom)                   // Keeps the current zoom
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else if (mapMarkerModel.getPickupbus() != null || mapMarkerModel.getDropbus() != null || mapMarkerModel.getHome() != null) {
            // LatLngBounds.Builder.build() needs a marker, so with none the camera stays.
            int width = model.getContext().getResources().getDisplayMetrics().widthPixels;
            int height = model.getContext().getResources().getDisplayMetrics().heightPixels;
            // For example a 1080 px wide screen gives 108 px of padding on each side.
            int padding = (int) (width * 0.10); // offset from edges of the map 10% of screen
            LatLngBounds bounds = builder.build();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            mMap.animateCamera(cu);
        }
    }

    private void getMarkerList() {

    }

    /**
     * homeradius is in kilometres and goes through kmToMeter because CircleOptions.radius takes
     * metres; both colours come from preLoginModel.
     */
    private void drawCircle(LatLng center, double homeradius) {
        CircleOptions circleOptions = new CircleOptions();

        // Specifying the center of the circle
        circleOptions.center(center);

        // Radius of the circle
        circleOptions.radius(kmToMeter(homeradius));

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
     * Renders the custom_marker layout, with the text on a card coloured from preLoginModel, into
     * a bitmap for a marker icon. Any exception, such as no stored preLoginModel or an unparsable
     * colour, falls back to the plain resource drawable.
     */
    public BitmapDescriptor getBitmapMarker(Context context, int resource, String text) {
        try {

            View customMarkerView = model.getContext().getLayoutInflater().inflate(R.layout.custom_marker, null);

            TextView markerTextView = customMarkerView.findViewById(R.id.tvText);
            CardView cvCard = customMarkerView.findViewById(R.id.cvCard);

            cvCard.setCardBackgroundColor(Color.parseColor(preLoginModel.getBgRouteName22()));

            markerTextView.setText(text);

            // UNSPECIFIED lets the view report its natural wrap-content size; layout must come
            // before draw so the children have bounds, and that measured size sets the bitmap's
            // dimensions.
            customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
            Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            customMarkerView.draw(canvas);

            return BitmapDescriptorFactory.fromBitmap(returnedBitmap);

        } catch (Exception ex) {
            return BitmapDescriptorFactory.fromResource(resource);
        }
    }

    /**
     * handler is created in onMapReady, so this must only run after the map is ready. Each call
     * restarts the one refresh loop.
     */
    public void afterUpdateLocation(boolean isRefresh) {
        // isRefresh fetches fresh data at once; either way the pending refresh is cancelled and
        // rescheduled, so the next one comes a full delay later.
        if (isRefresh)
            callMapApi(false);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delay);
    }

    /**
     * For example 0.5 km gives 500.0 m; used for both the circle radius and radiusInMeter.
     */
    public double kmToMeter(double km) {
        return km * 1000;
    }
}
