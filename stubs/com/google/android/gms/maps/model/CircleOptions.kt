// Stand-in for com.google.android.gms.maps.model.CircleOptions (Google Maps SDK, absent here): what
// the GoogleMap stand-in keeps for each circle.
package com.google.android.gms.maps.model

class CircleOptions {

    var center: LatLng? = null
        private set
    var radius: Double = 0.0
        private set
    var fillColor: Int = 0
        private set
    var strokeColor: Int = 0xff000000.toInt()
        private set
    var strokeWidth: Float = 10f
        private set

    fun center(center: LatLng): CircleOptions = apply { this.center = center }

    /**
     * In meters.
     */
    fun radius(radius: Double): CircleOptions = apply { this.radius = radius }

    fun fillColor(color: Int): CircleOptions = apply { this.fillColor = color }

    fun strokeColor(color: Int): CircleOptions = apply { this.strokeColor = color }

    fun strokeWidth(width: Float): CircleOptions = apply { this.strokeWidth = width }
}
