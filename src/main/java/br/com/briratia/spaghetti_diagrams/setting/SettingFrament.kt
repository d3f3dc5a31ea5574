/*
 * Shows the four location-request settings in text fields and saves edits through
 * SettingViewModel. The fields are filled once from the view model's settings when the view is
 * created, and they stay locked until the edit button is pressed. The same button switches between
 * edit and save, and statusButtonSaveAdd is the only state kept between presses. On save, the
 * current field texts go into a new Setting that is passed to saveLocationSetting.
 */
package br.com.briratia.spaghetti_diagrams.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import br.com.briratia.spaghetti_diagrams.data.Setting
import br.com.briratia.spaghetti_diagrams.databinding.FragmentSetttingBinding

class SettingFrament : Fragment() {

    /**
     * Set in onCreateView, so any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentSetttingBinding

    private var statusButtonSaveAdd: Int = 0

    private val viewModel : SettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a container, so the root is attached only when it is returned at the
        // end.
        binding = FragmentSetttingBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Ties the bound LiveData to the view's lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The fields start read-only, so nothing can be typed before the first edit press.
        binding.etSettingInterval.isEnabled = false
        binding.etSettingPriority.isEnabled = false
        binding.etSettingFastestInterval.isEnabled = false
        binding.etSettingSmallestDisplacement.isEnabled = false

        // settings starts with the tracking values, so the !! holds.
        binding.etSettingInterval.setText(viewModel.settings.value!!.interval)
        binding.etSettingPriority.setText(viewModel.settings.value!!.priority)
        binding.etSettingFastestInterval.setText(viewModel.settings.value!!.fastestInterval)
        binding.etSettingSmallestDisplacement.setText(viewModel.settings.value!!.smallestDisplacement)

        //editar
        binding.buttonEditSetting.setOnClickListener {
            // 0 is view mode, so this press unlocks the fields instead of saving.
            if (statusButtonSaveAdd == 0) {
                binding.etSettingInterval.isEnabled = true
                binding.etSettingPriority.isEnabled = true
                binding.etSettingFastestInterval.isEnabled = true
                binding.etSettingSmallestDisplacement.isEnabled = true

                // 1 marks edit mode; the next press saves and resets it to 0.
                statusButtonSaveAdd = 1
            } else {
                //salvar
                statusButtonSaveAdd = 0

                // The texts are sent as typed, with no parsing, and toString never yields null, so
                // the null check in saveLocationSetting does not fire from here.
                val interval =
                    binding.etSettingInterval.text.toString()
                val priority =
                    binding.etSettingPriority.text.toString()
                val fastestInterval =
                    binding.etSettingFastestInterval.text.toString()
                val smallestDisplacement =
                    binding.etSettingSmallestDisplacement.text.toString()

                // The argument order (interval, fastestInterval, priority, smallestDisplacement)
                // matches the order the view model uses to build its first Setting.
                viewModel.saveLocationSetting(Setting(interval,fastestInterval,priority,smallestDisplacement))
            }
        }

        return binding.root
    }

}
