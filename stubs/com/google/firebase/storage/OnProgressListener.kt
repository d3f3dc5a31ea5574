// Stand-in for com.google.firebase.storage.OnProgressListener (Cloud Storage for Firebase SDK, not
// served here).
package com.google.firebase.storage

fun interface OnProgressListener<ProgressT> {
    fun onProgress(snapshot: ProgressT)
}
