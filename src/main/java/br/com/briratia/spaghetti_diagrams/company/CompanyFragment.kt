/*
 * Lists companies and shows the selected one in a detail form where the user can add, edit or
 * deactivate companies. On view creation it asks CompanyViewModel to load companies, hands each
 * list to a CompanyAdapter and selects the first entry. The selectedCompany observer then fills
 * the locked form and loads the logo from Firebase Storage with Glide. One floating button
 * switches between starting a new entry and saving, tracked by statusButtonSaveAdd, while
 * companyIdTemp decides whether a save creates or updates. Removal requests from the adapter
 * arrive in onRemove, which asks for confirmation and writes the company back as "inactive".
 */
package br.com.briratia.spaghetti_diagrams.company

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.ViewModelFactory
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentCompanyBinding
import br.com.briratia.spaghetti_diagrams.util.OnRemoveListener
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage

class CompanyFragment : Fragment(), OnRemoveListener<Company> {

    private lateinit var binding: FragmentCompanyBinding
    /**
     * Mode of the floating button: 0 means a tap clears the form for a new company, 1 means the
     * form is editable and the next tap saves. The edit button and the add tap set it to 1, and a
     * save sets it back to 0.
     */
    private var statusButtonSaveAdd = 0

    private val viewModel by viewModels<CompanyViewModel> {
        ViewModelFactory(
            DefaultOperationRepository(),
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository()
        )
    }

    private val userViewModel by activityViewModels<UserViewModel>()

    /**
     * Id of the company in the form. When it is empty, a save calls saveCompany; otherwise it
     * calls updateCompany with this id.
     */
    private var companyIdTemp: String = ""
    /**
     * Logo path taken from the selected company so an update writes it back unchanged. The add tap
     * clears it, so a new company is saved with an empty path.
     */
    private var companyLogoPath: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompanyBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Only starts the load; the results arrive through the companies observer below.
        viewModel.fetchCompanies()

        // The fragment reaches the adapter twice, as the last constructor argument and through
        // setFragmentListener. A row click only selects the company, and the selectedCompany
        // observer does the display.
        binding.rvCompany.adapter = CompanyAdapter(
            requireContext(),
            clickListener = {
                viewModel.selectCompany(it)
            }, this
        ).apply {
            setFragmentListener(this@CompanyFragment)
        }

        viewModel.companies.observe(viewLifecycleOwner) {
            it?.let {
                (binding.rvCompany.adapter as CompanyAdapter).submitList(it)
                // Each new list emission selects the first company again. After a save or a
                // removal, the form therefore shows the list's first entry instead of the one just
                // changed.
                it.firstOrNull()?.let { first -> viewModel.selectCompany(first) }
            }
        }

        viewModel.selectedCompany.observe(viewLifecycleOwner) {
            val storage = FirebaseStorage.getInstance()

            // The storage path is built from logoPath. The !! throws if the observed content is
            // null.
            val storageRef = storage.getReferenceFromUrl(
                "gs://storage-bucket.example/company/${it.peekContent()!!.logoPath}"
            )

            Glide.with(requireContext())
                .load(storageRef)
                .placeholder(R.drawable.company_icon)
                .error(R.drawable.company_icon)
                .into(binding.companyPicture)

            // Selecting a company always locks the form fields again.
            binding.etCompanyName.isEnabled = false
            binding.etCompanyCnpj.isEnabled = false
            binding.etCompanyUrlSite.isEnabled = false
            binding.etCompanyEmailResp.isEnabled = false

            // The id!! throws if a selected company has no id.
            companyIdTemp = it.peekContent()!!.id!!
            companyLogoPath = it.peekContent()!!.logoPath.toString()

            binding.etCompanyName.setText(it.peekContent()!!.name)
            binding.etCompanyCnpj.setText(it.peekContent()!!.cnpj)
            binding.etCompanyUrlSite.setText(it.peekContent()!!.urlSite)
            binding.etCompanyEmailResp.setText(it.peekContent()!!.emailResp)
        }

