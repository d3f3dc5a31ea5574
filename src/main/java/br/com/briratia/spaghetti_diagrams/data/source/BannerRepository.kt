/*
 * Declares a suspending lookup of banners filtered by a status value.
 */
package br.com.briratia.spaghetti_diagrams.data.source

import br.com.briratia.spaghetti_diagrams.data.Banner

interface BannerRepository {
    suspend fun getBanners(status: String): List<Banner>
}
