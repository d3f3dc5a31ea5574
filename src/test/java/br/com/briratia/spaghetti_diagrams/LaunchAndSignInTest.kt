/*
 * Launch and Google sign-in tests: the splash's delayed hand-off to MainActivity, the drawer lock
 * that follows the sign-in state, and where each account lands. TestSupport.startMain and signIn
 * build the activity and complete sign-in for a given name and email. The user is read back
 * through the activity-scoped UserViewModel.
 */
package br.com.briratia.spaghetti_diagrams

import android.os.Looper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import br.com.briratia.spaghetti_diagrams.TestSupport.currentFragment
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.signin.SignInFragment
import br.com.briratia.spaghetti_diagrams.splash.SplashActivity
import br.com.briratia.spaghetti_diagrams.userregister.UserRegisterFragment
import br.com.briratia.spaghetti_diagrams.ieoption.IeOptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 1 and 2: launch, and sign-in with Google. */
@RunWith(RobolectricTestRunner::class)
class LaunchAndSignInTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun splashGivesWayToMainAfterTwoSecondsAndNobodySignedInSeesSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // After 1.9 s nothing has started; the next 0.2 s crosses the 2 s mark, so MainActivity is
        // started and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // MainActivity is built from the very intent the splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertTrue(currentFragment(main) is SignInFragment)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // With nobody signed in, the drawer is locked closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(main.findViewById(R.id.nav_view)))
    }

    @Test
    fun signInSetsUserUnlocksDrawerGreetsAndSendsNewAccountToRegistration() {
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Ana Lima", "ana@example.com")

        val users = ViewModelProvider(main)[UserViewModel::class.java]
        // The signed-in uid is the one uidOf derives from the same email.
        assertEquals(TestSupport.uidOf("ana@example.com"), users.currentUser.value!!.uid)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(main.findViewById(R.id.nav_view)))
        assertEquals("Welcome, Ana Lima!", ShadowToast.getTextOfLatestToast())
        // No operator is stored for this account, so it is sent to registration rather than home.
        assertTrue(currentFragment(main) is UserRegisterFragment)
    }

    @Test
    fun signedInAccountWithOperatorStaysHome() {
        // A stored operator for this email sends the account home, to IeOptionFragment.
        TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Bia", "bia@example.com")
        assertTrue(currentFragment(main) is IeOptionFragment)
    }

    @Test
    fun cancelledChooserKeepsSignInScreen() {
        val main = TestSupport.startMain().get()
        // The click goes to the SignInButton's first child, which starts the account chooser for a
        // result.
        TestSupport.views(main.window.decorView).filterIsInstance<com.google.android.gms.common.SignInButton>()
            .first().getChildAt(0).performClick()
        idle()
        val chooser = shadowOf(main).nextStartedActivityForResult
        // A cancelled result with no data leaves the sign-in screen in place and currentUser null.
        shadowOf(main).receiveResult(chooser.intent, android.app.Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(currentFragment(main) is SignInFragment)
        assertNull(ViewModelProvider(main)[UserViewModel::class.java].currentUser.value)
    }
}
