// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In,
// play-services-auth), which needs Google Play services, a host absent here. The sign-in Intent
// it hands out is answered by the host (a test, or the start command playing the account chooser):
// the result Intent carries the chosen account as the extras EXTRA_DISPLAY_NAME and EXTRA_EMAIL.
// A missing result Intent or a missing e-mail fails the Task, as a cancelled chooser does.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    /** Action of the sign-in Intent (GoogleSignInClient.signInIntent). */
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    /** Result extra: the chosen account's display name (String, optional). */
    const val EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.EXTRA_DISPLAY_NAME"

    /** Result extra: the chosen account's e-mail (String, required). */
    const val EXTRA_EMAIL = "com.google.android.gms.auth.EXTRA_EMAIL"

    @JvmStatic
    fun getClient(activity: Activity, @Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(activity)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Sign-in canceled")))
        return Tasks.forResult(GoogleSignInAccount(data.getStringExtra(EXTRA_DISPLAY_NAME), email))
    }
}
