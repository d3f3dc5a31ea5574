// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK, absent here): a target
// and zoom for GoogleMap.moveCamera.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)
