// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Authentication, firebase-auth):
// turns the id token of a GoogleSignInAccount (from the Google Sign-In stand-in) into a credential
// for the FirebaseAuth stand-in.
package com.google.firebase.auth

object GoogleAuthProvider {

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}
