/*
 * Shows a live map for one operation: it loads the operation named by the navigation argument,
 * draws each participant's recorded route, and shares this device's location while the operation
 * runs. Operation data flows from the model's operation LiveData into setupPolyLine, which redraws
 * the whole map each time. Each location fix from the model's lastLocation is saved to the
 * database and followed by a refetch, so every fix leads to a redraw. Location updates start only
 * after the fine-location permission is granted through Dexter, and they stop when the view is
 * destroyed. A login-result flag on the back stack entry and a null current user both send the
 * user away from this screen.
 */
package br.com.briratia.spaghetti_diagrams.locationinfo

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.UserViewModel
import br.com.briratia.spaghetti_diagrams.ViewModelFactory
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.databinding.FragmentLocationInfoBinding
import br.com.briratia.spaghetti_diagrams.imagecapture.ImageCaptureActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class LocationInfoFragment : Fragment() {

    private lateinit var binding: FragmentLocationInfoBinding
    /**
     * Scoped to this fragment and built through the factory with three default repositories, so it
     * is recreated when the fragment is.
     */
    private val model: LocationInfoViewModel by viewModels {
        ViewModelFactory(DefaultOperationRepository(), DefaultUserOperatorRepository(), DefaultCompanyRepository())
    }
    /**
     * Shared at activity scope, so every screen in the activity sees the same current user.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val args: LocationInfoFragmentArgs by navArgs()

    /**
     * Zoom used for the next camera move: 18 on the first draw after the model asks for it,
     * otherwise the map's current zoom, so the user's own zoom is kept across redraws.
     */
    var zoomMapSet = 18.0f


    companion object {
        private const val TAG = "LocationInfoFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Go back to the start destination when the login was not successful
        val navController = findNavController()
        // Throws if there is no current back stack entry, so this fragment must be created through
        // the navigation controller.
        val navBackStackEntry = navController.currentBackStackEntry!!
        val savedStateHandle = navBackStackEntry.savedStateHandle
        val loginSuccessfulObserver = Observer<Boolean> { isLoggedIn ->
            if (!isLoggedIn) {
                val startDestination = navController.graph.startDestinationId
                // Popping up to the start destination inclusively clears the back stack, so Back
                // cannot return here without logging in.
                navController.navigate(
                    startDestination, null, NavOptions.Builder()
                        .setPopUpTo(
                            startDestination, true
                        ).build()
                )
            }
        }

        // The key must match the one the login screen writes, and observing with the back stack
        // entry as owner ties the observer to this destination rather than to the view.
        savedStateHandle.getLiveData<Boolean>("LOGIN_SUCCESSFUL")
            .observe(navBackStackEntry, loginSuccessfulObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLocationInfoBinding.inflate(layoutInflater)
        binding.model = this.model
        binding.lifecycleOwner = viewLifecycleOwner

        // The location client must exist before any observer below can call
        // requestLocationUpdates.
        setupFusedLocationClient()
        setupMapView()

        val operationId = args.operationId
        model.fetchOperation(args.operationId)
        model.operation.observe(viewLifecycleOwner) {
            // Only the leader may toggle sharing, and members are always tracked. Both uids are
            // read on each emission, so the result depends on the current user already being
            // loaded.
            if (it != null) {
                // Only the operation leader may toggle location sharing; everyone else has updates
                // requested (once the permission is granted) and the switch forced on.
                binding.locationUpdateSwitch.isEnabled = it.leader?.uid == userViewModel.currentUser.value?.uid
                if (!binding.locationUpdateSwitch.isEnabled) {
                    requestLocationUpdates()
                    binding.locationUpdateSwitch.isChecked = true
                }
                // setupPolyLine reads model.map, which is assigned only in the getMapAsync
                // callback from setupMapView.
                setupPolyLine(it)
            }
        }

        userViewModel.currentUser.observe(viewLifecycleOwner) {
            if (it == null) {
                // A missing user sends the screen to sign-in; otherwise a welcome toast is shown
                // each time the user value is emitted.
                findNavController().navigate(R.id.signInFragment)
            } else {
                setupUI()
            }
        }

        model.operationId = operationId

        // true starts updates through the permission flow, false removes the model's callback.
        model.locationUpdatesEvent.observe(viewLifecycleOwner) { shouldUpdate ->
            if (shouldUpdate) {
                requestLocationUpdates()
            } else {
                stopLocationUpdates()
            }
        }

        model.lastLocation.observe(viewLifecycleOwner) {

            if (it != null) {
                // Needs a signed-in user, since the !! throws when there is none. The refetch
                // makes the operation observer redraw, so each fix appears on the map after it is
                // saved.
                model.saveRouteInDatabase(it, userViewModel.currentUser.value!!)
                model.fetchOperation(args.operationId)
            }
        }

        model.locationEndEvent.observe(viewLifecycleOwner) {
            // Only a true event leaves the screen, by popping back to the previous destination.
            if (it) {
                findNavController().popBackStack()
            }
        }

        binding.takePictureButton.setOnClickListener {
            // The capture screen gets the user's uid and the operation id as the "user" and
            // "operationId" extras; the uid may be null.
            val intent = Intent(requireActivity(), ImageCaptureActivity::class.java)
            intent.putExtra("user", userViewModel.currentUser.value?.uid)
            intent.putExtra("operationId", operationId)
            startActivity(intent)
        }

        binding.takeConfigButton.setOnClickListener {
            findNavController().navigate(R.id.action_locationInfoFragment_to_settingFrament)
        }

        return binding.root
    }

    private fun setupUI() {
        showWelcomeMessage()
    }

    private fun showWelcomeMessage() {
        Toast.makeText(
            requireContext(),
            getString(R.string.welcome_message, userViewModel.currentUser.value?.name),
            Toast.LENGTH_LONG
        ).show()
    }

    @SuppressLint("MissingPermission")
    private fun setupFusedLocationClient() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Reached only from onPermissionGranted, hence the suppressed lint. Callbacks run on the
        // main thread, so the model can post results directly.
        fusedLocationClient.requestLocationUpdates(
            model.locationRequest,
            model.locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        // Removal uses the same callback object that was registered, and it also runs when updates
        // were never started.
        fusedLocationClient.removeLocationUpdates(model.locationCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops updates with the view, so the callback does not keep delivering fixes to a screen
        // that is gone.
        stopLocationUpdates()
    }

    private fun requestLocationUpdates() {

        // Grant starts updates. Denial turns updates off in the model and, when permanent, offers
        // the settings screen. A rationale request shows a dialog holding the token.
        val dialogPermissionListener = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                startLocationUpdates()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                model.disableLocationUpdates()

                if (response.isPermanentlyDenied) {
                    // navigate user to app settings
                    showGoToSettingsDialogForPermissions()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest,
                token: PermissionToken
            ) {
                showRationaleDialogForPermissions(token)
            }
        }

        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(dialogPermissionListener)
            .check()
    }

    private fun showRationaleDialogForPermissions(token: PermissionToken) {
        // OK continues the pending system request through the token, and Cancel cancels it.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.location_permission_rationale_message)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                token.continuePermissionRequest()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.dismiss()
                token.cancelPermissionRequest()
            }
            .create()
            .show()
    }

    private fun showGoToSettingsDialogForPermissions() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.permission_go_to_settings_dialog_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                goToAppSettings()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun goToAppSettings() {
        try {
            val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package URI with this app's package name opens this app's own details page in
            // system settings.
            myAppSettings.data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivity(myAppSettings)
        } catch (e: ActivityNotFoundException) {
            // If no activity can handle the intent, the error is only printed and the user sees
            // nothing.
            e.printStackTrace()
        }
    }

    private fun setupMapView() {
        // The cast throws unless the layout holds a SupportMapFragment with this id.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync { map ->
            model.map = map
            // The route polyline is reset only after the map exists, because the model needs the
            // map for it.
            model.resetRoutePolyline()
        }
    }

    private fun pinLocationOnMap(location: Location) {

        // Converts the fix to a LatLng and passes it to the model, which adds both a marker and a
        // route point.
        val markerLatLng = LatLng(location.latitude, location.longitude)

        model.addPointInMap(markerLatLng)
        model.addPointToRoutePolyline(markerLatLng)
    }

    private fun setupPolyLine(operation: Operation) {
        // Clearing removes every polyline and marker, so each refresh rebuilds the map from the
        // full operation.
        model.map.clear()
        operation.users.forEach { user ->
            val usersRoute = operation.routes.filter { it.user.uid == user.uid }
                .map { LatLng(it.location.latitude, it.location.longitude) }

            // Users with no recorded points get no line, no marker and no camera move.
            if (usersRoute.isNotEmpty()) {
                val polyline = model.map.addPolyline(
                    PolylineOptions().width(15f).color(user.getRouteUserColor())
                )
                polyline.points = usersRoute

                val imageBmp = BitmapDescriptorFactory.fromResource(R.drawable.people_run)
                model.map.addMarker(
                    MarkerOptions().icon(imageBmp).position(
                        polyline.points[usersRoute.size - 1]
                    ).title("Operator").snippet(user.name)
                )

                // Example: the first draw uses 18 and clears the flag; if the user then zooms to
                // 14, later draws read 14 from the camera and keep it.
                if (model.shouldApplyZoom) {
                    zoomMapSet = 18.0f
                    model.shouldApplyZoom = false
                } else {
                    zoomMapSet = model.map.cameraPosition.zoom
                }
                // The camera moves once per user with a route, so it ends on the last such user in
                // operation.users.
                model.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        polyline.points[usersRoute.size - 1], zoomMapSet
                    )
                )
            }
        }
    }
}
