/*
 * Backs a screen that shows banners and decides where to navigate for a user. Each piece of state
 * lives in a private MutableLiveData exposed as read-only LiveData. Banner fetch and operator
 * lookup run in viewModelScope and set their values when the repository call returns. The
 * navigation flags work as one-shot events: they are set true to trigger and reset to false
 * through the matching Completed method once the observer has acted.
 */
package br.com.briratia.spaghetti_diagrams.ieoption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.briratia.spaghetti_diagrams.data.Banner
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.BannerRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository
import kotlinx.coroutines.launch

class IeOptionViewModel(
    private val userOperatorRepository: UserOperatorRepository,
    private val bannerRepository: BannerRepository
) :
    ViewModel() {

    private var _navigateToActivityListEvent: MutableLiveData<Boolean> = MutableLiveData()
    private var _navigateToUserRegister: MutableLiveData<Boolean> = MutableLiveData()
    private var _banners: MutableLiveData<List<Banner>> = MutableLiveData()
    private var _currentUserOperator: MutableLiveData<UserOperator?> = MutableLiveData(null)

    val navigateToActivityListEvent: LiveData<Boolean>
        get() = _navigateToActivityListEvent

    val navigateToUserRegister: LiveData<Boolean>
        get() = _navigateToUserRegister

    val banners: LiveData<List<Banner>>
        get() = _banners

    val currentUserOperator: LiveData<UserOperator?>
        get() = _currentUserOperator


    fun fetchBanners() {
        viewModelScope.launch {

            // A null result ends the coroutine, leaving any previously loaded banners in place.
            val remoteBanners = bannerRepository.getBanners("active")
                ?: return@launch

            _banners.value = remoteBanners
        }
    }

    fun getUserOperatorById(uid: String) {

        viewModelScope.launch {
            // An existing operator means no registration is needed; without one the user registers
            _navigateToUserRegister.value = userOperatorRepository.getById(uid = uid) == null
        }
    }

    /**
     * Called by the observer after navigating so that the true value is not acted on again.
     */
    fun navigateToUserRegisterEventCompleted() {
        _navigateToUserRegister.value = false
    }

    fun navigateToActivityList() {
        _navigateToActivityListEvent.value = true
    }

    fun navigateToActivityListEventCompleted() {
        _navigateToActivityListEvent.value = false
    }


}
