/*
 * Robolectric tests that store activities through DefaultOperationRepository, sign Ana in and then
 * drive the completed list, the detail screen, the CSV export and the photos screen through their
 * views. setUp calls TestSupport.reset first, so data written by store or saveMediaOperation
 * exists only for the test that wrote it. The helpers build on one another: at and route make
 * timed points, store saves an operation and then its points, and signedInHome and openCompleted
 * reach the list. rows, text and statistics read whichever RecyclerView rows are laid out. Map,
 * pie and slider checks read the live widgets, so they hold only after idle has run pending
 * main-looper work.
 */
package br.com.briratia.spaghetti_diagrams

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import br.com.briratia.spaghetti_diagrams.TestSupport.currentFragment
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.TestSupport.uidOf
import br.com.briratia.spaghetti_diagrams.activitydetail.ActivityDetailFragment
import br.com.briratia.spaghetti_diagrams.activitydetail.ActivityDetailFragmentDirections
import br.com.briratia.spaghetti_diagrams.activitylist.ActivityListFragment
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.Media
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.imagedetail.ImagesDetailActivity
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.github.mikephil.charting.charts.PieChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.slider.Slider
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.io.File
import java.util.Date

/** Jobs 10, 11 and 12: completed activities, their detail (map, statistics, pie, CSV) and photos. */
@RunWith(RobolectricTestRunner::class)
class CompletedActivityDetailTest {

    /**
     * Base time for every stored operation and point; the !! fails the class at construction if
     * the text does not parse.
     */
    private val t0 = DateUtil.parseDate("2024-03-05 08:00:00")!!
    private lateinit var ana: UserOperator
    private lateinit var bruno: UserOperator

    @Before
    fun setUp() {
        TestSupport.reset()
        // Ana is stored as an operator, so she can sign in and lead the stored activities.
        ana = TestSupport.saveOperator("ana@example.com", "Ana", "user")
        // Bruno is only built, never stored; he shares Ana's company, and his route color is the
        // second polyline color checked in the detail test.
        bruno = UserOperator(uidOf("bruno@example.com"), "Bruno", "bruno@example.com", ana.company, "#ffcc0000", "11 98888-0000", "user")
    }

