/*
 * Shows the events for one date: the launching Intent supplies a dot-separated date string and a
 * key, a heading is built from parts of that string, and the same string and key go to an
 * EventsPagerAdapter whose pages a TitlePageIndicator labels.
 */
package three.one3.hijri.libs.zee.classes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.viewpagerindicator.TitlePageIndicator;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public class AllEventsActivity extends FragmentActivity {

	EventsPagerAdapter pagerAdapter;
	ViewPager pager;
	HijriTextView hijriDateView;
	TitlePageIndicator titleIndicator;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title feature has to be requested before setContentView, or the request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		overridePendingTransition(R.anim.pull_in_from_left, R.anim.hold);
		setContentView(R.layout.layout_allevents);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		final Intent i = getIntent();
		final String date_str = i.getStringExtra("date_string");
		final int key = i.getIntExtra("key", 0);
		// Runs of dots count as one separator, and the heading needs at least seven parts. Index 5
		// is left out, so "12.March.2014.11.Jumada.5.1435" shows as "12 March 2014 | 11 Jumada
		// 1435". A missing extra makes split throw.
		final String[] date_arr = date_str.split("[.]+");

		hijriDateView = (HijriTextView) findViewById(R.id.hijridate);
		hijriDateView.setText(date_arr[0] + " " + date_arr[1] + " "
				+ date_arr[2] + " | " + date_arr[3] + " " + date_arr[4] + " "
				+ date_arr[6]);

		pagerAdapter = new EventsPagerAdapter(this,
				getSupportFragmentManager(), date_str, key);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		titleIndicator = (TitlePageIndicator) findViewById(R.id.titles);
		titleIndicator.setViewPager(pager);

	}

}
