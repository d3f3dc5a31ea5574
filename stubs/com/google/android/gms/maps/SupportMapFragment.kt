// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps SDK, which needs Google
// Play services, absent here): an empty view, and a GoogleMap that records what is drawn on it.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {

    private val map = GoogleMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = View(requireContext())

    /**
     * The map is ready at once, so the callback runs before this returns.
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        callback.onMapReady(map)
    }
}
