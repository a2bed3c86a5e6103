/* Stand-in for Google Play services (a host program on a phone): the called members only. */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers the device's last known location from Android's LocationManager at once, then each fix
 * that LocationManager receives afterwards, on the main thread, until the updates are removed.
 */
public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> active = new HashMap<>();

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        android.location.LocationListener relay = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (active.get(listener) == this) listener.onLocationChanged(location);
            }
        };
        active.put(listener, relay);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            // Only the interval is passed on; the fastest interval and priority are ignored,
            // whereas the fused provider honours them.
            manager.requestLocationUpdates(provider, request.interval, 0, relay, Looper.getMainLooper());
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        if (best == null) return;
        Location found = best;
        new Handler(Looper.getMainLooper()).post(() -> relay.onLocationChanged(found));
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener relay = active.remove(listener);
        if (relay != null) {
            ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(relay);
        }
    }
}
