// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, absent here): nothing is
// rendered; the polylines, markers and camera are kept for reading, circles are not kept.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor() {

    val polylines: MutableList<Polyline> = ArrayList()
    val markers: MutableList<MarkerOptions> = ArrayList()

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set

    fun addPolyline(options: PolylineOptions): Polyline =
        Polyline(options.color).also { polylines.add(it) }

    fun addMarker(options: MarkerOptions) {
        markers.add(options)
    }

    @Suppress("UNUSED_PARAMETER")
    fun addCircle(options: CircleOptions) {
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom)
    }

    /**
     * Removes polylines and markers; the camera stays where it is.
     */
    fun clear() {
        polylines.clear()
        markers.clear()
    }
}
