/*
 * Builds one month grid of paired Gregorian and Hijri day cells and publishes it through LiveData.
 * printCal (or getCalendar, which wraps it) stores the week start, dateValue and today's markers,
 * loads the month names, counts the rows, then runs printMonth. printMonth fills two index-aligned
 * lists, one ICalendar and one HCalendar per slot. It starts with trailing days of the previous
 * month, then the month's own days colored by events, user events and today, then leading days of
 * the next month until the count is a multiple of seven. Every Hijri value comes from chrToIsl,
 * read as day, month and year, with dateValue passed through unchanged.
 */
package three.one3.hijri.calendar.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import three.one3.hijri.R
import three.one3.hijri.calendar.model.CalendarData
import three.one3.hijri.calendar.model.HCalendar
import three.one3.hijri.calendar.model.ICalendar
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventData
import three.one3.hijri.events.repository.EventsRepository
import three.one3.hijri.userevents.ui.ReadUserEventsFragment
import three.one3.hijri.utils.HijriAdapter

class PrintCalendar @Inject constructor(private val context: Context) {
    /**
     * printMonth replaces this with a new instance on each call, so a LiveData returned earlier
     * does not receive later months.
     */
    private var calendarDataMutableLiveData: MutableLiveData<CalendarData>? = null
    private lateinit var co: String
    private var color = 0
    /**
     * Indexed by 0-based month; February is 28 here, and printMonth adds the leap day itself.
     */
    private val daysOfMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    /**
     * Today's DAY_OF_WEEK (1 for Sunday to 7 for Saturday), set on every printCal whichever month
     * is shown.
     */
    var currentWeekDay = 0
    /**
     * The day that gets today's color 3; it stays 0 for other months, and no day number matches 0.
     */
    var currentDayOfMonth = 0
        private set
    var currentWeekOfMonth = 0
        private set
    var currentDayOfHMonth = 0
        private set
    /**
     * 0 lays weeks out from Monday, 2 from Saturday, any other value from Sunday; printMonth and
     * getWeeksOfMonth both read it.
     */
    private var firstDay = 0
    private var hcolor = 0
    private var hijri: HijriAdapter? = null
    private lateinit var hijriDate: IntArray
    private var dateValue = 0
    private var ucolor: String? = null

    /**
     * Order matters: firstDay must be stored before getWeeksOfMonth reads it, and gmonths and
     * hijri must be set before printMonth uses them.
     */
    fun printCal(updatedCalendar: Calendar, dateValue: Int, firstDay: Int) {
        // MONTH is 0-based, hence the +1.
        val month = updatedCalendar.get(Calendar.MONTH) + 1
        val year = updatedCalendar.get(Calendar.YEAR)
        val day = updatedCalendar.get(Calendar.DAY_OF_MONTH)
        this.firstDay = firstDay
        this.dateValue = dateValue
        val today = Calendar.getInstance()
        gmonths = context.resources.getStringArray(R.array.months)
        hijri = HijriAdapter(context)
        hijriDate = hijri!!.chrToIsl(year, month, today.get(Calendar.DAY_OF_MONTH), dateValue)
        // Today is stored only when the shown month and year are the current ones.
        if (month == today.get(Calendar.MONTH) + 1 && year == today.get(Calendar.YEAR)) {
            currentDayOfMonth = today.get(Calendar.DAY_OF_MONTH)
        } else currentDayOfMonth = 0
        currentWeekDay = today.get(Calendar.DAY_OF_WEEK)
        currentWeekOfMonth = getWeeksOfMonth(year, month)
        printMonth(month, year)
    }

    /**
     * Returns the LiveData that printCal has just created, already holding the new CalendarData.
     */
    fun getCalendar(cal: Calendar, dateValue: Int, firstDay: Int): LiveData<CalendarData>? {
        printCal(cal, dateValue, firstDay)
        return calendarDataMutableLiveData
    }

