// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served
// here).
package com.github.mikephil.charting.components

class Description {

    var isEnabled: Boolean = true
}
