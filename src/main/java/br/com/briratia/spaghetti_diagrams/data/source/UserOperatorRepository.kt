/*
 * Declares suspend listing, saving and uid lookup of user operators; the listing type admits null
 * entries.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.UserOperator

interface UserOperatorRepository {
    suspend fun getUserOperators(): List<UserOperator?>

    suspend fun saveUserOperator(operator: UserOperator): Boolean

    suspend fun getById(uid:String): UserOperator?
}
