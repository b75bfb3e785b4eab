/*
 * Hosts the user-events navigation graph under a toolbar and routes its menu actions. The add item
 * passes today's Gregorian and Hijri date to the insert screen. The restore item navigates to the
 * restore screen. The backup item checks storage access before exporting the events database to a
 * file. A restore result comes back through onComplete and is handed to the list fragment shown in
 * the nav host, and navController must be set in onCreate before restoreData or
 * onSupportNavigateUp use it.
 */
package three.one3.hijri.userevents.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import three.one3.hijri.R
import three.one3.hijri.databinding.ActivityUsereventsBinding
import three.one3.hijri.libs.zee.classes.usercalendar.BackUpUserData
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.userevents.helper.EventsDatabaseHelper
import three.one3.hijri.utils.HijriAdapter

class UserEventsActivity : AppCompatActivity(), HasAndroidInjector, RestoreUserEventsFragment.OnCompleteListener {

    private lateinit var binding: ActivityUsereventsBinding
    var navController: NavController? = null

    @Inject
    @JvmField
    var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>? = null
    private var database: EventsDatabaseHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsereventsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.navigation_userevents
        ).build()
        // This lookup must follow setContentView, since the nav host fragment lives in the layout
        // inflated there.
        navController = Navigation.findNavController(
            this,
            R.id.userevents_nav_host_fragment
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // On the top-level events screen, Up ends the activity with RESULT_OK instead of
        // navigating; elsewhere, or with no current destination, the controller navigates up.
        if (navController?.currentDestination != null) {
            if (navController?.currentDestination!!.id == R.id.navigation_userevents) {
                setResult(Activity.RESULT_OK)
                finish()
                return true
            }
        }
        return if (navController != null) {
            navController!!.navigateUp()
        } else {
            super.onSupportNavigateUp()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.

        //add custom options to menu as add event, this case
        menuInflater.inflate(R.menu.menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = Navigation.findNavController(this, R.id.userevents_nav_host_fragment)
        // Handle item selection
        when (item.itemId) {
            R.id.menu_event_add -> {
                val activityArgs = Bundle()
                // date_string holds the dot-separated text from getDate, and key carries
                // KEY_VALUE, which starts as 2.
                activityArgs.putString("date_string", getDate())
                activityArgs.putString("key", KEY_VALUE)
                /**
                 * add new event
                 */
                navController.navigate(R.id.navigation_insertevents, activityArgs)
                return true
            }
            R.id.menu_backup -> { backUp(FILENAME); return true }
            R.id.menu_restore -> { restoreData(); return true }
        }
        // Items not handled here return false without calling super.
        return false
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector!!
    }

    override fun onComplete(value: String) {
        // The nav host's primary fragment must be a LoadUserEventsFragment at this moment; any
        // other fragment makes the cast throw, and a missing host makes the !! throw.
        Log.d("USerEventsActivity", "Value is $value")
        // The restore dialog reports to this activity; the list's handler does the restore.
        (supportFragmentManager.findFragmentById(R.id.userevents_nav_host_fragment)!!.childFragmentManager
            .primaryNavigationFragment as LoadUserEventsFragment).onComplete(value)
    }

    protected fun getDate(): String {
        val calendar = Calendar.getInstance(
            Locale.getDefault()
        ) //Fill the month and year with current values
        val month =
            calendar[Calendar.MONTH] + 1 //first month is 0 so we add 1
        val year = calendar[Calendar.YEAR]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The saved Hijri adjustment preference goes to chrToIsl as an Int, together with the
        // 1-based month; in March, Calendar.MONTH reads 2, so month is 3.
        val adjust =
            SharedPreferencesHelper.getHijriAdjustPreference(
                this
            ).toInt()
        val hijriAdapter: HijriAdapter = HijriAdapter(this)

        //Calculate the hijri date
        val hijri = hijriAdapter.chrToIsl(year, month, day, adjust)
        // Joins eight dot-separated parts: Gregorian day, Gregorian month name, Gregorian year,
        // hijri[0], the name getHijriMonthName gives for hijri[1], hijri[1], hijri[2] and the
        // Gregorian month number.
        return (day.toString() + "." + hijriAdapter.getMonthForInt(month)
                + "." + year + "." + hijri[0] + "."
                + hijriAdapter.getHijriMonthName(hijri[1])
                + "." + hijri[1] + "." + hijri[2] + "."
                + month)
    }



    protected fun restoreData() {
        // Relies on navController from onCreate; navigate rejects an action id that is not
        // reachable from the current destination.
        navController!!.navigate(R.id.action_navigation_to_restore_files_fragment)
    }

    /**
     * Returns true only when the export finishes. Missing access or unmounted storage shows a
     * toast, while an IOException is only printed; all three cases return false.
     */
    fun backUp(exportFileName: String?): Boolean {
        if (hasWriteStoragePermission()) {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // A new helper is created on each call, and the database is closed after an export
                // that succeeds or throws an IOException.
                database = EventsDatabaseHelper(this)
                val db = database!!.writableDatabase
                val data = BackUpUserData(db)
                try {
                    // The export name comes from the caller; the menu passes FILENAME.
                    data.export(database!!.databaseName, exportFileName)
                    db.close()
                    return true
                } catch (e: IOException) {
                    e.printStackTrace()
                    db.close()
                }
            } else {
                Toast.makeText(this, "Backup Failed.", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(
                this,
                "Backup failed. Permission not granted.",
                Toast.LENGTH_LONG
            ).show()
        }
        return false
    }

    /**
     * When access is not granted, this opens the all-files-access settings screen (before Android
     * 11 it asks for the storage permissions) and returns false. The current backup then fails,
     * and the user must try again after granting access.
     */
    fun hasWriteStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // On Android 6 to 10, all is true only if both permissions are granted; also sends the
            // request as a side effect and returns that boolean unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
                    .also { if (!it) requestPermissions(permissions, 1001) }
            } else if (Environment.isExternalStorageManager()) {
                Log.v("Storage Permission", "Permission is granted")
                true
            } else {
                Log.v("Storage Permission", "Permission is revoked")
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // The package URI opens this app's own entry in the access settings.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Storage Permission", "Permission is granted")
            true
        }
    }

    companion object {
        /**
         * Both are mutable and shared by all instances: KEY_VALUE is sent as key to the insert
         * screen, and FILENAME is the export name the backup menu item uses.
         */
        var KEY_VALUE = "2"
        var FILENAME = "sc_backup"
    }
}
