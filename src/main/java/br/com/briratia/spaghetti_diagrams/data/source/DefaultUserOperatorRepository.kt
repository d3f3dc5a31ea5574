/*
 * Stores user operators as Firestore documents in one collection keyed by uid, suspending on each
 * Firestore task with await. Listing converts all documents and drops null results. Saving
 * replaces the document and reports failure as false instead of throwing. Lookup by uid returns
 * the single converted document.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.UserOperator
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

const val USER_OPERATOR_COLLECTION = "tb_usuario"

class DefaultUserOperatorRepository : UserOperatorRepository {

    private val firestore = Firebase.firestore

    override suspend fun getUserOperators(): List<UserOperator> {
        val querySnapshot = firestore.collection(USER_OPERATOR_COLLECTION)
            .get().await()
        return UserOperator.fromFirestore(querySnapshot.documents).filterNotNull()
    }

    override suspend fun saveUserOperator(operator: UserOperator): Boolean {

        return try {
            firestore.collection(USER_OPERATOR_COLLECTION)
                .document(operator.uid)
                .set(operator.toFirestoreMap()).await()
            // Reached only after the write completes, since await suspends until the task
            // finishes.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun getById(uid: String): UserOperator? {
        val documentSnapshot = firestore.collection(USER_OPERATOR_COLLECTION)
            .document(uid).get().await()
        return UserOperator.fromFirestore(documentSnapshot)
    }
}
