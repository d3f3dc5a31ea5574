// Stand-in for com.google.firebase.firestore.GeoPoint (Cloud Firestore SDK, not served here).
package com.google.firebase.firestore

data class GeoPoint(val latitude: Double, val longitude: Double)
