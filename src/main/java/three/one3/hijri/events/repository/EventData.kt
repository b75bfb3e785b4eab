/*
 * Gives callers event lookups by Hijri day and month by passing each call straight to
 * EventsRepository and returning its result unchanged.
 */
package three.one3.hijri.events.repository

import javax.inject.Inject

class EventData @Inject constructor(private val eventsRepository: EventsRepository) {
    
    fun isEvent(hdate: Int, hmonth: Int): Boolean {
        return eventsRepository.isEvent(hdate, hmonth)
    }

    fun getEventColor(hdate: Int, hmonth: Int): Int {
        return eventsRepository.getEventColor(hdate, hmonth)
    }

    fun getDay(hdate: Int, hmonth: Int): String {
        return eventsRepository.getDay(hdate, hmonth)
    }
    
}
