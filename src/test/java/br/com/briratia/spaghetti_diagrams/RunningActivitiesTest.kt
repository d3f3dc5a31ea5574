/*
 * Drives the running-activities screen under Robolectric. Operations are written through the
 * repository, an operator signs in, the list opens from home, a pull refresh picks up a new
 * operation, a row is removed, and another row opens tracking. The list is read from the
 * RecyclerView's laid-out children, so assertions see the rows in on-screen order.
 */
package br.com.briratia.spaghetti_diagrams

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.briratia.spaghetti_diagrams.TestSupport.currentFragment
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoFragment
import br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningActivityListFragment
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 9: the running activities of the operator's company. */
@RunWith(RobolectricTestRunner::class)
class RunningActivitiesTest {

    private val repository = DefaultOperationRepository()

    /** List diffs run on the main looper instead of a background pool, so idling the looper shows them. */
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Blocks on the suspend save and returns the new operation's id. Leaving end out stores a
     * running operation. The company defaults to the leader's company.
     */
    private fun store(name: String, leader: UserOperator, start: String, end: String? = null, company: Company = leader.company): String = runBlocking {
        repository.saveOperation(Operation(null, name, DateUtil.parseDate(start)!!, DateUtil.parseDate(end), leader.uid, "Setup",
            company, listOf(leader), emptyList(), emptyList()))!!
    }

    /**
     * Only rows that are laid out are returned, not every adapter item.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.activity_name).text.toString() }

    /** The refresh a completed pull gesture fires (its spinner animation does not run without drawing). */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Reads the layout's private listener field by reflection, so renaming that field in the
        // library breaks this helper.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    @Test
    fun companyOperatorSeesCompanyRunningActivitiesRefreshesRemovesAndOpensTracking() {
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "company")
        // There are two running operations of the operator's company, one finished operation, and
        // one running operation of another company. Only the first two are expected on screen.
        store("Morning walk", bia, "2024-05-01 08:00:00")
        val noon = store("Noon walk", bia, "2024-05-01 12:00:00")
        store("Done walk", bia, "2024-05-01 09:00:00", end = "2024-05-01 10:00:00")
        store("Other walk", bia, "2024-05-01 11:00:00", company = TestSupport.company("Globex"))
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Bia", "bia@example.com")

        main.findViewById<View>(R.id.sd_running_active_button).performClick()
        idle()
        val view = (currentFragment(main) as RunningActivityListFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.activity_list_running)
        // Newest start first: the 12:00 operation comes before the 08:00 one.
        assertEquals(listOf("Noon walk", "Morning walk"), names(list))

        // This is stored after the list is shown, so it appears only after the refresh. It lands
        // on top because its 18:00 start is the latest.
        store("Evening walk", bia, "2024-05-01 18:00:00")
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        pullToRefresh(refresh)
        assertEquals(listOf("Evening walk", "Noon walk", "Morning walk"), names(list))

        // The third row is the 08:00 operation. The spinner stays on while the removal runs, and
        // advancing the looper clock by 2 s lets that work finish.
        rows(list)[2].findViewById<View>(R.id.button_remove_activity).performClick()
        assertTrue(refresh.isRefreshing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(refresh.isRefreshing)
        assertEquals(listOf("Evening walk", "Noon walk"), names(list))
        // The store still holds every other operation, including the finished one and the other
        // company's. Sorting by name removes any dependence on store order.
        assertEquals(listOf("Done walk", "Evening walk", "Noon walk", "Other walk"),
            Firebase.firestore.collection("tb_operacao").get().result.documents.map { it.get("name_activity") }.sortedBy { it.toString() })

        // After the removal, row 1 is the noon operation. Tracking must receive its id as the
        // "operation_id" argument.
        rows(list)[1].performClick()
        idle()
        val tracking = currentFragment(main)
        assertEquals(LocationInfoFragment::class.java, tracking.javaClass)
        assertEquals(noon, tracking.requireArguments().getString("operation_id"))
    }
}
