// Stand-in for com.google.android.gms.maps.model.Polyline (Google Maps SDK, absent here): a line
// drawn on the GoogleMap stand-in, with its points.
package com.google.android.gms.maps.model

class Polyline internal constructor(val color: Int) {

    /**
     * Kept as a copy of the list given.
     */
    var points: List<LatLng> = emptyList()
        set(value) {
            field = ArrayList(value)
        }
}
