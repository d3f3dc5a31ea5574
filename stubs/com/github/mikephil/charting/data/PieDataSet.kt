// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, not served here): the
// slices and how they are drawn.
package com.github.mikephil.charting.data

class PieDataSet(val entries: List<PieEntry>, val label: String) {

    var sliceSpace: Float = 0f
    var colors: List<Int> = emptyList()
    var valueTextSize: Float = 17f
    var valueTextColor: Int = 0xff000000.toInt()
}
