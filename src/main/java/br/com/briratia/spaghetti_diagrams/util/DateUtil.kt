/*
 * Converts Date to and from fixed-pattern text through one shared formatter, and null input yields
 * null either way.
 */
package br.com.briratia.spaghetti_diagrams.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    fun formatDate(date: Date?): String? {
        return if (date != null) {
            dateFormatter.format(date)
        } else null
    }

    fun parseDate(date: String?): Date? {
        return if (date != null) {
            // Throws ParseException when the start of the text does not match the pattern.
            dateFormatter.parse(date)
        } else null
    }
}
