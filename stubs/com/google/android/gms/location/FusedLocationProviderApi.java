/* Stand-in for Google Play services (a host program on a phone): the called members only. */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/** Delivers the device's last known location from Android's LocationManager. */
public class FusedLocationProviderApi {
    private LocationListener active;

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        active = listener;
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        if (best == null) return;
        Location found = best;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (active == listener) listener.onLocationChanged(found);
        });
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        if (active == listener) active = null;
    }
}
