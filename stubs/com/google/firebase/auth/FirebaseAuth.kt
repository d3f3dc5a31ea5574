// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, firebase-auth),
// which Maven Central does not serve. It signs in, in this process only, the Google account that a
// GoogleAuthProvider credential carries, keeps it as currentUser until signOut, and answers through
// real play-services-tasks Tasks. No network, no persistence across processes.
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Signs in the Google account named by the credential's id token (see
     * GoogleAuthProvider.getCredential). The uid is derived from the e-mail, so the same account
     * always gets the same uid. A token that names no e-mail fails the task.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val account = GoogleSignInAccount.decodeIdToken(credential.idToken)
            ?: return Tasks.forException(
                IllegalArgumentException("The supplied auth credential is malformed or has expired.")
            )
        val user = FirebaseUser(
            UUID.nameUUIDFromBytes(account.second.toByteArray(Charsets.UTF_8)).toString(),
            account.first,
            account.second,
            null
        )
        currentUser = user
        return Tasks.forResult(AuthResult())
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
