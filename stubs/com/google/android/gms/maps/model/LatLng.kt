// Stand-in for com.google.android.gms.maps.model.LatLng (Google Maps SDK, absent here). The public
// fields latitude and longitude are what android-maps-utils' SphericalUtil reads.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
