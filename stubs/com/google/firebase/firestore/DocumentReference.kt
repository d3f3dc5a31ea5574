// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore SDK, not served
// here): one document of the in-memory store. Every call has finished when it returns, so its Task
// is already complete.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {

    /**
     * A missing document gives a snapshot whose exists() is false.
     */
    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, firestore.read(collectionPath, id)))

    /**
     * Replaces the whole document, creating it when missing.
     */
    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.write(collectionPath, id, data)
        return Tasks.forResult(null)
    }

    /**
     * Fails, as Firestore does, when the document does not exist.
     */
    fun update(field: String, value: Any?): Task<Void> =
        if (firestore.update(collectionPath, id, field, value)) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(IllegalStateException("No document to update: $collectionPath/$id"))
        }

    fun delete(): Task<Void> {
        firestore.delete(collectionPath, id)
        return Tasks.forResult(null)
    }
}
