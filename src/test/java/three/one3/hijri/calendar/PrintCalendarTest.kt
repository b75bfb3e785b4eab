/*
 * Checks the month data that PrintCalendar.getCalendar builds: a Gregorian cell list and a Hijri
 * cell list paired by index, plus the row count. month() asks for a given year, 0-based month and
 * first-day setting, always with 0 as the second argument, and unwraps the returned value.
 */
package three.one3.hijri.calendar

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import three.one3.hijri.TestSupport.app
import three.one3.hijri.calendar.model.CalendarData
import three.one3.hijri.calendar.repository.PrintCalendar

@RunWith(RobolectricTestRunner::class)
class PrintCalendarTest {
    private fun month(year: Int, month: Int, firstDay: Int): CalendarData =
        PrintCalendar(app).getCalendar(GregorianCalendar(year, month, 1), 0, firstDay)!!.value!!

    @Test
    fun leadingDaysAndRowsFollowTheFirstDayOfTheWeek() {
        // 1 March 2024 is a Friday; February 2024 has 29 days
        mapOf(0 to listOf(26, 27, 28, 29), 1 to listOf(25, 26, 27, 28, 29), 2 to listOf(24, 25, 26, 27, 28, 29)).forEach { (firstDay, leading) ->
            val data = month(2024, Calendar.MARCH, firstDay)
            val cells = data.iCalendarList!!
            assertEquals(leading, cells.takeWhile { it.month == Calendar.FEBRUARY }.map { it.date })
            // Rows equal the cell count divided by seven, and every row is full.
            assertEquals(cells.size / 7, data.noOfRows)
            assertEquals(0, cells.size % 7)
        }
    }

    @Test
    fun cellsAreColouredByTheirEventsAndOnlyTodayIsMarked() {
        val data = month(2024, Calendar.MARCH, 0)
        // zip pairs each Gregorian cell with the Hijri cell at the same index.
        val cells = data.iCalendarList!!.zip(data.hCalendarList!!)
        fun march(day: Int) = cells.first { it.first.month == Calendar.MARCH && it.first.date == day }
        // 1 Ramadan (joyful), 10 and 19 Ramadan (mourning), a plain day, and a February cell
        assertEquals(listOf(1, 9, 1445, "Ramadan"), march(11).second.let { listOf(it.date, it.month, it.year, it.monthName) })
        // 11 March is 1 Ramadan (colour 5), 20 and 29 March are 10 and 19 Ramadan (4), 12 March
        // has no event (6), and the first cell, in February, gets 1.
        assertEquals(listOf(5, 4, 4, 6, 1), listOf(march(11), march(20), march(29), march(12), cells.first()).map { it.first.color })

        // This month shows today; the same month a year earlier does not
        val now = Calendar.getInstance()
        val thisMonth = month(now[Calendar.YEAR], now[Calendar.MONTH], 0).iCalendarList!!
        assertEquals(listOf(now[Calendar.DAY_OF_MONTH]), thisMonth.filter { it.color == 3 }.map { it.date })
        assertFalse(month(now[Calendar.YEAR] - 1, now[Calendar.MONTH], 0).iCalendarList!!.any { it.color == 3 })
        // nor when the same calendar showed this month first
        val shown = PrintCalendar(app).apply { getCalendar(now, 0, 0) }
        assertFalse(shown.getCalendar(GregorianCalendar(now[Calendar.YEAR] + 1, now[Calendar.MONTH], 1), 0, 0)!!.value!!.iCalendarList!!.any { it.color == 3 })
    }
}
