/*
 * Shows a fixed list of EventInfo items in a RecyclerView, one row per item. onCreateViewHolder
 * inflates a ListviewItemRowBinding row without attaching it to the parent. onBindViewHolder looks
 * up the item by position and passes it to ViewHolder.bind, which fills the row's summary date and
 * event name text views.
 */
package three.one3.hijri.events.ui.summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import three.one3.hijri.databinding.ListviewItemRowBinding
import three.one3.hijri.events.model.EventInfo

class SummaryAdapter(private val items: List<EventInfo>) :
    RecyclerView.Adapter<SummaryAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ListviewItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Bind data to the view
        fun bind(eventInfo:  EventInfo) {
            // Both text views are set in both branches because a recycled row still shows the text
            // of its last item. When eventDetails is null, both views end up empty.
            if (eventInfo.eventDetails?.summaryDate != null) {
                binding.summaryDate.text = eventInfo.eventDetails!!.summaryDate
                binding.summaryDetail.text = eventInfo.eventDetails!!.eventName
            } else {
                binding.summaryDate.text = ""
                binding.summaryDetail.text = eventInfo.eventDetails?.eventName ?: ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListviewItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size
}
