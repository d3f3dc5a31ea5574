// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps SDK, absent here): what
// the GoogleMap stand-in keeps for each marker.
package com.google.android.gms.maps.model

@Suppress("UNUSED_PARAMETER")
class MarkerOptions {

    var position: LatLng? = null
        private set
    var snippet: String? = null
        private set

    fun icon(icon: BitmapDescriptor): MarkerOptions = this

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }

    fun title(title: String?): MarkerOptions = this

    fun snippet(snippet: String?): MarkerOptions = apply { this.snippet = snippet }
}
