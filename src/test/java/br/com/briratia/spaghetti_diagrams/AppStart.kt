package br.com.briratia.spaghetti_diagrams

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.briratia.spaghetti_diagrams.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The README's start command, not a test: runs the app in Robolectric from its launcher and does
 * only the host's part. It waits out the splash, and when the setting signin.account
 * ("Name <email>") is given it presses the sign-in button and plays the account chooser with that
 * account. After each screen it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppStart {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        ShadowLooper.idleMainLooper()
        show(main)

        val account = System.getProperty("signin.account") ?: return
        val (name, email) = Regex("(.*)<(.*)>").find(account)!!.destructured
        TestSupport.signIn(main, name.trim(), email.trim())
        show(main)
    }

    private fun show(activity: AppCompatActivity) {
        println("=== ${activity.javaClass.simpleName}: ${activity.supportActionBar?.title ?: activity.title}")
        TestSupport.views(activity.window.decorView)
            .filter { it.isShown && it is TextView && it.text.isNotBlank() }
            .forEach { println("  " + (it as TextView).text) }
        ShadowToast.shownToastCount().takeIf { it > 0 }?.let { println("  toast: " + ShadowToast.getTextOfLatestToast()) }
    }
}
