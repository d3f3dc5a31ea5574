/*
 * Tests for registering or viewing an operator's own profile, the drawer items each profile sees,
 * and the home screen's banner carousel and buttons. TestSupport.signedIn gives a signed-in
 * MainActivity for a stored operator, while signIn alone leaves a new account on registration.
 * Screens are reached through the drawer menu or home's buttons, and each check reads the current
 * fragment's view. Banners are written straight to the "banner" collection, and their images go
 * under StorageFolder's root.
 */
package br.com.briratia.spaghetti_diagrams

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import br.com.briratia.spaghetti_diagrams.TestSupport.currentFragment
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.TestSupport.signedIn
import br.com.briratia.spaghetti_diagrams.TestSupport.uidOf
import br.com.briratia.spaghetti_diagrams.activitylist.ActivityListFragment
import br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityFragment
import br.com.briratia.spaghetti_diagrams.company.CompanyFragment
import br.com.briratia.spaghetti_diagrams.data.Banner
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.ieoption.IeOptionFragment
import br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningActivityListFragment
import br.com.briratia.spaghetti_diagrams.statistics.StatisticsFragment
import br.com.briratia.spaghetti_diagrams.userregister.UserRegisterFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 3, 4 and 5: registration and own profile, the drawer by profile, and home. */
@RunWith(RobolectricTestRunner::class)
class ProfileDrawerHomeTest {

    /**
     * Banner images are read from files placed under this folder's root.
     */
    @get:Rule
    val storage = StorageFolder()

    @Before
    fun setUp() = TestSupport.reset()

    private fun menu(main: MainActivity) = main.findViewById<NavigationView>(R.id.nav_view).menu

    private fun openFromDrawer(main: MainActivity, itemId: Int) {
        // Runs the menu item's action as a tap would, then lets navigation settle.
        menu(main).performIdentifierAction(itemId, 0)
        idle()
    }

    private fun screen(main: MainActivity): View = currentFragment(main).requireView()

    private fun storeBanner(title: String, status: String = "active") {
        // Only banners whose status is "active" are expected on home.
        Firebase.firestore.collection("banner")
            .add(Banner(null, title, "d1", "d2", "https://site.example", "msg", "b.png", status).toFirestoreMap())
    }

    @Test
    fun newAccountRegistersWithChosenActiveCompanyAndTypedPhoneThenGoesBack() {
        runBlocking {
            // "Gone" is inactive and must not be offered; the names are compared as a set because
            // the test does not fix their order.
            listOf(TestSupport.company("Acme"), TestSupport.company("Beta"), TestSupport.company("Gone", "inactive"))
                .forEach { DefaultCompanyRepository().addCompany(it) }
        }
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Ana Lima", "ana@example.com")

        val spinner = screen(main).findViewById<Spinner>(R.id.company_spinner)
        val names = (0 until spinner.count).map { spinner.getItemAtPosition(it) }
        assertEquals(setOf("Acme", "Beta"), names.toSet())
        // Position 1 is chosen, and the stored company is later checked against that same spinner
        // item.
        spinner.setSelection(1)
        idle()
        screen(main).findViewById<TextInputLayout>(R.id.mobile_phone_text_field).editText!!.setText("11 98888-7777")
        screen(main).findViewById<View>(R.id.check_box_i_agree_security).performClick()
        screen(main).findViewById<View>(R.id.save_button).performClick()
        idle()

        val stored = runBlocking { DefaultUserOperatorRepository().getById(uidOf("ana@example.com")) }!!
        assertEquals(names[1], stored.company.name)
        // The route color is stored as lowercase "#ff" plus six hex digits; the message shows the
        // value if it fails.
        assertTrue(stored.route_color, stored.route_color!!.matches(Regex("#ff[0-9a-f]{6}")))
        assertEquals("11 98888-7777", stored.mobile_phone)
        assertEquals("user", stored.profile)
        // After saving, the account lands on home.
        assertTrue(currentFragment(main) is IeOptionFragment)
    }

