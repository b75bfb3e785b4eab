/*
 * Base activity that puts the shared options menu and an up button in the ActionBarSherlock action
 * bar. Each menu item starts its own screen or a SocialIntents intent, and the home button returns
 * to the Hijri activity.
 */
package three.one3.hijri.libs.zee.classes;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import three.one3.hijri.Hijri;
import three.one3.hijri.R;
import three.one3.hijri.libs.preference.ShowSettingsActivity;
import three.one3.hijri.libs.zee.AboutApp;
import three.one3.hijri.libs.zee.FeedbackApp;

public class MenuActivity extends SherlockActivity {

	public void onCreate(final Bundle savedInstance) {
		super.onCreate(savedInstance);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_hijri, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The result stays true for each item handled here. Unknown ids go to the superclass, and
		// its answer is returned.
		boolean itemClicked = true;
		switch (item.getItemId()) {

		case R.id.menu_prefs:
			final Intent prefsIntent = new Intent(this,
					ShowSettingsActivity.class);
			startActivity(prefsIntent);
			break;

		case R.id.menu_faq:
			final Intent faqIntent = new Intent(this, AboutApp.class);
			startActivity(faqIntent);
			break;
		case R.id.menu_fb:
			startActivity(SocialIntents.create(this, 0));
			break;
		case R.id.menu_gp:
			startActivity(SocialIntents.create(this, 1));
			break;
		case R.id.menu_tw:
			startActivity(SocialIntents.create(this, 2));
			break;
		case R.id.menu_em:
			final Intent emailIntent = new Intent(this, FeedbackApp.class);
			startActivity(emailIntent);
			break;
		case android.R.id.home:
			final Intent homeIntent = new Intent(this, Hijri.class);
			// CLEAR_TOP with SINGLE_TOP reuses a running Hijri activity and closes the activities
			// above it, instead of stacking a new copy.
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(homeIntent);
			break;
		default:
			itemClicked = super.onOptionsItemSelected(item);
		}

		return itemClicked;

	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		// The first item of menu_hijri is always hidden. The menu needs at least one item, or
		// getItem(0) throws.
		menu.getItem(0).setVisible(false);
		return super.onPrepareOptionsMenu(menu);
	}

}
