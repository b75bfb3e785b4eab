/*
 * Shows one Gregorian month as a seven-column grid alongside the matching Hijri month names, for
 * an instant passed in the fragment's arguments. onViewCreated reads the user's date adjustment,
 * first weekday and numeral preferences, fills the header from the argument time and builds the
 * weekday row. It then hands the calendar and preferences to CalendarViewModel and rebuilds the
 * grid adapter each time that model's calendar data changes. A date chosen in the header's date
 * picker is passed to the parent pager when the parent is a CalendarPager, and tapping a day opens
 * its events or shows a toast.
 */
package three.one3.hijri.calendar.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import three.one3.hijri.R
import three.one3.hijri.calendar.adapter.CalendarAdapter
import three.one3.hijri.calendar.adapter.CalendarWeekAdapter
import three.one3.hijri.calendar.adapter.listener.ClickListener
import three.one3.hijri.calendar.model.CalendarData
import three.one3.hijri.calendar.model.HCalendar
import three.one3.hijri.calendar.model.ICalendar
import three.one3.hijri.calendar.repository.PrintCalendar
import three.one3.hijri.databinding.SimpleCalendarViewBinding
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventData
import three.one3.hijri.events.repository.EventsRepository
import three.one3.hijri.libs.zee.classes.typeface.HijriButton
import three.one3.hijri.userevents.ui.ReadUserEventsFragment
import three.one3.hijri.utils.di.Injectable

/**
 * Acts as one page of a month pager; the injected factory must be set before onViewCreated,
 * because the view model is created there.
 */
class CalendarFragment : Fragment(), Injectable, DefaultLifecycleObserver {
    private var _binding: SimpleCalendarViewBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: SimpleCalendarViewBinding
        get() = _binding!!

    private lateinit var calendarViewModel: CalendarViewModel
    private lateinit var calendar: Calendar
    private lateinit var currentMonth: HijriButton
    private lateinit var calendarView: RecyclerView
    private lateinit var calendarWeek: RecyclerView
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var adapter: CalendarAdapter
    private lateinit var weekdays: Array<String>
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Day offset applied when Hijri dates are derived, passed to both PrintCalendar and the view
     * model; a missing or non-numeric preference gives 0.
     */
    private var dateValue: Int = 0
    /**
     * Chooses the weekday header: 0 selects weekdays, 2 selects weekdaysSat and any other value
     * selects weekdaysSun.
     */
    private var firstDay: Int = 0
    private var enableArabicNumerals: Boolean = false
    private var navController: NavController? = null
    private lateinit var context: Context
    private val noOfCol = 7

    companion object {
        private const val ARG_CALENDAR_TIME = "calendarTime"

        /**
         * Stores the month's instant as epoch milliseconds; readBundle reads it back, and without
         * any arguments the fragment shows the current time instead.
         */
        fun newInstance(calendarTime: Long): CalendarFragment {
            val fragment = CalendarFragment()
            val args = Bundle()
            args.putLong(ARG_CALENDAR_TIME, calendarTime)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = SimpleCalendarViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context = requireContext()


        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        calendar = Calendar.getInstance()
        // These preferences are stored as strings, so they are parsed, and anything unparsable
        // such as "abc" falls back to 0.
        dateValue = sharedPrefs.getString("adjust_date", "0")?.toIntOrNull() ?: 0
        firstDay = sharedPrefs.getString("first_dayWeek", "0")?.toIntOrNull() ?: 0
        enableArabicNumerals = sharedPrefs.getBoolean("enableArabicNumerals", true)

        // Must come after calendar and dateValue are set, since readBundle overwrites calendar's
        // time and setUpCalendar uses dateValue for the Hijri header.
        arguments?.let { readBundle(it) }

        currentMonth = binding.currentMonth

        calendarView = binding.calendar
        calendarWeek = binding.calendarweek
        // Built once per view; it opens on today, not on the month this page shows.
        val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
        materialDateBuilder.setTitleText("SELECT A DATE")
        materialDateBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        val materialDatePicker = materialDateBuilder.build()
        currentMonth.setOnClickListener {
            // Prevents a second show from a quick double tap while the dialog is still being
            // added, and skips fragments no longer attached.
            if (!materialDatePicker.isVisible && !materialDatePicker.isAdded && isAdded){
                materialDatePicker.show(childFragmentManager, "Dialog")
            }
        }

        materialDatePicker.addOnPositiveButtonClickListener {
            if (isAdded) {
                // The picker's value is the chosen day's midnight in UTC
                val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it }
                // Copies the UTC day fields so the local calendar gets the picked day; reading
                // midnight UTC on the 15th in a UTC-5 zone would land on the evening of the 14th.
                // The time of day is left unchanged.
                calendar.set(utc[Calendar.YEAR], utc[Calendar.MONTH], utc[Calendar.DAY_OF_MONTH])
                resetPager(calendar)
            }
        }

        // Vertical scrolling is turned off so the month grid stays fixed in place, seven cells per
        // row.
        gridLayoutManager = object : GridLayoutManager(context, noOfCol) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Both dividers use the same border drawable, so cells get lines between columns and
        // between rows.
        val horizontalDivider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val horizontalBorder = ContextCompat.getDrawable(context, R.drawable.calendar_gridcell_border)

        horizontalBorder?.let { horizontalDivider.setDrawable(it) }

        val verticalDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val verticalBorder = ContextCompat.getDrawable(context, R.drawable.calendar_gridcell_border)

        verticalBorder?.let { verticalDivider.setDrawable(it) }

        calendarView.addItemDecoration(horizontalDivider)
        calendarView.addItemDecoration(verticalDivider)
        calendarView.layoutManager = gridLayoutManager
        setUpWeekDays(context)


        // Scoped to this fragment, so each page keeps its own model and data.
        calendarViewModel = ViewModelProvider(this, viewModelFactory)[CalendarViewModel::class.java]

        // Set before subscribing so the first emission already reflects the argument time, offset
        // and first weekday.
        calendarViewModel.setCalendarArgs(calendar, dateValue, firstDay)
        subscribeToModel()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super<Fragment>.onResume()
    }

