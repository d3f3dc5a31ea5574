// Stand-in for com.google.android.gms.maps.model.PolylineOptions (Google Maps SDK, absent here).
package com.google.android.gms.maps.model

class PolylineOptions {

    var width: Float = 10f
        private set
    var color: Int = 0xff000000.toInt()
        private set

    fun width(width: Float): PolylineOptions = apply { this.width = width }

    fun color(color: Int): PolylineOptions = apply { this.color = color }
}
