// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore SDK, not served here): filters
// and orders over one collection of the in-memory store, applied when get() is called.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean>,
    private val orders: List<Pair<String, Direction>>
) {

    enum class Direction { ASCENDING, DESCENDING }

    /**
     * A null value matches a field stored as null, not a missing one.
     */
    fun whereEqualTo(field: String, value: Any?): Query {
        val expected = toFirestoreValue(value)
        return withFilter { data ->
            val actual = readField(data, field)
            actual !== MissingField && actual == expected
        }
    }

    /**
     * Documents without the field, or with it stored as null, never match.
     */
    fun whereNotEqualTo(field: String, value: Any?): Query {
        val excluded = toFirestoreValue(value)
        return withFilter { data ->
            val actual = readField(data, field)
            actual !== MissingField && actual != null && actual != excluded
        }
    }

    /**
     * As in Firestore, documents without the field are left out of the result.
     */
    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, collectionPath, filters, orders + (field to direction))

    fun get(): Task<QuerySnapshot> {
        var documents = firestore.documents(collectionPath).filter { (_, data) ->
            filters.all { it(data) } && orders.all { (field, _) -> readField(data, field) !== MissingField }
        }
        if (orders.isNotEmpty()) {
            // Ties are ordered by document id, in the direction of the last orderBy.
            documents = documents.sortedWith { a, b ->
                for ((field, direction) in orders) {
                    val result = compareFieldValues(readField(a.second, field), readField(b.second, field))
                    if (result != 0) return@sortedWith if (direction == Direction.DESCENDING) -result else result
                }
                val result = a.first.compareTo(b.first)
                if (orders.last().second == Direction.DESCENDING) -result else result
            }
        }
        return Tasks.forResult(QuerySnapshot(documents.map { (id, data) -> DocumentSnapshot(id, data) }))
    }

    private fun withFilter(filter: (Map<String, Any?>) -> Boolean): Query =
        Query(firestore, collectionPath, filters + filter, orders)

    /**
     * Firestore's order of types: null, booleans, numbers, strings, then anything else.
     */
    private fun compareFieldValues(a: Any?, b: Any?): Int {
        val typeOrder = typeRank(a).compareTo(typeRank(b))
        if (typeOrder != 0) return typeOrder
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is String -> a.compareTo(b as String)
            else -> 0
        }
    }

    private fun typeRank(value: Any?): Int = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is String -> 3
        else -> 4
    }
}