    private fun readBundle(bundle: Bundle) {
        val time = bundle.getLong(ARG_CALENDAR_TIME)
        // Only the instant is replaced; setUpCalendar then rewrites both headers from it.
        calendar.timeInMillis = time
        setUpCalendar(calendar)
    }

    private fun resetPager(calendarTime: Calendar) {
        // Does nothing when the parent is not a CalendarPager or there is no parent.
        val fragment: CalendarPager? = parentFragment as? CalendarPager
        fragment?.updateCalendar(calendarTime)
    }

    private fun setUpCalendar(calendar: Calendar) {
        val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        // Shows the localized full month name followed by the Gregorian year.
        binding.currentMonth.text = monthName + " " + calendar[Calendar.YEAR]
        val hMonths = PrintCalendar.getHMonths(calendar, dateValue, context)
        binding.hijriCurrentMonth.text = hMonths
    }

    private fun setUpWeekDays(context: Context) {
        val gridLayoutManager = GridLayoutManager(context, noOfCol)
        calendarWeek.layoutManager = gridLayoutManager
        calendarWeek.itemAnimator = DefaultItemAnimator()
        val adapter = CalendarWeekAdapter()
        adapter.setData(getWeekDays(context, firstDay))
        calendarWeek.adapter = adapter
    }

    private fun getWeekDays(context: Context, firstDay: Int): Array<String> {
        weekdays = if (firstDay == 0) {
            context.resources.getStringArray(R.array.weekdays)
        } else if (firstDay == 2) {
            context.resources.getStringArray(R.array.weekdaysSat)
        } else {
            context.resources.getStringArray(R.array.weekdaysSun)
        }
        return weekdays
    }

    private fun subscribeToModel() {
        val clickListener: ClickListener<ICalendar, HCalendar> = object : ClickListener<ICalendar, HCalendar> {
            override fun onClick(view: View, data: ICalendar, hdata: HCalendar, position: Int) {
                if (view != null) {
                    itemClicked(view, data, hdata, position)
                }
            }
        }
        // A new adapter is built on every emission, and a null emission throws at the forced
        // unwrap.
        calendarViewModel.calendar.observe(viewLifecycleOwner) { calendarData: CalendarData? ->
            adapter = CalendarAdapter()
            calendarView.adapter = adapter
            adapter.setCalendarData(calendarData!!, enableArabicNumerals)
            adapter.setOnItemClickListener(clickListener)
        }
    }

    /**
     * key encodes what the Hijri day has: 1 for both a built-in and a user event, 2 for a built-in
     * event only, 3 for a user event only, and 0 for none. For example, a day with only a user
     * event gives key 3 and navigates; key 0 shows a toast instead.
     */
    private fun itemClicked(view: View, data: ICalendar, hDate: HCalendar, position: Int) {
        val eventHelper = EventHelper()
        val eventData = EventData(EventsRepository(context, eventHelper))
        var key = 0
        val isEvent = eventData.isEvent(hDate.date, hDate.month)
        val userEvent = ReadUserEventsFragment.hasUserEvents(context, hDate.year, hDate.month, hDate.date)
        if (isEvent && userEvent) {
            key = 1
        } else if (isEvent) {
            key = 2
        } else if (userEvent) {
            key = 3
        }
        if (key != 0) {
            val date = "${data.date} ${data.monthName} ${data.year} | ${hDate.date} ${hDate.monthName} ${hDate.year}"
            val bundle = Bundle()
            bundle.putInt("key", key)
            bundle.putString("date", date)
            bundle.putInt("hijri_day", hDate.date)
            bundle.putInt("hijri_month", hDate.month)
            bundle.putInt("hijri_year", hDate.year)
            // The tapped cell is shared with the next screen under its grid position as the
            // element name.
            val extras = FragmentNavigator.Extras.Builder()
                .addSharedElement(view, position.toString())
                .build()
            navController = Navigation.findNavController(view)

            // Navigates only from the calendar destination, so a repeat tap after navigation has
            // begun does not try this action from another screen, where it may not exist.
            if (navController?.currentDestination != null &&
                navController?.currentDestination?.id == R.id.navigation_calendar){
                navController?.navigate(R.id.action_navigation_to_event_view_fragment, bundle, null, extras)
            }

        } else {
            // With no events, the toast combines whatever getDay returns for the day with the
            // Hijri day, month name and year.
            val hijriDate = hDate.date.toString() + " " + hDate.monthName + " " + hDate.year
            val event = eventData.getDay(hDate.date, hDate.month)
            Toast.makeText(context, "$event | $hijriDate", Toast.LENGTH_LONG).show()
        }
    }
}