    /** The shared CSV, read from the documents folder that the FileProvider uri names. */
    private fun sharedCsv(main: MainActivity, send: Intent): String {
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The uri must come from the app's FileProvider and point into its documents path; the
        // last path segment is then the file name inside the external Documents folder, which this
        // helper reads directly.
        assertEquals("com.example.android.fileprovider", uri.authority)
        assertEquals("documents", uri.pathSegments[0])
        return File(main.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), uri.lastPathSegment!!).readText()
    }

    /**
     * The 1000L makes the product a Long, so a large seconds count cannot overflow Int before it
     * is added to t0's milliseconds.
     */
    private fun at(seconds: Int) = Date(t0.time + seconds * 1000L)

    /**
     * Each point carries its accuracy in metres, which the detail screen compares with its
     * accuracy threshold.
     */
    private fun route(user: UserOperator, seconds: Int, lat: Double, lng: Double, accuracy: Float) =
        Route(at(seconds), User(user.uid), Location("gps").also {
            it.latitude = lat; it.longitude = lng; it.accuracy = accuracy
        })

    /** Stores an activity led by Ana as tracking does: saved, then its route points one by one. */
    private fun store(name: String, end: Date?, routes: List<Route> = emptyList(), users: List<UserOperator> = listOf(ana, bruno), company: Company = ana.company): String = runBlocking {
        val repository = DefaultOperationRepository()
        // saveOperation hands back the new id, and the !! stops the test at once if none came
        // back; the routes are saved after this because saveRouteOperation needs that id.
        val id = repository.saveOperation(Operation(null, name, t0, end, ana.uid, "Spaghetti", company, users, emptyList(), null))!!
        routes.forEach { repository.saveRouteOperation(id, it) }
        id
    }

    /** Ana and Bruno walk: Ana's third point (accuracy 20) lies above the default 7 m threshold. */
    private fun walkedActivity() = store("Line A", at(600), listOf(
        route(ana, 0, 0.0, 0.0, 3f), route(ana, 60, 0.0, 0.001, 5f), route(ana, 120, 0.0, 0.002, 20f),
        route(bruno, 0, 0.0, 0.0, 3f), route(bruno, 30, 0.001, 0.0, 5f), route(bruno, 90, 0.002, 0.0, 7f)))

    private fun signedInHome(): MainActivity {
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Ana", "ana@example.com")
        return main
    }

    /**
     * Reaches the completed list from home's statistics button and checks the fragment before
     * returning its RecyclerView.
     */
    private fun openCompleted(main: MainActivity): RecyclerView {
        main.findViewById<View>(R.id.sd_statistics_button).performClick()
        idle()
        assertTrue(currentFragment(main) is ActivityListFragment)
        return main.findViewById(R.id.activity_list_completed)
    }

    /**
     * Only children attached to the RecyclerView are returned, that is, rows laid out on screen,
     * not every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun mapIn(detail: ActivityDetailFragment): GoogleMap {
        // Reading map just after getMapAsync works only if the callback has already run; otherwise
        // the lateinit read throws UninitializedPropertyAccessException.
        lateinit var map: GoogleMap
        (detail.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { map = it }
        return map
    }

    /**
     * Each statistics row becomes five strings, in order: name, distance, time, accuracy average
     * and accuracy deviation.
     */
    private fun statistics(main: MainActivity) = rows(main.findViewById(R.id.statistic_list)).map {
        listOf(R.id.user_name, R.id.distance, R.id.elapsedtime, R.id.average_route, R.id.standard_desviation_route).map { id -> text(it, id) }
    }

    /** Presses the slider where the given value lies, lets it draw its label, and lets go. */
    private fun slideTo(slider: Slider, value: Float) {
        // Maps the value onto the track linearly: with a range of 0 to 40, a track 400 px wide and
        // a value of 20, x falls 200 px past the side padding.
        val x = slider.trackSidePadding + (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom) * slider.trackWidth
        val y = slider.height / 2f
        val now = SystemClock.uptimeMillis()
        // Down and up share the same x and y, so the press picks the value without dragging.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.draw(Canvas(Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888)))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun completedListShowsEndedActivitiesNewestFirstRemovesOneAndOpensDetail() {
        // Line A and Line B both start at t0, so their B-before-A order comes from the end dates,
        // 900 s against 600 s.
        val older = store("Line A", at(600))
        val newer = store("Line B", at(900))
        // Line C has no end, so it is still running, and Line D belongs to another company;
        // neither may appear in Ana's completed list.
        store("Line C", null)
        store("Line D", at(700), company = TestSupport.company("Other"))
        val main = signedInHome()
        val list = openCompleted(main)

        assertEquals(listOf("Line B", "Line A"), rows(list).map { text(it, R.id.activity_name) })
        // The first row shows the leader's name and the activity start in DateUtil's text form.
        assertEquals(listOf("Ana", "2024-03-05 08:00:00"), listOf(text(rows(list)[0], R.id.activity_user), text(rows(list)[0], R.id.activity_date)))

        rows(list)[0].findViewById<View>(R.id.button_remove_activity).performClick()
        // Moving the main looper on by 2.1 s lets delayed work posted by the remove button run
        // before the stored document and the list are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertFalse(Firebase.firestore.collection("tb_operacao").document(newer).get().result.exists())
        assertEquals(listOf("Line A"), rows(list).map { text(it, R.id.activity_name) })

        rows(list)[0].performClick()
        idle()
        assertTrue(currentFragment(main) is ActivityDetailFragment)
        // The detail screen gets the clicked activity's id under the "operation_id" argument.
        assertEquals(older, currentFragment(main).requireArguments().getString("operation_id"))
    }

    /**
     * The h1200dp qualifier gives a tall screen, so that more of the detail screen, including the
     * statistics rows that rows() reads, is laid out.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun detailDrawsFilteredRoutesStatisticsPieTogglesAndOpensPhotos() {
        val id = walkedActivity()
        val main = signedInHome()
        rows(openCompleted(main))[0].performClick()
        idle()
        val detail = currentFragment(main) as ActivityDetailFragment
        val map = mapIn(detail)
        val pie = main.findViewById<PieChart>(R.id.pie_chart_length)

        // Under the default 7 m threshold Ana's 20 m point is dropped and Bruno's 7 m point is
        // kept, so a point at exactly the threshold passes; each participant gets one polyline
        // made of kept points.
        assertEquals(listOf(listOf(LatLng(0.0, 0.0), LatLng(0.0, 0.001)), listOf(LatLng(0.0, 0.0), LatLng(0.001, 0.0), LatLng(0.002, 0.0))),
            map.polylines.map { it.points })
        // Each participant's marker sits on their last kept point, with their name as the snippet.
        assertEquals(listOf(LatLng(0.0, 0.001) to "Ana", LatLng(0.002, 0.0) to "Bruno"), map.markers.map { it.position to it.snippet })
        // The second color is Bruno's route_color from setUp, "#ffcc0000".
        assertEquals(listOf(0xffff336699.toInt(), 0xffcc0000.toInt()), map.polylines.map { it.color })
        // 0.001 degree along the equator is about 111.195 m, shown as 111.2, and Bruno walks two
        // such steps, 222.39 m. Time spans all of a user's points, dropped ones too: Ana's run
        // from 0 to 120 s gives 2 min, Bruno's from 0 to 90 s gives 1.5 min. Accuracy uses kept
        // points and a population deviation: Ana's 3 and 5 give 4 and 1, and Bruno's 3, 5 and 7
        // give 5 and sqrt(8/3) ≈ 1.63.
        assertEquals(listOf(
            listOf("Ana", "Distance: 111.2 m", "Time: 2 min", "Accurancy AVG: 4 ", "Accuracy STD: 1 "),
            listOf("Bruno", "Distance: 222.39 m", "Time: 1.5 min", "Accurancy AVG: 5 ", "Accuracy STD: 1.63 ")), statistics(main))
        assertEquals(listOf("Ana", "Bruno"), pie.data!!.dataSet.entries.map { it.label })
        // The pie holds the raw float distances, so they are rounded to three decimals before
        // comparing.
        assertEquals(listOf(111.195f, 222.39f), pie.data!!.dataSet.entries.map { Math.round(it.value * 1000) / 1000f })

        // At 20 m Ana's third point passes, giving her three points: 222.39 m, mean (3+5+20)/3 ≈
        // 9.33 and deviation sqrt(172.67/3) ≈ 7.59. Her time stays 2 min because it already
        // counted that point.
        slideTo(main.findViewById(R.id.acurrancy_slider), 20f)
        assertEquals("Accuracy: 20 m", main.findViewById<TextView>(R.id.accuracy_label).text.toString())
        assertEquals(listOf(3, 3), map.polylines.map { it.points.size })
        assertEquals(listOf("Ana", "Distance: 222.39 m", "Time: 2 min", "Accurancy AVG: 9.33 ", "Accuracy STD: 7.59 "), statistics(main)[0])
        assertEquals(222.39f, pie.data!!.dataSet.entries[0].value, 0.01f)

        val toggle = main.findViewById<TextView>(R.id.statistic_map_detail_button)
        // Each click shows or hides the pie, and the button's label flips between "Map" and
        // "Statistics".
        toggle.performClick()
        assertEquals(View.VISIBLE to "Map", pie.visibility to toggle.text.toString())
        toggle.performClick()
        assertEquals(View.INVISIBLE to "Statistics", pie.visibility to toggle.text.toString())

        // Row 1 is Bruno's; clicking it starts ImagesDetailActivity with the activity id and his
        // name.
        rows(main.findViewById(R.id.statistic_list))[1].performClick()
        idle()
        val photos = shadowOf(main).nextStartedActivity
        assertEquals(ImagesDetailActivity::class.java.name, photos.component!!.className)
        assertEquals(id to "Bruno", photos.getStringExtra("operation_id") to photos.getStringExtra("user"))
    }

    @Test
    fun csvHoldsHeaderEveryRoutePointAndOneSummaryPerParticipant() {
        // Only Ana is a participant, so Bruno's point is still exported but with an empty name,
        // and only Ana gets a summary line.
        val id = store("Line A", at(600), listOf(
            route(ana, 0, 0.0, 0.0, 3f), route(ana, 60, 0.0, 0.001, 5f),
            route(bruno, 30, 0.001, 0.0, 9f)), listOf(ana))
        val main = signedInHome()
        // Navigates straight to the detail screen with the id, skipping the list.
        TestSupport.navController(main).navigate(R.id.fragment_activity_detail, bundleOf("operation_id" to id))
        idle()
        main.findViewById<View>(R.id.export_routes_button).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The read-grant flag is what lets the receiving app open the FileProvider uri.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val csv = sharedCsv(main, send)

        // The export has a header block, then every stored point in the order it was saved with an
        // apostrophe before each number, then one summary line per participant. Bruno's 9 m point
        // is exported even though it lies above the default 7 m threshold. Ana's summary uses her
        // two points: 111.2 m, 60 s, mean 4 and deviation 1.
        assertEquals("Activity Details\nName Activity: Line A\nStart: 2024-03-05 08:00:00\nEnd: 2024-03-05 08:10:00\n" +
            "Leader: Ana\nType Activity: Spaghetti\n\n" +
            "DATE;NAME;LATITUDE;LONGITUDE;ACCURACY\n" +
            "2024-03-05 08:00:00;Ana;'0.0;'0.0;'3.0\n" +
            "2024-03-05 08:01:00;Ana;'0.0;'0.001;'5.0\n" +
            "2024-03-05 08:00:30;;'0.001;'0.0;'9.0\n" +
            "\nNAME;DISTANCE;ELAPSED TIME;ACCURANCY AVG;ACCURANCY STD;\n" +
            "Ana;111.2 m;1 min;4 ;1 \n", csv)
    }

    @Test
    fun photosScreenShowsActivityTitleAndItsPhotosWithDateAndDescription() {
        val id = store("Line A", at(600))
        runBlocking {
            // Two photos by different users, 60 s apart.
            DefaultOperationRepository().saveMediaOperation(id, Media(at(30), ana.uid, "p1.jpg", "Station 1 pile-up", "t1.jpg"))
            DefaultOperationRepository().saveMediaOperation(id, Media(at(90), bruno.uid, "p2.jpg", "Forklift detour", "t2.jpg"))
        }
        // The arguments come from the generated navigation directions, so the extras match what
        // the detail screen sends.
        val args = ActivityDetailFragmentDirections.actionFragmentActivityDetailToImagesDetailActivity(id, "Bruno").arguments
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagesDetailActivity::class.java).putExtras(args)
        val photos = Robolectric.buildActivity(ImagesDetailActivity::class.java, intent).setup().get()
        idle()

        assertEquals("Activity photos", photos.supportActionBar!!.title)
        // The heading joins the activity's name and type.
        assertEquals("[Line A - Spaghetti]", photos.findViewById<TextView>(R.id.user_name_textview).text.toString())
        val rows = rows(photos.findViewById(R.id.activity_images_list))
        // Both photos are listed although "Bruno" is passed, so the list is not narrowed to his
        // photos; the rows follow the photo dates, which here is also the order they were saved.
        assertEquals(listOf("2024-03-05 08:00:30" to "Station 1 pile-up", "2024-03-05 08:01:30" to "Forklift detour"),
            rows.map { text(it, R.id.image_date) to text(it, R.id.image_description) })
    }
}
