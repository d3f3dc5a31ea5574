// Stand-in for com.google.firebase.storage.UploadTask (Cloud Storage for Firebase SDK, not served
// here): the listeners of an upload, over a play-services Task. Listeners run on the main looper.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

class UploadTask internal constructor(private val task: Task<TaskSnapshot>) {

    fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): UploadTask {
        task.addOnSuccessListener(listener)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): UploadTask {
        task.addOnFailureListener(listener)
        return this
    }

    /**
     * The copy is made at once, so the only progress reported is the finished upload.
     */
    fun addOnProgressListener(listener: OnProgressListener<in TaskSnapshot>): UploadTask {
        task.addOnSuccessListener { listener.onProgress(it) }
        return this
    }

    class TaskSnapshot internal constructor(
        val storage: StorageReference,
        val bytesTransferred: Long,
        val totalByteCount: Long
    )
}
