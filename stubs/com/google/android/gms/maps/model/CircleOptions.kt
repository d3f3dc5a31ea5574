// Stand-in for com.google.android.gms.maps.model.CircleOptions (Google Maps SDK, absent here): the
// GoogleMap stand-in draws no circles, so the options are taken and not kept.
package com.google.android.gms.maps.model

@Suppress("UNUSED_PARAMETER")
class CircleOptions {

    fun center(center: LatLng): CircleOptions = this

    fun radius(radius: Double): CircleOptions = this

    fun fillColor(color: Int): CircleOptions = this

    fun strokeColor(color: Int): CircleOptions = this

    fun strokeWidth(width: Float): CircleOptions = this
}
