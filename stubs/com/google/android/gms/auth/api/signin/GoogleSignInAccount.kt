// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Sign-In,
// play-services-auth): the account the host chose. Its id token is not a real JWT: it only carries
// the display name and e-mail, which the FirebaseAuth stand-in reads back to sign the account in.
package com.google.android.gms.auth.api.signin

import android.util.Base64

class GoogleSignInAccount internal constructor(val displayName: String?, val email: String?) {

    val idToken: String?
        get() = encode(email) + "." + encode(displayName)

    internal companion object {
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        private fun encode(value: String?): String =
            if (value == null) "" else Base64.encodeToString(value.toByteArray(Charsets.UTF_8), FLAGS)

        private fun decode(value: String): String =
            String(Base64.decode(value, FLAGS), Charsets.UTF_8)

        /**
         * (display name, e-mail) written into an id token by this class; null when the token names
         * no e-mail.
         */
        fun decodeIdToken(idToken: String?): Pair<String?, String>? {
            val parts = idToken?.split(".") ?: return null
            if (parts.size != 2 || parts[0].isEmpty()) return null
            return Pair(if (parts[1].isEmpty()) null else decode(parts[1]), decode(parts[0]))
        }
    }
}
