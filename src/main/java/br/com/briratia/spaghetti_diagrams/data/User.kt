/*
 * User holds a signed-in account's identity and can be built from a FirebaseUser.
 */
package br.com.briratia.spaghetti_diagrams.data

import android.net.Uri
import com.google.firebase.auth.FirebaseUser
import java.io.Serializable

data class User(val uid: String, var name: String? = null, val email: String? = null, var photoURL: Uri? = null)  : Serializable {

    /**
     * company is declared outside the constructor, so equals, hashCode, copy and toString ignore
     * it.
     */
    var company: Company? = null

    companion object {
        /**
         * Returns null when no user is signed in.
         */
        fun createFrom(firebaseUser: FirebaseUser?): User? {

            if (firebaseUser == null) return null

            val uid = firebaseUser.uid
            val name = firebaseUser.displayName
            val email = firebaseUser.email
            val photoURL = firebaseUser.photoUrl

            return User(uid, name, email, photoURL)
        }
    }
}
