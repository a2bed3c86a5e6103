/* Stand-in for Google Play services (a host program on a phone): the called members only, kept in memory. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }



    /**
     * This only sets a flag; unlike the SDK's marker, nothing is shown on a map.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

}
