/*
 * Converts a user operator between Firestore data and a Kotlin object, and picks the color used to
 * draw that user's route. Both builders, from a document snapshot or from a plain map, resolve the
 * nested company the same way. toFirestoreMap writes the map form back, with the company nested as
 * its own map.
 */
package br.com.briratia.spaghetti_diagrams.data

import android.graphics.Color
import com.google.firebase.firestore.DocumentSnapshot
import java.util.Random

data class UserOperator(val uid: String, var name: String?, val email: String?,val company: Company, var route_color: String? = null, var mobile_phone: String? = null, var profile: String? = null): FirestoreData{
    companion object{
        /**
         * Returns null when the document does not exist. Otherwise uid is taken from the document
         * id, and every other user field is cast to a non-null String, so this path expects all of
         * them to be set.
         */
        fun fromFirestore(document: DocumentSnapshot):UserOperator?{
            if (document.exists()){
                var company: Company
                val companyMap = document.get("company") as Map<Any, Any>
                // A company without an id only carries its name
                if (companyMap["id"] == null) {
                    val name = companyMap["name"].toString()
                    // The placeholder company gets empty strings for the other fields and "active"
                    // as its last argument.
                    company = Company("",name, "", "", "", "", "", "active")
                }else{
                    company = Company.fromFirestoreMap(document.get("company") as Map<String, Any>)
                }
                return UserOperator(document.id, document.get("name") as String, document.get("email") as String, company, document.get("route_color") as String, document.get("mobile_phone") as String, document.get("profile") as String)
            }
            return null
        }
        /**
         * Keeps one entry per snapshot, in the same order, with null where a document does not
         * exist.
         */
        fun fromFirestore(documents: List<DocumentSnapshot>):List<UserOperator?>{
            return documents.map { UserOperator.fromFirestore(it) }
        }
        /**
         * Unlike the snapshot path, uid is read from the map's "uid" key, the same key
         * toFirestoreMap writes.
         */
        fun fromFirestoreMap(userMap: Map<String, Any>):UserOperator{
            var company: Company
            val companyMap = userMap["company"] as Map<String, Any>
            // A company without an id only carries its name
            if (companyMap["id"] == null) {
                val name = companyMap["name"].toString()
                company = Company("",name, "", "", "", "", "", "active")
            }else{
                company = Company.fromFirestoreMap(userMap["company"] as Map<String, Any>)
            }
            // uid must be present here. The other user fields may be null.
            return UserOperator(userMap["uid"] as String, userMap["name"] as String?, userMap["email"] as String?, company, userMap["route_color"] as String?, userMap["mobile_phone"] as String?, userMap["profile"] as String?)
        }
        fun fromFireStoreList(list: List<Map<String, Any>>): List<UserOperator> {
            return list.map { UserOperator.fromFirestoreMap(it) }
        }

    }
    override fun toFirestoreMap(): Map<String, Any?> {
        return mapOf(
            "uid" to this.uid,
            "name" to this.name,
            "email" to this.email,
            "company" to this.company.toFirestoreMap(),
            "route_color" to this.route_color,
            "mobile_phone" to this.mobile_phone,
            "profile" to this.profile
        )
    }
    fun getRouteUserColor(): Int{
        // An empty or missing route color yields a random opaque color
        return if (this.route_color.isNullOrEmpty()){
            val random = Random()
            // A new Random is made on every call, so a user with no stored color gets a different
            // color each time. nextInt(256) gives 0 to 255 for each channel.
            Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
        }else{
            // parseColor accepts forms such as "#FF0000" (opaque red) and throws
            // IllegalArgumentException on text it cannot parse.
            Color.parseColor(this.route_color)
        }
    }
}
