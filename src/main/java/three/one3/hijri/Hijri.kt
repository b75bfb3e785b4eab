/*
 * Runs the main screen. It inflates a view binding, reads the Hijri date adjustment from
 * preferences, fills a side drawer list with events from a SummaryViewModel, and wires the
 * toolbar, drawer and navigation view to the NavController in nav_host_fragment. The drawer list
 * is keyed by month, year and adjustment. It starts on today's Gregorian month and is refreshed
 * when a CalendarPager reports a page change or when the calendar destination is shown again. The
 * order of onCreate's setup steps matters because later steps read fields that earlier ones
 * assign, and menu items either navigate between destinations or open other activities and
 * external links.
 */
package three.one3.hijri

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import three.one3.hijri.calendar.ui.CalendarPager
import three.one3.hijri.databinding.ActivityMain1Binding
import three.one3.hijri.events.ui.summary.SummaryViewModel
import three.one3.hijri.events.ui.summary.adapter.SummaryAdapter
import three.one3.hijri.libs.zee.AboutApp
import three.one3.hijri.libs.zee.FeedbackApp
import three.one3.hijri.settings.SettingsActivity
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.userevents.ui.UserEventsActivity
import three.one3.hijri.utils.di.Injectable

/**
 * Serves as the listener CalendarPager calls on page changes, and hands out the injector for
 * Android components through HasAndroidInjector.
 */
class Hijri : AppCompatActivity(), HasAndroidInjector, Injectable, CalendarPager.OnPageChangeListener {

    // DI
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    /**
     * Read in setupDrawerRecyclerView, so it must be set before that runs or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // View Binding
    private lateinit var binding: ActivityMain1Binding

    // UI
    private lateinit var drawer: DrawerLayout
    private lateinit var drawerRecyclerView: RecyclerView

    // ViewModel
    private lateinit var viewModel: SummaryViewModel
    /**
     * Replaced by a new SummaryAdapter every time the events LiveData emits a list.
     */
    private lateinit var adapter: SummaryAdapter

    // SharedPreferences
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Assigned in onCreate after the setup calls and read only by requestExactAlarmPermission, so
     * that call has to stay after the assignment.
     */
    private lateinit var alarmManager: AlarmManager

    // Persistence
    private var dateValue = 0
    private val LANGUAGE_PREF_KEY = "chooseLanguage"

