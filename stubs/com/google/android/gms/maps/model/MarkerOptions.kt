// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps SDK, absent here): what
// the GoogleMap stand-in keeps for each marker.
package com.google.android.gms.maps.model

class MarkerOptions {

    var icon: BitmapDescriptor? = null
        private set
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set

    fun icon(icon: BitmapDescriptor): MarkerOptions = apply { this.icon = icon }

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }

    fun title(title: String?): MarkerOptions = apply { this.title = title }

    fun snippet(snippet: String?): MarkerOptions = apply { this.snippet = snippet }
}
