/*
 * Holds a user's operations and a growing list of per-user statistics for a statistics screen,
 * plus pure helpers that turn route points, timestamps and distances into totals. fetchOperation
 * looks up the operator by user id on the view model's coroutine scope and, only when one is
 * found, loads that operator's operations into operationList; an unknown id leaves the previous
 * value untouched. Statistics rows are appended one at a time through addUserStatistics.
 */
package br.com.briratia.spaghetti_diagrams.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.UserStatistics
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import java.util.Date

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.launch

class StatisticsViewModel(
    private val operationRepository: OperationRepository,
    private val userOperatorRepository: UserOperatorRepository
) : ViewModel() {

    private var _operation = MutableLiveData<List<Operation>>()
    fun fetchOperation(userId: String){
        viewModelScope.launch {

            userOperatorRepository.getById(userId)?.let {
                _operation.value = operationRepository.getOperations(it)
            }
        }
    }
    val operationList: LiveData<List<Operation>>
       get() = _operation

    private var _userStatistics = MutableLiveData<ArrayList<UserStatistics>>(arrayListOf())
    val userStatistics : LiveData<ArrayList<UserStatistics>>
    get() = _userStatistics

   //REALIZA A SOMATORIA PROGRESSIVA DA DISTANCIA ENTRE TODOS OS CAMINHOS
    fun calculateLineDistance(points: List<LatLng>): Double  = SphericalUtil.computeLength(points)

    //CALCULA O TEMPO DE DESLOCAMENTO TOTAL DO CAMINHO
    fun calculateElapsedRouteTime(dates: List<Date>): Double {
        if(dates.isEmpty())
            return 0.0
        // Uses only the first and last entries, so the list must be in time order; the millisecond
        // gap divided by 60000 gives minutes, e.g. 90000 ms becomes 1.5.
        return (dates[dates.size -1].time - dates[0].time) / (60*1000).toDouble()
    }

    //EFETUA O CALCULO DO DESVIO PADRÃO COM BASE NA LISTA DE DISTANCIAS
    fun calculateStandarDesviation(points : List<Float>) : Double{
        // Population deviation, dividing by the count rather than count minus one; e.g. [2, 4] has
        // mean 3, squared gaps summing to 2, 2/2 = 1 and a result of 1. An empty list yields NaN.
        val mean = points.average()
        var somatory = 0.0
        points.forEach{
            somatory += (it - mean).pow(2)
        }
        return sqrt((somatory/points.size))
    }

    fun addUserStatistics(userStatistics: UserStatistics){
        // Adds to the held list in place without assigning a new value, so this call by itself
        // does not notify observers.
        _userStatistics.value?.add(userStatistics)
    }
}
