// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, absent here):
// a marker icon, which the GoogleMap stand-in does not draw.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor()
