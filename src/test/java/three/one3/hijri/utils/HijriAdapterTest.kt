/*
 * Checks HijriAdapter against the Robolectric application's resources, covering conversion both
 * ways with a day adjustment and the month and special-day names. Each converted date comes back
 * as day, month, year.
 */
package three.one3.hijri.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HijriAdapterTest {
    private val hijri = HijriAdapter(RuntimeEnvironment.getApplication())

    @Test
    fun convertsBothWaysAndShiftsByTheAdjustment() {
        // chrToIsl takes a Gregorian year, 1-based month, day and adjustment: 11 March 2024 is 1
        // Ramadan 1445.
        assertArrayEquals(intArrayOf(1, 9, 1445), hijri.chrToIsl(2024, 3, 11, 0))
        assertArrayEquals(intArrayOf(2, 9, 1445), hijri.chrToIsl(2024, 3, 11, 1))
        // Shaban, an even month, has 29 days
        assertArrayEquals(intArrayOf(29, 8, 1445), hijri.chrToIsl(2024, 3, 11, -1))
        assertArrayEquals(intArrayOf(11, 3, 2024), hijri.islToChr(1445, 9, 1, 0))
        // A positive adjustment on islToChr moves the Gregorian result one day earlier, the
        // reverse of chrToIsl.
        assertArrayEquals(intArrayOf(10, 3, 2024), hijri.islToChr(1445, 9, 1, 1))
        // Before October 1582 both directions use the Julian calendar
        assertArrayEquals(intArrayOf(1, 1, 1), hijri.chrToIsl(622, 7, 16, 0))
        assertArrayEquals(intArrayOf(16, 7, 622), hijri.islToChr(1, 1, 1, 0))
    }

    @Test
    fun namesMonthsAndDaysFromTheResources() {
        assertEquals("Ramadan", hijri.getHijriMonthName(9))
        assertEquals("Ram", hijri.getHijriMonthNameShort(9))
        // getMonthForInt counts from zero, so 2 is March and 12 is past the end.
        assertEquals("March", hijri.getMonthForInt(2))
        assertNull(hijri.getMonthForInt(12))
        assertArrayEquals(arrayOf("1", "Ramadan", "1445"), hijri.isToString(2024, 3, 11, 0))
        // chrToString takes a Hijri date and returns the Gregorian one as strings.
        assertArrayEquals(arrayOf("11", "March", "2024"), hijri.chrToString(1445, 9, 1, 0))
        // 17 Rabi al-Awwal; the first list holding the day wins (5 Jumada al-Ula)
        assertEquals("Holy day", hijri.getDay(3, 17))
        assertEquals("Holy day", hijri.getDay(5, 5))
        assertEquals("Unlucky day", hijri.getDay(4, 13))
        // A day in no list gives an empty string.
        assertEquals("", hijri.getDay(4, 6))
    }
}
