/*
 * Lays out a month as a grid of day cells, each pairing an ICalendar entry with the HCalendar
 * entry at the same index. setCalendarData loads both lists, the row count and the numeral
 * setting. onCreateViewHolder inflates a cell sized to a share of the parent's height, and bind
 * fills in both day numbers, the colors and any user-event dot. The adapter keeps the last
 * inflated binding in a field that ViewHolder reads while it is built, so each holder must be
 * created straight after its inflation.
 */
package three.one3.hijri.calendar.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.util.Locale
import three.one3.hijri.R
import three.one3.hijri.calendar.adapter.listener.ClickListener
import three.one3.hijri.calendar.model.CalendarData
import three.one3.hijri.calendar.model.HCalendar
import three.one3.hijri.calendar.model.ICalendar
import three.one3.hijri.databinding.ItemCalendarCellBinding
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView

class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    /**
     * Drives getItemCount; null counts as zero items.
     */
    private var iCalData: List<ICalendar>? = ArrayList()
    /**
     * Read with the same position as iCalData, so it must hold at least as many entries.
     */
    private var hCalData: List<HCalendar> = ArrayList()
    /**
     * Must be set above zero before the first onCreateViewHolder, or the height division there
     * throws.
     */
    var noOfRows: Int = 0
    private var enableArabicNumerals: Boolean = false

    private var clickListener: ClickListener<ICalendar, HCalendar>? = null
    private var itemCalendarCellBinding: ItemCalendarCellBinding? = null

    /**
     * Throws if hCalendarList is null. This call does not notify the adapter, so it does not
     * redraw any views by itself.
     */
    fun setCalendarData(calendarData: CalendarData, enableArabicNumerals: Boolean) {
        iCalData = calendarData.iCalendarList
        hCalData = calendarData.hCalendarList!!
        noOfRows = calendarData.noOfRows
        this.enableArabicNumerals = enableArabicNumerals
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        itemCalendarCellBinding = ItemCalendarCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // Integer division: a parent measured 600 px tall with 6 rows gives 100 px cells, and any
        // remainder is dropped.
        val newHeight = parent.measuredHeight / noOfRows
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = newHeight
        itemCalendarCellBinding!!.root.layoutParams = params
        // The ViewHolder constructor reads itemCalendarCellBinding, so it picks up the binding
        // inflated just above.
        return ViewHolder(itemCalendarCellBinding!!.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(iCalData!![position], hCalData[position])
        // The position string gives each cell a distinct transition name within the grid.
        holder.itemCell.transitionName = position.toString()
    }

    @Suppress("unused")
    fun setOnItemClickListener(clickListener: ClickListener<ICalendar, HCalendar>?) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int = if (iCalData == null) 0 else iCalData!!.size

    inner class ViewHolder internal constructor(v: View) :
        RecyclerView.ViewHolder(v) {
        /**
         * Taken from the adapter's most recent binding rather than from v; both come from the same
         * inflation here.
         */
        var hijriDate: HijriTextView = itemCalendarCellBinding!!.hijriDate
        var gregorianDate: HijriTextView = itemCalendarCellBinding!!.gregorianDate
        private val userEvent: LinearLayout = itemCalendarCellBinding!!.eventBorder
        var itemCell: ConstraintLayout = itemCalendarCellBinding!!.root

        init {
            // adapterPosition is read at click time, so the entries current at that moment are
            // passed. A listener must be set before any click, because the call asserts it is
            // non-null.
            itemCell.setOnClickListener { view ->
                clickListener!!.onClick(
                    view, iCalData!![adapterPosition],
                    hCalData[adapterPosition], adapterPosition
                )
            }
        }

        fun bind(iCalendar: ICalendar, hCalendar: HCalendar) {

            var hijriDate: String = hCalendar.date.toString()
            val gregorianDate: String = iCalendar.date.toString()
            var crescent = "1"
            if (enableArabicNumerals) {
                val nf: NumberFormat =
                    NumberFormat.getInstance(Locale("ar", "EG"))
                hijriDate = nf.format(hijriDate.toDouble())
                crescent = nf.format(1L)
            }
            this.hijriDate.text = hijriDate
            // First day of the month gets a crescent image in front of the number
            if (hijriDate == crescent) {
                // The leading 0 is a placeholder character that the ImageSpan over range 0 to 1
                // draws as the crescent, leaving the digits after it visible.
                val spannableText = SpannableStringBuilder("0$hijriDate")
                val imageSpan = ImageSpan(
                    this.hijriDate.context, R.drawable.crescent
                )
                spannableText.setSpan(
                    imageSpan,
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                this.hijriDate.setText(spannableText, TextView.BufferType.SPANNABLE)
            }
            this.gregorianDate.text = gregorianDate
            // Values other than 1, 3, 4 and 5 change no colors, so a recycled holder keeps the
            // colors of the cell it showed before.
            when (iCalendar.color) {
                1 -> updateColors(
                    R.color.md_theme_surfaceDim_highContrast,
                    R.color.md_theme_surfaceContainer_highContrast
                )

                3 -> updateColors(R.color.black, R.color.holo_light_selected)
                4 -> updateColors(R.color.white, R.color.dark_gray)
                5 -> updateColors(R.color.white, R.color.dark_green)
            }
            // 0 means no user event. Any other value is used directly as the tint color of the
            // marker dot; a dot of the cell's earlier day goes first.
            userEvent.removeAllViews()
            if (iCalendar.userColor != 0) {
                val circle = AppCompatResources.getDrawable(userEvent.context, R.drawable.baseline_circle_24)
                val drawable = DrawableCompat.wrap(circle!!)
                DrawableCompat.setTint(drawable, iCalendar.userColor)
                val imageView = ImageView(userEvent.context)
                imageView.setImageDrawable(drawable)
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Converts 10 dp to pixels: at a density of 2.0 the dot is 20 px wide, and its
                // height is set equal to its width.
                layoutParams.width = Math.round(10f * userEvent.context.resources.displayMetrics.density)
                layoutParams.height = layoutParams.width
                imageView.layoutParams = layoutParams
                userEvent.addView(imageView)
            }
        }

        /**
         * Takes color resource IDs and resolves them. It applies the font color to both numbers
         * and the background color to the whole cell.
         */
        private fun updateColors(fontColor: Int, backgroundColor: Int) {
            gregorianDate.setTextColor(gregorianDate.resources.getColor(fontColor))
            hijriDate.setTextColor(hijriDate.resources.getColor(fontColor))
            itemCell.setBackgroundColor(itemCell.resources.getColor(backgroundColor))
        }

    }

}
