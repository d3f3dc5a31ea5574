/*
 * Models a banner kept in Firestore and converts it both ways. toFirestoreMap writes every field
 * except id. The companion rebuilds banners either from a DocumentSnapshot, taking id from the
 * document itself, or from a plain map that must carry id as a key. The list helpers just map each
 * item through the matching single-item reader.
 */
package br.com.briratia.spaghetti_diagrams.data

import android.net.Uri
import com.google.firebase.firestore.DocumentSnapshot
import java.io.Serializable

data class Banner(
    val id: String ?,
    val title: String,
    val description1: String,
    val description2: String,
    val urlSite: String,
    val sharingMessage: String,
    val urlImage: String,
    val status: String
) : FirestoreData, Serializable {
    /**
     * id is left out because Firestore keeps it as the document id, which fromFirestore reads back
     * from document.id.
     */
    override fun toFirestoreMap(): Map<String, Any?> {
        return mapOf(
            "title" to title,
            "description1" to description1,
            "description2" to description2,
            "urlSite" to urlSite,
            "sharingMessage" to sharingMessage,
            "urlImage" to urlImage,
            "status" to status
        )
    }

    companion object {
        /**
         * Each value is cast to String, so a missing key or a non-string value throws instead of
         * giving a default.
         */
        fun fromFirestoreMap(bannerMap: Map<String, Any>): Banner {
            return Banner(
                id = bannerMap["id"] as String,
                title = bannerMap["title"] as String,
                description1 = bannerMap["description1"] as String,
                description2 = bannerMap["description2"] as String,
                urlSite = bannerMap["urlSite"] as String,
                sharingMessage = bannerMap["sharingMessage"] as String,
                urlImage = bannerMap["urlImage"] as String,
                status = bannerMap["status"] as String
            )

        }

        /**
         * Every field except id is read by name and cast to String, so a document lacking any of
         * them throws.
         */
        fun fromFirestore(document: DocumentSnapshot): Banner {
            return Banner(
                id = document.id,
                title = document["title"] as String,
                description1 = document["description1"] as String,
                description2 = document["description2"] as String,
                urlSite = document["urlSite"] as String,
                sharingMessage = document["sharingMessage"] as String,
                urlImage = document["urlImage"] as String,
                status = document["status"] as String
            )
        }

        fun fromFirestore(documents: List<DocumentSnapshot>): List<Banner> {
            return documents.map { fromFirestore(it) }
        }

        fun fromFireStoreList(list: List<Map<String, Any>>): List<Banner> {
            return list.map { fromFirestoreMap(it) }
        }

    }

    fun getUrlImageUri(): Uri? {

        return if (urlImage == null) {
            null
        } else {
            Uri.parse ("gs://storage-bucket.example/banner/$urlImage")
        }

    }
}
