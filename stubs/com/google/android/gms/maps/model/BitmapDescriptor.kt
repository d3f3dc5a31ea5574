// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, absent here):
// the drawable resource of a marker icon.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor(val resourceId: Int)
