/*
 * Hosts the month calendar in a ViewPager and, when notifications are on, schedules an alarm for
 * an event on today or tomorrow. onCreateView reads the date adjustment and notification settings,
 * stores today's date in static fields, and builds a CalendarPagerAdapter for that month and year.
 * changeMonth later installs an adapter for another month and updates the same static month, year
 * and calendar, which are package-visible. The attached activity must implement
 * OnEventsSummaryListener, and the static listener and pager are cleared on detach.
 */
package three.one3.hijri.libs.zee.classes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Locale;

import three.one3.hijri.HijriCalendar;
import three.one3.hijri.R;
import three.one3.hijri.libs.preference.AlarmService;

public class CalendarPager extends Fragment {

	private static ViewPager viewPager;
	private static FragmentManager fragmentManager;

	private static Context appContext;
	/**
	 * This is the pager position every adapter opens at, and setupPager returns to it each time a
	 * new adapter is installed.
	 */
	private static int startItem;
	static Calendar calendar;
	private static HijriCalendar hijriCalendar;
	static int month, year;
	private static int day;
	int lastPosition;
	int currentPosition;
	private int hijriYear, hijriMonth;
	String[] monthNames;
	private int[] hijriDate = new int[4];
	int adjustDays;
	private boolean notificationsEnabled;
	private int notificationHour, notificationMinute;
	private int notificationDays;
	private String notificationTime;
	public static OnEventsSummaryListener eventsListener;
	private SharedPreferences preferences;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final View rootView = inflater.inflate(
				R.layout.calendar_viewpager, container,
				false);
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity()
				.getApplicationContext());
		// The setting is stored as a string, so a non-numeric value makes parseInt throw. The
		// value shifts every Hijri conversion in this class.
		adjustDays = Integer.parseInt(preferences.getString("adjust_date", "0"));
		notificationsEnabled = preferences.getBoolean("enable_notifications",
				false);

		appContext = getActivity().getApplicationContext();
		fragmentManager = getFragmentManager();
		calendar = Calendar.getInstance(Locale.getDefault());
		// Calendar months are zero-based. month is kept one-based, and 1 is subtracted wherever a
		// Calendar or the month-name array is indexed.
		month = calendar.get(Calendar.MONTH) + 1;
		year = calendar.get(Calendar.YEAR);
		day = calendar.get(Calendar.DAY_OF_MONTH);

		startItem = 600;
		currentPosition = startItem;
		hijriCalendar = new HijriCalendar(appContext);
		hijriDate = hijriCalendar.convertDate(year, month, day, adjustDays);

		CalendarPagerAdapter adapter = new CalendarPagerAdapter(
				fragmentManager, month, year);
		viewPager = (ViewPager) rootView.findViewById(R.id.pager);

		setupPager(adapter);

		if (notificationsEnabled && month == (calendar.get(Calendar.MONTH) + 1)
				&& year == calendar.get(Calendar.YEAR)) {
			notificationDays = Integer.parseInt(preferences.getString(
					"notification_days", "0"));
			notificationTime = preferences.getString("notification_time",
					"12:00");
			// notification_time must have the form "HH:MM". The default "12:00" gives hour 12 and
			// minute 0, and a value without a colon throws on index 1.
			final String[] notificationTimeArray = notificationTime
					.split(":");
			notificationHour = Integer.parseInt(notificationTimeArray[0]);
			notificationMinute = Integer.parseInt(notificationTimeArray[1]);
			scheduleNotification();

		}

		return rootView;
	}

	/**
	 * Checks whether the notification day is a Hijri event day and, if it is, schedules an alarm
	 * whose message is the formatted date. It relies on the day, month, year, notification time
	 * and adjustDays fields set in onCreateView.
	 */
	public void scheduleNotification() {

		monthNames = appContext.getResources().getStringArray(
				R.array.months);

		if (notificationsEnabled) {
			int notificationDay;

			// With a non-zero setting the check looks one day ahead
			if (notificationDays == 0) {
				notificationDay = day;
			} else {
				notificationDay = day + 1;
			}

			hijriDate = hijriCalendar.convertDate(year, month, notificationDay,
					adjustDays);
			hijriMonth = hijriDate[1];
			hijriYear = hijriDate[2];

			if (hijriCalendar.isEventDay(notificationDay, month, year,
					adjustDays)) {
				final String monthName = monthNames[month - 1];
				final String eventDate = formatDate(year, monthName,
						notificationDay, hijriDate[0],
						hijriCalendar.monthName(hijriMonth), hijriMonth,
						hijriYear);

				// The alarm date uses day rather than notificationDay, with month made zero-based.
				// With a one-day lead, the alarm therefore fires today for tomorrow's event.
				AlarmService.scheduleAlarm(appContext, year, month - 1, day,
						notificationHour, notificationMinute, eventDate);
			}

		}

	}

	/**
	 * Joins the Gregorian and Hijri parts with dots in the seven-field order that
	 * AllEventsActivity splits. For example, (2014, "March", 12, 11, "Jumada", 5, 1435) gives
	 * "12.March.2014.11.Jumada.5.1435".
	 */
	public String formatDate(int year, String monthName, int day,
			int hijriDay, String hijriMonth, int hijriMonthNum, int hijriYear) {
		final StringBuilder sb = new StringBuilder();
		sb.append(day).append(".").append(monthName).append(".").append(year)
				.append(".").append(hijriDay).append(".")
				.append(hijriMonth).append(".").append(hijriMonthNum)
				.append(".").append(hijriYear);
		return sb.toString();
	}

	/**
	 * The static month and year are replaced first, then a new adapter is installed at startItem,
	 * and calendar is moved to match. newMonth is taken as one-based.
	 */
	public void changeMonth(int newMonth, int newYear) {
		month = newMonth;
		year = newYear;
		CalendarPagerAdapter adapterInstance = new CalendarPagerAdapter(
				fragmentManager, newMonth, newYear);

		adapterInstance.notifyDataSetChanged();
		setupPager(adapterInstance);
		calendar.set(Calendar.MONTH, newMonth - 1);
		calendar.set(Calendar.YEAR, newYear);

	}

	/**
	 * Each call installs a fresh page-change listener that holds this fragment and resets the
	 * position to startItem. Two offscreen pages on each side stay built.
	 */
	public void setupPager(CalendarPagerAdapter adapter) {

		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(startItem);
		viewPager.setOffscreenPageLimit(2);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));

	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception
		try {
			eventsListener = (OnEventsSummaryListener) activity;
		} catch (final ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnEventsSummaryListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// The static fields let go of the activity and its views when the fragment leaves it.
		eventsListener = null;
		viewPager = null;
	}
}
