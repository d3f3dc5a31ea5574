// Stand-in for com.google.android.gms.location.LocationResult (fused location provider, which needs
// Google Play services, absent here).
package com.google.android.gms.location

import android.location.Location

class LocationResult(val locations: List<Location>) {

    /**
     * The newest of locations.
     */
    val lastLocation: Location?
        get() = locations.lastOrNull()
}
