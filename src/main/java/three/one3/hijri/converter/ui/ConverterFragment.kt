/*
 * Lets the user pick a date on three wheel pickers and shows that date converted to the other
 * calendar, with its weekday. onViewCreated reads a day adjustment from preferences, seeds the
 * pickers with today's Gregorian date and shows today's conversion. After that, each picker change
 * or scroll stop calls setHijri when the pickers hold a Gregorian date (type 1) or setGreg when
 * they hold a Hijri one (type 2). A tab switch changes type and reseeds the pickers through
 * reloadPickers. hday, hmonth and hyear carry the last Hijri result, and the Hijri pickers are
 * seeded from them.
 */
package three.one3.hijri.converter.ui

import android.content.Context
import android.graphics.Color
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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

import com.google.android.material.tabs.TabLayout
import com.shawnlin.numberpicker.NumberPicker

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import three.one3.hijri.R
import three.one3.hijri.databinding.SimpleConverterViewBinding
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.utils.HijriAdapter
import three.one3.hijri.utils.di.Injectable
import three.one3.hijri.utils.di.ViewModelFactory

/**
 * Converts dates between the Gregorian and the Hijri calendar.
 */
class ConverterFragment : Fragment(), Injectable, DefaultLifecycleObserver {

    /**
     * Holds the last array returned by HijriAdapter. Index 0 is read as the day, 1 as the 1-based
     * month and 2 as the year, in either conversion direction.
     */
    private var hdate = IntArray(4) //(day, month, year, ...)
    /**
     * Applied to every picker in setPicker.
     */
    var wheelItemCount = 12

    private var context: Context? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * 1 means the pickers hold a Gregorian date to convert to Hijri, and 2 means the reverse. It
     * is set by MyTabListener from the tab position.
     */
    var type = 1

    /**
     * Day adjustment from preferences, passed as the adjust argument to every conversion.
     */
    private var dateValue = 0
    /**
     * Set only by onViewCreated and setHijri, never by setGreg.
     */
    private var hmonth = 0
    private var hyear = 0
    private var hday = 0
    private lateinit var hijri: HijriAdapter
    private lateinit var changedlistener: NumberPicker.OnValueChangeListener
    private lateinit var scrolledlistener: NumberPicker.OnScrollListener
    private lateinit var strDays: Array<String>
    private lateinit var gmonths: Array<String>
    private lateinit var hmonths: Array<String>
    private lateinit var pickerMonth: NumberPicker
    private lateinit var pickerYear: NumberPicker
    private lateinit var pickerDay: NumberPicker
    private lateinit var text: HijriTextView
    private lateinit var atext: HijriTextView
    private lateinit var dayWeek: HijriTextView

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! accesses are valid only
     * while the view exists.
     */
    private var binding: SimpleConverterViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleConverterViewBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideMenu()

        dateValue = SharedPreferencesHelper.getHijriAdjustPreference(requireContext()).toInt()
        val cal = Calendar.getInstance()
        strDays = resources.getStringArray(R.array.weekdaysSun)
        hijri = HijriAdapter(requireContext())
        gmonths = resources.getStringArray(R.array.months)
        hmonths = resources.getStringArray(R.array.hijriMonths)
        text = binding!!.text
        atext = binding!!.atext
        dayWeek = binding!!.dayWeek
        val tabs: TabLayout = binding!!.tabLayout
        tabs.setSelectedTabIndicatorColor(Color.RED)
        tabs.setTabTextColors(
            resources.getColor(R.color.md_theme_onPrimary),
            resources.getColor(R.color.red)
        )
        tabs.addOnTabSelectedListener(MyTabListener())
        pickerMonth = binding!!.pickerMonth
        pickerYear = binding!!.pickerYear
        pickerDay = binding!!.pickerDay

