/*
 * Carries one month grid to the UI: two index-aligned cell lists and the row count from
 * printMonth.
 */
package three.one3.hijri.calendar.model

class CalendarData {
    var hCalendarList: List<HCalendar>? = null
    var iCalendarList: List<ICalendar>? = null
    @JvmField
    var noOfRows = 0
}
