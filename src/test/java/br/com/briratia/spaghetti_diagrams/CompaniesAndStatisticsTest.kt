/*
 * Drives MainActivity's company and statistic screens under Robolectric, with TestSupport
 * resetting the data before each test. Helpers open a screen through the navigation drawer, find
 * list rows by the company name they show, and read companies back from DefaultCompanyRepository
 * by status. The company tests walk through select, edit, add and remove, then check logos loaded
 * from files in the StorageFolder rule. The statistics test saves activities with route points and
 * checks which of them appear for the signed-in user.
 */
package br.com.briratia.spaghetti_diagrams

import android.app.AlertDialog
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.briratia.spaghetti_diagrams.TestSupport.currentFragment
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.TestSupport.signedIn
import br.com.briratia.spaghetti_diagrams.TestSupport.uidOf
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 13 and 14: managing companies, and the current user's statistics. */
@RunWith(RobolectricTestRunner::class)
class CompaniesAndStatisticsTest {

    /**
     * This is a JUnit rule, so each test gets its own root folder for storePng to write logo files
     * into.
     */
    @get:Rule
    val storage = StorageFolder()

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * performIdentifierAction fires the drawer item as a tap would. idle lets navigation finish
     * before the current fragment's view is read, and requireView throws if that view does not
     * exist yet.
     */
    private fun openFromDrawer(main: MainActivity, itemId: Int): View {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        idle()
        return currentFragment(main).requireView()
    }

    /**
     * The status defaults to active, so a company marked inactive is found only when asked for by
     * that status. firstOrNull gives null when no company has the name.
     */
    private fun stored(name: String, status: String = "active"): Company? =
        runBlocking { DefaultCompanyRepository().getCompanies(status) }.firstOrNull { it.name == name }

    private fun rowName(row: View) = row.findViewById<TextView>(R.id.tv_company_name).text.toString()

    /**
     * Reads only the rows that RecyclerView has laid out as children, which covers every row in
     * these short lists.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * first throws when no row shows that name, which fails the test.
     */
    private fun row(list: RecyclerView, name: String) = rows(list).first { rowName(it) == name }

    @Test
    fun companiesListSelectEditAddAndRemoveMarksInactive() {
        // Gone is stored as inactive, so the list shows only Beta and Acme. Acme is not added
        // here; it comes from TestSupport's setup.
        runBlocking {
            DefaultCompanyRepository().addCompany(TestSupport.company("Beta"))
            DefaultCompanyRepository().addCompany(TestSupport.company("Gone", "inactive"))
        }
        val main = signedIn("max@example.com", "Max", "master")
        val screen = openFromDrawer(main, R.id.companyFragment)
        val list = screen.findViewById<RecyclerView>(R.id.rv_company)
        fun rowNames() = rows(list).map { rowName(it) }
        val name = screen.findViewById<EditText>(R.id.et_company_name)
        val site = screen.findViewById<EditText>(R.id.et_company_url_site)
        val fab = screen.findViewById<View>(R.id.fab_add_new_company)
        assertEquals(setOf("Acme", "Beta"), rowNames().toSet())

        // Selecting a row fills the form from that company and leaves the name field disabled
        // until the edit button is pressed.
        row(list, "Beta").performClick()
        idle()
        assertEquals("Beta", name.text.toString())
        assertEquals("12.345.678/0001-90", screen.findViewById<EditText>(R.id.et_company_cnpj).text.toString())
        assertFalse(name.isEnabled)

        screen.findViewById<View>(R.id.button_edit_company).performClick()
        name.setText("Beta Ltda")
        site.setText("https://beta.example/new")
        // The fab saves the edit. The renamed row replaces Beta rather than appearing beside it,
        // and the new site is stored under the new name.
        fab.performClick()
        idle()
        assertEquals("https://beta.example/new", stored("Beta Ltda")!!.urlSite)
        assertEquals(setOf("Acme", "Beta Ltda"), rowNames().toSet())

        // The first press begins a new entry, and the second press below saves the fields typed in
        // between.
        fab.performClick()
        name.setText("Gamma")
        screen.findViewById<EditText>(R.id.et_company_cnpj).setText("98.765.432/0001-10")
        site.setText("https://gamma.example")
        screen.findViewById<EditText>(R.id.et_company_email_resp).setText("boss@gamma.example")
        fab.performClick()
        idle()
        assertEquals("https://gamma.example", stored("Gamma")!!.urlSite)
        assertEquals(setOf("Acme", "Beta Ltda", "Gamma"), rowNames().toSet())

        row(list, "Acme").findViewById<View>(R.id.remove_button).performClick()
        idle()
        // Removal asks for confirmation first. Confirming marks Acme inactive instead of deleting
        // it, so it is still found by that status but no longer listed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(stored("Acme", "inactive") != null && stored("Acme") == null)
        assertEquals(setOf("Beta Ltda", "Gamma"), rowNames().toSet())
    }

