package br.com.briratia.spaghetti_diagrams.signin

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.briratia.spaghetti_diagrams.UserRegisterViewModelFactory
import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.source.DefaultBannerRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentSignInBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

/**
 * Signs the user in with a Google account through Firebase Auth, then goes back to the screen
 * that asked for it. That screen's back stack entry gets LOGIN_SUCCESSFUL: true after a sign-in,
 * false when the user leaves with Back instead.
 */
class SignInFragment : Fragment() {

    companion object {
        private const val TAG = "SignInFragment"
        const val LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL"
        // OAuth web client id of the Firebase project, which the id token is requested for.
        private const val WEB_CLIENT_ID = "WEB_CLIENT_ID.apps.googleusercontent.com"
    }

    private lateinit var binding: FragmentSignInBinding
    private val model: SignInViewModel by viewModels()

    /**
     * The activity's instance, shared with the drawer and the other screens. The factory only
     * runs if the activity has not created it yet.
     */
    private val userViewModel: UserViewModel by activityViewModels {
        UserRegisterViewModelFactory(
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository(),
            DefaultBannerRepository()
        )
    }

    private val auth: FirebaseAuth = FirebaseAuth.getInstance()

    // Registered at construction, as the Activity Result API requires. A cancelled chooser gives
    // no account, which fails the task below.
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener { account ->
                    firebaseAuthWithGoogle(account.idToken)
                }
                .addOnFailureListener { e ->
                    Log.w(TAG, "Google sign in failed", e)
                    Toast.makeText(requireContext(), "Google sign in failed", Toast.LENGTH_SHORT).show()
                }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInBinding.inflate(layoutInflater)
        binding.model = model
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // False until a sign-in succeeds, so leaving with Back reports a failed login.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(LOGIN_SUCCESSFUL, false)

        model.startGoogleAuthEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(WEB_CLIENT_ID)
                    .requestEmail()
                    .build()
                signInLauncher.launch(GoogleSignIn.getClient(requireActivity(), gso).signInIntent)
            }
        }

        // Already signed in to Firebase: nothing to ask.
        if (auth.currentUser != null) {
            loginSuccessful()
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String?) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnSuccessListener {
                loginSuccessful()
            }
            .addOnFailureListener { e ->
                Log.w(TAG, "Firebase sign in failed", e)
                Toast.makeText(requireContext(), "Authentication failed", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Sets the signed-in user on the activity's UserViewModel and goes back to the screen that
     * asked for the sign-in.
     */
    private fun loginSuccessful() {
        userViewModel.setCurrentUser(User.createFrom(auth.currentUser))
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(LOGIN_SUCCESSFUL, true)
        navController.popBackStack()
    }
}