        // Editing leaves companyIdTemp as it is, so the following save updates the selected
        // company.
        binding.buttonEditCompany.setOnClickListener {

            binding.etCompanyName.isEnabled = true
            binding.etCompanyCnpj.isEnabled = true
            binding.etCompanyUrlSite.isEnabled = true
            binding.etCompanyEmailResp.isEnabled = true

            statusButtonSaveAdd = 1

            binding.fabAddNewCompany.setImageDrawable(resources.getDrawable(R.drawable.save))
        }

        binding.fabAddNewCompany.setOnClickListener {

            // Mode 0: drop the current id and logo, blank the fields, unlock them and switch the
            // button to save.
            if (statusButtonSaveAdd == 0) {
                companyIdTemp = ""
                companyLogoPath = ""

                binding.etCompanyName.setText("")
                binding.etCompanyCnpj.setText("")
                binding.etCompanyUrlSite.setText("")
                binding.etCompanyEmailResp.setText("")

                binding.etCompanyName.isEnabled = true
                binding.etCompanyCnpj.isEnabled = true
                binding.etCompanyUrlSite.isEnabled = true
                binding.etCompanyEmailResp.isEnabled = true

                statusButtonSaveAdd = 1

                binding.fabAddNewCompany.setImageDrawable(resources.getDrawable(R.drawable.save))

            } else {
                // An empty id means the form was opened by the add tap, so a new company is
                // created with an empty id.
                if (companyIdTemp == "") {

                    // The name field fills both the second and third arguments, which onRemove
                    // shows are name and nameOficial.
                    viewModel.saveCompany(
                        Company(
                            "",
                            binding.etCompanyName.text.toString(),
                            binding.etCompanyName.text.toString(),
                            binding.etCompanyCnpj.text.toString(),
                            binding.etCompanyUrlSite.text.toString(),
                            binding.etCompanyEmailResp.text.toString(),
                            companyLogoPath,
                            "active"
                        )
                    )
                } else {
                    viewModel.updateCompany(
                        companyIdTemp,
                        Company(
                            companyIdTemp,
                            binding.etCompanyName.text.toString(),
                            binding.etCompanyName.text.toString(),
                            binding.etCompanyCnpj.text.toString(),
                            binding.etCompanyUrlSite.text.toString(),
                            binding.etCompanyEmailResp.text.toString(),
                            companyLogoPath,
                            "active"
                        )
                    )
                }

                // Reloads the list so it shows the saved company.
                viewModel.fetchCompanies()

                // After saving, the form is locked, the mode goes back to 0 and the button shows
                // the add icon.
                binding.etCompanyName.isEnabled = false
                binding.etCompanyCnpj.isEnabled = false
                binding.etCompanyUrlSite.isEnabled = false
                binding.etCompanyEmailResp.isEnabled = false

                statusButtonSaveAdd = 0

                binding.fabAddNewCompany.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_add_24))
            }
        }

        binding.buttonAddUserCompany.setOnClickListener {
        }


        return binding.root
    }

    /**
     * Called with the company whose removal was requested. After confirmation it does not delete
     * the record: it writes the same fields back through updateCompany with the status "inactive".
     * The item.id!! throws if the company has no id.
     */
    override fun onRemove(item: Company) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.create_company_label))
        builder.setMessage("Confirmar a exclusão?")
        builder.setCancelable(true)

        builder.setPositiveButton("Sim") { dialog, which ->

            viewModel.updateCompany(
                item.id!!,
                Company(
                    item.id,
                    item.name,
                    item.nameOficial,
                    item.cnpj,
                    item.urlSite,
                    item.emailResp,
                    item.logoPath,
                    "inactive"
                )
            )

            // Reloads so the list shows the status change; the resulting emission selects the
            // first company.
            viewModel.fetchCompanies()

            dialog.cancel()
        }

        // Declining only closes the dialog and leaves the company unchanged.
        builder.setNegativeButton("Não") { dialog, which ->
            dialog.cancel()
        }

        builder.create().show()
    }
}
