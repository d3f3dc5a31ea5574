/*
 * Checks that DateUtil writes and reads dates as second-precision text in the default time zone,
 * and that null maps to null both ways.
 */
package br.com.briratia.spaghetti_diagrams

import br.com.briratia.spaghetti_diagrams.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

/** DateUtil, the text form of every stored date. */
class DateUtilTest {

    @Test
    fun formatsAndParsesToTheSecondAndPassesNullThrough() {
        // Milliseconds are cleared because the text keeps whole seconds; any leftover milliseconds
        // would make the parsed date unequal.
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 1, 18, 5, 9); set(Calendar.MILLISECOND, 0) }.time
        assertEquals("2024-03-01 18:05:09", DateUtil.formatDate(date))
        assertEquals(date, DateUtil.parseDate("2024-03-01 18:05:09"))
        assertNull(DateUtil.formatDate(null))
        assertNull(DateUtil.parseDate(null))
    }
}
