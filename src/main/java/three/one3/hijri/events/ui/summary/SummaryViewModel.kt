/*
 * Turns a month, year and adjustment value into a LiveData list of events from the repository's
 * getSummaryMonth.
 */
package three.one3.hijri.events.ui.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import three.one3.hijri.events.model.EventInfo
import three.one3.hijri.events.repository.EventsRepository

/**
 * The Islamic events of one Gregorian month (1-12), with the Hijri adjustment dateValue.
 */
class SummaryViewModel @Inject constructor(
    eventsRepository: EventsRepository
) : ViewModel() {

    private val summaryArgs = MutableLiveData<SummaryArgs>()

    /**
     * Nothing is fetched until setEventArgs gives summaryArgs a value; each later call swaps the
     * source for a new query.
     */
    val events: LiveData<List<EventInfo>> = summaryArgs.switchMap { args ->
        eventsRepository.getSummaryMonth(args.month, args.year, args.dateValue)
    }

    /**
     * Assigns value, which LiveData requires on the main thread.
     */
    fun setEventArgs(month: Int, year: Int, dateValue: Int) {
        summaryArgs.value = SummaryArgs(month, year, dateValue)
    }

    class SummaryArgs(val month: Int, val year: Int, val dateValue: Int)
}
