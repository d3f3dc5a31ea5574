// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, not served here).
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet)
