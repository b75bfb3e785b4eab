/*
 * Sets up the main screen's action bar and navigation, and routes menu choices to nav graph
 * destinations, to other activities, or to outside apps. onCreate must run first: it inflates the
 * layout, builds the custom title, and obtains navController, which onOptionsItemSelected relies
 * on. For social menu items, the handler checks whether an app is installed and gives setURI
 * either that app's URI scheme or a web address.
 */
package three.one3.hijri.libs.zee.classes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import three.one3.hijri.HijriEventsSummary;
import three.one3.hijri.R;
import three.one3.hijri.calendar.ui.CalendarPager;
import three.one3.hijri.databinding.ActivityMain1Binding;
import three.one3.hijri.libs.zee.AboutApp;
import three.one3.hijri.libs.zee.FeedbackApp;
import three.one3.hijri.settings.SettingsActivity;
import three.one3.hijri.userevents.ui.UserEventsActivity;

/**
 * Activity that hosts the nav controller and supplies the Dagger injector to its children.
 * onEventsNavigation moves the events summary to a date.
 */
public class BaseActivity extends AppCompatActivity implements HasAndroidInjector
{
    private SharedPreferences sharedPrefs;
    private String lang;
    NavController navController;
    private boolean runOnce;

    int requestCode = 0;
    /**
     * Registered in a field initializer, during construction, which meets the rule that result
     * launchers be registered before the activity is started.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    if (result.getResultCode() == RESULT_OK)
                    {
                        result.getData();
                    }
                }
            });
    public static final float SHOWCASE_OVERFLOW_ITEM_SCALE = 0.5f;
    /**
     * Set by Dagger member injection; androidInjector hands it to children that ask to be
     * injected.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public DispatchingAndroidInjector<Object> androidInjector()
    {
       return dispatchingAndroidInjector;
    }

    @Override
   protected void onCreate(Bundle savedInstanceState)
   {
       super.onCreate(savedInstanceState);
       ActivityMain1Binding binding = ActivityMain1Binding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());
       ActionBar mActionBar = getSupportActionBar();
       // Shows the logo, the Up affordance and a title area; the plain title is cleared below and
       // text comes from the custom view instead.
       mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO |ActionBar.DISPLAY_HOME_AS_UP| ActionBar.DISPLAY_SHOW_TITLE);
       mActionBar.setHomeButtonEnabled(true);
       mActionBar.setIcon(R.drawable.a);
       mActionBar.setElevation(6);
       mActionBar.setTitle("");
       mActionBar.setDisplayShowCustomEnabled(true);
       // The custom view must be set before the findViewById below, because actionbar_title lives
       // inside this layout.
       mActionBar.setCustomView(R.layout.layout_actionbar_title);
       SpannableStringBuilder title = new SpannableStringBuilder(getResources().getString(R.string.app_name));
       // Bolds characters 0 to 3 and sets 6 to 10 normal. app_name must have at least 11
       // characters, or setSpan throws IndexOutOfBoundsException.
       title.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
       title.setSpan(new StyleSpan(Typeface.NORMAL), 6, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
       TextView tv = findViewById(R.id.actionbar_title);
       tv.setText(title);

       // Passing each menu ID as a set of Ids because each
       // menu should be considered as top level destinations.
       AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
               R.id.navigation_calendar, R.id.navigation_converter)
               .build();
       // Needs nav_host_fragment in the layout set by setContentView above; the menu handler uses
       // this field later.
       navController = Navigation.findNavController(this, R.id.nav_host_fragment);

       NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);


       sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "en" when no language was ever saved.
        lang = sharedPrefs.getString("chooseLanguage", "en");

       // One preferences file per language, for example prefShowcase_en, so the showcase flag is
       // kept separately for each language.
       SharedPreferences prefs = getSharedPreferences("prefShowcase_" + lang, MODE_PRIVATE);
       runOnce = prefs.getBoolean("runOnceShowcase", false);


   }



    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // These are separate ifs rather than else-if. Every path, matched or not, ends in the
        // super call, and its result is returned.
        if (item.getItemId() == android.R.id.home)
        {
            navController.popBackStack();
        }
        if (item.getItemId() == R.id.menu_converter)
        {
            // Popping first lets the new destination take the place of the current one instead of
            // stacking on top of it.
            navController.popBackStack();
            navController.navigate(R.id.navigation_converter);
        }
        if (item.getItemId() == R.id.menu_today_date)
        {

            navController.popBackStack();
            navController.navigate(R.id.navigation_calendar);
        }
        if (item.getItemId() == R.id.menu_user_events)
        {
            startActivity(new Intent(this, UserEventsActivity.class));
        }
        if(item.getItemId() == R.id.menu_prefs)
        {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        if (item.getItemId() == R.id.menu_faq)
        {
            startActivity(new Intent(this,AboutApp.class));

        }
        if (item.getItemId() == R.id.menu_rate)
        {
            Intent rateIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=three.one3.hijri"));

            startActivity(rateIntent);
        }
        if (item.getItemId() == R.id.menu_fb)
        {

              try
            {
                // getPackageInfo throws when the package is not installed, which sends control to
                // the catch and the web address.
                getApplicationContext().getPackageManager()
                        .getPackageInfo("com.facebook.katana", 0);
                setURI("fb://page/000000000000000");

            }
            catch (Exception e)
            {setURI("https://www.facebook.com/pages/Example-Page/000000000000000");}
        }

        if (item.getItemId() == R.id.menu_tw)
        {
            try
            {
                // Same installed-app check and web fallback as the branch above.
                getApplicationContext().getPackageManager()
                        .getPackageInfo("com.twitter.android", 0);
                setURI("twitter://user?user_id=0000000000");

            }
            catch (Exception e)
            {setURI("https://twitter.com/ExampleAccount");}
        }
        if (item.getItemId() == R.id.menu_em)
        {
            startActivity(new Intent(this,FeedbackApp.class));

        }
       return super.onOptionsItemSelected(item);
   }


    @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
       // Inflate the menu items for use in the action bar
       MenuInflater inflater = getMenuInflater();
       inflater.inflate(R.menu.menu_hijri, menu);
       // Returning true makes the inflated menu visible.
       return true;
   }

   public void onEventsNavigation(int year, int month, int day)
   {
       // The cast throws ClassCastException if content_frame holds another fragment type. A null
       // result, when nothing is there, makes this call do nothing.
       HijriEventsSummary fragment = (HijriEventsSummary)getSupportFragmentManager().findFragmentById(R.id.content_frame);
       if (fragment != null)
           fragment.setListViewAdapterToDate(year, month, day);

   }

    public void setURI(String url)
    {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // Starts the target in its own task. If no app can handle the URI, startActivity throws
        // ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
