package three.one3.hijri.events.model

/**
 * One event of a day: its details and, when its info names Infallibles, their records.
 */
class EventInfo {
    var eventDetails: EventDetails? = null
    var infallibleList: List<InfallibleData>? = null
}
