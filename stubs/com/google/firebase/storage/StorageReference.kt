// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase SDK, not
// served here): an object path in a bucket, stored as the file <storage dir>/<bucket>/<path>.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Objects

class StorageReference internal constructor(private val bucket: String, val path: String) {

    private val file: File
        get() = File(File(FirebaseStorage.storageDir(), bucket), path)

    fun child(pathString: String): StorageReference =
        StorageReference(bucket, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /**
     * Copies the local file (a file Uri) at once; the returned task has already succeeded or
     * failed, and its listeners run on the main looper.
     */
    fun putFile(uri: Uri): UploadTask {
        val source = TaskCompletionSource<UploadTask.TaskSnapshot>()
        try {
            val copy = File(uri.path!!).copyTo(file, overwrite = true)
            source.setResult(UploadTask.TaskSnapshot(this, copy.length(), copy.length()))
        } catch (e: Exception) {
            source.setException(e)
        }
        return UploadTask(source.task)
    }

    /**
     * The file Uri of the stored copy; fails when no object is stored at this path.
     */
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) {
            Tasks.forResult(Uri.fromFile(file))
        } else {
            Tasks.forException(FileNotFoundException("Object does not exist at location: gs://$bucket/$path"))
        }

    /**
     * Opens the stored file at once; the returned task has already succeeded, or failed when no
     * object is stored at this path.
     */
    fun getStream(): StreamDownloadTask = StreamDownloadTask(
        try {
            Tasks.forResult(StreamDownloadTask.TaskSnapshot(file.inputStream()))
        } catch (e: IOException) {
            Tasks.forException(e)
        }
    )

    override fun equals(other: Any?): Boolean =
        other is StorageReference && other.bucket == bucket && other.path == path

    override fun hashCode(): Int = Objects.hash(bucket, path)
}