    // Intent launchers
    private val requestExactAlarmPermission: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Shared by the settings and user events screens. Registered as a field initializer so
     * registration happens before the activity starts, as the Activity Result API requires. Only
     * RESULT_OK triggers recreate(), which runs onCreate again and so rereads the preferences.
     */
    private val settingsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.d("Hijri", "SettingsActivity recreating =>" + result.resultCode)
            if (result.resultCode == RESULT_OK) {
                Log.d("Hijri", "SettingsActivity recreated")
                recreate()
            }
        }

    private val PLAY_URL = "https://play.google.com/store/apps/details?id=three.one3.hijri"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize View Binding
        binding = ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        // Setup components
        setupPreferences()
        // setupPreferences must run first because setupDrawer passes dateValue to the ViewModel,
        // and setupDrawer must come before setupNavigation, which hands drawer to
        // AppBarConfiguration.
        setupDrawer()
        setupNavigation()
        setupCalendarPagerListener()

        // Initialize AlarmManager
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Handle exact alarm permission
        requestExactAlarmPermission()
    }

    private fun setupDrawer() {
        drawer = binding.drawerLayout
        drawerRecyclerView = binding.drawerEvents
        setupDrawerRecyclerView()
    }

    /**
     * Gets the activity-scoped SummaryViewModel and points it at today's Gregorian month and year
     * plus the stored adjustment. It runs once from onCreate and again each time the calendar
     * destination is shown, which resets the list to the current month.
     */
    private fun setupDrawerRecyclerView() {
        drawerRecyclerView.layoutManager = LinearLayoutManager(this)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get(SummaryViewModel::class.java)

        // Get current date
        val c = Calendar.getInstance(Locale.getDefault())
        // Calendar.MONTH counts from 0, so in March it gives 2 and cMonth becomes 3.
        val cMonth = c[Calendar.MONTH] + 1
        val cYear = c[Calendar.YEAR]

        viewModel.setEventArgs(cMonth, cYear, dateValue)
        subscribeToModel()
    }

    /**
     * Every emitted list swaps in a fresh adapter, and the observer is bound to this activity's
     * lifecycle, so emissions stop reaching it once the activity is destroyed.
     */
    private fun subscribeToModel() {
        viewModel.events.observe(this) { events ->
            adapter = SummaryAdapter(events)
            drawerRecyclerView.adapter = adapter
        }
    }

    /**
     * Calendar and converter are top-level destinations, so on them the toolbar shows the drawer
     * toggle, while any other destination gets an Up arrow.
     */
    private fun setupNavigation() {
        // Define top-level destinations
        val topLevelDestinations = setOf(
            R.id.navigation_calendar,
            R.id.navigation_converter
        )

        // Setup AppBarConfiguration
        val appBarConfiguration = AppBarConfiguration.Builder(*topLevelDestinations.toIntArray())
            .setOpenableLayout(drawer)
            .build()

        // Get NavController
        val navController: NavController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // Setup action bar with navigation
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // Setup navigation drawer
        val navView: NavigationView = binding.navView
        NavigationUI.setupWithNavController(navView, navController)

        // Setup action bar drawer toggle
        val toggle = ActionBarDrawerToggle(
            this, drawer, binding.appBarMain.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // Handle navigation destination changes
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.navigation_calendar) {
                // On the calendar the drawer can be opened and its list is rebuilt for today's
                // month; on every other destination it is locked closed.
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                setupDrawerRecyclerView()
            } else {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    /**
     * The adjustment preference goes through toInt(), so dateValue holds a whole number that
     * becomes the third argument to setEventArgs.
     */
    private fun setupPreferences() {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        sharedPrefs.getString(LANGUAGE_PREF_KEY, "en")
        dateValue = SharedPreferencesHelper.getHijriAdjustPreference(this).toInt()
    }

    private fun setupCalendarPagerListener() {
        // Get the calendar fragment and set the page change listener
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Takes the first child fragment of the nav host. Only when that fragment is a
        // CalendarPager does this activity receive page changes, so a different start destination
        // leaves the drawer tied to today's month.
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)

        if (currentFragment is CalendarPager) {
            currentFragment.setOnPageChangeListener(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_hijri, menu)
        return true
    }

    /**
     * Handled items return true to consume the click, and unknown ids fall through to the
     * superclass. Converter and today stay inside the NavController; user events and settings go
     * through settingsResultLauncher so a RESULT_OK rebuilds this screen; the rest start
     * activities or external views.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        return when (item.itemId) {
            R.id.menu_converter -> {
                navController.navigate(R.id.navigation_converter)
                true
            }
            R.id.menu_today_date -> {
                navController.navigate(R.id.navigation_calendar)
                true
            }
            R.id.menu_user_events -> {
                val userEventsIntent = Intent(this, UserEventsActivity::class.java)
                settingsResultLauncher.launch(userEventsIntent)
                true
            }
            R.id.menu_prefs -> {
                val settingsIntent = Intent(this, SettingsActivity::class.java)
                settingsResultLauncher.launch(settingsIntent)
                true
            }
            R.id.menu_faq -> {
                val faqIntent = Intent(this, AboutApp::class.java)
                startActivity(faqIntent)
                true
            }
            R.id.menu_rate -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_URL))
                startActivity(intent)
                true
            }
            R.id.menu_fb -> {
                openFacebookPage()
                true
            }
            R.id.menu_tw -> {
                openTwitterProfile()
                true
            }
            R.id.menu_em -> {
                val emailIntent = Intent(this, FeedbackApp::class.java)
                startActivity(emailIntent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * getPackageInfo throws when the named package is not installed, so the catch opens the web
     * address instead of the app's own URI scheme.
     */
    private fun openFacebookPage() {
        try {
            packageManager.getPackageInfo("com.facebook.katana", 0)
            setURI("fb://page/000000000000000")
        } catch (e: Exception) {
            setURI("https://www.facebook.com/pages/Example-Page/000000000000000")
        }
    }

    /**
     * Same check as openFacebookPage: the app URI when the package is present, the web profile
     * otherwise.
     */
    private fun openTwitterProfile() {
        try {
            packageManager.getPackageInfo("com.twitter.android", 0)
            setURI("twitter://user?user_id=0000000000")
        } catch (e: Exception) {
            setURI("https://twitter.com/ExampleProfile")
        }
    }

    /**
     * On the calendar destination Up is left to the default handling; on any other destination the
     * NavController goes back one step.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        return if (navController.currentDestination?.id == R.id.navigation_calendar) {
            super.onSupportNavigateUp()
        } else navController.navigateUp()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector
    
    /**
     * CalendarPager calls this with the shown month, year and adjustment. The parameter dateValue
     * shadows the field, so the stored value is not changed here.
     */
    override fun onPageChanged(month: Int, year: Int, dateValue: Int) {
        Log.d("CalendarPager", "Hijri.onPageChanged: month=$month, year=$year, dateValue=$dateValue")
        viewModel.setEventArgs(month, year, dateValue)
        subscribeToModel()
    }

    /**
     * Opens the address with ACTION_VIEW in a new task; startActivity throws
     * ActivityNotFoundException if no installed app can handle it.
     */
    private fun setURI(uriString: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriString)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Handle the Alarm Permission for API 31 (and future).
     */
    private fun requestExactAlarmPermission() {
        // canScheduleExactAlarms exists only from API 31, so older versions skip the check
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms() == false) {
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    data = Uri.parse("package:$packageName")
                }
                // Opens the system exact alarm screen for this package; the launcher's callback is
                // empty, so the user's choice is not read back here.
                requestExactAlarmPermission.launch(intent)
            }
        }
    }
}