    @Test
    fun newAccountSaveStartsDisabledAndAnEmptyPhoneIsStoredEmpty() {
        runBlocking { DefaultCompanyRepository().addCompany(TestSupport.company("Acme")) }
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Ana Lima", "ana@example.com")
        val save = screen(main).findViewById<View>(R.id.save_button)
        // Save stays disabled until the agreement box is ticked.
        assertFalse(save.isEnabled)

        screen(main).findViewById<View>(R.id.check_box_i_agree_security).performClick()
        save.performClick()
        idle()
        // An untouched phone field is stored as an empty string, not null.
        assertEquals("", runBlocking { DefaultUserOperatorRepository().getById(uidOf("ana@example.com")) }!!.mobile_phone)
    }

    /** Companies load before the operator; the spinner must still show the operator's own company. */
    @Test
    fun ownProfileSpinnerShowsTheOperatorsCompany() {
        runBlocking { listOf("Example Industries", "Beta").forEach { DefaultCompanyRepository().addCompany(TestSupport.company(it)) } }
        val main = signedIn("bia@example.com", "Bia", "user", "Tecelagem Aurora")
        openFromDrawer(main, R.id.userRegisterFragment)
        // Spinner items are company names, so the selected item compares directly with the
        // operator's company name.
        assertEquals("Tecelagem Aurora", screen(main).findViewById<Spinner>(R.id.company_spinner).selectedItem)
    }

    @Test
    fun operatorWithCompanySeesOwnProfileLockedAndPrivacyLinkOpensBrowser() {
        val main = signedIn("bia@example.com", "Bia", "user")
        openFromDrawer(main, R.id.userRegisterFragment)

        val profile = screen(main)
        // A plain user with a company sees the company, phone and save controls disabled.
        assertFalse(profile.findViewById<View>(R.id.company_spinner).isEnabled)
        assertFalse(profile.findViewById<TextInputLayout>(R.id.mobile_phone_text_field).isEnabled)
        // The stored phone shows as the field's hint.
        assertEquals("11 99999-0000", profile.findViewById<TextInputLayout>(R.id.mobile_phone_text_field).hint)
        assertFalse(profile.findViewById<View>(R.id.save_button).isEnabled)

        profile.findViewById<View>(R.id.privacy_policy_site_reference).performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The privacy link opens a view intent on an https address.
        assertEquals("https", browser.data!!.scheme)
    }

    @Test
    fun masterKeepsOwnProfileEditable() {
        val main = signedIn("max@example.com", "Max", "master")
        openFromDrawer(main, R.id.userRegisterFragment)
        // A master's own profile keeps the company spinner and save button enabled.
        assertTrue(screen(main).findViewById<View>(R.id.company_spinner).isEnabled)
        assertTrue(screen(main).findViewById<View>(R.id.save_button).isEnabled)
    }

