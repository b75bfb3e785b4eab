/*
 * Drives the date converter screen, opened from the toolbar menu, by turning its NumberPicker
 * wheels and reading the three result views. Each turn is followed by idling, so the picker's
 * change listener has run before the next turn or read. Month pickers are 0-based on both tabs:
 * turning to 2 picks March, and the Hijri tab shows today's month minus one. Tab 0 converts
 * Gregorian to Hijri and tab 1 does the reverse.
 */
package three.one3.hijri.converter

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import three.one3.hijri.Hijri
import three.one3.hijri.R
import three.one3.hijri.TestSupport
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp
import three.one3.hijri.TestSupport.prefs

@RunWith(RobolectricTestRunner::class)
class ConverterTest {

    private fun openConverter(): Hijri = launchApp().get().also {
        shadowOf(it).clickMenuItem(R.id.menu_converter)
        idle()
    }

    /** As the user turns a wheel: the value reaches the picker's change listener. */
    private fun Hijri.turn(picker: Int, value: Int) {
        TestSupport.turn(findViewById(picker), value)
        idle(1)
    }

    private fun Hijri.result(): List<String> =
        listOf(R.id.text, R.id.atext, R.id.dayWeek).map { findViewById<TextView>(it).text.toString() }

    @Test
    fun gregorianDateIsConvertedToHijriWithTheAdjustment() {
        // With adjust_date "1", 11 March 2024 reads as 2 Ramadan, one day past the unadjusted 1
        // Ramadan that the Hijri tab test expects.
        prefs.edit().putString("adjust_date", "1").commit()
        val screen = openConverter()
        // The converter's own menu item is hidden while the converter is shown.
        assertFalse(screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_converter).isVisible)
        screen.turn(R.id.pickerYear, 2024)
        screen.turn(R.id.pickerMonth, 2)
        screen.turn(R.id.pickerDay, 11)
        assertEquals(listOf("11 March 2024 is", "2 Ramadan 1445", "Mon"), screen.result())
    }

    @Test
    fun hijriTabStartsOnTodaysHijriDateAndConvertsToGregorian() {
        val screen = openConverter()
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle(1)
        val today = TestSupport.hijriToday()
        assertEquals(listOf(today[0], today[1] - 1, today[2]),
            listOf(R.id.pickerDay, R.id.pickerMonth, R.id.pickerYear).map { screen.findViewById<NumberPicker>(it).value })
        // Month 8 on the 0-based picker is Ramadan, the ninth month.
        screen.turn(R.id.pickerYear, 1445)
        screen.turn(R.id.pickerDay, 1)
        screen.turn(R.id.pickerMonth, 8)
        assertEquals(listOf("1 Ramadan 1445 is", "11 March 2024", "Mon"), screen.result())
        // Back on the Hijri tab after the Gregorian one, the pickers hold a Hijri date again
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        // Switching away and back must reset the pickers to today's Hijri date.
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals(listOf(today[0], today[1] - 1, today[2]),
            listOf(R.id.pickerDay, R.id.pickerMonth, R.id.pickerYear).map { screen.findViewById<NumberPicker>(it).value })
    }

    @Test
    fun changingTheMonthKeepsTheDayWithinItsLength() {
        val screen = openConverter()
        val day = screen.findViewById<NumberPicker>(R.id.pickerDay)
        screen.turn(R.id.pickerYear, 2024)
        // Month 1 is February: 29 days in 2024 and 28 in 2023, while April (3) has 30. The year is
        // turned before the month each time.
        screen.turn(R.id.pickerMonth, 1)
        assertEquals(29, day.maxValue)
        screen.turn(R.id.pickerYear, 2023)
        screen.turn(R.id.pickerMonth, 3)
        assertEquals(30, day.maxValue)
        screen.turn(R.id.pickerMonth, 1)
        assertEquals(28, day.maxValue)
    }
}
