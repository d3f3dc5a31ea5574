// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore SDK, not served
// here): a process-wide in-memory store of collections of documents. It starts empty, or from the
// JSON file named by the system property `firestore.seed`, of the form
// {"collection": {"documentId": {"field": value, ...}, ...}, ...}.
package com.google.firebase.firestore

import java.io.File
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {

    /**
     * Documents of each collection, kept in document id order, which is the order of a query
     * without orderBy. Only copies of the stored maps leave this class.
     */
    private val collections = HashMap<String, TreeMap<String, HashMap<String, Any?>>>()

    init {
        System.getProperty("firestore.seed")?.let { loadSeed(File(it)) }
    }

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(this, collectionPath)

    @Synchronized
    internal fun read(collectionPath: String, id: String): HashMap<String, Any?>? =
        collections[collectionPath]?.get(id)?.let { copyFields(it) }

    @Synchronized
    internal fun documents(collectionPath: String): List<Pair<String, HashMap<String, Any?>>> =
        collections[collectionPath]?.map { (id, data) -> id to copyFields(data) } ?: emptyList()

    @Synchronized
    internal fun write(collectionPath: String, id: String, data: Map<*, *>) {
        collections.getOrPut(collectionPath) { TreeMap() }[id] = copyFields(data)
    }

    /**
     * A dotted field is a path into nested maps. Returns false when the document does not exist.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    internal fun update(collectionPath: String, id: String, field: String, value: Any?): Boolean {
        var target: MutableMap<String, Any?> = collections[collectionPath]?.get(id) ?: return false
        val parts = field.split(".")
        parts.dropLast(1).forEach { part ->
            target = target[part] as? MutableMap<String, Any?>
                ?: HashMap<String, Any?>().also { target[part] = it }
        }
        val last = parts.last()
        target[last] = if (value is FieldValue) value.applyTo(target[last]) else toFirestoreValue(value)
        return true
    }

    @Synchronized
    internal fun delete(collectionPath: String, id: String) {
        collections[collectionPath]?.remove(id)
    }

    private fun loadSeed(file: File) {
        val seed = JSONObject(file.readText())
        seed.keys().forEach { collectionPath ->
            val documents = seed.getJSONObject(collectionPath)
            documents.keys().forEach { id ->
                write(collectionPath, id, fromJson(documents.getJSONObject(id)) as Map<*, *>)
            }
        }
    }

    private fun fromJson(value: Any?): Any? = when {
        value == null || value === JSONObject.NULL -> null
        value is JSONObject -> HashMap<String, Any?>().also { map ->
            value.keys().forEach { map[it] = fromJson(value.get(it)) }
        }
        value is JSONArray -> ArrayList<Any?>().also { list ->
            for (i in 0 until value.length()) list.add(fromJson(value.get(i)))
        }
        else -> toFirestoreValue(value)
    }

    companion object {
        private val shared: FirebaseFirestore by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

/**
 * Marks a field that a document does not have, as opposed to one stored as null.
 */
internal object MissingField

/**
 * A value as Firestore hands it back: Float as Double, Int, Short and Byte as Long, lists and
 * arrays as ArrayList, maps as HashMap, all converted in depth into new collections.
 */
internal fun toFirestoreValue(value: Any?): Any? = when (value) {
    is Float -> value.toDouble()
    is Int -> value.toLong()
    is Short -> value.toLong()
    is Byte -> value.toLong()
    is Map<*, *> -> copyFields(value)
    is List<*> -> value.mapTo(ArrayList()) { toFirestoreValue(it) }
    is Array<*> -> value.mapTo(ArrayList()) { toFirestoreValue(it) }
    else -> value
}

internal fun copyFields(data: Map<*, *>): HashMap<String, Any?> =
    HashMap<String, Any?>().also { map ->
        data.forEach { (key, value) -> map[key.toString()] = toFirestoreValue(value) }
    }

/**
 * Follows a dotted path such as "company.name"; MissingField when any part of it is absent.
 */
internal fun readField(data: Map<String, Any?>, path: String): Any? {
    var current: Any? = data
    path.split(".").forEach { part ->
        val map = current as? Map<*, *> ?: return MissingField
        if (!map.containsKey(part)) return MissingField
        current = map[part]
    }
    return current
}
