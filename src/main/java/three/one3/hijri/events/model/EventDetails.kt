/*
 * Mutable holder for an event's month, date, name, info and summary-date text, plus an integer
 * gregDate that defaults to 0.
 */
package three.one3.hijri.events.model

data class EventDetails(
        var eventMonth: String ?= null,
        var eventDate: String ?= null,
        var eventName: String ?= null,
        var eventInfo: String ?= null,
        var summaryDate: String ?= null,
        var gregDate: Int = 0
)
