// Stand-in for com.google.firebase.storage.UploadTask (Cloud Storage for Firebase SDK, not served
// here): an upload, finished when it is handed out.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task

class UploadTask internal constructor(task: Task<TaskSnapshot>) : StorageTask<UploadTask.TaskSnapshot>(task) {

    class TaskSnapshot internal constructor(
        val storage: StorageReference,
        val bytesTransferred: Long,
        val totalByteCount: Long
    )
}
