package br.com.briratia.spaghetti_diagrams.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.briratia.spaghetti_diagrams.Event

/**
 * Backs the sign-in screen. The sign-in button calls [startGoogleAuth]; the fragment, which owns
 * the activity-result launcher, reacts to [startGoogleAuthEvent] by showing the Google sign-in.
 */
class SignInViewModel : ViewModel() {

    private val _startGoogleAuthEvent = MutableLiveData<Event<Unit>>()
    val startGoogleAuthEvent: LiveData<Event<Unit>>
        get() = _startGoogleAuthEvent

    fun startGoogleAuth() {
        _startGoogleAuthEvent.value = Event(Unit)
    }
}
