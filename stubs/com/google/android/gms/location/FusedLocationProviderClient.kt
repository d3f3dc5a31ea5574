// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (fused location
// provider, which needs Google Play services, absent here): forwards the GPS fixes of Android's
// LocationManager to each callback as LocationResults.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /**
     * Fixes closer than the request's smallestDisplacement to the last one forwarded are dropped.
     * Requesting again with the same callback replaces its earlier request.
     */
    fun requestLocationUpdates(
        request: LocationRequest,
        callback: LocationCallback,
        looper: Looper
    ): Task<Void> {
        removeLocationUpdates(callback)
        var lastForwarded: Location? = null
        val listener = LocationListener { location ->
            val previous = lastForwarded
            if (previous == null || previous.distanceTo(location) >= request.smallestDisplacement) {
                lastForwarded = location
                callback.onLocationResult(LocationResult(listOf(location)))
            }
        }
        listeners[callback] = listener
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper)
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
