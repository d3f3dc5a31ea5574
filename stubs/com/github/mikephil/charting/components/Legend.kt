// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served here).
package com.github.mikephil.charting.components

class Legend {

    enum class LegendForm { CIRCLE }

    var form: LegendForm? = null
    var textSize: Float = 10f
    var formSize: Float = 8f
    var formToTextSpace: Float = 5f
    var isWordWrapEnabled: Boolean = false
}
