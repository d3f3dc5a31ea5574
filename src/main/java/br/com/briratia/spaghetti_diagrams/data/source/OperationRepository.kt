/*
 * Declares the suspend data calls for operations: listing types, listing a user's operations, and
 * fetching, saving, removing and ending one by id. Routes and media are attached to an existing
 * operation through its id.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.Media
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.OperationType
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.UserOperator

interface OperationRepository {

    suspend fun getOperationTypes(): List<OperationType>

    suspend fun getOperationsRunning(user: UserOperator): List<Operation>

    suspend fun getOperations(user: UserOperator): List<Operation>
    suspend fun getOperation(operationId: String): Operation

    /**
     * Returns a nullable String, so callers must handle a null result.
     */
    suspend fun saveOperation(operation: Operation): String?

    suspend fun removeOperation(operationId: String)

    suspend fun endOperation(operationId: String)

    suspend fun saveRouteOperation(operationId: String, route: Route)

    suspend fun saveMediaOperation(operationId: String, media: Media)
}