        // Fires on every value step. Pickers with other ids are ignored, and any exception is
        // printed rather than thrown, so a bad conversion leaves the last texts showing.
        changedlistener = NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
            try {
                if (picker.id == R.id.pickerDay || picker.id == R.id.pickerMonth ||
                    picker.id == R.id.pickerYear
                ) {
                    // Only in Gregorian mode does a month change reset the day range; in Hijri
                    // mode the day picker keeps its fixed 1 to 30 range.
                    if (type == 1) {
                        if (picker.id == R.id.pickerMonth)
                            updateDays(pickerYear, pickerMonth, pickerDay)

                        // The month picker holds a 0-based index, hence the +1. For example, year
                        // 2024, month index 2 and day 15 become setHijri(2024, 3, 15, dateValue).
                        setHijri(pickerYear.value, pickerMonth.value + 1, pickerDay.value, dateValue)
                    } else {
                        setGreg(pickerYear.value, pickerMonth.value + 1, pickerDay.value, dateValue)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        scrolledlistener = NumberPicker.OnScrollListener { picker, scrollState ->
            val TAG = "CONVERTER"
            // The conversion runs once the wheel stops, not on every step of a fling.
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                // Locale.US keeps the logged digits ASCII whatever the device locale is.
                val msg = String.format(Locale.US, "newVal: %d", picker.value)
                Log.d(TAG, msg)
                try {
                    if (picker.id == R.id.pickerDay || picker.id == R.id.pickerMonth ||
                        picker.id == R.id.pickerYear
                    ) {

                        if (type == 1) {
                            if (picker.id == R.id.pickerMonth)
                                updateDays(pickerYear, pickerMonth, pickerDay)

                            setHijri(
                                pickerYear.value,
                                pickerMonth.value + 1,
                                pickerDay.value,
                                dateValue
                            )
                        } else {
                            setGreg(
                                pickerYear.value,
                                pickerMonth.value + 1,
                                pickerDay.value,
                                dateValue
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        updateDays(pickerYear, pickerMonth, pickerDay)

        //gregorian calendar
        val day = cal[Calendar.DAY_OF_MONTH]
        val month = cal[Calendar.MONTH]
        val year = cal[Calendar.YEAR]
        // These calls also attach both listeners, so changedlistener and scrolledlistener must be
        // assigned above before this point.
        setPickerDay(pickerDay, 1, cal)
        setPickerMonth(pickerMonth, 1, cal)
        setPickerYear(pickerYear, 1, cal)

        //Hijri
        hdate = hijri.chrToIsl(year, month + 1, day, dateValue)
        hmonth = hdate[1]
        hyear = hdate[2]
        hday = hdate[0]

        //Gregorian Date
        val gregorianDate = "$day ${hijri.getMonthForInt(month)} $year ${resources.getString(R.string.`is`)}"
        val hijriDate = "$hday ${hijri.getHijriMonthName(hmonth)} $hyear"

        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 indexes strDays from 0 to 6.
        val wordDay = strDays[dayOfWeek - 1]
        text.text = gregorianDate
        atext.text = hijriDate
        dayWeek.text = wordDay
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * In Gregorian mode the range ends at the real length of cal's month. The parameter type
     * shadows the field of the same name.
     */
    private fun setPickerDay(picker: NumberPicker, type: Int, cal: Calendar) {
        val day = cal[Calendar.DAY_OF_MONTH]
        val maxday = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (type == 2) {
            // Hijri pickers are seeded from hday, hmonth and hyear, the values from the last
            // conversion to Hijri.
            setPicker(picker, 1, 30, hday)
        } else {
            setPicker(picker, 1, maxday, day)
        }
    }

    /**
     * Values run 0 to size-1 and displayedValues maps each index to its month name.
     */
    private fun setPickerMonth(picker: NumberPicker, type: Int, cal: Calendar) {
        val month = cal[Calendar.MONTH]
        if (type == 2) {
            // hmonth is 1-based while the picker indexes hmonths from 0
            setPicker(picker, 0, hmonths.size - 1, hmonth - 1)
            setPickerValue(picker, hmonths)
        } else {
            setPicker(picker, 0, gmonths.size - 1, month)
            setPickerValue(picker, gmonths)
        }
    }

    private fun setPickerYear(picker: NumberPicker, type: Int, cal: Calendar) {
        val year = cal[Calendar.YEAR]
        if (type == 2) {
            // Both calendars use the same 1 to 5000 year range, so switching tabs only changes the
            // value.
            setPicker(picker, 1, 5000, hyear)
        } else {
            setPicker(picker, 1, 5000, year)
        }
    }

    /**
     * Sets min before max before value. It reattaches both listeners and the formatter on every
     * call, so reseeding replaces the listeners rather than stacking them.
     */
    private fun setPicker(picker: NumberPicker, min: Int, max: Int, value: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
        picker.wheelItemCount = wheelItemCount
        picker.setOnScrollListener(scrolledlistener)
        picker.setOnValueChangedListener(changedlistener)
        picker.setFormatter(resources.getString(R.string.number_picker_formatter))
    }

    private fun setPickerValue(picker: NumberPicker, value: Array<String>) {
        picker.displayedValues = value
    }

    protected fun setGreg(year: Int, month: Int, day: Int, adjust: Int) {
        // Reads the pickers as a Hijri date; the Gregorian result is kept apart, so hday, hmonth
        // and hyear stay a Hijri date.
        hdate = hijri.islToChr(year, month, day, adjust)
        val gmonth = hdate[1]
        val gyear = hdate[2]
        val gday = hdate[0]
        val cal = Calendar.getInstance()
        // Only the weekday is read from cal. For example, a result of [15, 3, 2024] sets 2024,
        // index 2, 15.
        cal[gyear, gmonth - 1] = gday
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
        // month is a 1-based Hijri month, so getHijriMonthName takes it unchanged, while
        // getMonthForInt needs the 0-based gmonth - 1.
        text.setText("$day ${hijri.getHijriMonthName(month)} $year ${resources.getString(R.string.`is`)}")
        atext.setText("$gday ${hijri.getMonthForInt(gmonth - 1)} $gyear")
        dayWeek.setText(strDays[dayOfWeek - 1])
    }

    /**
     * Reads the pickers as a Gregorian date and stores the Hijri result in hday, hmonth and hyear,
     * so a later switch to the Hijri tab starts from it.
     */
    protected fun setHijri(year: Int, month: Int, day: Int, adjust: Int) {
        hdate = hijri.chrToIsl(year, month, day, adjust)
        hday = hdate[0]
        hmonth = hdate[1]
        hyear = hdate[2]
        val cal = Calendar.getInstance()
        // The weekday comes from the Gregorian input itself, with month turned back to 0-based.
        cal.set(year, month - 1, day)
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        text.text = "$day ${hijri.getMonthForInt(month - 1)} $year ${resources.getString(R.string.`is`)}"
        atext.text = "$hday ${hijri.getHijriMonthName(hmonth)} $hyear"
        dayWeek.text = strDays[dayOfWeek - 1]
    }

    /**
     * Sets the day picker's maximum to the length of the selected month. month.value is already
     * 0-based, matching Calendar.MONTH; for example, year 2024 and index 1 give 29.
     */
    fun updateDays(year: NumberPicker, month: NumberPicker, day: NumberPicker) {
        val calendar = Calendar.getInstance()
        // Start from the first day so that changing the month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year.value)
        calendar.set(Calendar.MONTH, month.value)
        day.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * cal is today's date, which is used only in Gregorian mode; Hijri mode seeds from the stored
     * hday, hmonth and hyear.
     */
    private fun reloadPickers(type: Int, cal: Calendar) {
        setPickerDay(pickerDay, type, cal)
        setPickerMonth(pickerMonth, type, cal)
        setPickerYear(pickerYear, type, cal)
    }

    /**
     * Replaces the activity's menu with menu_hijri without the converter entry. The provider is
     * bound to viewLifecycleOwner at RESUMED, so it applies only while this view is resumed and
     * goes away with it.
     */
    private fun hideMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
                menuInflater.inflate(R.menu.menu_hijri, menu)
                menu.findItem(R.id.menu_converter).isVisible = false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returns false for every item, so this provider handles no selection itself.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Position 1 selects Hijri input and any other position selects Gregorian. Only the pickers
     * are reseeded; the texts keep the last result until a picker fires.
     */
    private inner class MyTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val cal = Calendar.getInstance()
            type = 1
            if (tab.position == 1) type = 2
            reloadPickers(type, cal)

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}

    }
}
