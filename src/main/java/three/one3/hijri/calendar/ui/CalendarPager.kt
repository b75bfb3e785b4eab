package three.one3.hijri.calendar.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import java.util.Locale
import three.one3.hijri.R
import three.one3.hijri.calendar.adapter.CalendarFragmentPagerAdapter
import three.one3.hijri.databinding.CalendarViewpagerBinding
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.utils.HijriAdapter

private const val TAG = "CalendarPager"

/**
 *  UI class consisting of a ViewPager2
 *
 */
@Suppress("SameParameterValue")
class CalendarPager : Fragment() {
    private lateinit var fragmentContext: Context

    // To change ViewPager offset
    private var day = 0
    private var month = 0
    private var year = 0
    // Instance of the current calendar obtained from the arguments
    private var calendarInstance: Long = 0
    // Calendar object set from the arguments
    private lateinit var calendar: Calendar
    private lateinit var gmonths: Array<String>
    private lateinit var pager: ViewPager2
    private var pageChangeListener: OnPageChangeListener? = null

    private lateinit var hijri: HijriAdapter
    private lateinit var hijriDate: IntArray

    private var hmonth = 0
    private var hyear = 0
    private var pageCenter = 0
    private var oldPos = 0
    private var sharedPrefs: SharedPreferences? = null
    // dateValue from preferences
    private var dateValue = 0
    // notificationValue from preferences
    private var notificationValue = false
    private var mins = 0
    private var hour = 0

    private lateinit var fm: FragmentManager

    private var notificationDay = 0

    private val MONTHS_LIMIT = 600

    // Interface for date display change
    interface OnPageChangeListener {
        fun onPageChanged(month: Int, year: Int, dateValue: Int)
    }

    private var _binding: CalendarViewpagerBinding? = null
    private val binding get() = _binding!!

    // Sets up the layout for this view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CalendarViewpagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("SameReturnValue")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContext = requireContext()

        //check for notification time change in prefs
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(fragmentContext)
        dateValue = SharedPreferencesHelper.getHijriAdjustPreference(fragmentContext).toInt()
        notificationValue = SharedPreferencesHelper.getEnableNotificationPreference(fragmentContext)

        fm = childFragmentManager

        // Get the bundle from the arguments
        calendar =
            if (arguments?.containsKey("calendar") == true) readBundle(requireArguments())
            else Calendar.getInstance(Locale.getDefault()) // Display current month and year

        month = calendar.get(Calendar.MONTH) + 1 // -> list dates are 1 based, Calendar is 0 based
        year = calendar.get(Calendar.YEAR)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        pageCenter = MONTHS_LIMIT / 2
        oldPos = pageCenter

        // Setup the Hijri calendar
        hijri = HijriAdapter(fragmentContext)

        // The Hijri date is shifted by dateValue, the day adjustment read from preferences.
        hijriDate = hijri.chrToIsl(year, month, day, dateValue)

        // Create a simple adapter for the ViewPager
        val fragmentPagerAdapter = CalendarFragmentPagerAdapter(this)
        // Specify the adapter and scroll view
        pager = binding.pager
        initPager(fragmentPagerAdapter)

        pager.registerOnPageChangeCallback(CalendarPageListener())

        // Hide the today item in the menu
        requireActivity().addMenuProvider(object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clears the menu before inflating, so this fragment's menu replaces the one
                // already shown instead of adding to it.
                menu.clear()
                menuInflater.inflate(R.menu.menu_hijri, menu)
                menu.findItem(R.id.menu_today_date).isVisible = false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Interface to send date change back to the main activity
        if (requireActivity() is OnPageChangeListener) {
            setOnPageChangeListener(requireActivity() as OnPageChangeListener)
        }
    }

    // Reads the calendar object passed as argument in the Bundle
    private fun readBundle(bundle: Bundle): Calendar {
        calendarInstance = bundle.getLong("calendar")
        return setUpCalendar(calendarInstance)
    }

    // Builds a Calendar from the given time in milliseconds
    private fun setUpCalendar(calendarTime: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = calendarTime
        return calendar
    }

    // Initializes the Pager adapter
    private fun initPager(fragmentPagerAdapter: CalendarFragmentPagerAdapter) {
        pager.adapter = fragmentPagerAdapter
        // Start on the calendar's month, without animation
        pager.setCurrentItem(pageOfMonth(), false)

        // Keeps two months on each side of the visible page built, so nearby swipes need no new
        // fragment.
        pager.offscreenPageLimit = 2
    }

    // The page of month and year; the middle of the page range is this month
    private fun pageOfMonth() = (year - Calendar.getInstance()[Calendar.YEAR])*12 + CalendarFragmentPagerAdapter.STARTING_POSITION + (month- Calendar.getInstance()[Calendar.MONTH] - 1)

    // Updates calendar from the parent Activity
    fun updateCalendar(calendarTime: Calendar) {
        // Set the new calendar
        calendar = calendarTime
        // Set the pager default month and year
        month = calendarTime[Calendar.MONTH] + 1 // -> list dates are 1 based
        year = calendar[Calendar.YEAR]
        // Calculate the new offset
        val newOffset = pageOfMonth()

        // Goes through binding, so this must only be called while the view exists. After
        // onDestroyView binding throws.
        binding.pager.setCurrentItem(newOffset, true)
    }

    // Sets the listener
    fun setOnPageChangeListener(
        listener: OnPageChangeListener
    ) {
        this.pageChangeListener = listener
    }

    // Releases the resources from the view
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be freed while the fragment itself lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Report the month and year of the currently selected page to the listener
        Log.d(TAG, "CalendarPager.onResume called, currentItem: ${pager.currentItem}")
        val calendarPagerInstance = Calendar.getInstance()
        // Works the shown month out from the current position, so the listener is brought back in
        // step after the fragment returns, even when no page was newly selected.
        val currentItemDelta = pager.currentItem - CalendarFragmentPagerAdapter.STARTING_POSITION
        calendarPagerInstance.add(Calendar.MONTH, currentItemDelta)
        val shownMonth = calendarPagerInstance[Calendar.MONTH] + 1
        val shownYear = calendarPagerInstance[Calendar.YEAR]
        Log.d(TAG, "CalendarPager.onResume: month=$shownMonth, year=$shownYear, dateValue=$dateValue")
        pageChangeListener?.onPageChanged(shownMonth, shownYear, dateValue)
    }

    // Notifies the listener when a page is selected
    private inner class CalendarPageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            val calendarInstance = Calendar.getInstance()
            // Uses the same month mapping as the page positions. Calendar.add carries over into
            // the year, so a delta of -1 from the first month gives month 12 of the year before.
            val currentItemDelta = position - CalendarFragmentPagerAdapter.STARTING_POSITION
            calendarInstance.add(Calendar.MONTH, currentItemDelta)
            val pageMonth = calendarInstance[Calendar.MONTH] + 1
            val pageYear = calendarInstance[Calendar.YEAR]

            Log.d(TAG, "CalendarPageListener.onPageSelected: month=$pageMonth, year=$pageYear, dateValue=$dateValue")

            pageChangeListener?.onPageChanged(pageMonth, pageYear, dateValue)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
