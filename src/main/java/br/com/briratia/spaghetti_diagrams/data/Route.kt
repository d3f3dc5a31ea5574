/*
 * Route records one timestamped location fix for a user and converts it to and from a flat
 * Firestore field map. toFirestoreMap writes the time as a formatted string, stores the user only
 * as its uid, and packs latitude and longitude into a GeoPoint. fromFirestoreMap reverses this by
 * rebuilding a Location from the stored fields.
 */
package br.com.briratia.spaghetti_diagrams.data

import android.location.Location
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.firebase.firestore.GeoPoint
import java.util.Date

data class Route constructor(val dateTime: Date, val user: User, val location: Location) :
    FirestoreData {

    override fun toFirestoreMap(): Map<String, Any?> {
        return mapOf(
            "dthr_registro" to DateUtil.dateFormatter.format(dateTime),
            "userId" to user.uid,
            "geoPoint" to GeoPoint(location.latitude, location.longitude),
            "precisao" to location.accuracy,
            "altitude" to location.altitude,
            "bearing" to location.bearing,
            "speed" to location.speed,
            "provider" to location.provider
        )
    }

    companion object {
        fun fromFirestoreMap(routeMap: Map<String, Any?>): Route {
            // Location is created from the stored provider string first, and its fields are filled
            // in afterwards. Any missing key or value of another type makes its cast throw.
            val location = Location(routeMap["provider"] as String)
            val geoPoint = routeMap["geoPoint"] as GeoPoint
            val user = User(routeMap["userId"] as String)
            // Float readings are read as Double and narrowed with toFloat to fit Location's Float
            // fields.
            location.accuracy = (routeMap["precisao"] as Double).toFloat()
            location.altitude = routeMap["altitude"] as Double
            location.bearing = (routeMap["bearing"] as Double).toFloat()
            location.speed = (routeMap["speed"] as Double).toFloat()
            location.latitude = geoPoint.latitude
            location.longitude = geoPoint.longitude
            // parseDate may return null, and the !! turns that into an exception.
            val dateTime = DateUtil.parseDate(routeMap["dthr_registro"] as String)!!

            return Route(dateTime, user, location)
        }

        /**
         * Maps each entry in order, and the first bad map aborts the whole list.
         */
        fun fromFireStoreList(list: List<Map<String, Any?>>): List<Route> {
            return list.map { fromFirestoreMap(it) }
        }

    }

}
