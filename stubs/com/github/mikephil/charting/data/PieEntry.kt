// Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart, not served here): one
// slice.
package com.github.mikephil.charting.data

class PieEntry(val value: Float, val label: String?)