    @Test
    fun masterSeesBothGroupsItemsOpenTheirScreensAndLogoutSignsOutAndCloses() {
        val main = signedIn("max@example.com", "Max", "master")
        assertTrue(menu(main).findItem(R.id.companyFragment).isVisible)
        assertTrue(menu(main).findItem(R.id.statisticFragment).isVisible)

        // Each drawer item opens its own screen in turn.
        openFromDrawer(main, R.id.companyFragment)
        assertTrue(currentFragment(main) is CompanyFragment)
        openFromDrawer(main, R.id.statisticFragment)
        assertTrue(currentFragment(main) is StatisticsFragment)
        openFromDrawer(main, R.id.userRegisterFragment)
        assertTrue(currentFragment(main) is UserRegisterFragment)

        openFromDrawer(main, R.id.action_logout)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Logging out clears the Firebase user and finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun companyProfileSeesOnlyCompanyGroupAndUserNeither() {
        val company = signedIn("co@example.com", "Co", "company")
        assertFalse(menu(company).findItem(R.id.companyFragment).isVisible)
        assertTrue(menu(company).findItem(R.id.statisticFragment).isVisible)

        // Signing out first lets the second signedIn start from a fresh sign-in.
        FirebaseAuth.getInstance().signOut()
        val user = signedIn("us@example.com", "Us", "user")
        assertFalse(menu(user).findItem(R.id.companyFragment).isVisible)
        assertFalse(menu(user).findItem(R.id.statisticFragment).isVisible)
    }

    @Test
    fun homeShowsActiveBannersAndItsButtonsOpenTheirScreens() {
        listOf("Map your routes" to "active", "Share results" to "active", "Old campaign" to "inactive").forEach { (title, status) ->
            storeBanner(title, status)
        }
        val main = signedIn("ana@example.com", "Ana", "user")

        val pager = screen(main).findViewById<ViewPager2>(R.id.viewPager)
        // Two of the three banners are active, so the pager holds two pages.
        assertEquals(2, pager.adapter!!.itemCount)
        // Only pages built as views can be read, so the titles are checked as non-empty and drawn
        // from the active pair, not as an exact list.
        val titles = TestSupport.views(pager).filter { it.id == R.id.tv_title_preview }.map { (it as TextView).text.toString() }
        assertTrue(titles.toString(), titles.isNotEmpty() && titles.all { it in setOf("Map your routes", "Share results") })

        for ((button, screenClass) in listOf(
            R.id.sd_add_active_button to AddNewActivityFragment::class.java,
            R.id.sd_running_active_button to RunningActivityListFragment::class.java,
            R.id.sd_statistics_button to ActivityListFragment::class.java
        )) {
            screen(main).findViewById<View>(button).performClick()
            idle()
            assertTrue(screenClass.isInstance(currentFragment(main)))
            // Going back after each button returns to home before the next one is found.
            main.onBackPressedDispatcher.onBackPressed()
            idle()
        }

        screen(main).findViewById<View>(R.id.sd_store_button).performClick()
        // The store button opens a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun homeBannerShowsItsImageFromStorage() {
        // The PNG sits at the banner folder path plus the image name "b.png" that storeBanner
        // stores.
        TestSupport.storePng(storage.root, "app-storage.example", "banner/b.png")
        storeBanner("Map your routes")
        val pager = screen(signedIn("ana@example.com", "Ana", "user")).findViewById<ViewPager2>(R.id.viewPager)
        val image = TestSupport.views(pager).first { it.id == R.id.iv_image_preview } as ImageView
        assertTrue(TestSupport.shownImage(image) is BitmapDrawable)
    }

    /**
     * The activity takes the turn itself; made anew (as when its process is restored), it rebuilds
     * home with the carousel's pages.
     */
    @Test
    fun turningThePhoneOrMakingTheActivityAnewKeepsHome() {
        storeBanner("Map your routes")
        TestSupport.saveOperator("ana@example.com", "Ana", "user")
        val controller = TestSupport.startMain()
        TestSupport.signIn(controller.get(), "Ana", "ana@example.com")
        RuntimeEnvironment.setQualifiers("+land")
        // Changing the qualifier to landscape and sending a configuration change keeps the same
        // home screen with its single banner page.
        controller.configurationChange()
        idle()
        assertTrue(currentFragment(controller.get()) is IeOptionFragment)
        assertEquals(1, screen(controller.get()).findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)

        // recreate builds the activity again, and the carousel's title is read from the rebuilt
        // pages.
        controller.recreate()
        idle()
        val titles = TestSupport.views(screen(controller.get())).filter { it.id == R.id.tv_title_preview }
        assertEquals(listOf("Map your routes"), titles.map { (it as TextView).text.toString() })
    }

    /**
     * The carousel's timer runs on the wall clock: it turns to the next banner within its first 4 s,
     * rests while home is left (one 3 s period) and turns again on return.
     */
    @Test
    fun carouselTurnsToTheNextBannerWhileHomeShows() {
        listOf("Map your routes", "Share results").forEach { storeBanner(it) }
        val main = signedIn("ana@example.com", "Ana", "user")
        val pager = screen(main).findViewById<ViewPager2>(R.id.viewPager)
        // Waits for the timer to move the carousel off its first page; with two banners it goes to
        // page 1.
        TestSupport.idleUntil { pager.currentItem != 0 }
        assertEquals(1, pager.currentItem)

        screen(main).findViewById<View>(R.id.sd_add_active_button).performClick()
        idle()
        // A real sleep is needed because the timer follows the wall clock; 3.5 s covers one 3 s
        // period while home is left, and the page must not move.
        Thread.sleep(3_500)
        idle()
        assertEquals(1, pager.currentItem)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back on home the pager view is looked up again, and the test waits until it turns away
        // from the page it shows.
        val again = screen(main).findViewById<ViewPager2>(R.id.viewPager)
        val shown = again.currentItem
        TestSupport.idleUntil { again.currentItem != shown }
        assertTrue(again.currentItem != shown)
    }
}
