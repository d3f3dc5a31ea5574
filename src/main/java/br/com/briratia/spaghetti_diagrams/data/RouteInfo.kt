/*
 * RouteInfo holds per-operator route statistics along with display strings built from them. Each
 * formatted getter creates a new default-locale number formatter on every call and appends a unit
 * or a space.
 */
package br.com.briratia.spaghetti_diagrams.data

import java.text.NumberFormat

data class RouteInfo constructor(
    val user: UserOperator,
    val color: Int,
    val pointsLength: Double,
    val elapsedTimeOperator: Double,
    val pointsAverage: Double,
    val standardDesviation: Double,
) {


    /**
     * The integer formatter is widened to at most two decimals, so 3.5 shows as "3.5 m".
     */
    val pointsLengthFormated
        get() = NumberFormat.getIntegerInstance().also { it.maximumFractionDigits = 2 }
            .format(pointsLength) + " m"


    val elapsedTimeOperatorFormated
        get() = NumberFormat.getIntegerInstance().also { it.maximumFractionDigits = 2 }
            .format(elapsedTimeOperator) + " min"



    val standardDesviationFormated
        get() = NumberFormat.getIntegerInstance().also { it.maximumFractionDigits = 2 }
            .format(standardDesviation) + " "



    val pointsAverageFormated
        get() = NumberFormat.getIntegerInstance().also { it.maximumFractionDigits = 2 }
            .format(pointsAverage) + " "

}
