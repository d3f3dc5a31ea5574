// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served here): a
// plain view that holds its data, description and legend and draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var data: PieData? = null
    val description = Description()
    val legend = Legend()
}
