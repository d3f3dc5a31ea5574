package br.com.briratia.spaghetti_diagrams

import androidx.lifecycle.ViewModelProvider
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.company.CompanyViewModel
import br.com.briratia.spaghetti_diagrams.data.source.DefaultBannerRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.setting.SettingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view model factories' refusal of unknown classes, and CompanyViewModel's error paths. */
@RunWith(RobolectricTestRunner::class)
class FactoriesAndCompanyRulesTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun factoriesRefuseAClassTheyDoNotBuild() {
        val factories: List<ViewModelProvider.Factory> = listOf(
            ViewModelFactory(DefaultOperationRepository(), DefaultUserOperatorRepository(), DefaultCompanyRepository()),
            UserRegisterViewModelFactory(DefaultUserOperatorRepository(), DefaultCompanyRepository(), DefaultBannerRepository()),
            AddNewActivityViewModelFactory(DefaultOperationRepository(), DefaultUserOperatorRepository())
        )
        for (factory in factories) {
            assertThrows(IllegalArgumentException::class.java) { factory.create(SettingViewModel::class.java) }
        }
    }

    @Test
    fun invalidFieldsAndUnknownIdReportErrorsAndStoreNothing() {
        val repository = DefaultCompanyRepository()
        val model = CompanyViewModel(repository)
        runBlocking { repository.addCompany(TestSupport.company("Acme")) }
        val acme = runBlocking { repository.getCompanies("active") }.single()

        model.saveCompany(TestSupport.company("Nova").copy(nameOficial = null))
        assertEquals("Invalid fields", model.errorEvent.value!!.peekContent())
        model.updateCompany(acme.id!!, acme.copy(cnpj = "changed", status = null))
        assertEquals("Invalid fields", model.errorEvent.value!!.peekContent())
        assertEquals(listOf(acme), runBlocking { repository.getCompanies("active") })

        model.updateCompany("", acme.copy(id = null))
        idle()
        assertEquals("Failed to update company", model.errorEvent.value!!.peekContent())
    }
}
