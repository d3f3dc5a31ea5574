/*
 * Holds company screen state: fetchCompanies fills companies from CompanyRepository, selectCompany
 * publishes the chosen item, and saveCompany and updateCompany validate input before calling the
 * repository. Validation failures and repository calls returning false both surface as message
 * strings on errorEvent. Work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared and LiveData values are set on the main thread.
 */
package br.com.briratia.spaghetti_diagrams.company

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.briratia.spaghetti_diagrams.Event
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.source.CompanyRepository
import kotlinx.coroutines.launch

class CompanyViewModel (private val companyRepository: CompanyRepository): ViewModel(){
    private var _companies = MutableLiveData<List<Company>>()
    val companies: LiveData<List<Company>>
        get() = _companies

    private var _selectedCompany = MutableLiveData<Event<Company?>>()
    val selectedCompany: LiveData<Event<Company?>>
        get() = _selectedCompany

    private var _errorEvent= MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>>
        get() = _errorEvent

    fun fetchCompanies() {
        viewModelScope.launch {
            // Only companies matching the "active" filter are requested; a null result leaves the
            // previous list in place, so observers see no change.
            val fetchedCompanies = companyRepository.getCompanies("active")
            if (fetchedCompanies != null) {
                _companies.value = fetchedCompanies
            }
        }
    }

    fun selectCompany(company: Company) {
        // Each call wraps the company in a new Event, even when the same company is chosen twice.
        _selectedCompany.value = Event(company)
    }

    /**
     * Form field holders, each starting as an empty string; the save and update checks below read
     * their Company argument, not these.
     */
    val companyName = MutableLiveData("")
    val companyCnpj = MutableLiveData("")
    val companyUrlSite = MutableLiveData("")
    val companyEmailResp = MutableLiveData("")

    fun saveCompany(companyInput: Company) {
        try {
            // Validation is synchronous: if any of these five fields is null, the thrown Error is
            // caught below, errorEvent carries "Invalid fields" and the repository is never
            // called. The try does not reach into the launched coroutine, which reports only a
            // false return.
            if (companyInput.name == null || companyInput.cnpj == null ||
                companyInput.nameOficial == null || companyInput.urlSite == null ||
                companyInput.emailResp == null)
                throw Error("Invalid fields")else {
                viewModelScope.launch {
                    if(!companyRepository.addCompany(companyInput)){
                        _errorEvent.value = Event("Failed to save company")
                    }
                }
            }
        } catch (err: Error) {
            _errorEvent.value = Event(err.message?: "Failed to save company")
        } catch (err: Exception) {
            _errorEvent.value = Event(err.message?: "Failed to save company")
        }
    }

    fun updateCompany(companyId: String, companyInput: Company) {
        try {
            if (companyInput.name == null || companyInput.cnpj == null ||
                companyInput.nameOficial == null || companyInput.urlSite == null ||
                companyInput.emailResp == null || companyInput.status == null)
                throw Error("Invalid fields")
            else {
                viewModelScope.launch {
                    if(!companyRepository.updateCompany(companyInput)){
                        _errorEvent.value = Event("Failed to update company")
                    }
                }
            }
        } catch (err: Error) {
            _errorEvent.value = Event(err.message?: "Failed to update company")
        } catch (err: Exception) {
            _errorEvent.value = Event(err.message?: "Failed to update company")
        }
    }

}
