/*
 * Keeps the arguments for building a calendar in LiveData and turns them into CalendarData. Each
 * new value set through setCalendarArgs makes switchMap ask PrintCalendar for a fresh stream and
 * drop the one before it.
 */
package three.one3.hijri.calendar.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import java.util.Calendar
import java.util.Objects
import javax.inject.Inject
import three.one3.hijri.calendar.model.CalendarData
import three.one3.hijri.calendar.repository.PrintCalendar

class CalendarViewModel @Inject constructor(
    printCalendar: PrintCalendar
) : ViewModel() {

    private val calendarArgs = MutableLiveData<CalendarArgs>()

    /**
     * switchMap only runs while calendar has active observers. A null Calendar returns no source,
     * so no new CalendarData is emitted for those arguments.
     */
    val calendar: LiveData<CalendarData> = calendarArgs.switchMap { calendarDetail ->
        val calendar = calendarDetail.calendar
        if (calendar == null) return@switchMap null

        printCalendar.getCalendar(calendar, calendarDetail.dateValue, calendarDetail.firstDay)
    }

    fun setCalendarArgs(iCalendar: Calendar?, dateValue: Int, firstDay: Int){
        val calendarArgs = CalendarArgs(iCalendar, dateValue, firstDay)
        // Returns early when Objects.equals reports the args as unchanged, so the calendar data is
        // not rebuilt for the same input.
        if (Objects.equals(this.calendarArgs.value, calendarArgs)) return

        // Assigning value directly means this must be called on the main thread.
        this.calendarArgs.value = calendarArgs
    }

    override fun onCleared() {
        super.onCleared()
    }
    /**
     * Arguments for building the calendar data
     */
    class CalendarArgs(
        internal val calendar: Calendar?,
        val dateValue: Int,
        val firstDay: Int
    )
}
