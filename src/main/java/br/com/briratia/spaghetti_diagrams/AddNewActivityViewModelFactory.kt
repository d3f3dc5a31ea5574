/*
 * Builds an AddNewActivityViewModel for a ViewModelProvider, passing it the two repositories held
 * by this factory. Any other requested class is refused with an IllegalArgumentException.
 */
package br.com.briratia.spaghetti_diagrams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository

/**
 * Factory for creating [AddNewActivityViewModel] instances
 */
@Suppress("UNCHECKED_CAST")
class AddNewActivityViewModelFactory(
    private val operationRepository: OperationRepository,
    private val userOperatorRepository: UserOperatorRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the view model, and the
        // unchecked cast to T holds in that case too.
        if (modelClass.isAssignableFrom(AddNewActivityViewModel::class.java)) {
            return AddNewActivityViewModel(operationRepository, userOperatorRepository)as T
        }
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
    }
}
