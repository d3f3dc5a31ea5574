// Stand-in for com.google.android.gms.location.LocationRequest (fused location provider, which
// needs Google Play services, absent here).
package com.google.android.gms.location

class LocationRequest private constructor() {

    /**
     * Milliseconds.
     */
    var interval: Long = 3600000L
    var fastestInterval: Long = 600000L

    /**
     * 102 is the balanced power and accuracy priority.
     */
    var priority: Int = 102

    /**
     * Meters.
     */
    var smallestDisplacement: Float = 0f

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
