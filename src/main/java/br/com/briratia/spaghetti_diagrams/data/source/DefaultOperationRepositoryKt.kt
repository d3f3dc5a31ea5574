@file:JvmName("DefaultOperationRepositoryKt")

package br.com.briratia.spaghetti_diagrams.data.source

/**
 * Renaming these changes which Firestore collections every query reads.
 */
const val OPERATIONS_COLLECTION = "tb_operacao"
const val OPERATION_TYPES_COLLECTION = "tb_tipo_operacao"
