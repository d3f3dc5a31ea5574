// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, firebase-auth): the
// result of a successful sign-in in the FirebaseAuth stand-in. The app reads the signed-in user
// from FirebaseAuth.currentUser, so it has no members here.
package com.google.firebase.auth

class AuthResult internal constructor()
