/*
 * Holds one operator's statistics for an activity and formats each number for display, with at
 * most two decimals and a unit suffix where one applies.
 */
package br.com.briratia.spaghetti_diagrams.data

import java.text.NumberFormat

data class UserStatistics(val nameActivity: String, val leaderName:String, val pointsLength: Double, val elapsedTimeOperator: Double, val pointsAverage: Double, val standardDesviation: Double){
    fun getPointsLengthFormated(): String {
        val fmt = NumberFormat.getIntegerInstance()
        // getIntegerInstance starts with no fraction digits and half-even rounding. Raising the
        // maximum to 2 keeps that rounding, so in a US locale 1234.567 becomes "1,234.57" and 12.5
        // becomes "12.5".
        fmt.maximumFractionDigits = 2
        return fmt.format(pointsLength) + " m"
    }
    fun getElapsedTimeOperatorFormated(): String {
        val fmt = NumberFormat.getIntegerInstance()
        fmt.maximumFractionDigits = 2
        return fmt.format(elapsedTimeOperator) + " min"
    }
    fun getStandardDesviationFormated(): String {
        val fmt = NumberFormat.getIntegerInstance()
        fmt.maximumFractionDigits = 2
        return fmt.format(standardDesviation) + " "
    }
    fun getPointsAverageFormated(): String {
        val fmt = NumberFormat.getIntegerInstance()
        fmt.maximumFractionDigits = 2
        return fmt.format(pointsAverage) + " "
    }
}
