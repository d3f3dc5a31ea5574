// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In,
// play-services-auth): the options given to GoogleSignIn.getClient. The stand-in keeps none of them.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor() {

    @Suppress("UNUSED_PARAMETER")
    class Builder(options: GoogleSignInOptions) {

        fun requestIdToken(serverClientId: String): Builder = this

        fun requestEmail(): Builder = this

        fun build(): GoogleSignInOptions = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
