/*
 * Robolectric tests of the tracking screen. Each test stores an activity through the repository,
 * signs an account in and navigates to LocationInfoFragment with that activity's id. It then feeds
 * GPS fixes through the shadow LocationManager and checks the stored route, the screen's labels
 * and what the map recorded. Fixes reach the screen only through FusedLocationProviderClient,
 * which forwards LocationManager GPS updates to registered callbacks, so a simulated fix counts
 * only while tracking is requested. The tests call idle() after each action and before asserting.
 */
package br.com.briratia.spaghetti_diagrams

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import br.com.briratia.spaghetti_diagrams.TestSupport.currentFragment
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.Setting
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.ieoption.IeOptionFragment
import br.com.briratia.spaghetti_diagrams.imagecapture.ImageCaptureActivity
import br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoFragment
import br.com.briratia.spaghetti_diagrams.setting.SettingFrament
import br.com.briratia.spaghetti_diagrams.setting.SettingViewModel
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.maps.android.SphericalUtil
import com.karumi.dexter.DexterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date

/** Jobs 7 and 15: tracking an activity, and the location settings opened from it. */
@RunWith(RobolectricTestRunner::class)
class TrackActivityTest {

    /**
     * Stores each test's activity and later reads back its routes and end time.
     */
    private val repository = DefaultOperationRepository()

