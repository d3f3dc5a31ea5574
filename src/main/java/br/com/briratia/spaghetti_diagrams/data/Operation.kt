/*
 * Models an operation with its company, users, routes and optional media, and maps it to and from
 * a Firestore document. Writing nests each part through its own toFirestoreMap or list helper.
 * Reading rebuilds each part with its fromFirestore helpers and takes the id from the document
 * itself, so toFirestoreMap does not write the id.
 */
package br.com.briratia.spaghetti_diagrams.data

import br.com.briratia.spaghetti_diagrams.toFireStoreList
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

data class Operation(
    val id: String?,
    val nameActivity: String,
    val dateTimeStart: Date,
    val dateTimeEnd: Date?,
    val userId: String,
    val type: String,
    val company: Company,
    val users: List<UserOperator>,
    val routes: List<Route>,
    val medias: List<Media>?,
) : FirestoreData {
    val dateTimeStartText: String = DateUtil.formatDate(dateTimeStart)!!

    /**
     * dthr_end_activity and medias may be null in this map, because the end date and the media
     * list are optional.
     */
    override fun toFirestoreMap(): Map<String, Any?> {
        return mapOf(
            "name_activity" to nameActivity,
            "dthr_start_activity" to DateUtil.formatDate(dateTimeStart),
            "dthr_end_activity" to DateUtil.formatDate(dateTimeEnd),
            "user_leader_id" to userId,
            "operation_type" to type,
            "company" to company.toFirestoreMap(),
            "users" to users.toFireStoreList(),
            "routes" to routes.toFireStoreList(),
            "medias" to medias?.toFireStoreList()
        )
    }

    companion object {
        /**
         * Returns null for a missing document. Otherwise every required field must be present with
         * the cast type, or reading throws.
         */
        fun fromFirestore(document: DocumentSnapshot): Operation? {
            if (!document.exists()) {
                return null
            }

            val companyMap = document.get("company") as Map<*, *>
            val medias = document.get("medias")
            // A company map without an id only carries its name
            val company = if (companyMap["id"] == null) {
                Company(
                    "",
                    companyMap["name"].toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "active"
                )
            } else {
                Company.fromFirestoreMap(document.get("company") as Map<String, Any>)
            }

            // The end date is cast as String?, so an operation with no end reads back with a null
            // end. A missing medias field becomes an empty list rather than null.
            return Operation(
                document.id,
                document.get("name_activity") as String,
                DateUtil.parseDate(document.get("dthr_start_activity") as String)!!,
                DateUtil.parseDate(document.get("dthr_end_activity") as String?),
                document.get("user_leader_id") as String,
                document.get("operation_type") as String,
                company,
                UserOperator.fromFireStoreList(document.get("users") as ArrayList<Map<String, Any>>),
                Route.fromFireStoreList(document.get("routes") as ArrayList<Map<String, Any>>),
                if (medias != null) Media.fromFireStoreList(document.get("medias") as ArrayList<Map<String, Any>>) else emptyList()
            )
        }

        /**
         * Keeps one entry per input in the same order, with null where a document does not exist.
         */
        fun fromFirestore(documents: List<DocumentSnapshot>): List<Operation?> {
            return documents.map { fromFirestore(it) }
        }
    }

    /**
     * The first user whose uid equals userId, or null when the leader is not in users.
     */
    val leader: UserOperator?
        get() = users.firstOrNull() { it.uid == userId }
}
