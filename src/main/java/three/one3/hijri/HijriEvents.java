package three.one3.hijri;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

/**
 * This activity shows the notification bubble for Islamic Event and displays the
 * respective details on it.
 * The dynamicity of this activity is it can show any number of details related to the
 * particular day.
 *
 */
public class HijriEvents extends AppCompatActivity {
    /**
	 * Stores the month as a single integer
	 */
	int month;
	
	int day;
	
	int year;
	/**
	 * Context used to look up resources
	 */
	private Context _context;
	/**
	 * Array to hold the headings for the Islamic Event details
	 * 
	 */
	String [] title_name;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView below; requesting a window feature after content has been
		// added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		/**
		 * override Method of Activity
		 * manages the transition between Islamic Events Dialog 
		 * and the Main Activity 
		 */
        overridePendingTransition(R.anim.pull_in_from_left, R.anim.hold);
        
		setContentView(R.layout.events);
		/**
		 *  set the size of the content view
		 *  two constants are ==>
		 *  WRAP_CONTENT --Keeps the size large enough to contain the content being displayed.
		 *  MATCH_PARENT --Makes the view expand as much as possible.
		 */
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		Intent intent = getIntent();
        /**
		 * Retrieving the value from the Bundle extra
		 */
		
		String date_string = intent.getStringExtra("date_string");

		// Stores the application context in the field and passes it to setContext. getStringRes
		// depends on this having run.
		setContext(_context = getApplicationContext());
		/**
		 * Retrieving the values from the strings resource
		 */
        title_name = _context.getApplicationContext().getResources()
                .getStringArray(R.array.eventHeading);
		/**
		 *  HijriTextViews for the event details and the event info
		 */
		HijriTextView eventdet = findViewById(R.id.eventdetails);
		HijriTextView eventinf = findViewById(R.id.eventinfo);
		// The info line stays hidden unless some event supplies eventinfo.
		eventinf.setVisibility(View.GONE);
		
		
		
		// A run of dots counts as one separator, so "a..b.c" gives three fields. At least seven
		// fields are needed: fewer throws ArrayIndexOutOfBoundsException, and a non-numeric field
		// throws NumberFormatException. A missing extra arrives as null and throws
		// NullPointerException here.
		String[] dateParts = date_string.split("[.]+");
		