    /**
     * Takes a 1-based month and leaves the result in calendarDataMutableLiveData.
     */
    private fun printMonth(mMonth: Int, mYear: Int) {
        // mMonth is 1-based; month is the 0-based index used by Calendar
        val month = mMonth - 1
        var monthLength = getNumberOfDaysOfMonth(month)
        val monthName = getMonthAsString(month)
        var previousMonth = 0
        var previousYear = 0
        var nextMonth = 0
        var nextYear = 0
        val numberOfDaysInPrevMonth: Int
        var leadingSpaces = 0
        var daysInPrevMonth = 0
        var i = 0
        val iCalendarList = ArrayList<ICalendar>()
        var iCalendar: ICalendar
        val hCalendarList = ArrayList<HCalendar>()
        var hCalendar: HCalendar
        // Gregorian Calendar instance
        val cal = GregorianCalendar(mYear, month, 1)

        // Neighbour months stay 0-based; January wraps back to December of the year before, and
        // December forward to January of the next year.
        when (month) {

            Calendar.JANUARY -> {
                numberOfDaysInPrevMonth = getNumberOfDaysOfMonth(Calendar.DECEMBER)
                previousMonth = Calendar.DECEMBER
                previousYear = mYear - 1
                nextMonth = Calendar.FEBRUARY
                nextYear = mYear

            }
            Calendar.DECEMBER -> {
                numberOfDaysInPrevMonth = getNumberOfDaysOfMonth(month - 1)
                previousYear = mYear
                previousMonth = month - 1
                nextMonth = Calendar.JANUARY
                nextYear = mYear + 1
            }
            else -> {
                numberOfDaysInPrevMonth = getNumberOfDaysOfMonth(month - 1)
                previousYear = mYear
                previousMonth = month - 1
                nextYear = mYear
                nextMonth = month + 1
            }
        }
        // Compute how much to leave before the first day of the month.
        // DAY_OF_WEEK - 1 gives 0 for Sunday.
        leadingSpaces = cal[Calendar.DAY_OF_WEEK] - 1

        // Shift the offset to the configured first day of the week
        if (firstDay == 0) {
            // Example: a month starting on Wednesday has DAY_OF_WEEK 4, so leadingSpaces is 3;
            // this table maps Monday to 0 and turns it into 2 blanks (Monday, Tuesday).
            val startOnSun = intArrayOf(6, 0, 1, 2, 3, 4, 5)
            leadingSpaces = startOnSun[leadingSpaces]
        } else if (firstDay == 2) {
            // Saturday maps to 0 here, so the Wednesday example becomes 4 leading cells (Saturday
            // to Tuesday).
            val startOnMonday = intArrayOf(1, 2, 3, 4, 5, 6, 0)
            leadingSpaces = startOnMonday[leadingSpaces]
        }

        // Raises the table's 28 for February to 29 in leap years.
        if (cal.isLeapYear(cal[Calendar.YEAR]) && mMonth == 2) {
            ++monthLength
        }
        i = 0
        while (i < leadingSpaces) {
            // Counts back from the end of the previous month: with 28 days and 5 leading cells, i
            // from 0 to 4 gives dates 24 to 28.
            daysInPrevMonth = numberOfDaysInPrevMonth - leadingSpaces + DAY_OFFSET + i
            if (cal.isLeapYear(cal[Calendar.YEAR]) && mMonth == 3) {
                // In a leap-year March the previous month has 29 days but the table says 28, so
                // each date moves up by one; March 2024 starts on Friday, which with Sunday-start
                // weeks gives 25 to 29.
                daysInPrevMonth = numberOfDaysInPrevMonth - leadingSpaces + DAY_OFFSET + i + DAY_OFFSET
            }
            // previousMonth is 0-based, hence the +1 for chrToIsl.
            hijriDate = hijri!!.chrToIsl(previousYear, previousMonth + 1, daysInPrevMonth, dateValue)
            iCalendar = ICalendar()
            iCalendar.setDate(daysInPrevMonth)
            iCalendar.setMonth(previousMonth)
            iCalendar.setYear(previousYear)
            iCalendar.setMonthName(getMonthAsString(previousMonth))
            // Color 1 marks cells from neighbouring months, and the Hijri cell copies the same
            // color.
            color = 1
            iCalendar.setColor(color)
            iCalendarList.add(iCalendar)
            hCalendar = HCalendar()
            hCalendar.setDate(hijriDate[0])
            hCalendar.setMonth(hijriDate[1])
            hCalendar.setYear(hijriDate[2])
            hCalendar.setMonthName(hijri!!.getHijriMonthName(hijriDate[1]))
            hCalendar.setColor(color)
            hCalendarList.add(hCalendar)
            i++
        }

        run {
            i = 1
            while (i <= monthLength) {
                hijriDate = hijri!!.chrToIsl(mYear, mMonth, i, dateValue)
                val eventData = EventData(EventsRepository(context, EventHelper()))

                // The event color is looked up by Hijri day and month; 0 falls back to 6, and
                // today's cell overrides both with 3.
                color = eventData.getEventColor(hijriDate[0], hijriDate[1])
                if (color == 0) color = 6
                if (i == currentDayOfMonth) {
                    color = 3
                }
                // Takes ReadUserEventsFragment.color when the Hijri year, month and day have user
                // events, otherwise 0.
                val ucolor = if (ReadUserEventsFragment.hasUserEvents(context,
                        hijriDate[2], hijriDate[1], hijriDate[0])) {
                    ReadUserEventsFragment.color
                } else {
                    0
                }
                iCalendar = ICalendar()
                iCalendar.setDate(i)
                // Gregorian cells keep the 0-based month, unlike the 1-based mMonth passed to
                // chrToIsl.
                iCalendar.setMonth(month)
                iCalendar.setYear(mYear)
                iCalendar.setMonthName(monthName)
                iCalendar.setColor(color)
                iCalendar.setUserColor(ucolor)
                iCalendarList.add(iCalendar)
                hCalendar = HCalendar()
                hCalendar.setDate(hijriDate[0])
                hCalendar.setMonth(hijriDate[1])
                hCalendar.setYear(hijriDate[2])
                hCalendar.setMonthName(hijri!!.getHijriMonthName(hijriDate[1]))
                hCalendar.setColor(color)
                hCalendarList.add(hCalendar)
                i++
            }
        }
        // Remaining days to complete nxt month if they don't complete a week.
        if (iCalendarList.size % 7 != 0)
        {
            // Example: 2 leading cells plus 30 days make 32; 32 % 7 is 4, so 3 next-month cells
            // bring the grid to 35.
            val nextMonthDays = 7 - iCalendarList.size % 7
            i = 1
            while (i <= nextMonthDays) {
                color = 1
                // nextMonth is 0-based, hence the +1; its dates count up from 1.
                hijriDate = hijri!!.chrToIsl(nextYear, nextMonth + 1, i, dateValue)
                iCalendar = ICalendar()
                iCalendar.setDate(i)
                iCalendar.setMonth(nextMonth)
                iCalendar.setYear(nextYear)
                iCalendar.setMonthName(getMonthAsString(nextMonth))
                iCalendar.setColor(color)
                iCalendarList.add(iCalendar)
                hCalendar = HCalendar()
                hCalendar.setDate(hijriDate[0])
                hCalendar.setMonth(hijriDate[1])
                hCalendar.setYear(hijriDate[2])
                hCalendar.setMonthName(hijri!!.getHijriMonthName(hijriDate[1]))
                hCalendar.setColor(color)
                hCalendarList.add(hCalendar)
                i++
            }
        }
        val calendarData = CalendarData()
        calendarData.iCalendarList = iCalendarList
        calendarData.hCalendarList = hCalendarList
        // The row count comes from getWeeksOfMonth, not from the list size.
        calendarData.noOfRows = currentWeekOfMonth
        calendarDataMutableLiveData = MutableLiveData()
        calendarDataMutableLiveData!!.value = calendarData
    }

