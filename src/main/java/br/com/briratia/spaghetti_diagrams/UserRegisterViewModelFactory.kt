/*
 * Builds the user-registration view models and gives each one the repositories it needs. The
 * requested class is tested against each known type with isAssignableFrom, and the first match
 * wins. The three repositories live as long as the factory, so every model it creates shares the
 * same instances.
 */
package br.com.briratia.spaghetti_diagrams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.briratia.spaghetti_diagrams.data.source.BannerRepository
import br.com.briratia.spaghetti_diagrams.data.source.CompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.UserOperatorRepository
import br.com.briratia.spaghetti_diagrams.ieoption.IeOptionViewModel
import br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel

class UserRegisterViewModelFactory(
    private val userOperatorRepository: UserOperatorRepository,
    private val companyRepository: CompanyRepository,
    private val bannerRepository: BannerRepository
) :
    ViewModelProvider.Factory {
    /**
     * The casts to T are unchecked, but each one is reached only after that branch's class test
     * has matched.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The register model gets operator and company data, the option model gets operator
            // and banner data, and the user model gets operator data alone.
            modelClass.isAssignableFrom(UserRegisterViewModel::class.java) ->
                UserRegisterViewModel(userOperatorRepository, companyRepository) as T
            modelClass.isAssignableFrom(IeOptionViewModel::class.java) -> {
                IeOptionViewModel(
                    userOperatorRepository,
                    bannerRepository
                ) as T
            }
            modelClass.isAssignableFrom(UserViewModel::class.java) -> UserViewModel(userOperatorRepository) as T
            else -> {
                // Any class not listed above fails here, so no model is ever returned without its
                // repositories.
                throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
            }
        }
    }
}
