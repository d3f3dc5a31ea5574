// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In,
// play-services-auth): hands out the sign-in Intent that the host answers (see GoogleSignIn).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent

class GoogleSignInClient internal constructor(private val activity: Activity) {

    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(activity.packageName)
}
