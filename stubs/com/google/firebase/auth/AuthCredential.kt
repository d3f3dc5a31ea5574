// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication, firebase-auth):
// the credential GoogleAuthProvider makes from a Google id token, for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

open class AuthCredential internal constructor(internal val idToken: String?)
