/* Stand-in for Google Play services (a host program on a phone): the called members only. */
package com.google.android.gms.location;

public final class LocationServices {
    /**
     * A plain Object here, not a Play services Api instance.
     */
    public static final Object API = new Object();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
