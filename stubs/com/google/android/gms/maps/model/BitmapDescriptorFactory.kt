// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK, absent
// here).
package com.google.android.gms.maps.model

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromResource(@Suppress("UNUSED_PARAMETER") resourceId: Int): BitmapDescriptor = BitmapDescriptor()
}
