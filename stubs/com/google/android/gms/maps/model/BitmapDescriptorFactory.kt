// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK, absent
// here).
package com.google.android.gms.maps.model

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId)
}
