/*
 * Shows the signed-in user's operations in a list and lets the user refresh, switch tabs, open an
 * item or remove one. Operations are fetched through the fragment's model using the uid held by
 * the activity-wide userViewModel, so that view model must already hold a user when the view is
 * created. The adapter gets this fragment as its remove listener and a tap handler that navigates
 * to the detail screen with the item's id. A removal asks the model to delete, then fetches again
 * after a fixed two-second wait while the refresh spinner shows.
 */
package br.com.briratia.spaghetti_diagrams.activitylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.ViewModelFactory
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentActivityListBinding
import br.com.briratia.spaghetti_diagrams.util.OnRemoveListener
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lists completed operations for the current user, with tabs, pull-to-refresh and removal of
 * items. Tapping an item opens its detail.
 */
class ActivityListFragment : Fragment(), OnRemoveListener<Operation> {

    private lateinit var binding: FragmentActivityListBinding
    /**
     * Shared with the activity, so the user set there is the one read here.
     */
    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Scoped to this fragment and built by ViewModelFactory from the three default repositories;
     * it receives the fetches, tab changes and removals.
     */
    private val model: ActivityListViewModel by viewModels {
        ViewModelFactory(
            DefaultOperationRepository(),
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivityListBinding.inflate(layoutInflater)
        // Exposes the model to the layout's expressions.
        binding.model = model
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Set before the first binding pass, which hands the list to this adapter.
        binding.activityListCompleted.adapter =
            OperationListAdapter(requireContext(), true, this) {
                // The tapped item's id must be non-null; a null id throws before navigating.
                val action =
                    ActivityListFragmentDirections.actionActivityListFragmentToFragmentActivityDetail(
                        it.id!!
                    )
                findNavController().navigate(action)
            }

        binding.activityListCompleted.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // Requires a signed-in user with a uid; a null user or uid throws here and the view is
        // never returned.
        val uid = userViewModel.currentUser.value?.uid!!
        model.fetchOperation(uid)

        binding.refresh.setOnRefreshListener {
            // Read again on each pull, so a different user in the shared view model is picked up.
            val uid = userViewModel.currentUser.value?.uid!!
            model.fetchOperation(uid)
            binding.refresh.isRefreshing = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null)
                    // Positions count from 0, matching the setTabSelected(0) call below.
                    model.setTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // The listener is not called for the tab already selected, so the model is put on the
        // first tab here for each new view.
        model.setTabSelected(0)
    }

    override fun onRemove(item: Operation) {
        // On a null id, toString() yields the text "null" rather than throwing.
        model.removeActivity(item.id.toString())
        // Shows the spinner from code, since no pull gesture started it.
        binding.refresh.isRefreshing = true
        // Runs in the fragment's lifecycleScope, so the wait and refetch are cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            // A fixed two-second wait before the list is fetched again.
            delay(2000)
            // Read after the wait, so a user must still be signed in then.
            val uid = userViewModel.currentUser.value?.uid!!
            model.fetchOperation(uid)
            requireActivity().runOnUiThread {
                binding.refresh.isRefreshing = false
            }
        }
    }

}
