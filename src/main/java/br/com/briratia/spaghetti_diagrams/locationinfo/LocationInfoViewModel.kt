/*
 * Keeps the state of a location-tracking screen for one operation and draws its route on a Google
 * map. Fixes reach locationCallback under locationRequest. updateLocation keeps the latest fix and
 * a running route distance in meters, and the exposed LiveData derive display text from them. The
 * repository loads the operation, whose route timestamps give the elapsed minutes; it also stores
 * each new fix as a Route and ends the operation when tracking is switched off. operationId, map
 * and routePolyline are lateinit, so operationId must be set before saving or ending, map before
 * any drawing call, and resetRoutePolyline must run before points are added.
 */
package br.com.briratia.spaghetti_diagrams.locationinfo

import android.graphics.Color
import android.location.Location
import android.widget.CompoundButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository
import br.com.briratia.spaghetti_diagrams.util.DateUtil

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil

import java.util.Date

import kotlinx.coroutines.launch

class LocationInfoViewModel(private val operationRepository: OperationRepository) :
    ViewModel() {

    private val _lastLocation = MutableLiveData<Location>()
    private val _operation = MutableLiveData<Operation>()
    /**
     * Running route length in meters; it stays unset until the second fix arrives.
     */
    private val _distanceRoute = MutableLiveData<Double>()
    /**
     * Minutes between the first and last route timestamps of the fetched operation.
     */
    private val _elapsedTime = MutableLiveData<Double>()

    lateinit var operationId: String

    lateinit var map: GoogleMap
    lateinit var routePolyline: Polyline

    /**
     * Lets addPointToRoutePolyline zoom the camera once; it clears itself after that zoom and must
     * be set true again to zoom anew.
     */
    var shouldApplyZoom: Boolean = true

    private var savedLocation: Location? = null

    private val _locationUpdatesEvent = MutableLiveData<Boolean>()
    private val _locationEndEvent = MutableLiveData<Boolean>()

    /**
     * Built once on first use: asks for high-accuracy fixes about every 10 s, never faster than
     * every 5 s, and only after a move of at least 2 m.
     */
    val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            interval = UPDATE_INTERVAL_MS
            fastestInterval = FASTEST_INTERVAL_MS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            smallestDisplacement = SMALLEST_DISPLACEMENT_M
        }
    }

    // Also the values that the location settings screen starts from.
    companion object {
        const val UPDATE_INTERVAL_MS = 10000L
        const val FASTEST_INTERVAL_MS = 5000L
        const val SMALLEST_DISPLACEMENT_M = 2f
    }

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let { location ->
                updateLocation(location)
            }
        }
    }

    val lastLocationText: LiveData<String> = _lastLocation.map { location ->
        location.latitude.toString() + "," + location.longitude.toString()
    }

    val lastLocationAccuracyText: LiveData<String> =
        _lastLocation.map { location ->
            location?.accuracy?.toString() ?: "-"
        }

    /**
     * Shows the clock time at which a location value reaches this mapping, not the time stored in
     * the fix itself.
     */
    val lastLocationUpdateText: LiveData<String> =
        lastLocation.map {
            DateUtil.dateFormatter.format(Date())
        }

    val lastLocation: LiveData<Location>
        get() = _lastLocation
    val operation: LiveData<Operation>
        get() = _operation
    val distanceRoute: LiveData<Double>
        get() = _distanceRoute
    val elapsedTime: LiveData<Double>
        get() = _elapsedTime
    val locationUpdatesEvent: LiveData<Boolean>
        get() = _locationUpdatesEvent
    val locationEndEvent: LiveData<Boolean>
        get() = _locationEndEvent

    fun fetchOperation(idOperation: String) {
        viewModelScope.launch {
            // The elapsed time is set inside also, so it is already current when observers of
            // operation are notified.
            _operation.value = operationRepository.getOperation(idOperation).also { operation ->
                _elapsedTime.value = calculateElapsedRouteTime(operation.routes.map { it.dateTime })
            }
        }
    }

    /**
     * The first fix only records the location. From the second fix on, the length of the segment
     * from the previous fix to the new one is added.
     */
    private fun updateLocation(newLocation: Location) {

        val positions: MutableList<LatLng> = ArrayList()

        if (_lastLocation.value != null) {
            positions.add(LatLng(_lastLocation.value!!.latitude, _lastLocation.value!!.longitude))
            _lastLocation.value = newLocation
            positions.add(LatLng(newLocation.latitude, newLocation.longitude))

            if (_distanceRoute.value == null) {
                // SphericalUtil gives the great-circle length in meters of the two-point path; for
                // example, fixes 3 m and then 2 m apart give 3.0 and then 5.0.
                _distanceRoute.value = SphericalUtil.computeLength(positions)
            } else {
                _distanceRoute.value =
                    SphericalUtil.computeLength(positions) + _distanceRoute.value!!
            }
        }

        _lastLocation.value = newLocation
    }

    private fun calculateElapsedRouteTime(dates: List<Date>): Double {
        if (dates.isEmpty()) return 0.0
        // Uses the first and last entries in list order, so the dates must already be sorted. For
        // example, 10:00:00 to 10:01:30 is 90000 ms, which divided by 60000 gives 1.5; a single
        // date gives 0.0.
        val diffInMillisec = dates[dates.size - 1].time - dates[0].time
        return diffInMillisec / (60 * 1000.toDouble())
    }

    /**
     * Each fix is stored once, also when it is handed in again by a view made anew.
     */
    fun saveRouteInDatabase(location: Location, currentUser: User) {
        // Compared by reference, so an equal but distinct Location object is saved again.
        if (location === savedLocation) return
        savedLocation = location
        viewModelScope.launch {
            val route = Route(Date(), currentUser, location)
            operationRepository.saveRouteOperation(operationId, route)
        }
    }

    /**
     * Unchecking while updates run ends the operation, and the end event fires only after
     * endOperation returns; updates turned off by a denied permission end nothing. operationId
     * must be assigned first.
     */
    fun onToggleLocationUpdates(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Read before it is overwritten, so a switch from on to off can be told apart from an off
        // that was already off.
        val wereRunning = _locationUpdatesEvent.value == true
        _locationUpdatesEvent.value = isChecked
        if (!isChecked && wereRunning)
            viewModelScope.launch {
            operationRepository.endOperation(operationId)
            _locationEndEvent.value = true
        }
    }

    fun disableLocationUpdates() {
        _locationUpdatesEvent.value = false
    }

    fun clearMap() {
        map.clear()
        resetRoutePolyline()
    }

    fun addPointInMap(latLng: LatLng) {
        val circleOptions = CircleOptions()
        circleOptions.center(latLng)
        // Draws a translucent green dot of 0.5 m radius for each point.
        circleOptions.fillColor(Color.argb(64, 30, 250, 0))
        circleOptions.strokeColor(Color.argb(64, 0, 0, 0))
        circleOptions.strokeWidth(2f)
        circleOptions.radius(0.5)

        map.addCircle(circleOptions)
    }

    fun resetRoutePolyline() {
        // The previous polyline is not removed here; clearMap clears the map before calling this.
        routePolyline =
            map.addPolyline(PolylineOptions().width(15f).color(Color.argb(250, 250, 0, 0)))
    }

    fun addPointToRoutePolyline(locationLatLng: LatLng) {
        // The points are read and written back as a whole list, so each call rebuilds the full
        // point list.
        routePolyline.points = routePolyline.points + locationLatLng
        if (shouldApplyZoom) {
            // Zoom level 19 centres tightly on the new point.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 19f))
            shouldApplyZoom = false
        }
    }
}
