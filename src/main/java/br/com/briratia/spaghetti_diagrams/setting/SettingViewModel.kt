/*
 * Holds the location settings as LiveData for the settings screen, seeded with the tracking
 * constants. The fragment reads them through settings, and saveLocationSetting rejects a Setting
 * with any null field before copying its four values into the stored one.
 */
package br.com.briratia.spaghetti_diagrams.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.LocationRequest
import br.com.briratia.spaghetti_diagrams.data.Setting
import br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel

class SettingViewModel : ViewModel() {

    // Starts from the values that tracking's LocationRequest uses.
    private var _settings = MutableLiveData(Setting(
        LocationInfoViewModel.UPDATE_INTERVAL_MS.toString(),
        LocationInfoViewModel.FASTEST_INTERVAL_MS.toString(),
        LocationRequest.PRIORITY_HIGH_ACCURACY.toString(),
        LocationInfoViewModel.SMALLEST_DISPLACEMENT_M.toString()
    ))
    /**
     * Exposes a read-only view, so only this class can change the value.
     */
    val settings : LiveData<Setting>
        get() = _settings

   fun saveLocationSetting(setting: Setting){
       if(setting.interval == null ||
           setting.fastestInterval == null ||
           setting.priority == null ||
           setting.smallestDisplacement == null){
           // Error is not an Exception, so a catch (Exception) block around the call will not stop
           // it.
           throw Error("Invalid fields")
       }
       // Edits the held Setting in place, then posts it again so that observers see the change.
       _settings.value!!.interval = setting.interval
       _settings.value!!.fastestInterval = setting.fastestInterval
       _settings.value!!.priority = setting.priority
       _settings.value!!.smallestDisplacement = setting.smallestDisplacement
       _settings.value = _settings.value
   }
}
