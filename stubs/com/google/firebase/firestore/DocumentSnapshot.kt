// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore SDK, not served
// here): a copy of one document as read from the in-memory store.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(
    val id: String,
    /**
     * Null when the document does not exist.
     */
    val data: Map<String, Any?>?
) {

    fun exists(): Boolean = data != null

    /**
     * Null for a missing field or document. A dotted field reads into nested maps.
     */
    operator fun get(field: String): Any? {
        val value = data?.let { readField(it, field) }
        return if (value === MissingField) null else value
    }
}
