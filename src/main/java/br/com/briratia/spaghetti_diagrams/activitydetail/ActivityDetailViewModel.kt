/*
 * Loads one operation by id and works out figures for the detail screen. These are the operation's
 * duration in minutes, the length of a path of map points, the time between the first and last
 * timestamp of a list, and the population standard deviation of a list of values. Route info
 * entries are kept in a list that callers clear and append to. The map must be assigned before it
 * is read, or the lateinit access throws.
 */
package br.com.briratia.spaghetti_diagrams.activitydetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.RouteInfo
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import java.util.Date
import java.util.Locale

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.launch

class ActivityDetailViewModel(
    private val operationRepository: OperationRepository
) : ViewModel() {
    private val _operation = MutableLiveData<Operation>()
    private val _routeInfoList = MutableLiveData<ArrayList<RouteInfo>>(arrayListOf())
    /**
     * This is recomputed each time an operation is set and needs a non-null end time. For example,
     * a span of 90000 ms gives "1.50 minutes".
     */
    private val elapsedTime = _operation.map {
        val diff =
            (it.dateTimeEnd!!.time - it.dateTimeStart.time) / 60000.0
        String.format(Locale.ENGLISH, "%.2f minutes", diff)
    }

    lateinit var map: GoogleMap

    val operation: LiveData<Operation>
        get() = _operation

    val routeInfoList: LiveData<ArrayList<RouteInfo>>
        get() = _routeInfoList

    fun fetchOperation(idOperation: String) {
        viewModelScope.launch {
            _operation.value = operationRepository.getOperation(idOperation)
        }
    }

    fun calculateLineDistance(points: List<LatLng>): Double = SphericalUtil.computeLength(points)

    /**
     * Only the first and last timestamps are used. For example, 0 and 150000 ms give 2.5, and an
     * empty list gives 0.0.
     */
    fun calculateElapsedRouteTime(dates: List<Date>): Double =
        if (dates.isEmpty()) 0.0 else (dates[dates.count() - 1].time - dates[0].time) / 60000.0

    /**
     * The sum is divided by the count, not the count minus one. For 2 and 4 the mean is 3 and the
     * result is 1.0. An empty list gives NaN.
     */
    fun calculateStandarDesviation(points: List<Float>): Double {
        val mean = points.average()
        var sum = 0.0
        for (coord in points) {
            sum += (coord - mean).pow(2.0)
        }
        return sqrt(sum / points.size)
    }

    fun clearRouteInfo() {
        // Clearing and adding change the list in place without setting a new value, so observers
        // of routeInfoList are not notified.
        _routeInfoList.value?.clear()
    }

    fun addRouteInfo(routeInfo: RouteInfo) {
        _routeInfoList.value?.add(routeInfo)
    }

    fun getElapsedTime(): LiveData<String> {
        return elapsedTime
    }
}
