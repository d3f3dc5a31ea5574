/*
 * Creates the activity, location, image, company and statistics view models, giving each the
 * subset of the three repositories its constructor takes. The requested class is checked against
 * each known type in order with isAssignableFrom. The first match is built and cast to the
 * requested type. The repositories are held for the factory's lifetime, so every model it produces
 * shares the same instances.
 */
package br.com.briratia.spaghetti_diagrams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.briratia.spaghetti_diagrams.activitydetail.ActivityDetailViewModel
import br.com.briratia.spaghetti_diagrams.activitylist.ActivityListViewModel
import br.com.briratia.spaghetti_diagrams.company.CompanyViewModel
import br.com.briratia.spaghetti_diagrams.data.source.CompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository
import br.com.briratia.spaghetti_diagrams.imagecapture.ImageCaptureViewModel
import br.com.briratia.spaghetti_diagrams.imagedetail.ImageDetailViewModel
import br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel
import br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningActivityListViewModel
import br.com.briratia.spaghetti_diagrams.statistics.StatisticsViewModel

class ViewModelFactory(
    private val operationRepository: OperationRepository,
    private val userOperatorRepository: UserOperatorRepository,
    private val companyRepository: CompanyRepository
) : ViewModelProvider.Factory {

    /**
     * The casts to T are unchecked, so the warning is suppressed; each cast runs only after its
     * class test has matched.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(LocationInfoViewModel::class.java) ->
                LocationInfoViewModel(operationRepository) as T
            // The activity list and running activity list models read operator data as well as
            // operations.
            modelClass.isAssignableFrom(ActivityListViewModel::class.java) ->
                ActivityListViewModel(operationRepository, userOperatorRepository) as T
            modelClass.isAssignableFrom(RunningActivityListViewModel::class.java) ->
                RunningActivityListViewModel(operationRepository, userOperatorRepository) as T
            modelClass.isAssignableFrom(ActivityDetailViewModel::class.java) ->
                ActivityDetailViewModel(operationRepository) as T
            modelClass.isAssignableFrom(ImageCaptureViewModel::class.java) ->
                ImageCaptureViewModel(operationRepository) as T
            modelClass.isAssignableFrom(ImageDetailViewModel::class.java) ->
                ImageDetailViewModel(operationRepository) as T
            // The company model is the only one built without the operation repository.
            modelClass.isAssignableFrom(CompanyViewModel::class.java) ->
                CompanyViewModel(companyRepository) as T
            // Like the two list models, the statistics model takes both the operation and operator
            // repositories.
            modelClass.isAssignableFrom(StatisticsViewModel::class.java) ->
                StatisticsViewModel(operationRepository, userOperatorRepository) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
        }
    }
}