    /**
     * Will return number of days in a given month
     *
     * @param mMonth Month, in integer form. (0 - January)
     * @return Number of days in given month.
     */
    private fun getNumberOfDaysOfMonth(mMonth: Int): Int {
        return daysOfMonth[mMonth]
    }

    /**
     * Takes a 1-based month, points the calendar at its 1st and returns the highest WEEK_OF_MONTH.
     * The week starts on Monday, Saturday or Sunday to match firstDay, so it must run after
     * firstDay is set.
     */
    fun getWeeksOfMonth(year: Int, month: Int): Int {
        val calendar: Calendar = GregorianCalendar.getInstance(Locale.ENGLISH)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.YEAR] = year
        if (firstDay == 0) {
            calendar.setFirstDayOfWeek(Calendar.MONDAY)
        } else if (firstDay == 2) {
            calendar.setFirstDayOfWeek(Calendar.SATURDAY)
        } else {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY)
        }
        return calendar
                .getActualMaximum(Calendar.WEEK_OF_MONTH)
    }


    companion object {
        /**
         * Turns the 0-based loop index into a 1-based date in the leading cells.
         */
        private const val DAY_OFFSET = 1
        var TAG = "Print Calendar"
        /**
         * Filled from R.array.months by printCal; reading it before the first printCal throws
         * UninitializedPropertyAccessException.
         */
        lateinit var gmonths: Array<String>

        /**
         * Builds a header from the Hijri month name and year at the Gregorian month's first day
         * and at its last day (getActualMaximum), joined by " | ". Both halves are always written,
         * even when they match.
         */
        fun getHMonths(currentCalendar: Calendar, dateValue: Int, context: Context): String? {
            var hijriMonths: String? = null
            var hijriDate: IntArray
            val hijri: HijriAdapter
            val mMonth = currentCalendar[Calendar.MONTH]
            val mYear = currentCalendar[Calendar.YEAR]
            hijri = HijriAdapter(context)
            // add 1 because Calendar months start at 0
            hijriDate = hijri.chrToIsl(mYear, mMonth + 1, 1, dateValue)
            hijriMonths = hijri.getHijriMonthName(hijriDate[1])
            hijriMonths = hijriMonths + " " + hijriDate[2].toString()
            hijriDate = hijri.chrToIsl(mYear, mMonth + 1, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), dateValue)
            hijriMonths += " | "
            hijriMonths += hijri.getHijriMonthName(hijriDate[1])
            hijriMonths = hijriMonths + " " + hijriDate[2].toString()
            return hijriMonths
        }

        /**
         * Will return month as String.
         *
         * @param i Month, in integer form. (0 - January)
         * @return Month as String
         */
        fun getMonthAsString(i: Int): String {
            // Expects a 0-based month index into the loaded names.
            return gmonths[i]
        }
    }
}
