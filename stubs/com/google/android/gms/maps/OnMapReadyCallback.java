/* Stand-in for Google Play services (a host program on a phone): the called members only, kept in memory. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
