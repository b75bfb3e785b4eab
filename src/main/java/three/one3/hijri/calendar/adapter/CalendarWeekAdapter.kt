/*
 * Shows weekday names as a row of header cells, one for each string passed to setData. setData
 * must run before the RecyclerView asks for the count, since weekdays is lateinit and reading it
 * earlier throws. As in the month grid, the last inflated binding is stored in a field and read by
 * the ViewHolder constructed right after it.
 */
package three.one3.hijri.calendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import three.one3.hijri.databinding.ItemCalendarWeekCellBinding

class CalendarWeekAdapter : RecyclerView.Adapter<CalendarWeekAdapter.ViewHolder>() {

    private lateinit var weekdays: Array<String>
    private var itemCalendarWeekCellBinding: ItemCalendarWeekCellBinding? = null

    fun setData(weekdays: Array<String>) {
        this.weekdays = weekdays
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        itemCalendarWeekCellBinding = ItemCalendarWeekCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(itemCalendarWeekCellBinding!!.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weekdays[position])
    }

    override fun getItemCount(): Int {
        return weekdays.size
    }

    inner class ViewHolder internal constructor(v: View) :
        RecyclerView.ViewHolder(v) {
        var weekDayText : TextView = itemCalendarWeekCellBinding!!.weekDayText

        fun bind(weekDay: String?) {
            weekDayText.text = weekDay
        }
    }
}
