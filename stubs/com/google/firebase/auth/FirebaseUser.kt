// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, firebase-auth): the
// signed-in account as the FirebaseAuth stand-in keeps it; only the fields the app reads.
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser internal constructor(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?
)
