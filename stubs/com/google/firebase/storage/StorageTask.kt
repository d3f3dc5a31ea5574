// Stand-in for com.google.firebase.storage.StorageTask (Cloud Storage for Firebase SDK, not served
// here): the listeners of a transfer over a play-services Task that is finished when it is handed
// out. Listeners run on the main looper.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

abstract class StorageTask<ResultT> internal constructor(private val task: Task<ResultT>) {

    fun addOnSuccessListener(listener: OnSuccessListener<in ResultT>): StorageTask<ResultT> {
        task.addOnSuccessListener(listener)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): StorageTask<ResultT> {
        task.addOnFailureListener(listener)
        return this
    }

    /**
     * The transfer is made at once, so the only progress reported is the finished one.
     */
    fun addOnProgressListener(listener: OnProgressListener<in ResultT>): StorageTask<ResultT> {
        task.addOnSuccessListener { listener.onProgress(it) }
        return this
    }

    val isInProgress: Boolean
        get() = !task.isComplete

    /**
     * A finished transfer cannot be cancelled.
     */
    fun cancel(): Boolean = false
}
