// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore SDK, not served
// here): a collection of the in-memory store, and the query of all its documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    Query(firestore, collectionPath, emptyList(), emptyList()) {

    fun document(documentPath: String): DocumentReference =
        DocumentReference(firestore, collectionPath, documentPath)

    /**
     * Stores the data under a new random 20-character id.
     */
    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val id = (1..20).map { AUTO_ID_CHARS.random() }.joinToString("")
        firestore.write(collectionPath, id, data)
        return Tasks.forResult(document(id))
    }

    private companion object {
        const val AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}
