/*
 * Loads the operations that are running for one user and exposes them as LiveData. It also tracks
 * the selected tab to show or hide that list. fetchOperationRunning first looks up the user by id
 * and then asks the operation repository for that user's running operations, inside
 * viewModelScope. removeActivity deletes through the same repository but does not touch the
 * exposed list, so callers fetch again to see the change.
 */
package br.com.briratia.spaghetti_diagrams.runningactivitylist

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

/**
 * Shows the running operation list for user
 */
class RunningActivityListViewModel (
    private val operationRepository: OperationRepository,
    private val userOperatorRepository: UserOperatorRepository
) : ViewModel() {

    /**
     * Only this view model writes the list; observers get the read-only operationListRunning.
     */
    private var _operationRunning : MutableLiveData<List<Operation>> = MutableLiveData()
    val operationListRunning: LiveData<List<Operation>>
        get() = _operationRunning

    /**
     * Starts at 0, so the running list is visible before any tab is chosen.
     */
    val selectedTabItem = MutableLiveData(0)
    // Visible only while the selected tab value is 0
    val runningOperationsVisibility: LiveData<Int> = selectedTabItem.map {
        // For example, setTabSelected(1) maps to GONE and setTabSelected(0) maps back to VISIBLE.
        if(it == 0) View.VISIBLE else View.GONE
    }

    fun fetchOperationRunning(userId: String) {
        viewModelScope.launch {
            val userLogged = userOperatorRepository.getById(userId)
            // An unknown user id leaves the current list value as it is, with no new emission.
            if(userLogged != null) {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                _operationRunning.value = operationRepository.getOperationsRunning(userLogged)
            }
        }
    }

    fun setTabSelected(tabid: Int) {
        selectedTabItem.value = tabid
    }

    /**
     * Remove an operation from database
     * @param operationId Operation ID
     */
    fun removeActivity(operationId: String) {
        viewModelScope.launch {
            operationRepository.removeOperation(operationId)
        }
    }

}
