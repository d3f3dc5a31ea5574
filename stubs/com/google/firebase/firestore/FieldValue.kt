// Stand-in for com.google.firebase.firestore.FieldValue (Cloud Firestore SDK, not served here):
// arrayUnion, applied by DocumentReference.update.
package com.google.firebase.firestore

class FieldValue private constructor(private val elements: List<Any?>) {

    /**
     * The current list plus each element not already in it. A field that is missing or not a list
     * is replaced.
     */
    internal fun applyTo(current: Any?): ArrayList<Any?> {
        val result = if (current is List<*>) ArrayList<Any?>(current) else ArrayList()
        elements.forEach { if (it !in result) result.add(toFirestoreValue(it)) }
        return result
    }

    companion object {
        @JvmStatic
        fun arrayUnion(vararg elements: Any): FieldValue =
            FieldValue(elements.map { toFirestoreValue(it) })
    }
}
