// Stand-in for com.google.firebase.FirebaseApp (Firebase SDK, not served here): one shared app
// object, handed to FirebaseStorage.getInstance(app, url).
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {

    companion object {
        private val instance = FirebaseApp()

        /**
         * Nullable as in the SDK, but always gives the same app here.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = instance
    }
}
