/*
 * Keeps the most recent UserEvent passed to saveEvent in LiveData, so anything observing userEvent
 * receives it.
 */
package three.one3.hijri.userevents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InsertUserEventsViewModel : ViewModel() {

    fun loadEvent(eventId: Long) {

    }

    private val _userEvent = MutableLiveData<UserEvent>()
    val userEvent: LiveData<UserEvent> = _userEvent




    fun saveEvent(userEvent: UserEvent) {
        // LiveData.value must be set on the main thread; observers of userEvent are then notified
        // with this exact object.
        _userEvent.value = userEvent
    }


    data class UserEvent(
        val name: String,
        val description: String,
        val repetition: Int,
        val day: Int,
        val month: Int,
        val year: Int,
        val color: Int
    )

}