    @Test
    fun logoFromStorageShowsInListAndFormAndAMissingOneKeepsTheIcon() {
        // Writes a PNG at company/beta.png in the bucket's folder, so the stored logoPath beta.png
        // resolves to a real image.
        TestSupport.storePng(storage.root, "storage-bucket.example", "company/beta.png")
        runBlocking {
            DefaultCompanyRepository().addCompany(TestSupport.company("Beta").copy(logoPath = "beta.png"))
            DefaultCompanyRepository().addCompany(TestSupport.company("Nolo").copy(logoPath = null))
        }
        val screen = openFromDrawer(signedIn("max@example.com", "Max", "master"), R.id.companyFragment)
        val list = screen.findViewById<RecyclerView>(R.id.rv_company)

        assertTrue(TestSupport.shownImage(row(list, "Beta").findViewById(R.id.iv_company_image)) is BitmapDrawable)
        // Acme has no stored file and Nolo has a null path, so both keep the shape placeholder
        // rather than a bitmap.
        for (name in listOf("Acme", "Nolo")) assertTrue(row(list, name).findViewById<ImageView>(R.id.iv_company_image).drawable is GradientDrawable)
        row(list, "Beta").performClick()
        idle()
        assertTrue(TestSupport.shownImage(screen.findViewById(R.id.company_picture)) is BitmapDrawable)
    }

    /**
     * Builds one route point at the given minute past the hour, padded to two digits (for example,
     * 3 becomes 03). It is a GPS fix with 5 m accuracy, and only the latitude differs between
     * points.
     */
    private fun point(user: String, minute: Int, latitude: Double) = Route(
        DateUtil.parseDate("2024-03-01 08:%02d:00".format(minute))!!, User(uidOf(user)),
        Location("gps").apply { this.latitude = latitude; longitude = -46.6; accuracy = 5f })

    /**
     * An ended activity gets an end time one hour after its start, and a null end marks one still
     * running. The leader is the only listed user and supplies the uid and company.
     */
    private fun operation(name: String, leader: UserOperator, ended: Boolean, routes: List<Route>) = Operation(
        null, name, DateUtil.parseDate("2024-03-01 08:00:00")!!,
        if (ended) DateUtil.parseDate("2024-03-01 09:00:00") else null,
        leader.uid, "Assembly", leader.company, listOf(leader), routes, null)

    @Test
    fun statisticsShowOneRowPerCompletedActivityWhereTheUserMoved() {
        // Ana is saved as an operator with role company. Leo shares her company but is never saved
        // as an operator.
        val ana = TestSupport.saveOperator("ana@example.com", "Ana", "company")
        val leo = UserOperator(uidOf("leo@example.com"), "Leo", "leo@example.com", ana.company, "#ff00ff00", "1", "user")
        val anaWalks = listOf(point("ana@example.com", 1, -23.5), point("ana@example.com", 3, -23.501))
        runBlocking {
            val operations = DefaultOperationRepository()
            // Walk holds two of Ana's points two minutes apart plus one of Leo's. Leo alone has
            // none of her points, and Still running has her points but no end time.
            operations.saveOperation(operation("Walk", leo, true, anaWalks + point("leo@example.com", 2, -23.6)))
            operations.saveOperation(operation("Leo alone", leo, true, listOf(point("leo@example.com", 1, -23.5), point("leo@example.com", 2, -23.6))))
            operations.saveOperation(operation("Still running", leo, false, anaWalks))
        }
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Ana", "ana@example.com")

        fun texts() = TestSupport.views(currentFragment(main).requireView()).filterIsInstance<TextView>()
        openFromDrawer(main, R.id.statisticFragment)
        // Only Walk is both ended and contains Ana's points. Its 2 min matches the span from
        // minute 1 to minute 3 of the route points, not the hour between start and end.
        assertEquals(listOf("Walk"), texts().filter { it.id == R.id.activity_name }.map { it.text.toString() })
        assertEquals("Leader: Leo", texts().first { it.id == R.id.activity_leader_name }.text.toString())
        assertEquals("Time: 2 min", texts().first { it.id == R.id.elapsedtime }.text.toString())

        // Back from another screen, the rows are made anew, not added again.
        openFromDrawer(main, R.id.companyFragment)
        // idle lets the pop back to the statistic screen finish before its rows are counted again.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf("Walk"), texts().filter { it.id == R.id.activity_name }.map { it.text.toString() })
    }
}
