// Stand-in for com.google.android.gms.location.LocationServices (fused location provider, which
// needs Google Play services, absent here).
package com.google.android.gms.location

import android.content.Context

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