		// Fields 3, 5 and 6 are read as day, month and year.
		day = Integer.parseInt(dateParts[3]);
		month = Integer.parseInt(dateParts[5]);
		year = Integer.parseInt(dateParts[6]);
		final ArrayList<Event> eventList = new ArrayList<>();
		// With no events the loop never runs, so both text views keep their layout contents and
		// the info line stays hidden.
		eventList.addAll(eventDetails(_context, month, day));
		
			
			for (int i = 0; i < eventList.size(); i++) {
				// Each index r pairs with title_name[r] in the row loop below. The eventHeading
				// array must have at most seven entries, or personDetails[r] throws.
				final String[] personDetails = new String[7];
				final Event event = eventList.get(i);
				personDetails[0] = event.name;
				personDetails[1] = event.title;
				personDetails[2] = event.agnomen;
				personDetails[3] = event.father_name;
				personDetails[4] = event.mother_name;
				personDetails[5] = event.birth;
				personDetails[6] = event.death;
				
				// Every event writes to the same two views, so after the loop they show the last
				// event's details. The eventinfo of an earlier event stays shown if a later event
				// has none.
				eventdet.setText(event.eventdetails);
				
				if (event.eventinfo != null) {
					eventinf.setVisibility(View.VISIBLE);
					eventinf.setText(event.eventinfo);
				}
				// The table is hidden for each event and shown again only when that event has a
				// name. Rows accumulate across events and are never removed.
				TableLayout tbl = findViewById(R.id.hijritable);
				tbl.setVisibility(View.GONE);
				if (event.name != null) {
					tbl.setVisibility(View.VISIBLE);
					for (int r = 0; r < title_name.length; r++) {
						TableRow row = new TableRow(this);
						HijriTextView eventname = new HijriTextView(this);
						HijriTextView eventdetail = new HijriTextView(this);
						createView(row, eventname, title_name[r], 1);
						createView(row, eventdetail, personDetails[r], 2);
						tbl.addView(row);
					}
					// The divider closes the block of rows for each named event.
					ImageView imageView = new ImageView(this);
					imageView.setImageResource(R.drawable.divider);
					tbl.addView(imageView);
				}
			}
		}

	/**
	 * pos 1 styles a heading cell. pos 2 styles a value cell that takes the spare row width
	 * through weight 1. Any other pos only sets the text. The row settings are reapplied on each
	 * call with the same values.
	 */
	private void createView(TableRow row, HijriTextView eventname,
			String name, int pos) {

		eventname.setText(name);
		/**
		 * set the parameter for event name
		 */
		if (pos == 1) {
			eventname.setLayoutParams(new TableRow.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT));
			eventname.setTextColor(getResources().getColor(
					R.color.event_color));
			eventname.setPadding(5, 5, 0, 5);
			/**
			 * set the parameter for event inner details
			 * TableRow.LayoutParams.WRAP_CONTENT --> To Wrap the text
			 */
		} else if (pos == 2) {
			eventname.setLayoutParams(new TableRow.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT, 1));
			eventname.setTextColor(Color.BLACK);
			eventname.setPadding(20, 5, 0, 5);
		}

		row.setLayoutParams(new TableRow.LayoutParams(
				TableRow.LayoutParams.FILL_PARENT,
				TableRow.LayoutParams.WRAP_CONTENT));

		row.setPadding(0, 1, 0, 1);

		row.addView(eventname);
	}

	/**
	 * Fetches string resource.
	 * 
	 * @param id
	 *            Identifier of resource.
	 * 
	 * @return The program string resource.
	 */
	protected String getStringRes(int id) {
		// Resolves through _context, so a call before onCreate or setContext throws
		// NullPointerException.
		return getContext().getResources().getString(id);
	}

	/**
	 * Event Class
	 * Consists of Strings
	 */
	public class Event {

		/**
		 * Any field may be null. A null name hides the table in onCreate, and a null eventinfo
		 * leaves the info line as it was.
		 */
		public final String eventdetails, eventinfo, name, title, agnomen,
				father_name, mother_name, birth, death;

		public Event(final String eventdetails, final String eventinfo,
				final String name, final String title, final String agnomen,
				final String father_name, final String mother_name,
				final String birth, final String death) {

			this.eventdetails = eventdetails;
			this.eventinfo = eventinfo;
			this.name = name;
			this.title = title;
			this.agnomen = agnomen;
			this.father_name = father_name;
			this.mother_name = mother_name;
			this.birth = birth;
			this.death = death;

		}
	}

	/**
	 * Returns the list of Islamic Events for the given Hijri month and day.
	 * Currently always empty.
	 */

	public ArrayList<Event> eventDetails(Context context, int m, int d) {
		// Replaces this object's stored context as a side effect. m and d are the Hijri month and
		// day, in that order.
		setContext(context);
			return new ArrayList<>();
		
	}
	
	/**
	 * Sets the exit transition for the Event Dialog
	 */
	@Override
	protected void onPause() {
		/**
		 *  override Method of Activity
		 *  manages the transition between Islamic Events Dialog 
		 *  and the Main Activity 
		 */
		overridePendingTransition(R.anim.hold, R.anim.pull_out_to_left);
		// The transition is set before super.onPause so it applies to this exit.
		super.onPause();
	}
	
	/**
	 * Sets the context used for resources.
	 */
	public void setContext(Context context) {
		this._context = context;
	}

	/**
	 * Gets the context of the Islamic events.
	 */
	public Context getContext() {
		return this._context;
	}
}
