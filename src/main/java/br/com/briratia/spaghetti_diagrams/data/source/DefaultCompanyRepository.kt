/*
 * Reads and writes company documents in the Firestore "company" collection. Writes serialize
 * through toFirestoreMap and turn any exception into false, while reads let query errors propagate
 * to the caller.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.Company

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.tasks.await

const val COMPANY_COLLECTION = "company"

class DefaultCompanyRepository : CompanyRepository {

    private val firestore = Firebase.firestore

    override suspend fun getCompanies(status: String): List<Company> {
        val querySnapshot = firestore.collection(COMPANY_COLLECTION).whereEqualTo("status", status).get().await()
        return Company.fromFirestore(querySnapshot.documents)
    }

    /**
     * add lets Firestore create a new document with its own generated id.
     */
    override suspend fun addCompany(company: Company): Boolean {
        try {
            firestore.collection(COMPANY_COLLECTION).add(company.toFirestoreMap()).await()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    override suspend fun updateCompany(company: Company): Boolean {
        try {
            // A null id throws inside the try, so it is reported as false; set overwrites the
            // whole stored document.
            firestore.collection(COMPANY_COLLECTION).document(company.id!!).set(company.toFirestoreMap()).await()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    override suspend fun getById(id: String): Company {
        val documentSnapshot = firestore.collection(COMPANY_COLLECTION).document(id).get().await()
        // Firestore returns a snapshot even when no document has this id, so Company.fromFirestore
        // receives it either way.
        return Company.fromFirestore(documentSnapshot!!)
    }
}
