// Stand-in for com.google.android.gms.maps.model.PolylineOptions (Google Maps SDK, absent here).
package com.google.android.gms.maps.model

class PolylineOptions {

    var color: Int = 0xff000000.toInt()
        private set

    fun width(@Suppress("UNUSED_PARAMETER") width: Float): PolylineOptions = this

    fun color(color: Int): PolylineOptions = apply { this.color = color }
}
