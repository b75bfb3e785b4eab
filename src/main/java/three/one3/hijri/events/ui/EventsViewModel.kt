/*
 * Turns a requested Hijri day and month into a LiveData list of events fetched from the
 * repository.
 */
package three.one3.hijri.events.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import three.one3.hijri.events.model.EventInfo
import three.one3.hijri.events.repository.EventsRepository

/**
 * The Islamic events of one Hijri day and month.
 */
class EventsViewModel @Inject constructor(
    eventsRepository: EventsRepository
) : ViewModel() {

    private val eventArgs = MutableLiveData<EventArgs>()

    /**
     * switchMap emits nothing until eventArgs gets a value, and each new value drops the previous
     * source for a fresh getEventDetails call.
     */
    val events: LiveData<List<EventInfo>> = eventArgs.switchMap { args ->
        eventsRepository.getEventDetails(args.hdate, args.hmonth)
    }

    /**
     * Assigns value, which LiveData requires on the main thread.
     */
    fun setEventArgs(hdate: Int, hmonth: Int) {
        eventArgs.value = EventArgs(hdate, hmonth)
    }

    class EventArgs(val hdate: Int, val hmonth: Int)
}
