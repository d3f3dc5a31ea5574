// Stand-in for com.google.firebase.ktx.Firebase (Firebase Kotlin extensions, not served here): the
// receiver of the Firebase.firestore extension.
package com.google.firebase.ktx

object Firebase
