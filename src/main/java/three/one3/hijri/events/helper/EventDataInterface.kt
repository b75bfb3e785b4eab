package three.one3.hijri.events.helper

/**
 * Tells whether a day of a month has an event.
 */
interface EventDataInterface {

    /**
     * @param date the day of the month.
     * @param month the month.
     * @return true if the day is an event.
     */
    fun isEvent(date: Int, month: Int): Boolean
}
