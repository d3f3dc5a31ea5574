// Stand-in for com.google.firebase.storage.StreamDownloadTask (Cloud Storage for Firebase SDK, not
// served here): a download that hands out the stored file as a stream.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import java.io.InputStream

class StreamDownloadTask internal constructor(task: Task<TaskSnapshot>) :
    StorageTask<StreamDownloadTask.TaskSnapshot>(task) {

    class TaskSnapshot internal constructor(val stream: InputStream)
}
