package br.com.briratia.spaghetti_diagrams.ieoption

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.UserRegisterViewModelFactory
import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.data.source.DefaultBannerRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentIeOptionBinding
import java.util.Timer
import java.util.TimerTask

class IeOptionFragment : Fragment() {

    private lateinit var binding: FragmentIeOptionBinding

    /**
     * Fragment-scoped and created on first access with the default repositories.
     */
    private val model: IeOptionViewModel by viewModels {
        UserRegisterViewModelFactory(
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository(),
            DefaultBannerRepository()
        )
    }

    /**
     * Scoped to the activity, so currentUser is the same instance other fragments in that activity
     * see.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    private var currentPage: Int = 0
    private var timer: Timer? = null

    // Flag so the banner timer is started only once for each view of this fragment
    private var flagStartApp = true

    companion object {
        // Constants for delay and period values
        const val DELAY_MS: Long = 1000
        /**
         * The first page change comes 1 s after scheduling, then one every 3 s.
         */
        const val PERIOD_MS: Long = 3000
    }

    // Observes LOGIN_SUCCESSFUL on the current back stack entry; if it is false,
    // navigate to the start destination, popping everything up to it.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController: NavController = findNavController()
        // A fragment hosted by a NavController has a current entry; !! throws if there is none.
        val currentBackStackEntry = navController.currentBackStackEntry!!
        val savedStateHandle: SavedStateHandle = currentBackStackEntry.savedStateHandle

        // The back stack entry is the lifecycle owner, so this observer lives as long as the entry
        // rather than the view. Only an explicit false navigates; true or no value leaves the user
        // here.
        savedStateHandle.getLiveData<Boolean>("LOGIN_SUCCESSFUL").observe(currentBackStackEntry) {
            if (!it) {
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(navController.graph.startDestinationId, true)
                    .build()
                // Popping up to the start destination inclusively clears the whole back stack, so
                // Back cannot return to this screen.
                navController.navigate(
                    navController.graph.startDestinationId,
                    null,
                    navOptions
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIeOptionBinding.inflate(layoutInflater)
        // bind the view model to the variable in the xml
        binding.model = model
        // let the binding observe LiveData
        binding.lifecycleOwner = viewLifecycleOwner

        // Observe the userViewModel.currentUser LiveData
        userViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            if (user == null) {
                // User is null, navigate to signInFragment
                findNavController().navigate(R.id.signInFragment)
            } else {
                // Runs on every non-null delivery, including redelivery to a new view after
                // recreation, so the toast and both loads repeat each time.
                setupUI()
                model.getUserOperatorById(user.uid)
                model.fetchBanners()
            }
        }

        model.navigateToActivityListEvent.observe(viewLifecycleOwner) { event ->
            if (event) {
                val navDirections =
                    IeOptionFragmentDirections.actionIeOptionFragmentToActivityListFragment()
                findNavController().navigate(navDirections)
                // Resets the event so the last true value is not redelivered to a recreated view,
                // which would navigate again.
                model.navigateToActivityListEventCompleted()
            }
        }

        // navigate to the user register step when the view model signals it
        model.navigateToUserRegister.observe(viewLifecycleOwner) { event ->
            if (event) {
                // navigate to the user register fragment
                findNavController().navigate(R.id.action_to_userRegisterFragment)
                // Same reset as the activity-list event, to avoid navigating twice.
                model.navigateToUserRegisterEventCompleted()
            }
        }

        // implementation of buttons handlers
        binding.sdAddActiveButton.setOnClickListener {
            val navDirections = IeOptionFragmentDirections.actionIeOptionFragmentToAddNewActivityFragment()
            findNavController().navigate(navDirections)
        }

        binding.sdRunningActiveButton.setOnClickListener {

            val navDirections =
                IeOptionFragmentDirections.actionIeOptionFragmentToRunningActivityListFragment()
            findNavController().navigate(navDirections)
        }

        // Goes to the same destination as navigateToActivityListEvent.
        binding.sdStatisticsButton.setOnClickListener {

            val navDirections =
                IeOptionFragmentDirections.actionIeOptionFragmentToActivityListFragment()
            findNavController().navigate(navDirections)
        }

        // Observe LiveData values
        model.banners.observe(viewLifecycleOwner) { banners ->
            val adapter = IeOptionPreviewAdapter(requireActivity(), banners)

            // Set up ViewPager2 with adapter and indicator
            binding.viewPager.adapter = adapter

            binding.indicator.setViewPager(binding.viewPager)

            // Create a handler that runs on the main thread's looper
            val handler = Handler(Looper.getMainLooper())

            // Create a runnable that sets the current item of the binding viewPager to the currentPage variable.
            // It increments the currentPage variable and checks if it has reached the end of the list.
            // If it has, it resets currentPage back to 0.
            val runnable = Runnable {
                // Shows the current value and then advances it; with 3 banners the pages go 0, 1,
                // 2 and the counter wraps back to 0 after page 2 is shown.
                binding.viewPager.setCurrentItem(currentPage++, true)
                if (currentPage == adapter.itemCount) currentPage = 0
            }

            // Banners can be emitted more than once. Later emissions only replace the adapter and
            // indicator, so at most one timer is scheduled per view; it is cancelled with the view.
            if (flagStartApp) {
                // Set the flag to false so the timer is started only once
                flagStartApp = false

                // Create a new Timer instance
                timer = Timer()

                // Schedule the timer to execute the provided task repeatedly at fixed intervals
                timer!!.scheduleAtFixedRate(object : TimerTask() {
                    // Override the run method to define the code to be executed
                    override fun run() {
                        // Post the runnable to the main thread's message queue
                        // This ensures that the code inside the runnable executes on the main thread
                        handler.post(runnable)
                    }
                }, DELAY_MS, PERIOD_MS)
            }
        }

        binding.sdStoreButton.setOnClickListener {
            val browtserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://buy.stripe.com/PAYMENT_LINK_ID"))
            startActivity(browtserIntent)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner timer turns this view's pages only; the next view starts its own.
        timer?.cancel()
        flagStartApp = true
    }

    private fun setupUI() {
        showWelcomeMessage()
    }

    private fun showWelcomeMessage() {
        // Show the welcome name toast only when the 'currentUser' changes
        Toast.makeText(
            requireContext(),
            getString(R.string.welcome_message, userViewModel.currentUser.value?.name),
            Toast.LENGTH_LONG
        ).show()
    }
}
