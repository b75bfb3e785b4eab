/*
 * Converts dates in both directions with HijriCalendar, using two sets of wheel pickers: Gregorian
 * month, year and day, and Hijri month, year and day. onCreateView sets the Gregorian wheels to
 * today, converts today to seed the Hijri wheels, and writes the first result labels. The two
 * buttons switch which wheel set is visible. Change and scroll listeners are built with a
 * reference to this fragment. showHijriResult and showGregorianResult rewrite the three result
 * labels and record the last direction in mode.
 */
package three.one3.hijri;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import three.one3.hijri.libs.zee.classes.typeface.HijriButton;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public class HijriConverterFragment extends Fragment implements OnClickListener
{
	private HijriButton hijriButton;
	private HijriButton gregorianButton;
	WheelView monthWheel;
	WheelView dayWheel;
	WheelView yearWheel;
	WheelView hijriMonthWheel;
	WheelView hijriDayWheel;
	WheelView hijriYearWheel;
	private LinearLayout hijriLayout;
	private LinearLayout gregorianLayout;
	private LinearLayout resultLayout;
	private HijriCalendar converter;
	private GregorianMonthAdapter gregMonthAdapter;
	private HijriMonthAdapter hijriMonthAdapter;
	/**
	 * Reused as a temporary by onCreateView and updateDayWheel. After onCreateView it refers to
	 * the Hijri day wheel's adapter.
	 */
	private WheelNumberAdapter wheelAdapter;
	private String[] weekdayNames;
	private String[] monthNames;
	private String[] hijriMonthNames;
	/**
	 * After showGregorianResult, these three fields hold the Gregorian result even though they are
	 * named hijri.
	 */
	private int hijriMonth;
	private int hijriYear;
	private int hijriDay;
	int adjustDate;
	private int firstDayOfWeek;
	private int[] dateParts = new int[4];
	/**
	 * Starts at 0, becomes 1 after showHijriResult and 2 after showGregorianResult.
	 */
	int mode = 0;
	private OnWheelScrollListener scrollListener;
	private OnWheelChangedListener changeListener;
	private HijriTextView gregorianText;
	private HijriTextView hijriText;
	private HijriTextView dayWeekText;
	private SharedPreferences prefs;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{ 
		View v = inflater.inflate(R.layout.simple_converter_view, container, false);
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
    	adjustDate = Integer.parseInt(prefs.getString("adjust_date", "0"));
    	firstDayOfWeek = Integer.parseInt(prefs.getString("first_dayWeek", "0"));
		Resources res = getResources(); 
		Calendar calendar = Calendar.getInstance();
		weekdayNames = res.getStringArray(R.array.weekdaysSun); 
		converter = new HijriCalendar(getActivity().getApplicationContext());
		monthNames = res.getStringArray(R.array.months);
		hijriMonthNames = res.getStringArray(R.array.hijriMonths);
		
		gregorianText 	=	(HijriTextView)v.findViewById(R.id.text);		
		hijriText 	=	(HijriTextView)v.findViewById(R.id.atext);
		dayWeekText	=	(HijriTextView) v.findViewById(R.id.dayWeek);
        
		resultLayout = (LinearLayout) v.findViewById(R.id.resultLayout);
        hijriButton = (HijriButton) v.findViewById(R.id.converter_hijributton);
        gregorianButton = (HijriButton) v.findViewById(R.id.converter_gregbutton);
        hijriButton.setText(res.getString(R.string.hijri));
        gregorianButton.setText(res.getString(R.string.gregorian));

        hijriButton.setOnClickListener(this);
        gregorianButton.setOnClickListener(this);
        
        gregorianLayout	= (LinearLayout) v.findViewById(R.id.converter_gregview);
        hijriLayout = (LinearLayout) v.findViewById(R.id.converter_hijriview);
        // Only the Gregorian wheels show at first. This matches the Hijri button being marked
        // selected below, because pressing it also hides hijriLayout.
        hijriLayout.setVisibility(View.GONE);
                
        // initialize wheels
        monthWheel = (WheelView) v.findViewById(R.id.converter_month);
        yearWheel = (WheelView) v.findViewById(R.id.converter_year);
        dayWheel = (WheelView) v.findViewById(R.id.converter_day);
        
        hijriMonthWheel = (WheelView) v.findViewById(R.id.converter_hijrimonth);
        hijriYearWheel = (WheelView) v.findViewById(R.id.converter_hijriyear);
        hijriDayWheel = (WheelView) v.findViewById(R.id.converter_hijriday);
      
        styleWheel(monthWheel);
        styleWheel(yearWheel);
        styleWheel(dayWheel);        
        styleWheel(hijriMonthWheel);
        styleWheel(hijriYearWheel);
        styleWheel(hijriDayWheel);
        
        resultLayout.setBackgroundResource(R.drawable.result_background);
        hijriButton.setBackgroundResource(R.drawable.hg_bg_selected);
        gregorianButton.setBackgroundResource(R.drawable.hg_bg_unselected);

	    // Both listeners must exist before the first setupWheel call, since setupWheel attaches
	    // these fields to each wheel.
	    changeListener = new WheelChangeListener(this);
	    scrollListener = new WheelScrollListener(this);
	    
	    int currentMonth = calendar.get(Calendar.MONTH);
	    gregMonthAdapter = new GregorianMonthAdapter(this, getActivity().getApplicationContext(), monthNames, currentMonth);
        setupWheel(monthWheel, gregMonthAdapter, currentMonth, true);
        
        int currentYear = calendar.get(Calendar.YEAR);
        // The year wheel is set with the year value itself as its item index, and updateDayWheel
        // and updateResultText read getCurrentItem() back as the year.
        wheelAdapter = new WheelNumberAdapter(this, getActivity().getApplicationContext(), 0, 2050, currentYear);
        setupWheel(yearWheel, wheelAdapter, currentYear, false);

        // This call gives the day wheel its adapter, so the day wheel is handled here by hand
        // instead of through setupWheel.
        updateDayWheel(yearWheel, monthWheel,dayWheel);
        
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH)-1);
        dayWheel.setCyclic(true);
        dayWheel.addChangingListener(changeListener);
        dayWheel.addScrollingListener(scrollListener);
        
        // Hijri wheels
     	dateParts = converter.gregorianToHijri(currentYear, currentMonth+1, currentDay, adjustDate);   	
     	hijriMonth = dateParts[1];
     	hijriYear = dateParts[2];
     	hijriDay=dateParts[0];
        hijriMonthAdapter = new HijriMonthAdapter(this, getActivity().getApplicationContext(), hijriMonthNames, hijriMonth-1);
        setupWheel(hijriMonthWheel, hijriMonthAdapter, hijriMonth-1, true);
        
        wheelAdapter = new WheelNumberAdapter(this, getActivity().getApplicationContext(), 0, 2050, hijriYear);
        setupWheel(hijriYearWheel, wheelAdapter, hijriYear, false);
        
		// The Hijri day wheel always offers 30 items, and its item index is the day minus one.
		wheelAdapter = new WheelNumberAdapter(this, getActivity().getApplicationContext(), 1, 30, hijriDay-1);    
		setupWheel(hijriDayWheel, wheelAdapter, hijriDay-1, true);
		
		// Setting labels
		String gregDate = currentDay+" "+converter.getGregorianMonthName(currentMonth)+" "+currentYear+" "+getActivity().getApplicationContext().getResources().getString(R.string.is);
		String hijriDate = hijriDay+" "+converter.getHijriMonthName(hijriMonth)+" "+hijriYear;
		int intDayWeek = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes the Sunday-first
		// weekday array; Sunday gives index 0.
		String dayWeek =weekdayNames[intDayWeek-1];
		gregorianText.setText(gregDate);
	    hijriText.setText(hijriDate);
	    dayWeekText.setText(dayWeek);

		return v;
	}
	
	public static void styleWheel(WheelView wheel){
		wheel.setWheelBackground(R.drawable.wheel_bg);
        wheel.setWheelForeground(R.drawable.wheel_val);
        wheel.setShadowColor(0xFFCCCCCC, 0xAAAAAA, 0xAAAAAA);
	}
	  
	/**
	 * adapter is cast to AbstractWheelTextAdapter, so passing any other type throws
	 * ClassCastException.
	 */
	public void setupWheel(WheelView wheel, Object adapter, int current, boolean cyclic) {
	     wheel.setViewAdapter((AbstractWheelTextAdapter) adapter);
	     wheel.setCurrentItem(current);
	     wheel.setCyclic(cyclic);
	     wheel.addChangingListener(changeListener);
	     wheel.addScrollingListener(scrollListener);   
    }
	
	/**
	 * Takes a Hijri y, m (1-based) and d and converts them to Gregorian. gregorianText then shows
	 * the Hijri input and hijriText shows the Gregorian result, so each label holds the other
	 * calendar in this direction.
	 */
	protected void showGregorianResult(int y,int m,int d,int adjust){	
		dateParts=converter.hijriToGregorian(y,m,d,adjust);
		hijriMonth=dateParts[1];
		hijriYear=dateParts[2];
		hijriDay=dateParts[0];
		mode = 2;
	    Calendar c = Calendar.getInstance();
	    // The result month is 1-based, and Calendar.set expects 0-based months, so one is
	    // subtracted before reading the weekday.
	    c.set(hijriYear, hijriMonth-1, hijriDay);
		int intDayWeek = c.get(Calendar.DAY_OF_WEEK);
		gregorianText.setText(d+" "+converter.getHijriMonthName(m)+" "+y+" "+getActivity().getApplicationContext().getResources().getString(R.string.is));
		hijriText.setText(hijriDay+" "+converter.getGregorianMonthName(hijriMonth-1)+" "+hijriYear);
		dayWeekText.setText(weekdayNames[intDayWeek-1]);
	}
	
	/**
	 * Takes a Gregorian date with a 1-based month. getGregorianMonthName is given m - 1 while
	 * getHijriMonthName is given the 1-based Hijri month, following the index bases used elsewhere
	 * in this class.
	 */
	protected void showHijriResult(int y,int m,int d,int adjust){
		dateParts=converter.gregorianToHijri(y,m,d, adjust);
		hijriDay=dateParts[0];
		hijriMonth=dateParts[1];
		hijriYear=dateParts[2];
		mode = 1;
	    Calendar c = Calendar.getInstance();
	    c.set(y, m-1, d);
		int intDayWeek = c.get(Calendar.DAY_OF_WEEK);
	    gregorianText.setText(d+" "+converter.getGregorianMonthName(m-1)+" "+y+" "+getActivity().getApplicationContext().getResources().getString(R.string.is));
	    hijriText.setText(hijriDay+" "+converter.getHijriMonthName(hijriMonth)+" "+hijriYear);
	    dayWeekText.setText(weekdayNames[intDayWeek-1]);
	}
	  
	void updateDayWheel(WheelView year, WheelView month, WheelView day) {
		Calendar calendar = Calendar.getInstance();
		// Start from the first day so that changing the month does not roll over
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, year.getCurrentItem());
		calendar.set(Calendar.MONTH, month.getCurrentItem());
	    int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);	    
		// The new adapter's last argument is today's day minus one, not the day the wheel
		// currently shows.
		wheelAdapter = new WheelNumberAdapter(this, getActivity().getApplicationContext(), 1, maxDays, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)-1);
		day.setViewAdapter(wheelAdapter);
	    // The current selection is clamped to the new month length. With a non-leap February,
	    // maxDays is 28; a wheel on item 30 (the 31st) gives min(28, 31) = 28, so the wheel moves
	    // to item 27.
	    int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
	    day.setCurrentItem(curDay - 1, true);
	    year.setCurrentItem(calendar.get(Calendar.YEAR));
	 }
	 
	  void updateResultText(WheelView year, WheelView month, WheelView day) {
		  // The wheel indexes are 0-based, so one is added for the day and for the 1-based month
		  // name; the year item is used as the year.
		  gregorianText.setText((day.getCurrentItem()+1)+" "+converter.getHijriMonthName(month.getCurrentItem()+1)+" "+year.getCurrentItem());
	  }
	  
	  protected void configureAdapter(AbstractWheelTextAdapter adapter) {
		  adapter.b(R.layout.wheelview_textview);
		  adapter.c(R.id.wheelview_text);
		  adapter.a(18);
	  }

	@Override
	public void onClick(View v) {
		if(v == hijriButton){
			switchMode(hijriLayout,gregorianLayout,hijriButton, gregorianButton);}
		if(v == gregorianButton){
			switchMode(gregorianLayout,hijriLayout,gregorianButton,hijriButton);}
	}
	
	/**
	 * The first layout is hidden and the second shown. When hijriButton is pressed, this hides the
	 * Hijri wheels and shows the Gregorian ones.
	 */
	protected void switchMode(LinearLayout layoutToHide, LinearLayout layoutToShow,HijriButton buttonOn,HijriButton buttonOff){
		layoutToHide.setVisibility(View.GONE);
		layoutToShow.setVisibility(View.VISIBLE);
		buttonOn.setBackgroundResource(R.drawable.hg_bg_selected);
		buttonOff.setBackgroundResource(R.drawable.hg_bg_unselected);
	}
	
}
