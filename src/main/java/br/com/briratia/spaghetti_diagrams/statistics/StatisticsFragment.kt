/*
 * Shows per-operation route statistics for the signed-in user in a list. The layout is bound to a
 * StatisticsViewModel built from three repositories, while the signed-in user comes from a view
 * model shared with the activity. Setting a non-null user triggers an operation fetch for that
 * uid. Each new operation list then runs calcRouteInfo, which rebuilds the model's statistics, and
 * the result is submitted to the RecyclerView adapter. The operation observer reads the current
 * user with a non-null assertion, so it relies on a user already being set.
 */
package br.com.briratia.spaghetti_diagrams.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.ViewModelFactory
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.UserStatistics
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentUserStatisticsBinding

import com.google.android.gms.maps.model.LatLng

class StatisticsFragment : Fragment() {

    /**
     * Assigned in the operationList observer from the adapter installed on the RecyclerView in
     * onCreateView.
     */
    private lateinit var adapter: StatisticsAdapter
    private lateinit var binding: FragmentUserStatisticsBinding
    private val userViewModel: UserViewModel by activityViewModels()
    // Route points with an accuracy value above this are left out of the statistics
    private var acurrancyRoutes = 30F

    /**
     * The factory runs lazily on first access, which here is the binding setup in onCreateView.
     */
    private val model: StatisticsViewModel by viewModels{
        ViewModelFactory(DefaultOperationRepository(),DefaultUserOperatorRepository(),DefaultCompanyRepository())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentUserStatisticsBinding.inflate(layoutInflater)
        binding.apply {
            this.model = this@StatisticsFragment.model
            lifecycleOwner = viewLifecycleOwner
            rvUserStatisticList.adapter = StatisticsAdapter()
        }

        // Runs again each time the shared user changes, so switching users refetches; a null user
        // triggers no fetch.
        userViewModel.currentUser.observe(viewLifecycleOwner, Observer { currentUser->
            if(currentUser != null) {
                model.fetchOperation(userViewModel.currentUser.value?.uid!!)
            }
        })

        model.operationList.observe(viewLifecycleOwner, Observer {
            // Throws if the operation list emits while the shared user is null.
            calcRouteInfo(it,userViewModel.currentUser.value!!.uid)
            adapter = binding.rvUserStatisticList.adapter as StatisticsAdapter
            if(model.userStatistics.value != null){
                adapter.submitList(model.userStatistics.value)
            }
        })

        return binding.root
    }
    /**
     * Replaces the model's statistics with one UserStatistics for each operation the user took part
     * in, for that user only.
     */
    private fun calcRouteInfo(operationList: List<Operation>,userId:String) {
        // The list is cleared in place, so entries from an earlier emission do not pile up.
        model.userStatistics.value?.clear()
        for(operation in operationList){
            val listLocation = operation.routes.filter {
                it.user.uid == userId && it.location.accuracy <= acurrancyRoutes
            }.map {
                LatLng(it.location.latitude, it.location.longitude)
            }

            // Timestamps are not filtered by accuracy, so the elapsed time spans all of the user's
            // points, even those left out of the distance.
            val listRoute = operation.routes.filter {
                it.user.uid == userId
            }.map {
                 it.dateTime
            }

            // Uses the same filter as listLocation, giving one accuracy value per point used for
            // the distance.
            val listAccuracy = operation.routes.filter {
                it.user.uid == userId && it.location.accuracy <= acurrancyRoutes
            }.map {
                it.location.accuracy
            }

            // Operations whose computed distance is not positive add no entry.
            if(model.calculateLineDistance(listLocation) > 0.0) {
                val userDistance: Double = model.calculateLineDistance(listLocation)
                val userTime: Double = model.calculateElapsedRouteTime(listRoute)
                val userAccuracyAverage: Double = listAccuracy.average()
                val userAccuracyStdDeviation: Double = model.calculateStandarDesviation(listAccuracy)
                val leader = operation.leader
                // Throws a NullPointerException if the operation has no leader or the leader has
                // no name.
                model.addUserStatistics(
                    UserStatistics(
                        operation.nameActivity,
                        leader!!.name!!,
                        userDistance,
                        userTime,
                        userAccuracyAverage,
                        userAccuracyStdDeviation)
                )
            }
        }
    }
}
