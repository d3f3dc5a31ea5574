/*
 * Turns arrays and lists of FirestoreData into collections of maps through toFirestoreMap, keeping
 * the element order.
 */
package br.com.briratia.spaghetti_diagrams

import br.com.briratia.spaghetti_diagrams.data.FirestoreData

fun <T:FirestoreData> Array<T>.toFireStoreArray(): Array<Map<String, Any?>>{
    return map{
        it.toFirestoreMap()
    }.toTypedArray()
}

fun <T:FirestoreData> List<T>.toFireStoreList(): MutableList<Map<String, Any?>>{
    return map{
        it.toFirestoreMap()
    }.toMutableList()
}
