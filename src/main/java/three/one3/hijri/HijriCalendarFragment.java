/*
 * Builds one page of a month calendar that shows a Gregorian month together with the Hijri months
 * it overlaps. The page's month and year come from the arguments set by newInstance, moved by an
 * offset. The date-adjust and first-weekday preferences are read on each creation. The page's
 * first day is converted to Hijri with HijriCalendar, both month titles are filled in, and the
 * month and year values are handed to a weekday header adapter and a CalendarGridAdapter that draw
 * the grid.
 */
package three.one3.hijri;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.Calendar;
import java.util.Locale;

import three.one3.hijri.libs.zee.classes.CalendarGridAdapter;
import three.one3.hijri.libs.zee.classes.WeekdayAdapter;
import three.one3.hijri.libs.zee.classes.typeface.HijriButton;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public class HijriCalendarFragment extends SherlockFragment 
{
	private GridView calendarGrid;
	private GridView weekGrid;
	private int[] dateParts = new int[4];
	/**
	 * calendar, hijriMonth, hijriYear, hijriDay and converter are static, so all instances share
	 * them, and each onCreateView call overwrites them.
	 */
	private static Calendar calendar;
    private Context appContext;
    /**
     * Despite the names, hijriMonth and hijriYear hold the page's Gregorian month (1-based) and
     * year; the Hijri values go to hijriMonthDisplay and hijriYearDisplay.
     */
    private static int hijriMonth;
    private static int hijriYear;
    private static int hijriDay;
    private int hijriMonthDisplay;
    private int hijriYearDisplay;
	private int year;
	private int month;
	private int offset;
	private HijriTextView hijriMonthText;
    private HijriButton monthButton;
	private static HijriCalendar converter;
	private int firstDayOfWeek;
	private boolean selected;
	private SharedPreferences prefs;
	private CalendarGridAdapter calendarAdapter;
	String[] monthNames;
	int adjustDate;
	private FragmentActivity activity;

	/**
	 * onCreateView reads these three keys back with getArguments, so a fragment created without
	 * this factory has no arguments to read.
	 */
	public static HijriCalendarFragment newInstance(int offset, int month, int year) {
		HijriCalendarFragment fragment = new HijriCalendarFragment();
		Bundle args = new Bundle();
		args.putInt("offset", offset);
		args.putInt("month", month);
		args.putInt("year", year);
		fragment.setArguments(args);
		return fragment;
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View v = inflater.inflate(R.layout.simple_calendar_view, container, false);
		// retrieve saved preference to adjust date and first day of week  
    	prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
    	// Both preferences are stored as strings and parsed here, so a stored value that is not an
    	// integer makes Integer.parseInt throw NumberFormatException.
    	adjustDate = Integer.parseInt(prefs.getString("adjust_date", "0"));
    	firstDayOfWeek = Integer.parseInt(prefs.getString("first_dayWeek", "0"));
    	
    	activity=getActivity();
    	appContext=getActivity().getApplicationContext(); 
    	monthNames = getActivity().getApplicationContext().getResources().getStringArray(R.array.months);
    	// get current time
		calendar = Calendar.getInstance(Locale.getDefault());
		// hijriDay is today's day of the month, read before calendar is replaced by a
		// first-of-month instance.
		hijriDay= calendar.get(Calendar.DAY_OF_MONTH);
		Calendar parent = Calendar.getInstance(Locale.getDefault());
		offset = getArguments().getInt("offset");
		// get month and year of the item
        month = getArguments().getInt("month");
        year = getArguments().getInt("year");
        // initialize calendar according to the month and year
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        // Start from the first day so that changing the month does not roll over
        parent.set(Calendar.DAY_OF_MONTH, 1);
        parent.set(Calendar.MONTH, month);
        parent.set(Calendar.YEAR, year);
        // From here on, calendar is the day-1 instance, so the month arithmetic below cannot
        // overflow into the next month.
        calendar = parent;
        // obtain Hijri date corresponding
        calendar.add(Calendar.MONTH, offset-1);
    	hijriMonth = calendar.get(Calendar.MONTH);
    	hijriMonth=hijriMonth+1;
        hijriYear = calendar.get(Calendar.YEAR);
        converter = new HijriCalendar(getActivity().getApplicationContext());
        // dateParts holds day, month and year at indexes 0, 1 and 2. Only the Hijri month and year
        // are kept for display.
        dateParts = converter.gregorianToHijri(hijriYear,hijriMonth,hijriDay, adjustDate);
        hijriMonthDisplay = dateParts[1];
        hijriYearDisplay = dateParts[2];
        // initialized views
        hijriMonthText = (HijriTextView)v.findViewById(R.id.hijriCurrentMonth);
	    monthButton  = (HijriButton) v.findViewById(R.id.currentMonth);
        calendarGrid = (GridView) v.findViewById(R.id.calendar);
        weekGrid = (GridView) v.findViewById(R.id.calendarweek);
        monthButton.setText(converter.getGregorianMonthName(hijriMonth-1).toUpperCase(Locale.getDefault())+" "+hijriYear);
        // The Hijri title joins the Hijri month names for the page's first and last Gregorian days
        // with " | " and then adds the Hijri year. getActualMaximum gives that last day, for
        // example 31 for August.
        hijriMonthText.setText(converter.getHijriMonthNameForDate(hijriYear, hijriMonth, 1,adjustDate).toUpperCase(Locale.getDefault())+" | "+
						converter.getHijriMonthNameForDate(hijriYear, hijriMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),adjustDate).toUpperCase(Locale.getDefault())+" "+hijriYearDisplay);
		monthButton.setOnClickListener(new MonthClickListener(this));
	    WeekdayAdapter weekAdapter = new WeekdayAdapter(getActivity().getApplicationContext(), firstDayOfWeek);
	    weekGrid.setAdapter(weekAdapter);
	    // adapter managing the calendar
		calendarAdapter = new CalendarGridAdapter(calendarGrid,activity,appContext, R.id.calendar_day_gridcell, hijriMonth, hijriYear, hijriMonthDisplay, hijriYearDisplay,adjustDate,firstDayOfWeek, selected);
		calendarAdapter.notifyDataSetChanged();
		calendarGrid.setAdapter(calendarAdapter);        
		// The tag has the form "<gregorian month 1-based> <year>", for example "8" followed by the
		// year.
		v.setTag(hijriMonth+" "+hijriYear);            
		return v;
	} 
}
