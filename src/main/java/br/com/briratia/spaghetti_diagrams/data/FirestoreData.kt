/*
 * Contract for models that turn themselves into a Firestore field map.
 */
package br.com.briratia.spaghetti_diagrams.data

interface FirestoreData {
    fun toFirestoreMap(): Map<String, Any?>
}
