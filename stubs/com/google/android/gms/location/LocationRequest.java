/* Stand-in for Google Play services (a host program on a phone): the called members only. */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    long interval;
    private long fastestInterval;
    private int priority;

    /**
     * A negative value is kept here; Play services throws IllegalArgumentException for it.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

}
