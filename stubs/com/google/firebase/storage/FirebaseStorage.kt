// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase SDK, not
// served here): buckets are folders under the folder of the system property `storage.dir`
// (default <java.io.tmpdir>/storage-standin), and objects are files in them.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor(private val bucket: String) {

    /**
     * The root of this instance's bucket.
     */
    val reference: StorageReference
        get() = StorageReference(bucket, "")

    /**
     * A "gs://bucket/path" URL, whatever the bucket of this instance.
     */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val rest = fullUrl.removePrefix("gs://")
        return StorageReference(rest.substringBefore("/"), rest.substringAfter("/", ""))
    }

    companion object {
        private const val DEFAULT_BUCKET = "default"

        @JvmStatic
        fun getInstance(): FirebaseStorage = FirebaseStorage(DEFAULT_BUCKET)

        @JvmStatic
        fun getInstance(app: FirebaseApp, url: String): FirebaseStorage =
            FirebaseStorage(url.removePrefix("gs://").substringBefore("/"))

        /**
         * Read on each use, so a change of the property applies to later calls.
         */
        internal fun storageDir(): File = File(
            System.getProperty("storage.dir")
                ?: File(System.getProperty("java.io.tmpdir"), "storage-standin").path
        )
    }
}
