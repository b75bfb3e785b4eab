/*
 * Looks up Hijri calendar events parsed by Gson from JSON resources and returns them as a flag, a
 * colour, a name or LiveData lists of EventInfo. Each query reads and parses the events file again
 * through EventHelper.getData, and nothing is kept between calls. A match needs the event's id to
 * equal the month and a date's event_day to equal the day, both compared as strings.
 * getSummaryMonth converts the first and last days of a Gregorian month to Hijri with
 * HijriAdapter, keeps the events inside that range and sorts them by Gregorian day. Infallible
 * records are attached by the numbers found in an event's info text.
 */
package three.one3.hijri.events.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Singleton

import three.one3.hijri.R
import three.one3.hijri.events.helper.EventDataInterface
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.model.Event
import three.one3.hijri.events.model.EventDetails
import three.one3.hijri.events.model.EventInfo
import three.one3.hijri.events.model.Infallibles
import three.one3.hijri.utils.HijriAdapter

import timber.log.Timber

@Singleton
class EventsRepository @Inject constructor(
    private val context: Context,
    private val eventHelper: EventHelper
) : EventDataInterface {

    /**
     * Scans every event and date, so each matching date adds its own EventInfo. The list is posted
     * once after the scan, so observers get a single value, which may be empty.
     */
    fun getEventDetails(hdate: Int, hmonth: Int): LiveData<List<EventInfo>> {
        val eventInfo = MutableLiveData<List<EventInfo>>()
        val eventInfoList = mutableListOf<EventInfo>()
        // Both values become strings because id and event_day are compared as text, so a
        // zero-padded "05" in the data would not equal "5".
        val hijriDate = hdate.toString()
        val hijriMonth = hmonth.toString()

        getEvents().events?.forEach { event ->
            Timber.d("Searching through events..")
            if (hijriMonth == event?.id) {
                Timber.d("Found month %s", hijriMonth)
                event.dates?.forEach { date ->
                    Timber.d("Searching through dates..")
                    if (hijriDate == date?.event_day) {
                        Timber.d("Found date %s", date?.event_day)
                        val ei = EventInfo()
                        val eventDetails = EventDetails().apply {
                            eventDate = hijriDate
                            eventMonth = hijriMonth
                            eventName = date?.event_name
                            this.eventInfo = date?.event_info
                        }
                        ei.eventDetails = eventDetails
                        // Infallibles are attached only when the info text contains "infallible".
                        // For example, info "infallible 3,7" gives [3, 7], which keeps the records
                        // whose id parses to 3 or 7.
                        if (date?.event_info?.contains("infallible") == true) {
                            val infallibleDigits = date.event_info?.let { extractNumbers(it) } ?: emptyList()
                            val infallibles = getInfallibles().infallibles?.filter { it.id?.toInt() in infallibleDigits } ?: emptyList()
                            ei.infallibleList = infallibles
                        }
                        eventInfoList.add(ei)
                    }
                }
            }
        }
        // postValue delivers on the main thread later, so reading value right after this call may
        // not show the list yet.
        eventInfo.postValue(eventInfoList)
        return eventInfo
    }

    /**
     * Collects the events that fall within the Gregorian month `month` (1-based) of `year`.
     * dateValue is passed as diff to every HijriAdapter conversion.
     */
    fun getSummaryMonth(month: Int, year: Int, dateValue: Int): LiveData<List<EventInfo>> {
        val eventInfoList = mutableListOf<EventInfo>()
        val eventInfo = MutableLiveData<List<EventInfo>>()

        val hijriAdapter = HijriAdapter(context = context)
        // Index 0 of the result is used as the Hijri day, index 1 as the Hijri month and index 2
        // as the Hijri year.
        val first = hijriAdapter.chrToIsl(year, month, 1, dateValue)
        var hijriMonthStart = first[1]
        val hijriDateStart = first[0]

        val calendar = Calendar.getInstance(Locale.getDefault())
        // Calendar months are zero-based, hence month - 1; getActualMaximum then gives that
        // month's real length, from 28 to 31.
        calendar.set(year, month - 1, 1)
        val lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)


        val last = hijriAdapter.chrToIsl(year, month, lastDayOfMonth, dateValue)
        var hijriMonthEnd = last[1]
        val hijriDateEnd = last[0]

        var printdate: Boolean

        getEvents().events?.forEach { event ->
            val hijriMonthInt = event?.id?.toInt()
            Timber.d("Searching through events..")
            when {

                // The whole Gregorian month lies inside one Hijri month. An event qualifies when
                // its month matches and its day is within start..end inclusive, so with days
                // 3..30, day 10 is kept and day 1 is not.
                hijriMonthStart == hijriMonthEnd -> {
                    if (hijriMonthInt != null && hijriMonthStart == hijriMonthInt) {
                        Timber.d("Found month %s", hijriMonthStart)
                        event.dates?.forEach { date ->
                            val hijriEventDay = date?.event_day?.toInt()
                            Timber.d("Searching through dates..")
                            printdate = hijriEventDay != null && hijriEventDay >= hijriDateStart && hijriEventDay <= hijriDateEnd
                            if (printdate) {
                                val ei = EventInfo()
                                val eventDetails = EventDetails().apply {
                                    eventDate = date?.event_date
                                    eventMonth = event.id
                                    eventName = date?.event_name
                                    this.eventInfo = date?.event_info
                                }

                                // Converts the Hijri event date back to Gregorian using the start
                                // year. Only the day at index 0 is shown, paired with the
                                // requested month and year.
                                val gregorianDate = hijriAdapter.islToChr(y = first[2], m = event.id!!.toInt(), d = hijriEventDay!!, diff = dateValue)
                                // getMonthForInt is given the zero-based month index.
                                val showDate = "${gregorianDate[0]} ${hijriAdapter.getMonthForInt(month - 1)} $year"
                                val showhijri = "${hijriEventDay.toString()} ${hijriAdapter.getHijriMonthName(i = event.id!!.toInt())} ${first[2]}"
                                val summaryDate = "$showDate | $showhijri"

                                eventDetails.gregDate = gregorianDate[0]
                                eventDetails.summaryDate = summaryDate

                                ei.eventDetails = eventDetails
                                eventInfoList.add(ei)
                            }
                        }
                    }
                }

                // The Gregorian month spans two Hijri months
                else -> {
                    // Two Hijri months are covered. A date is kept if it is in the start month on
                    // or after the start day, or in the end month on or before the end day. For
                    // example, with start 20/5 and end 18/6, 25/5 and 10/6 are kept, but 10/5 and
                    // 25/6 are not.
                    if ((hijriMonthInt != null && hijriMonthStart == hijriMonthInt) || hijriMonthEnd == hijriMonthInt) {
                        Timber.d("Found month %s", hijriMonthStart)
                        event.dates?.forEach { date ->
                            val hijriEventDay = date?.event_day?.toInt()
                            Timber.d("Searching through dates..")

                            printdate = hijriEventDay != null
                                    && ((hijriMonthInt != null && hijriMonthStart == hijriMonthInt && hijriEventDay >= hijriDateStart)
                                    || (hijriMonthEnd == hijriMonthInt && hijriEventDay <= hijriDateEnd))
                            if (printdate) {
                                val ei = EventInfo()
                                val eventDetails = EventDetails().apply {
                                    eventDate = date?.event_date
                                    eventMonth = event.id
                                    eventName = date?.event_name
                                    this.eventInfo = date?.event_info
                                }

                                // Dates in the end month take the Hijri year of the last day. When
                                // the span crosses from month 12 into month 1, each side is
                                // labelled with its own year.
                                var hYear = first[2]
                                if(hijriMonthEnd == hijriMonthInt)
                                {
                                    hYear = last[2]
                                }

                                val gregorianDate = hijriAdapter.islToChr(y = hYear, m = event.id!!.toInt(), d = hijriEventDay!!, diff = dateValue)
                                val showDate = "${gregorianDate[0]} ${hijriAdapter.getMonthForInt(month - 1)} $year"
                                val showhijri = "${hijriEventDay.toString()} ${hijriAdapter.getHijriMonthName(i = event.id!!.toInt())} ${hYear}"
                                val summaryDate = "$showDate | $showhijri"

                                eventDetails.gregDate = gregorianDate[0]
                                eventDetails.summaryDate = summaryDate

                                ei.eventDetails = eventDetails
                                eventInfoList.add(ei)
                            }
                        }
                    }
                }
            }
        }


        // Orders the entries by Gregorian day, and a null gregDate sorts as 0. sortBy is stable,
        // so events on the same day keep their scan order.
        eventInfoList.sortBy { it.eventDetails?.gregDate ?: 0 }

        eventInfo.postValue(eventInfoList)
        return eventInfo
    }

    /**
     * Reads the infallibles JSON file named by a string resource and parses it again on every
     * call.
     */
    fun getInfallibles(): Infallibles {
        val infalliblesFile = context.resources.getString(R.string.infalliblesFile)
        val jsonFileString = eventHelper.getData(context, infalliblesFile)
        return Gson().fromJson(jsonFileString, Infallibles::class.java)
    }

    /**
     * Re-read and re-parsed by every lookup below, so each query costs a full file read.
     */
    fun getEvents(): Event {
        val eventsFile = context.resources.getString(R.string.eventsFile)
        val jsonFileString = eventHelper.getData(context, eventsFile)
        return Gson().fromJson(jsonFileString, Event::class.java)
    }

    /**
     * The return inside the forEach lambdas is non-local, so the first matching date ends isEvent
     * with true. If nothing matches, or events is null, the result is false.
     */
    override fun isEvent(hdate: Int, hmonth: Int): Boolean {
        val hijriDate = hdate.toString()
        val hijriMonth = hmonth.toString()
        getEvents().events?.let {
            it.forEach { event ->
                Timber.d("Searching through events..")
                if (hijriMonth == event?.id) {
                    Timber.d("Found month %s", hijriMonth)
                    event.dates?.forEach { date ->
                        Timber.d("Searching through dates..")
                        val eventDay = date?.event_day
                        if (hijriDate == eventDay) {
                            Timber.d("Found date %s", date?.event_day)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Uses the same scan as isEvent and returns the first match's event_color, or 0 when no date
     * matches.
     */
    fun getEventColor(hdate: Int, hmonth: Int): Int {
        val hijriDate = hdate.toString()
        val hijriMonth = hmonth.toString()
        getEvents().events?.let {
            it.forEach { event ->
                Timber.d("Searching through events..")
                if (hijriMonth == event?.id) {
                    Timber.d("Found month %s", hijriMonth)
                    event.dates?.forEach { date ->
                        Timber.d("Searching through dates..")
                        val eventDay = date?.event_day
                        if (hijriDate == eventDay) {
                            Timber.d("Found date %s", date?.event_day)
                            return date.event_color
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Returns the first match's name. A null event_name becomes the text "null" through toString,
     * and no match returns "".
     */
    fun getEventName(hdate: Int, hmonth: Int): String {
        val hijriDate = hdate.toString()
        val hijriMonth = hmonth.toString()
        getEvents().events?.let {
            it.forEach { event ->
                Timber.d("Searching through events..")
                if (hijriMonth == event?.id) {
                    Timber.d("Found month %s", hijriMonth)
                    event.dates?.forEach { date ->
                        Timber.d("Searching through dates..")
                        val eventDay = date?.event_day
                        if (hijriDate == eventDay) {
                            Timber.d("Found date %s", date?.event_day)
                            return date?.event_name.toString()
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Builds a new HijriAdapter on each call and hands the day and month to it.
     */
    fun getDay(hdate: Int, hmonth: Int): String {
        val hijriAdapter = HijriAdapter(context)
        return hijriAdapter.getDay(d = hdate, m = hmonth)
    }

    companion object {
        /**
         * Returns every run of decimal digits in s as an Int, in order. For example, "infallible
         * 1, 12" gives [1, 12], and text without digits gives an empty list. A run too large for
         * Int makes toInt throw.
         */
        fun extractNumbers(s: String): List<Int> {
            val matches = mutableListOf<Int>()
            val m: Matcher = Pattern.compile("\\d+").matcher(s)
            while (m.find()) {
                matches.add(m.group().toInt())
            }
            return matches
        }
    }
}
