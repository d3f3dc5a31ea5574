/*
 * Reads and writes operation records in Firestore, awaiting each Task inside suspend functions.
 * Operation queries split by user profile: "master" sees every company, while any other profile
 * only sees documents whose company.name equals the user's company name. An operation counts as
 * finished once dthr_end_activity is set, and as running while it is null. saveOperation returns
 * the generated document id, which the route, media, end and remove calls take as operationId.
 * Write errors are printed and swallowed, so saveOperation's null id is the only failure signal
 * callers receive.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.Media
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.OperationType
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * The Firestore collections that every query of this repository reads.
 */
const val OPERATIONS_COLLECTION = "tb_operacao"
const val OPERATION_TYPES_COLLECTION = "tb_tipo_operacao"

class DefaultOperationRepository : OperationRepository {

    /**
     * One default Firestore instance, shared by every method of this repository.
     */
    private val firestore = Firebase.firestore

    override suspend fun getOperationTypes(): List<OperationType> {
        val snapshot = firestore
            .collection(OPERATION_TYPES_COLLECTION)
            .get()
            .await()
        return OperationType.fromFirestore(snapshot.documents)
    }

    override suspend fun getOperations(user: UserOperator): List<Operation> {
        // A profile of "master" skips the company filter; any other value, including null, takes
        // the else branch.
        val querySnapshot = when (user.profile) {
            "master" -> {
                firestore
                    .collection(OPERATIONS_COLLECTION)
                    .whereNotEqualTo("dthr_end_activity", null)
                    .orderBy("dthr_end_activity", Query.Direction.DESCENDING)
                    .get()
                    .await()
            }
            else -> {
                firestore
                    .collection(OPERATIONS_COLLECTION)
                    .whereNotEqualTo("dthr_end_activity", null)
                    .whereEqualTo("company.name", user.company?.name)
                    .orderBy("dthr_end_activity", Query.Direction.DESCENDING)
                    .get()
                    .await()
            }
        }

        // filterNotNull drops documents fromFirestore could not map, so the result may be shorter
        // than the snapshot.
        return Operation.fromFirestore(querySnapshot.documents).filterNotNull()
    }

    override suspend fun getOperationsRunning(user: UserOperator): List<Operation> {
        val querySnapshot = when (user.profile) {
            "master" -> {
                firestore
                    .collection(OPERATIONS_COLLECTION)
                    .whereEqualTo("dthr_end_activity", null)
                    .orderBy("dthr_start_activity", Query.Direction.DESCENDING)
                    .get()
                    .await()
            }
            else -> {
                firestore
                    .collection(OPERATIONS_COLLECTION)
                    .whereEqualTo("dthr_end_activity", null)
                    .whereEqualTo("company.name", user.company?.name)
                    .orderBy("dthr_start_activity", Query.Direction.DESCENDING)
                    .get()
                    .await()
            }
        }

        return Operation.fromFirestore(querySnapshot.documents).filterNotNull()
    }

    override suspend fun getOperation(operationId: String): Operation {
        val snapshot = firestore
            .collection(OPERATIONS_COLLECTION)
            .document(operationId)
            .get()
            .await()
        // A missing document still gives a snapshot, and fromFirestore's null for it throws here.
        return Operation.fromFirestore(snapshot)!!
    }

    /**
     * Returns the new document id, or null when the add fails.
     */
    override suspend fun saveOperation(operation: Operation): String? {
        return try {
            firestore
                .collection(OPERATIONS_COLLECTION)
                .add(operation.toFirestoreMap())
                .await()
                .id
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun saveRouteOperation(operationId: String, route: Route) {
        try {
            firestore
                .collection(OPERATIONS_COLLECTION)
                .document(operationId)
                .update("routes", FieldValue.arrayUnion(route.toFirestoreMap()))
                .await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun saveMediaOperation(operationId: String, media: Media) {
        try {
            firestore
                .collection(OPERATIONS_COLLECTION)
                .document(operationId)
                .update("medias", FieldValue.arrayUnion(media.toFirestoreMap()))
                .await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun endOperation(operationId: String) {
        try {
            firestore
                .collection(OPERATIONS_COLLECTION)
                .document(operationId)
                .update("dthr_end_activity", DateUtil.formatDate(Date()))
                .await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun removeOperation(operationId: String) {
        try {
            firestore
                .collection(OPERATIONS_COLLECTION)
                .document(operationId)
                .delete()
                .await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
