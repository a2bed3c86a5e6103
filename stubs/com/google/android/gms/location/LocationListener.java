/* Stand-in for Google Play services (a host program on a phone): the called members only. */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
