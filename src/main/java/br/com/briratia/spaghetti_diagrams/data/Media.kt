/*
 * Holds one media entry with its author, storage paths and description, and converts it to and
 * from a Firestore string map. fromFirestoreMap reads the same keys that toFirestoreMap writes,
 * and the timestamp is stored as formatted text under dthr_registro.
 */
package br.com.briratia.spaghetti_diagrams.data

import br.com.briratia.spaghetti_diagrams.util.DateUtil
import java.util.Date

data class Media(
    val dateTime: Date,
    val user: String,
    val mediaPath: String,
    val description: String,
    val thumbnailPath: String,
    ) : FirestoreData {
    /**
     * Computed once at construction, and the !! throws if DateUtil.formatDate returns null for
     * this date.
     */
    val dateTimeMediaText: String = DateUtil.formatDate(dateTime)!!

    companion object {
        /**
         * Every key must be present and hold a String, or the cast throws. The !! also throws when
         * the stored date text cannot be parsed.
         */
        fun fromFirestoreMap(mediaMap: Map<String, Any>): Media {
            val dateTime = mediaMap["dthr_registro"] as String
            val user = mediaMap["userId"] as String
            val mediaPath = mediaMap["mediaPath"] as String
            val description = mediaMap["description"] as String
            val thumbnailPath = mediaMap["thumbnailPath"] as String
            return Media(
                DateUtil.parseDate(dateTime)!!,
                user,
                mediaPath,
                description,
                thumbnailPath
            )
        }
        fun fromFireStoreList(list: List<Map<String, Any>>): List<Media> {
            return list.map { fromFirestoreMap(it) }
        }
    }

    override fun toFirestoreMap(): Map<String, Any> {
        return mapOf(
            "dthr_registro" to DateUtil.dateFormatter.format(dateTime),
            "userId" to user,
            "mediaPath" to mediaPath,
            "description" to description,
            "thumbnailPath" to thumbnailPath,
        )
    }

}
