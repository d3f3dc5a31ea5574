/*
 * Holds the operation list and tab-selection state for an activity-list screen. fetchOperation
 * looks up the user operator by id and then loads that operator's operations into operationList.
 * removeActivity deletes through the repository. setTabSelected drives selectedTabItem, which
 * completedOperationsVisibility maps to a view visibility.
 */
package br.com.briratia.spaghetti_diagrams.activitylist

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository
import kotlinx.coroutines.launch

class ActivityListViewModel(private val operationRepository: OperationRepository, private val userOperatorRepository: UserOperatorRepository): ViewModel() {

    private var _operation = MutableLiveData<List<Operation>>()
    val operationList: LiveData<List<Operation>>
        get() = _operation


    fun fetchOperation(userId: String){
        viewModelScope.launch {
            val userOperator = userOperatorRepository.getById(userId)
            // When getById returns null nothing is posted, so operationList keeps the list it last
            // held, or has no value if no fetch has succeeded yet.
            userOperator?.let {
                _operation.value = operationRepository.getOperations(userOperator)
            }
        }
    }

    fun removeActivity(operationId: String) {
        viewModelScope.launch {
            // Only the repository changes here; _operation is set solely in fetchOperation, so
            // operationList still holds the removed item until the next fetch.
            operationRepository.removeOperation(operationId)
        }
    }

    val selectedTabItem = MutableLiveData(0)
    fun setTabSelected(tabid: Int){
        selectedTabItem.value = tabid
    }

    // Visible only while the selected tab value is 0; any other value or none hides it
    val completedOperationsVisibility: LiveData<Int> = selectedTabItem.map {selectedTabItem ->
        if (selectedTabItem == 0){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

}
