package br.com.briratia.spaghetti_diagrams.addnewactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import br.com.briratia.spaghetti_diagrams.AddNewActivityViewModelFactory
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentAddNewActivityBinding
import com.github.bradaza.recyclerpickerdialog.Item
import com.github.bradaza.recyclerpickerdialog.RecyclerPickerDialogFragment
import com.github.bradaza.recyclerpickerdialog.SelectionType
import com.github.bradaza.recyclerpickerdialog.SelectorType

/***
 * Implementation of screen that allows [User]s to start a new [Activity]
 */
class AddNewActivityFragment : Fragment() {
    companion object {
        private const val TAG = "AddNewActivityFragment"
    }

    private lateinit var binding: FragmentAddNewActivityBinding

    // Model dependencies
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike userViewModel, which is shared with the host activity.
     */
    internal val model: AddNewActivityViewModel by viewModels {
        AddNewActivityViewModelFactory(
            DefaultOperationRepository(),
            DefaultUserOperatorRepository()
        )
    }

    // Overrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Init binding
        binding = FragmentAddNewActivityBinding.inflate(layoutInflater)
        binding.model = model // Resource mapped in Layout
        binding.lifecycleOwner = viewLifecycleOwner // needed to keep lifecycle of LiveData in the layout

        // Observe current User in order to set this.Leader name in the UI
        val currentUser: LiveData<User?> = userViewModel.currentUser
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        currentUser.observe(viewLifecycleOwner) { user ->
            binding.tvLeaderName.text =
                "${getString(R.string.leader_label)} ${user?.name}"
        }

        binding.newActivityButton.setOnClickListener {
            // Passes null if the current user has not been emitted yet.
            this.model.startActivity(
                this.userViewModel.currentUser.value
            )
        }

        // Observe OperationTypes and add them to the Spinner
        model.operationTypes.observe(viewLifecycleOwner) {
            // A null list leaves the old adapter in place. Each new list replaces the adapter,
            // which resets the spinner's selection.
            it?.let {
                val  adapter = ArrayAdapter(requireContext(),
                    android.R.layout.simple_spinner_item, ArrayList(it))
                adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item)
                binding.operationTypeSpinner.adapter = adapter
            }
        }

        // Observe fetching StartActivityEvent in order to navigate to LocationInfoFragment
        model.navigateToLocationInfoEvent.observe(viewLifecycleOwner) {
            if(it) {
                // Requires the model to set activityId before raising this event. The !! throws if
                // it is still null.
                val action = AddNewActivityFragmentDirections
                    .actionAddNewActivityFragmentToLocationInfoFragment(
                        model.activityId!!)
                findNavController().navigate(action)
                // acknowledge that the navigation has started.
                model.navigateToLocationInfoEventCompleted()
            }
        }

        // Observe showUsersListEvent event in order to show the dialog with
        // the list of other users. The Current User must be automatically checked.
        model.showUsersListEvent.observe(viewLifecycleOwner) { shouldNavigate ->
            if (shouldNavigate) {
                val picker = RecyclerPickerDialogFragment.newInstance(
                    SelectionType.MULTIPLE,
                    SelectorType.CHECK_BOX,
                    R.style.RecyclerPickerDialogTheme
                ) { items ->
                    model.updateSelectedUserOperators(items)
                }
                picker.setResetValuesOnShow(false)
                picker.setLifecycleOwner(this)
                // If operators have not been fetched yet, the picker keeps whatever data it
                // already had.
                model.userOperators.value?.let { operatorList ->
                    picker.data = ArrayList(operatorList.map {
                            // Throws if any operator has a null name.
                            Item(text = it!!.name!!)
                    })
                }
                // Preselects by name, so every operator sharing the current user's name is
                // checked. If the current user has not loaded yet, nothing is checked.
                picker.data.forEach {
                    it.isSelected = (it.text == userViewModel.currentUser.value?.name)
                }
                picker.setChoiceMandatory(true)
                picker.show(childFragmentManager, "users_picker")
                // Resetting the event stops the picker from opening again when a new view
                // re-observes the still-true value.
                model.showUsersListEventCompleted()
            }
        }

        setupUI()

        return binding.root
    }

    // Private methods
    private fun setupUI() {
        // Retrieve Operation Types
        this.model.fetchOperationTypes()
        // Retrieve User Operators
        this.model.fetchUserOperators()
    }

}
