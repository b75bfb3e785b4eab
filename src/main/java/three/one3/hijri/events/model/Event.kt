/*
 * Gson model for JSON with an "events" array, where each event has an id, a name and a "dates"
 * list whose entries hold date, name, info, day and an integer color. Every field is nullable
 * except color, which stays 0 when the JSON leaves it out.
 */
package three.one3.hijri.events.model

import com.google.gson.annotations.SerializedName

class Event {

    @SerializedName("events")
    var events: List<EventObject>? = null

    class EventObject {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var event_name: String? = null

        @SerializedName("dates")
        var dates: ArrayList<Dates>? = null

        class Dates {

            @SerializedName("date")
            var event_date: String? = null

            @SerializedName("name")
            var event_name: String? = null

            @SerializedName("info")
            var event_info: String? = null

            @SerializedName("day")
            var event_day: String? = null

            @SerializedName("color")
            var event_color = 0
        }
    }
}
