/*
 * Drives CompanyViewModel over a real DefaultCompanyRepository and reads the message left in
 * errorEvent after each refused call.
 */
package br.com.briratia.spaghetti_diagrams

import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.company.CompanyViewModel
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CompanyViewModel's error paths. */
@RunWith(RobolectricTestRunner::class)
class FactoriesAndCompanyRulesTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun invalidFieldsAndUnknownIdReportErrorsAndStoreNothing() {
        val repository = DefaultCompanyRepository()
        val model = CompanyViewModel(repository)
        runBlocking { repository.addCompany(TestSupport.company("Acme")) }
        // single() fails unless exactly one active company was stored.
        val acme = runBlocking { repository.getCompanies("active") }.single()

        // A missing official name is refused with "Invalid fields", and nothing is stored.
        model.saveCompany(TestSupport.company("Nova").copy(nameOficial = null))
        assertEquals("Invalid fields", model.errorEvent.value!!.peekContent())
        // A null status fails the same check; the next line confirms the stored company still has
        // its old cnpj.
        model.updateCompany(acme.id!!, acme.copy(cnpj = "changed", status = null))
        assertEquals("Invalid fields", model.errorEvent.value!!.peekContent())
        assertEquals(listOf(acme), runBlocking { repository.getCompanies("active") })

        // An empty id gets past the field check, and its failure is only reported once the update
        // has run, hence the idle before reading.
        model.updateCompany("", acme.copy(id = null))
        idle()
        assertEquals("Failed to update company", model.errorEvent.value!!.peekContent())
    }
}
