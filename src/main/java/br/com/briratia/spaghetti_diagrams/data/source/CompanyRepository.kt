/*
 * Declares suspending company reads by status or id, and add and update operations that report
 * success as a Boolean.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.Company

interface CompanyRepository {
    suspend fun getCompanies(status: String): List<Company>
    suspend fun addCompany(company: Company): Boolean
    suspend fun updateCompany(company: Company): Boolean
    suspend fun getById(id: String): Company
}
