/*
 * Holds the signed-in user and that user's operator record as observable state, and signals when
 * the screen should move to user registration. Setting the operator starts a repository lookup by
 * the user's uid in the view model's coroutine scope. The lookup sets the operator before raising
 * the navigation flag, so observers of the flag can already read the operator.
 */
package br.com.briratia.spaghetti_diagrams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository

import kotlinx.coroutines.launch

class UserViewModel(
    private val userOperatorRepository: UserOperatorRepository
) : ViewModel() {

    private var _currentUser = MutableLiveData<User?>(null)
    private var _currentUserOperator = MutableLiveData<UserOperator?>(null)
    private var _navigateToUserRegister = MutableLiveData<Boolean>()

    val currentUser: LiveData<User?>
        get() = _currentUser

    val currentUserOperator: LiveData<UserOperator?>
        get() = _currentUserOperator

    val navigateToUserRegister: LiveData<Boolean>
        get() = _navigateToUserRegister

    fun setCurrentUser(user: User?) {
        // Because of the non-null assertion, passing null throws instead of clearing the current
        // user.
        _currentUser.value = user!!
    }

    fun setCurrentUserOperator(user: User) {
        getUserOperatorById(user.uid)
    }

    fun getUserOperatorById(uid: String) {
        viewModelScope.launch {
            // If no operator is found, both values stay as they were and no navigation is
            // signalled.
            val userOperator = userOperatorRepository.getById(uid) ?: return@launch
            _currentUserOperator.value = userOperator
            _navigateToUserRegister.value = true
        }
    }
}
