/*
 * Backs the user registration screen: it loads active companies for a spinner, reads an existing
 * operator record and saves a new operator with a random color. fetchCompanies fills _companies,
 * and companies exposes only their names in the same order, so one spinner position indexes both
 * lists. The boolean LiveData fields act as one-shot events: save and navigateToIeOption set them
 * to true, and the matching Completed calls set them back to false once the view has reacted.
 * Saving raises the navigation event only after the repository call returns.
 */
package br.com.briratia.spaghetti_diagrams.userregister

import android.graphics.Color
import android.widget.Spinner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.CompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository

import java.util.Random

import kotlinx.coroutines.launch

class UserRegisterViewModel(
    private val repository: UserOperatorRepository,
    private val companyRepository: CompanyRepository
) : ViewModel() {

    /**
     * Spinner index into the loaded company list; getSelectedCompany returns null before loading
     * and throws if this index is past the list's end.
     */
    var selectedCompanyPosition = 0

    private val _navigateToIeOptionEvent = MutableLiveData<Boolean>()
    private val _onSaveEvent = MutableLiveData<Boolean>()
    private val _checkBoxIAgreeSecurity = MutableLiveData<Boolean>()
    private val _userOperator = MutableLiveData<UserOperator>()

    var companyName = MutableLiveData<String>()
    var mobilePhone = MutableLiveData<String>()

    val navigateToIeOptionEvent: LiveData<Boolean>
        get() = _navigateToIeOptionEvent

    val onSaveEvent: LiveData<Boolean>
        get() = _onSaveEvent

    val checkBoxIAgreeSecurity: LiveData<Boolean>
        get() = _checkBoxIAgreeSecurity

    val userOperator : LiveData<UserOperator>
        get() = _userOperator

    fun getUserOperatorById(uid: String){
        viewModelScope.launch {
            _userOperator.value = repository.getById(uid)

        }
    }

    val companies : LiveData<List<String>>

    private val _companies = MutableLiveData<List<Company>>()

    init {
         // A company with a null name appears as the text "null", which keeps the name list the
         // same length as the company list.
         companies = _companies.map {
            it.map { company->
                company.name.toString()
            }
        }
    }
    fun getSelectedCompany() = _companies.value?.get(selectedCompanyPosition)

    /**
     * Compares items with equals and selects the first match; when nothing matches, the current
     * selection stays as it was.
     */
    fun selectValueSpinner(spinner: Spinner, value: Any){
        for (i in 0 until spinner.count){
            if (spinner.getItemAtPosition(i) == value){
                spinner.setSelection(i)
                break
            }
        }
    }

    fun fetchCompanies() {
        viewModelScope.launch {
            _companies.value = companyRepository.getCompanies("active")
        }
    }

    fun saveUserOperator(user: User, company: Company, mobile: String) {
        viewModelScope.launch {
            val random = Random()

            // Alpha is fixed at 255, so the hex string is always eight digits starting with ff;
            // e.g. argb(255, 0x12, 0x34, 0x56) is stored as "#ff123456".
            val userColor = Color.argb(255,random.nextInt(256), random.nextInt(256), random.nextInt(256))

            // When the company has no name, nothing is saved and no navigation event is raised.
            company.name?.let {
                repository.saveUserOperator(
                    UserOperator(
                        user.uid,
                        user.name,
                        user.email,
                        company,
                        "#" + Integer.toHexString(userColor),
                        mobile,
                        "user"
                    )
                )
                navigateToIeOption()
            }
        }
    }

    fun save() {
        _onSaveEvent.value = true
    }

    fun saveCompleted(){
        _onSaveEvent.value = false
    }

    fun navigateToIeOption(){
        _navigateToIeOptionEvent.value = true
    }
    fun navigateToIeOptionCompleted(){
        _navigateToIeOptionEvent.value = false
    }

    fun onToggleCheckButtonSecurity(){
        // Only a stored false becomes true; true and the initial unset value both become false, so
        // the first toggle from the unset state yields false.
        _checkBoxIAgreeSecurity.value = (_checkBoxIAgreeSecurity.value == false)
    }

}
