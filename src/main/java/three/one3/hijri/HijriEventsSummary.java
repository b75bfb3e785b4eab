package three.one3.hijri;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import three.one3.hijri.libs.zee.classes.Summary;
import three.one3.hijri.libs.zee.classes.SummaryAdapter;
import three.one3.hijri.utils.HijriAdapter;

/**
 * For one Gregorian month, lists one row per event on each Islamic holiday in that month.
 */
public class HijriEventsSummary extends Fragment {

	/**
	 * Contains the summaries of all the events that occur in the month
	 */
	final List<Summary> summaries = new ArrayList<>();
	/**
	 * Stores the object of the Hijri Adapter
	 */
	private HijriAdapter hijri;
	/**
	 * Stores the object of the Calendar
	 */
	private Calendar _calendar;
	/**
	 * Stores the object of the Summary Adapter
	 */
	private SummaryAdapter summaryAdapter;
	/**
	 * Stores the string value of the date on which the event occurs
	 */
	private String date;
	/**
	 * Stores the integer value of the month
	 */
	private int month;
	/**
	 * Stores the integer value of the year
	 */
	private int year;
	/**
	 * Stores the integer value for the adjustments of date
	 */
	private int date_value;
	/**
	 * Stores the object for the Shared Preferences
	 * Used for managing preferences
	 */
	private SharedPreferences sharedPrefs;
	/**
	 * Stores the object for the ListView
	 * Used for displaying the summary as list items
	 */
	private ListView calendarSummary;
	/**
	 * Object of the Islamic Events activity
	 */
	private HijriEvents events;
	/**
	 * Array to hold the Hijri Date related to the corresponding Gregorian Date
	 */
	private int[] hijri_date = new int[4];

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		/**
		 * Inflate the layout for this fragment
		 */
		View rootView = inflater.inflate(R.layout.events_summary, container,
				false);
		sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());
		// The preference is stored as a string. A non-integer value makes parseInt throw
		// NumberFormatException, and the default "0" means no adjustment.
		String date_shared = "adjust_date";
		String storedAdjustment = "0"; 
		storedAdjustment = sharedPrefs.getString(date_shared, storedAdjustment);
		date_value = Integer.parseInt(storedAdjustment);
		
		_calendar = Calendar.getInstance(Locale.getDefault());
		
		// Calendar.MONTH is 0-based, so adding 1 gives 1..12, as setListView expects.
		month = _calendar.get(Calendar.MONTH) + 1;
		year = _calendar.get(Calendar.YEAR);
		// Must be set before setListView, which reads it.
		hijri = new HijriAdapter(getActivity().getApplicationContext());
		// The list outlives the view, so rows of an earlier view go first.
		summaries.clear();
		setListView(month, year, date_value);
		/**
		 * Initializing the custom adapter
		 */
		summaryAdapter = new SummaryAdapter(getActivity()
				.getApplicationContext(), R.layout.listview_item_row,
				summaries);
		/**
		 * Retrieving the Id of the calendarSummary
		 */
		calendarSummary = rootView.findViewById(R.id.calendarSummary);
		/**
		 * Set the Adapter for the List View
		 */
		calendarSummary.setAdapter(summaryAdapter);

		return rootView;
	}
	
	
	/**
	 * onCreateView must have run first, because calendarSummary is dereferenced at the end.
	 */
	public void setListViewAdapterToDate(int month, int year, int date_value) {
		
		
		if (summaryAdapter != null) {
			summaryAdapter.clear();
			setListView(month, year, date_value);
			summaryAdapter.notifyDataSetChanged();
		} else {
			setListView(month, year, date_value);
			
			this.summaryAdapter = new SummaryAdapter(getActivity()
					.getApplicationContext(), R.layout.listview_item_row,
					summaries);
		
		}
		calendarSummary.setAdapter(summaryAdapter);
	}
/**
 * Appends to summaries without clearing the list. Needs hijri to be set and the fragment to be
 * attached, because getActivity() is called.
 */
public void setListView(int month, int year,int date_value){
		
		events = new HijriEvents();
		int days_in_month;
		_calendar = Calendar.getInstance(Locale.getDefault());
		// month is 1-based; use the requested month's length
		_calendar.set(year, month - 1, 1);
		// For month 2 and year 2024 this gives 29.
		days_in_month = _calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		for (int c = 1; c <= days_in_month; c++) {
			/**
			 * Checks for the Islamic Holiday
			 */
			if (hijri.isIslamicHoliday(c, month, year, date_value)) {
				
				// Below, index 0 is used as the Hijri day, 1 as the month and 2 as the year.
				hijri_date = hijri.chrToIsl(year, month, c, date_value);
				// getMonthForInt takes a 0-based month, hence month-1. The text has the shape "day
				// month year - hijriDay hijriMonth hijriYear".
				date = c
						+ " "
						+ hijri.getMonthForInt(month-1)
						+ " "
						+ year
						+ " - "
						+ hijri_date[0]
						+ " "
						+ hijri.getHijriMonthName(hijri_date[1]) + " "
						+ hijri_date[2];
				// Month comes before day here, matching eventDetails(context, m, d).
				ArrayList<HijriEvents.Event> eventsummary = events
						.eventDetails(getActivity()
								.getApplicationContext(), hijri_date[1], hijri_date[0]);
				// Each event on that day adds its own row, and all of them carry the same date
				// text.
				for (HijriEvents.Event e : eventsummary) {
					summaries.add(new Summary(date,
							e.eventdetails));
				}
			}
		}
	}
	
	}
