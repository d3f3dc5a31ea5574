package br.com.briratia.spaghetti_diagrams

import br.com.briratia.spaghetti_diagrams.data.Setting
import br.com.briratia.spaghetti_diagrams.setting.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SettingViewModel's save and its rejection of a setting with a missing field. */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {

    private fun values(setting: Setting) =
        listOf(setting.interval, setting.fastestInterval, setting.priority, setting.smallestDisplacement)

    @Test
    fun saveReplacesEachValueAndASettingWithANullFieldIsRejectedWhole() {
        val model = SettingViewModel()
        model.saveLocationSetting(Setting("20000", "8000", "102", "5.0"))
        assertEquals(listOf("20000", "8000", "102", "5.0"), values(model.settings.value!!))

        val invalid = Setting("30000", "9000", "104", "7.5")
        Setting::class.java.getDeclaredField("priority").apply { isAccessible = true }.set(invalid, null)
        val error = assertThrows(Error::class.java) { model.saveLocationSetting(invalid) }
        assertEquals("Invalid fields", error.message)
        assertEquals(listOf("20000", "8000", "102", "5.0"), values(model.settings.value!!))
    }
}
