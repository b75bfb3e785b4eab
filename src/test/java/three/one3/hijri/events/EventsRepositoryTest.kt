/*
 * Queries EventsRepository directly. Each query returns LiveData filled by queued work, so the
 * tests idle once before reading the value. getSummaryMonth takes a 1-based Gregorian month, a
 * year and an adjustment in days, and its rows carry ready-made "Gregorian | Hijri" summary
 * strings.
 */
package three.one3.hijri.events

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventsRepository

@RunWith(RobolectricTestRunner::class)
class EventsRepositoryTest {
    private val events = EventsRepository(app, EventHelper())

    private fun summary(month: Int, year: Int, adjust: Int = 0): List<String> {
        val live = events.getSummaryMonth(month, year, adjust)
        idle(1)
        return live.value!!.map { it.eventDetails!!.summaryDate!! }
    }

    @Test
    fun summaryCoversBothHijriMonthsOfAGregorianMonthInDayOrder() {
        // March 2024 runs from 20 Shaban to 21 Ramadan 1445
        assertEquals(listOf(
            "11 March 2024 | 1 Ramadan 1445", "20 March 2024 | 10 Ramadan 1445", "25 March 2024 | 15 Ramadan 1445",
            "29 March 2024 | 19 Ramadan 1445", "31 March 2024 | 21 Ramadan 1445"
        ), summary(3, 2024))
        // With the adjustment each Hijri day falls one Gregorian day earlier
        assertEquals("10 March 2024 | 1 Ramadan 1445", summary(3, 2024, 1).first())
        // July 2024 runs from Dhu al-Hijja 1445 into Muharram 1446
        assertEquals(listOf(
            "1 July 2024 | 24 Dhu al-Hijja 1445", "8 July 2024 | 1 Muharram 1446", "14 July 2024 | 7 Muharram 1446",
            "17 July 2024 | 10 Muharram 1446", "18 July 2024 | 11 Muharram 1446"
        ), summary(7, 2024))
    }

    @Test
    fun everyDigitRunInAnInfoIsAnInfallibleId() {
        val live = events.getEventDetails(10, 1)
        idle(1)
        val ashura = live.value!!.single()
        assertEquals("Ashura", ashura.eventDetails!!.eventName)
        // Ashura's infallibles are the digit runs of its info, taken as ids in order of
        // appearance.
        assertEquals(listOf("5", "16", "18", "19"), ashura.infallibleList!!.map { it.id })
        // extractNumbers returns every digit run as an Int, keeping duplicates and order.
        assertEquals(listOf(3, 14, 3), EventsRepository.extractNumbers("infallible 3 and 14, again 3"))
    }
}
