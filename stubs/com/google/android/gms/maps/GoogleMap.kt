// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, absent here): nothing is
// rendered; the polylines, markers, circles and camera are kept for reading.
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
    val circles: MutableList<CircleOptions> = ArrayList()

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set

    fun addPolyline(options: PolylineOptions): Polyline =
        Polyline(options.width, options.color).also { polylines.add(it) }

    fun addMarker(options: MarkerOptions) {
        markers.add(options)
    }

    fun addCircle(options: CircleOptions) {
        circles.add(options)
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom)
    }

    /**
     * Removes polylines, markers and circles; the camera stays where it is.
     */
    fun clear() {
        polylines.clear()
        markers.clear()
        circles.clear()
    }
}
