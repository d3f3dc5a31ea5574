/*
 * Backs the screen that starts a new activity record. The fetch methods load operation types and
 * user operators from the repositories into LiveData. The screen picks a type by position and
 * operators by name, then startActivity builds an Operation, saves it, keeps the returned id and
 * raises a navigation flag. Both lists must be loaded first, because the selection and start paths
 * dereference them with !!. Each event is a Boolean flag that the observer clears through its
 * matching Completed method.
 */
package br.com.briratia.spaghetti_diagrams.addnewactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.OperationType
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository
import com.github.bradaza.recyclerpickerdialog.Item
import java.util.Date
import kotlinx.coroutines.launch

class AddNewActivityViewModel(
    private val operationRepository: OperationRepository,
    private val userOperatorRepository: UserOperatorRepository
): ViewModel() {
    private val _operationTypes = MutableLiveData<List<OperationType>>()
    /**
     * Only names are exposed, in the same order as the loaded types, so a list position chosen on
     * screen maps back through selectedOperationType.
     */
    val operationTypes: LiveData<List<String>> = _operationTypes.map { list ->
        list.map { operationType -> operationType.name }
    }

    private val _userOperators = MutableLiveData<List<UserOperator?>>()
    val userOperators: LiveData<List<UserOperator?>> = _userOperators

    val activityName = MutableLiveData<String>()

    var activityId: String? = null
        private set

    var selectedOpTypePosition: Int = 0
    var selectedUserOperators: List<UserOperator>? = null

    private val _navigateToLocationInfoEvent = MutableLiveData<Boolean>()

    private val _showUsersListEvent = MutableLiveData<Boolean>()

    fun fetchOperationTypes() {
        viewModelScope.launch {
            _operationTypes.value = operationRepository.getOperationTypes()
        }
    }

    fun fetchUserOperators() {
        viewModelScope.launch {
            _userOperators.value = userOperatorRepository.getUserOperators()
        }
    }

    /**
     * Matches picked items to loaded operators by display name; items with no match are dropped,
     * and a repeated name resolves to the first operator carrying it.
     */
    fun updateSelectedUserOperators(selectedlist: List<Item>) {
        val users = mutableListOf<UserOperator>()
        selectedlist.forEach { item ->
            val user = userOperators.value!!.find { it?.name == item.text }
            user?.let { users.add(it) }
        }
        selectedUserOperators = users
    }

    fun startActivity(currentUser: User?) {
        viewModelScope.launch {
            // With no explicit choice, the default is every loaded operator whose uid equals the
            // current user's uid; with a null user, operators whose uid is null match instead.
            if (selectedUserOperators == null) {
                selectedUserOperators = userOperators.value
                    ?.filter { it?.uid == currentUser?.uid }
                    ?.map { it!! }
            }

            // Prefer the current user's operator, otherwise the first selected one; with none, no
            // activity is started
            val mainUserOperator = selectedUserOperators?.find { it.uid == currentUser?.uid } ?: selectedUserOperators!!.firstOrNull() ?: return@launch

            val operation = Operation(
                id = null,
                nameActivity = activityName.value ?: "Activity Default",
                dateTimeStart = Date(),
                dateTimeEnd = null,
                userId = mainUserOperator.uid,
                type = selectedOperationType!!.name,
                company = mainUserOperator.company!!,
                users = selectedUserOperators!!,
                routes = emptyList(),
                medias = emptyList()
            )

            // Navigation is raised only after the save returns the id, so the next screen can read
            // activityId.
            activityId = operationRepository.saveOperation(operation)
            navigateToLocationInfo()
        }
    }
    val navigateToLocationInfoEvent: LiveData<Boolean>
        get() = _navigateToLocationInfoEvent

    fun navigateToLocationInfo() {
        _navigateToLocationInfoEvent.value = true
    }

    /**
     * Clearing the flag keeps an observer that receives the value again from acting twice on the
     * same navigation.
     */
    fun navigateToLocationInfoEventCompleted() {
        _navigateToLocationInfoEvent.value = false
    }

    val showUsersListEvent: LiveData<Boolean>
        get() = _showUsersListEvent

    fun showUsersList() {
        _showUsersListEvent.value = true
    }

    fun showUsersListEventCompleted() {
        _showUsersListEvent.value = false
    }

    /**
     * Null until types load; an out-of-range position throws, e.g. two types and position 2.
     */
    val selectedOperationType: OperationType?
        get() = _operationTypes.value?.get(selectedOpTypePosition)
}
