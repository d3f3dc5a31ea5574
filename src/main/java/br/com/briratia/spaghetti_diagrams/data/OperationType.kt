/*
 * Pairs a Firestore document's id with the text in its tipo_operacao field.
 */
package br.com.briratia.spaghetti_diagrams.data

import com.google.firebase.firestore.DocumentSnapshot

data class OperationType(
    val id: String,
    val name: String
) {
    companion object {
        fun fromFirestore(document: DocumentSnapshot): OperationType {
            return OperationType(
                document.id,
                document.get("tipo_operacao") as String
            )
        }

        /**
         * Maps each snapshot in order. Unlike Operation, a missing document is not turned into
         * null here, and its absent field makes the cast throw.
         */
        fun fromFirestore(documents: List<DocumentSnapshot>): List<OperationType> {
            return documents.map { fromFirestore(it) }
        }
    }
}
