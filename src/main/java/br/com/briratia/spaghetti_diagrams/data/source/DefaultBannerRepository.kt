/*
 * Loads banners from the Firestore "banner" collection whose status field equals the given value,
 * converting the matched documents with Banner.fromFirestore.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.Banner

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.tasks.await

const val BANNER_COLLECTION = "banner"

class DefaultBannerRepository : BannerRepository {

    private val firestore = Firebase.firestore

    override suspend fun getBanners(status: String): List<Banner> {
        // await suspends until the query completes; a failed query throws here rather than
        // yielding an empty list.
        val querySnapshot = firestore.collection(BANNER_COLLECTION).whereEqualTo("status", status).get().await()
        return Banner.fromFirestore(querySnapshot.documents)
    }

}
