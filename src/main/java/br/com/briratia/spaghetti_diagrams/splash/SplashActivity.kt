/*
 * Shows the splash layout, then a coroutine tied to the activity's lifecycle waits and replaces
 * this screen with MainActivity.
 */
package br.com.briratia.spaghetti_diagrams.splash

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import br.com.briratia.spaghetti_diagrams.MainActivity
import br.com.briratia.spaghetti_diagrams.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The coroutine lives in lifecycleScope, so leaving the splash before the delay ends
        // cancels it and MainActivity is not opened.
        lifecycleScope.launch {
            navigateToMainActivity()
        }
    }

    // Shows the splash for two seconds, then opens the main screen.
    private suspend fun navigateToMainActivity() {
        delay(2000)
        withContext(Dispatchers.Main) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }
    }
}
