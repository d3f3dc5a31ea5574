// Stand-in for com.google.android.gms.location.LocationCallback (fused location provider, which
// needs Google Play services, absent here).
package com.google.android.gms.location

open class LocationCallback {

    open fun onLocationResult(result: LocationResult) {}
}
