/*
 * Models a company record and converts it to and from Firestore the same way Banner does: the
 * write map omits id, the snapshot reader takes id from the document, and the map reader expects
 * id among its keys. Both readers accept null only for logoPath, because every other field is cast
 * to a non-null String.
 */
package br.com.briratia.spaghetti_diagrams.data

import android.net.Uri
import com.google.firebase.firestore.DocumentSnapshot

data class Company(
    val id: String?,
    val name: String,
    val nameOficial: String?,
    val cnpj: String?,
    val urlSite: String?,
    val emailResp: String?,
    val logoPath: String?,
    val status: String?
) : FirestoreData {

    /**
     * Nullable fields are still written as keys, and a null value stays null in the map.
     */
    override fun toFirestoreMap(): Map<String, Any?> {
        return mapOf(
            "name" to name,
            "nameOficial" to nameOficial,
            "cnpj" to cnpj,
            "urlSite" to urlSite,
            "emailResp" to emailResp,
            "logoPath" to logoPath,
            "status" to status
        )
    }

    companion object {
        /**
         * Any absent field other than logoPath makes its cast throw, so the whole read fails.
         */
        fun fromFirestore(document: DocumentSnapshot): Company {

            return Company(
                id = document.id,
                name = document["name"] as String,
                nameOficial = document["nameOficial"] as String,
                cnpj = document["cnpj"] as String,
                urlSite = document["urlSite"] as String,
                emailResp = document["emailResp"] as String,
                logoPath = document["logoPath"] as String?,
                status = document["status"] as String
            )

        }

        fun fromFirestore(documents: List<DocumentSnapshot>): List<Company> {
            return documents.map { fromFirestore(it) }
        }

        /**
         * Unlike toFirestoreMap, this map must carry "id" itself. Each value is cast to String;
         * logoPath may be null.
         */
        fun fromFirestoreMap(companyMap: Map<String, Any>): Company {
            return Company(
            id = companyMap["id"] as String,
            name = companyMap["name"] as String,
            nameOficial = companyMap["nameOficial"] as String,
            cnpj = companyMap["cnpj"] as String,
            urlSite = companyMap["urlSite"] as String,
            emailResp = companyMap["emailResp"] as String,
            logoPath = companyMap["logoPath"] as String?,
            status = companyMap["status"] as String
            )
        }

        fun fromFireStoreList(list: List<Map<String, Any>>): List<Company> {
            return list.map { fromFirestoreMap(it) }
        }
    }

    /**
     * Unlike Banner, no bucket prefix is added, so the stored logoPath is parsed as a complete URI
     * string.
     */
    fun getLogoPathUri(): Uri? {

        return if (logoPath == null) {
            null
        } else {
            Uri.parse(logoPath)
        }
    }
}
