/*
 * Lets the signed-in user pick a company and phone number for their operator record and save it.
 * onCreateView fetches the company list, then reacts to LiveData changes. The current user
 * triggers a load of the operator record. The operator record decides which controls stay
 * editable. The company list fills the spinner. A save event writes the record and a navigation
 * event goes back one screen. The spinner selection is applied from two observers because the
 * operator and the company list can arrive in either order.
 */
package br.com.briratia.spaghetti_diagrams.userregister

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.briratia.spaghetti_diagrams.UserRegisterViewModelFactory
import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.data.source.DefaultBannerRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentUserRegisterBinding

class UserRegisterFragment : Fragment() {

    private lateinit var binding: FragmentUserRegisterBinding

    /**
     * Scoped to this fragment and created lazily on first access, using a factory that receives
     * three default repositories.
     */
    private val model: UserRegisterViewModel by viewModels {
        UserRegisterViewModelFactory(
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository(),
            DefaultBannerRepository()
        )
    }

    /**
     * Activity-scoped, so the signed-in user set by other screens of the same activity is visible
     * here.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own inflater and no parent, so the root is returned
        // unattached.
        binding = FragmentUserRegisterBinding.inflate(layoutInflater)
        binding.model = model
        binding.userViewModel = userViewModel
        // Using the view's lifecycle lets data-bound expressions update and stops them once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs before the observers attach; LiveData hands its latest value to each new observer,
        // so an early result is not lost.
        model.fetchCompanies()

        userViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            if (user != null) {

                // Every non-null user emission starts a lookup by uid, and its result arrives
                // through userOperator.
                model.getUserOperatorById(user.uid)

            }
        }

        model.userOperator.observe(viewLifecycleOwner) { userOperator ->
            if (userOperator != null) {

                // The spinner may still be empty here, so the companies observer applies the same
                // selection again after setting its adapter.
                model.selectValueSpinner(binding.companySpinner, userOperator.company.name)

                // Locked when the company is anything but "None" and the profile is not "master".
                // For example, a "master" profile stays editable even with a company set.
                if (userOperator.company.name != "None" && userOperator.profile != "master") {

                    binding.companySpinner.isEnabled = false
                    binding.mobilePhoneTextField.isEnabled = false
                    binding.mobilePhoneTextField.hint = userOperator.mobile_phone
                    // The checkbox is checked and disabled in both branches; only the spinner, the
                    // phone field and the save button differ.
                    binding.checkBoxIAgreeSecurity.isChecked = true
                    binding.checkBoxIAgreeSecurity.isEnabled = false
                    binding.saveButton.isEnabled = false

                } else {

                    binding.companySpinner.isEnabled = true
                    binding.mobilePhoneTextField.isEnabled = true
                    binding.mobilePhoneTextField.hint = userOperator.mobile_phone
                    binding.checkBoxIAgreeSecurity.isChecked = true
                    binding.checkBoxIAgreeSecurity.isEnabled = false
                    binding.saveButton.isEnabled = true

                }

            }
        }

        // Observe the LiveData list of all companies
        model.companies.observe(viewLifecycleOwner) { companies ->

            companies?.let {
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    ArrayList(it)
                )

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.companySpinner.adapter = adapter

                // The operator's company is selected once the spinner has its items.
                model.userOperator.value?.let { operator ->
                    model.selectValueSpinner(binding.companySpinner, operator.company.name)
                }

            }
        }

        model.checkBoxIAgreeSecurity.observe(viewLifecycleOwner) {
            // The save button follows the inverse of the checkbox value. This can override the
            // state the operator observer set, whichever runs last.
            binding.saveButton.isEnabled = !it
        }

        model.onSaveEvent.observe(viewLifecycleOwner) { event ->

            if (event) {

                // Throws if no company is selected or no user is signed in when a save event
                // arrives. The phone saved is the typed one, else the stored operator's number,
                // else empty.
                val selectedCompany = model.getSelectedCompany()!!

                // Get the current user from the UserViewModel
                val currentUser = userViewModel.currentUser.value!!

                // Save the user operator with the selected company and the phone of the field
                model.saveUserOperator(
                    currentUser,
                    selectedCompany,
                    model.mobilePhone.value?.ifEmpty { null } ?: model.userOperator.value?.mobile_phone ?: ""
                )

                // Acknowledges the event right after saving. Because LiveData re-delivers its
                // latest value, a value left true would save again when the view is recreated.
                model.saveCompleted()

            }
        }

        model.navigateToIeOptionEvent.observe(viewLifecycleOwner) { event ->

            if (event) {

                // Leaves this screen by going up one destination.
                navigateToIeOption()

                model.navigateToIeOptionCompleted()
            }
        }

        binding.privacyPolicySiteReference.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://maker.example/politica-de-privacidade")
            // startActivity throws ActivityNotFoundException if no installed app can view the
            // address.
            startActivity(intent)
        }

        return binding.root
    }

    private fun navigateToIeOption() {
        findNavController().navigateUp()
    }

}
