// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps SDK, absent here).
package com.google.android.gms.maps.model

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