    @Before
    fun setUp() {
        TestSupport.reset()
        // Fine location is granted by default, and the tests of the permission request deny it
        // again on their first line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Accuracy is in meters, and both the wall-clock and elapsed-realtime stamps are set to the
     * moment of the call.
     */
    private fun fix(lat: Double, lng: Double, accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        this.accuracy = accuracy
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * openTracking passes the returned id as operation_id; the !! fails the test here if saving
     * yields no id.
     */
    private fun storeActivity(leader: UserOperator, users: List<UserOperator>, routes: List<Route>): String = runBlocking {
        repository.saveOperation(Operation(null, "Line 3", Date(), null, leader.uid, "Setup", leader.company, users, routes, emptyList()))!!
    }

    /** Signs the account in and opens tracking of the activity as the app's navigation does. */
    private fun openTracking(name: String, email: String, operationId: String): Pair<MainActivity, LocationInfoFragment> {
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, name, email)
        // Opens the screen directly with the argument bundle rather than through the list screens.
        TestSupport.navController(main).navigate(R.id.locationInfoFragment, bundleOf("operation_id" to operationId))
        idle()
        // The cast fails the test if navigation ended on any other fragment.
        return main to currentFragment(main) as LocationInfoFragment
    }

    /**
     * SupportMapFragment.getMapAsync calls back before returning, so map is set by the time of the
     * !!; a deferred callback would throw instead.
     */
    private fun mapOf(fragment: LocationInfoFragment): GoogleMap {
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { map = it }
        return map!!
    }

    /**
     * Relies on each label sharing its parent with the value shown at child index 1.
     */
    private fun valueBeside(view: View, labelId: Int) =
        ((view.findViewById<View>(labelId).parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    private fun simulate(main: MainActivity, location: Location) {
        // Delivered to every listener registered for the GPS provider, which includes each
        // forwarding listener of FusedLocationProviderClient.
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    @Test
    fun leaderTracksFixesIntoRouteAndMapThenEndsTheActivity() {
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val caio = TestSupport.saveOperator("caio@example.com", "Caio", "user")
        // The stored point belongs to Caio, so before tracking the map holds one marker and a
        // one-point polyline for him.
        val id = storeActivity(bia, listOf(bia, caio), listOf(Route(Date(), User(caio.uid), fix(-23.5600, -46.6500, 4f))))
        val (main, fragment) = openTracking("Bia", "bia@example.com", id)
        val view = fragment.requireView()
        val map = mapOf(fragment)
        assertEquals(listOf("Line 3", "Setup"), listOf(valueBeside(view, R.id.activity_name_label), valueBeside(view, R.id.activity_type_label)))
        assertEquals(1, map.markers.size)

        // The leader's switch starts enabled and off, and tracking begins only on the click.
        val switch = view.findViewById<SwitchMaterial>(R.id.location_update_switch)
        assertTrue(switch.isEnabled)
        assertFalse(switch.isChecked)
        switch.performClick()
        idle()
        // The steps are about 22 m (0.0002° of latitude) and 31 m (0.0003° of longitude at 23.56°
        // S). Each is far above any small smallestDisplacement, so no fix is dropped.
        val fixes = listOf(fix(-23.5610, -46.6560, 5f), fix(-23.5612, -46.6560, 6f), fix(-23.5612, -46.6563, 7f))
        fixes.forEach { simulate(main, it) }

        // The position and accuracy fields show only the latest fix.
        assertEquals("-23.5612,-46.6563", view.findViewById<TextView>(R.id.lat_lng).text.toString())
        assertEquals("7.0", view.findViewById<TextView>(R.id.accuracy).text.toString())
        assertNotNull(DateUtil.parseDate(valueBeside(view, R.id.last_update_label)))
        val points = fixes.map { LatLng(it.latitude, it.longitude) }
        // The distance label must match the geodesic length of Bia's three points, about 53 m, to
        // within 0.01.
        assertEquals(SphericalUtil.computeLength(points), valueBeside(view, R.id.distance_type_label).toDouble(), 0.01)
        val route = runBlocking { repository.getOperation(id) }.routes.filter { it.user.uid == bia.uid }
        assertEquals(points, route.map { LatLng(it.location.latitude, it.location.longitude) })
        assertEquals(listOf(5f, 6f, 7f), route.map { it.location.accuracy })
        // One polyline holds Caio's stored point and one holds Bia's three fixes; comparing as
        // sets ignores their order.
        assertEquals(setOf(listOf(LatLng(-23.5600, -46.6500)), points), map.polylines.map { it.points }.toSet())
        // One marker remains per user, at Caio's point and at Bia's latest fix, not one per fix.
        assertEquals(setOf(LatLng(-23.5600, -46.6500), points.last()), map.markers.map { it.position }.toSet())

        view.findViewById<View>(R.id.clear_map_button).performClick()
        assertTrue(map.markers.isEmpty())
        // GoogleMap.clear empties both lists. This check also passes if the screen re-adds empty
        // polylines afterwards.
        assertTrue(map.polylines.all { it.points.isEmpty() })

        // The camera screen receives the activity id and the signed-in user's uid as extras.
        view.findViewById<View>(R.id.take_picture_button).performClick()
        val camera = shadowOf(main).nextStartedActivity
        assertEquals(ImageCaptureActivity::class.java.name, camera.component!!.className)
        assertEquals(id, camera.getStringExtra("operationId"))
        assertEquals(bia.uid, camera.getStringExtra("user"))

        // Switching off as leader sets the end time and moves on to IeOptionFragment.
        switch.performClick()
        idle()
        assertNotNull(runBlocking { repository.getOperation(id) }.dateTimeEnd)
        assertTrue(currentFragment(main) is IeOptionFragment)
    }

    /** Plays Dexter's permission activity, started by the switch, answering its request. */
    private fun answerPermissionRequest(main: MainActivity, granted: Boolean) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // The switch starts Dexter's activity through main. Building it from that intent runs its
        // permission request.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(permission, shadowOf(dexter).lastRequestedPermission.requestedPermissions.single())
        // After Dexter's own start, main's shadow next records the system permission request
        // intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivity.action)
        // Granting before delivering the result keeps later permission checks consistent with the
        // answer.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        dexter.onRequestPermissionsResult(shadowOf(dexter).lastRequestedPermission.requestCode, arrayOf(permission),
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        idle()
    }

    @Test
    fun switchWithoutPermissionAsksForItAndTracksOnlyOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val id = storeActivity(bia, listOf(bia), emptyList())
        val (main, fragment) = openTracking("Bia", "bia@example.com", id)
        fragment.requireView().findViewById<View>(R.id.location_update_switch).performClick()
        idle()
        // No updates are requested while the permission is missing, so this fix is not stored.
        simulate(main, fix(-23.5600, -46.6550, 5f))
        assertTrue(runBlocking { repository.getOperation(id) }.routes.isEmpty())
        answerPermissionRequest(main, granted = true)

        simulate(main, fix(-23.5610, -46.6560, 5f))
        // Only the fix sent after the grant is stored.
        assertEquals(1, runBlocking { repository.getOperation(id) }.routes.size)
    }

    @Test
    fun participantWhoIsNotLeaderTracksAutomatically() {
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val caio = TestSupport.saveOperator("caio@example.com", "Caio", "user")
        val id = storeActivity(bia, listOf(bia, caio), emptyList())
        val (main, fragment) = openTracking("Caio", "caio@example.com", id)
        val switch = fragment.requireView().findViewById<SwitchMaterial>(R.id.location_update_switch)
        // A participant who is not the leader cannot use the switch, yet it shows as on because
        // tracking starts on opening.
        assertFalse(switch.isEnabled)
        assertTrue(switch.isChecked)

        simulate(main, fix(-23.5610, -46.6560, 5f))

        val routes = runBlocking { repository.getOperation(id) }.routes
        // The point is stored under Caio's uid, not the leader's.
        assertEquals(listOf(caio.uid to LatLng(-23.5610, -46.6560)), routes.map { it.user.uid to LatLng(it.location.latitude, it.location.longitude) })
        assertEquals(1, mapOf(fragment).markers.size)
    }

    @Test
    fun participantWhoDeniesThePermissionLeavesTheActivityRunning() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val caio = TestSupport.saveOperator("caio@example.com", "Caio", "user")
        val id = storeActivity(bia, listOf(bia, caio), emptyList())
        val (main, _) = openTracking("Caio", "caio@example.com", id)
        // The fix sent before the refusal must not be stored either.
        simulate(main, fix(-23.5600, -46.6550, 5f))
        answerPermissionRequest(main, granted = false)

        // A refusal stores nothing, leaves the end time unset and keeps the screen open with a
        // dialog showing.
        assertTrue(runBlocking { repository.getOperation(id) }.routes.isEmpty())
        assertNull(runBlocking { repository.getOperation(id) }.dateTimeEnd)
        assertTrue(currentFragment(main) is LocationInfoFragment)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun elapsedTimeSpansTheStoredRouteAndAFixIsStoredOnceAfterVisitingSettings() {
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val id = storeActivity(bia, listOf(bia), listOf(Date(0), Date(90_000)).map { Route(it, User(bia.uid), fix(-23.56, -46.65, 4f)) })
        val (main, fragment) = openTracking("Bia", "bia@example.com", id)
        // The two stored points are 90 000 ms apart, and 90 s shows as "1.5".
        assertEquals("1.5", valueBeside(fragment.requireView(), R.id.elapsed_time_label))

        fragment.requireView().findViewById<View>(R.id.location_update_switch).performClick()
        idle()
        simulate(main, fix(-23.5610, -46.6560, 5f))
        fragment.requireView().findViewById<View>(R.id.take_config_button).performClick()
        idle()
        // Route times are stored to the second, and the store drops an equal point: a stored-again
        // fix shows only with a later time.
        Thread.sleep(1_000)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(currentFragment(main) is LocationInfoFragment)
        // The two stored points plus the one simulated fix make 3. Because of the sleep, a second
        // storing of that fix would give 4 rather than be dropped as an equal point.
        assertEquals(3, runBlocking { repository.getOperation(id) }.routes.size)
    }

    @Test
    fun configButtonOpensSettingsWhichUnlockOnEditAndSaveOnSecondPress() {
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val (main, fragment) = openTracking("Bia", "bia@example.com", storeActivity(bia, listOf(bia), emptyList()))
        fragment.requireView().findViewById<View>(R.id.take_config_button).performClick()
        idle()
        val settings = currentFragment(main) as SettingFrament
        val view = settings.requireView()
        val fields = listOf(R.id.et_setting_interval, R.id.et_setting_fastest_interval, R.id.et_setting_priority, R.id.et_setting_smallest_displacement)
            .map { view.findViewById<EditText>(it) }
        // Default settings as text; all four fields stay locked until the edit button is pressed.
        assertEquals(listOf("10000", "5000", "100", "2.0"), fields.map { it.text.toString() })
        assertTrue(fields.none { it.isEnabled })

        val posted = mutableListOf<Setting>()
        // The observer collects every value the view model posts.
        ViewModelProvider(settings)[SettingViewModel::class.java].settings.observe(settings.viewLifecycleOwner) { posted += it }
        idle()
        // The first emission is the loaded settings, so it is cleared to leave only what saving
        // posts.
        posted.clear()
        val edit = view.findViewById<View>(R.id.button_edit_setting)
        edit.performClick()
        assertTrue(fields.all { it.isEnabled })
        listOf("20000", "8000", "102", "5.0").zip(fields).forEach { (text, field) -> field.setText(text) }
        // The second press saves the edited values.
        edit.performClick()
        idle()

        // single() fails if saving posts no value or more than one.
        val saved = posted.single()
        assertEquals(listOf("20000", "8000", "102", "5.0"), listOf(saved.interval, saved.fastestInterval, saved.priority, saved.smallestDisplacement))
    }
}
