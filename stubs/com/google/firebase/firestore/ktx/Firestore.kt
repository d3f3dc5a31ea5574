// Stand-in for com.google.firebase.firestore.ktx.firestore (Firestore Kotlin extensions, not
// served here).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/**
 * The same process-wide in-memory store as FirebaseFirestore.getInstance().
 */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
