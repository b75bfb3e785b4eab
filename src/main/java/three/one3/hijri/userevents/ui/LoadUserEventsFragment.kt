/*
 * Lists the user's saved events from the events content provider and lets the user open one for
 * editing, select several for deletion, back up the events database, or replace its contents with
 * restored data. A CursorLoader fills a SimpleCursorAdapter whose view binder formats each row,
 * and the ListView's checked state drives both row tinting and a contextual action mode. Deletion
 * goes through the content resolver, after which a freshly queried cursor is swapped in by hand;
 * onLoadFinished closes that cursor once the loader's own cursor replaces it. Restored data
 * arrives through the OnCompleteListener callback, which empties the events table before passing
 * the restored text to the insert screen.
 */
package three.one3.hijri.userevents.ui

import android.Manifest
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import three.one3.hijri.R
import three.one3.hijri.databinding.FragmentLoadusereventsBinding
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView
import three.one3.hijri.libs.zee.classes.usercalendar.BackUpUserData
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.userevents.contentprovider.UserEventsContentProvider
import three.one3.hijri.userevents.helper.EventsDatabaseHelper
import three.one3.hijri.userevents.model.EventsTable
import three.one3.hijri.utils.HijriAdapter
import three.one3.hijri.utils.di.Injectable

/**
 * Implements the loader callbacks so that initLoader in fillData reports here, and
 * RestoreUserEventsFragment's completion listener so that restored data can be received.
 */
class LoadUserEventsFragment : Fragment(), Injectable, LoaderManager.LoaderCallbacks<Cursor>,
    RestoreUserEventsFragment.OnCompleteListener {
    /**
     * Created in fillData with no cursor; rows appear only after onLoadFinished or a swap after a
     * delete.
     */
    private var dataAdapter: SimpleCursorAdapter? = null
    var navController: NavController? = null

    var contentResolver: ContentResolver? = null
    /**
     * Holds only the cursor queried by startCursor after a delete, so onLoadFinished can recognise
     * it and close it when the loader's cursor replaces it.
     */
    var cursor: Cursor? = null

    var binding: FragmentLoadusereventsBinding? = null
    private var viewLayout: View? = null

    companion object {
        /**
         * Sent under the "key" argument whenever a tapped event is opened on the insert screen.
         */
        var KEY_VALUE = "2"
        var FILENAME = "sc_backup"
    }

    /**
     * Replaced on each getDate call by the array from chrToIsl, so the initial size matters only
     * before the first call.
     */
    private var hijriDate = IntArray(4)
    private var adjust = 0
    private var database: EventsDatabaseHelper? = null
    private var sharedPrefs: SharedPreferences? = null

    /**
     *
     * The actionMode passed in the context cab.
     */
    var mMode: ActionMode? = null
    /**
     * Assigned in fillData before the adapter is attached; the view binder and both listeners
     * dereference it with !!, so no row may bind before that assignment.
     */
    var listView: ListView? = null

    var sdk = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoadusereventsBinding.inflate(inflater, container, false)
        // The binding stays non-null after this point, which fillData relies on when it reads
        // binding!!.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentResolver = requireActivity().contentResolver
        // The resolver must be set before any delete, because startCursor dereferences it after
        // rows are removed.
        fillData()
    }

    /**
     * Runs a synchronous query with the same projection as onCreateLoader and keeps the result in
     * the cursor field for onLoadFinished to compare against.
     */
    private fun startCursor() {
        val projection = arrayOf(
            "_id",
            "day",
            "month",
            "year",
            "name",
            "description",
            "repetition",
            "color"
        )
        cursor = contentResolver!!.query(UserEventsContentProvider.CONTENT_URI, projection, null, null, null)
    }

    private fun fillData() {

        // Pairs with the to array by index: color, name, description and repetition feed the four
        // row views in that order.
        val from = arrayOf(
            "color",
            "name",
            "description",
            "repetition"
        )
        // Fields on the UI to which we map
        val to = intArrayOf(
            R.id.userevents_detail_color,
            R.id.userevents_detail_name,
            R.id.userevents_detail_desc,
            R.id.userevents_detail_repeat
        )

        // Creating a loader
        loaderManager.initLoader(0, null, this)
        // Flags of 0 register no content observer, so after a delete the list is refreshed only by
        // the manual swap in onActionItemClicked or by the loader.
        dataAdapter = SimpleCursorAdapter(
            context,
            R.layout.user_events_main_details,
            null,
            from,
            to,
            0
        )
        // Called once for each mapped view in each row; returning true tells the adapter the view
        // is already bound.
        dataAdapter!!.viewBinder = SimpleCursorAdapter.ViewBinder { view: View, cursor: Cursor, columnIndex: Int ->
            viewLayout =view
            val colorCol = cursor.getColumnIndexOrThrow("color")
            val repeatCol = cursor.getColumnIndexOrThrow("repetition")
            val nameCol = cursor.getColumnIndexOrThrow("name")
            val descCol = cursor.getColumnIndexOrThrow("description")

            val position : Int = cursor.position
            // The tint for checked rows, and white for the others, is applied before any column
            // is bound. For the color column, the event's own color set just below replaces it.
            if (listView!!.isItemChecked(position)) {
                view.setBackgroundColor(resources.getColor(R.color.holo_light_selected))
            } else {
                view.setBackgroundColor(resources.getColor(R.color.white))
            }

            // The color is stored as text holding a signed decimal int that is used as the
            // background colour; a non-numeric value makes parseInt throw NumberFormatException.
            if (columnIndex == colorCol) {
                val backgroundColor = cursor.getString(cursor.getColumnIndex("color"))
                view.setBackgroundColor(Integer.parseInt(backgroundColor))
                return@ViewBinder true
            }

            // Repetition 0 reads as monthly, 1 as yearly, and any other value as never.
            if (columnIndex == repeatCol) {
                val repeatText = view as HijriTextView
                repeatText.setText(
                    when (cursor.getInt(repeatCol)) {
                        0 -> {
                            resources.getString(R.string.addEventRep) + ": " + resources.getString(R.string.addEventMonthly)
                        }
                        1 -> {
                            resources.getString(R.string.addEventRep) + ": " + resources.getString(R.string.addEventYearly)
                        }
                        else -> {
                            resources.getString(R.string.addEventRep) + ": " + resources.getString(R.string.addEventNever)
                        }
                    })
                return@ViewBinder true
            }

            // Shows the upper-cased title, the name, and then day/month/year joined by slashes
            // with no padding; a null column is printed as "null" by Kotlin string concatenation.
            if (columnIndex == nameCol) {
                val nameText = view as HijriTextView
                val day = cursor.getString(cursor.getColumnIndex("day"))
                val month = cursor.getString(cursor.getColumnIndex("month"))
                val year = cursor.getString(cursor.getColumnIndex("year"))
                val eventName = cursor.getString(cursor.getColumnIndex("name"))
                val eventNameTitle = resources.getString(R.string.event_name)
                nameText.text = eventNameTitle.uppercase(Locale.getDefault()) + ": " + eventName + " - " + day + "/" + month + "/" + year
                return@ViewBinder true
            }

            if (columnIndex == descCol) {
                val descText = view as HijriTextView
                val description = cursor.getString(cursor.getColumnIndex("description"))
                descText.text = description
                return@ViewBinder true
            }
            false
        }

        listView = binding!!.eventsListview
        listView!!.isLongClickable = true
        listView!!.isClickable = true

        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_top_bottom)
        animation.duration = 750
        listView!!.startAnimation(animation)
        listView!!.adapter = dataAdapter
        // Multiple choice mode makes every tap toggle the row's check, which is why the click
        // listener reverses it.
        listView!!.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView!!.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, id ->
                // A tap only opens the row: undo the check that multiple choice mode gave it.
                listView!!.setItemChecked(position, !listView!!.isItemChecked(position))
                val navController = activity?.let { Navigation.findNavController(it, R.id.userevents_nav_host_fragment) }
                // The id is the row's _id column, which the cursor adapter exposes as the item id,
                // so the URI addresses that single event.
                val uri = Uri.parse(UserEventsContentProvider.CONTENT_URI.toString() + "/" + id)
                val bundle = Bundle()
                bundle.putString("eventsUri", uri.toString())
                bundle.putString("key", KEY_VALUE)
                navController?.navigate(R.id.navigation_insertevents, bundle)
            }
        // Each long press toggles the row, then starts, retitles or ends the action mode according
        // to how many rows remain checked.
        listView!!.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { _, _, itemPosition, _ ->
                if (!listView!!.isItemChecked(itemPosition)) {
                    listView!!.setItemChecked(itemPosition, true)
                } else {
                    listView!!.setItemChecked(itemPosition, false)
                }
                val checkedItemCount: Int = listView!!.checkedItemCount
                if (checkedItemCount > 0) {
                    if (mMode == null) {
                        // The first selection creates the mode, and onCreateActionMode titles it
                        // "1 Selected"; later long presses only update the title.
                        mMode = (activity as AppCompatActivity?)!!.startSupportActionMode(actionModeCallback)
                    } else {
                        mMode!!.title = "$checkedItemCount Selected"
                    }
                } else {
                    if (mMode != null) {
                        // Finishing triggers onDestroyActionMode, which clears the choices and
                        // resets mMode to null so the next selection starts a new mode.
                        mMode!!.finish()
                    }
                }
                // Consuming the long press keeps the click listener from also firing and reversing
                // the toggle.
                true
            }
    }




    /**
     * Clear all checked items from the listView.
     */
    protected fun clearItems() {
        // clearChoices empties the checked state; the loop then unchecks positions 0 to
        // childCount-1, the range of rows currently on screen.
        listView!!.clearChoices()
        for (i in 0 until listView!!.childCount) {
            listView!!.setItemChecked(i, false)
        }
        // Binding the rows again paints them white, and each event's color column its color.
        dataAdapter!!.notifyDataSetChanged()
        mMode = null
    }

    /**
     * Menu to allow the user to delete one or more items in the screen.
     */
    private val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        // Called when the action mode is created; startActionMode() was called
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Inflate a menu resource providing context menu items
            mode.title = "1 Selected"
            // Uses activity!!, which throws if the fragment has been detached when the mode is
            // created.
            val inflater = activity!!.menuInflater
            inflater.inflate(R.menu.menu_context_ab, menu)
            return true
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false reports that the menu was left unchanged.
            return false // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId == R.id.menu_event_delete) {
                // checkedItemIds works because cursor adapters report stable ids, so these are _id
                // values and not list positions.
                val checked = listView!!.checkedItemIds
                for (id in checked) {
                    val uri = Uri.parse(UserEventsContentProvider.CONTENT_URI.toString() + "/" + id)
                    contentResolver!!.delete(uri, null, null)
                }
                // The new cursor is stored in the field before the swap, so onLoadFinished can
                // close it later.
                startCursor()
                dataAdapter!!.swapCursor(cursor)
                // Ending the mode runs clearItems, which drops the checks left over from the
                // deleted rows.
                mMode!!.finish()
            }
            // Returns false for every item, including delete.
            return false
        }

        // Called when the user exits the action mode
        override fun onDestroyActionMode(mode: ActionMode) {
            // Runs whether the mode ends through the delete action or is closed by the user, so
            // the selection is always reset.
            clearItems()
        }
    }

    // Today's gregorian and hijri date parts joined with dots.
    protected fun getDate(): String {
        val cal = Calendar.getInstance(Locale.getDefault())
        // Calendar.MONTH is zero-based, so January's 0 becomes 1 here and throughout the returned
        // string.
        val month = cal[Calendar.MONTH] + 1
        val year = cal[Calendar.YEAR]
        val todayChr = cal[Calendar.DAY_OF_MONTH]
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val context = context ?: requireContext()
        val adjustPreference = SharedPreferencesHelper.getHijriAdjustPreference(context)
        adjust = adjustPreference.toInt()
        val islAdapter = HijriAdapter(context)
        // The stored Hijri adjustment is passed to the conversion along with the numeric Gregorian
        // year, month and day.
        hijriDate = islAdapter.chrToIsl(year, month, todayChr, adjust)
        // Produces eight dot-separated fields in this order: day, Gregorian month name, year,
        // hijriDate[0], the Hijri month name for hijriDate[1], hijriDate[1], hijriDate[2], and
        // the numeric Gregorian month.
        return todayChr.toString() + "." + islAdapter.getMonthForInt(month) + "." + year + "." + hijriDate[0] + "." + islAdapter.getHijriMonthName(hijriDate[1]) + "." + hijriDate[1] + "." + hijriDate[2] + "." + month
    }

    /**
     * Serves loader id 0 started in fillData; the projection includes _id, which the cursor
     * adapter needs.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val projection = arrayOf(
            "_id",
            "day",
            "month",
            "year",
            "name",
            "description",
            "repetition",
            "color"
        )
        return CursorLoader(
            requireContext(),  // Parent activity context
            UserEventsContentProvider.CONTENT_URI,  // Table to query
            projection,  // Projection to return
            null,  // No selection clause
            null,  // No selection arguments
            null // Default sort order
        )
    }

    /**
     * swapCursor returns the cursor it replaces, which lets this line close the one from
     * startCursor.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        // Swap the new cursor in.  (The framework will take care of closing the
        // old cursor once we return, but not the one queried after a delete.)
        if (dataAdapter!!.swapCursor(data) === cursor) cursor?.close()
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Detaches the adapter from the loader's cursor before the loader releases it.
        dataAdapter!!.swapCursor(null)
    }
    /**
     * On API 23 and above, returns true only when both storage permissions are granted; otherwise
     * it requests them with code 1001 and returns false at once, so a grant takes effect only on a
     * later call. Below API 23 it always returns true.
     */
    private fun hasWriteStoragePermission(): Boolean {
        val currentAPIVersion = Build.VERSION.SDK_INT
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_DENIED &&ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_DENIED
            ) {
                return true
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1001
                )
            }
        } else {
            return true
        }
        return false
    }
    /**
     * Returns true only when permission is held, external storage is mounted, and the export
     * finishes without an IOException; each failure path returns false, and two of them also show
     * a toast.
     */
    fun backUp(exportFileName: String?): Boolean {
        if(this.hasWriteStoragePermission()) {
            val state = Environment.getExternalStorageState()
            return if (Environment.MEDIA_MOUNTED == state) {
                database = EventsDatabaseHelper(context)
                val source = database!!.writableDatabase
                val backupUserData = BackUpUserData(source)
                try {
                    if (sdk < 16) backupUserData.export(database!!.databaseName, exportFileName)
                    else backupUserData.export(database!!.databaseName, exportFileName)
                    // The writable database is closed on both the success path and the IOException
                    // path.
                    source.close()
                    true
                } catch (e: IOException) {
                    e.printStackTrace()
                    source.close()
                    false
                }
            } else {
                Toast.makeText(context, "Backup Failed. SD Card not mounted.", Toast.LENGTH_LONG).show()
                false
            }
        }
        else {
            Toast.makeText(context,"Backup failed. Permission not granted.", Toast.LENGTH_LONG).show()
            return false
        }
    }
    /**
     * Navigates only from navigation_userevents, because the restore action is declared there; the
     * navController field must already be set, since it is dereferenced with !!.
     */
    protected fun restoreData() {
        val currentDestinationId = navController!!.currentDestination!!.id
        if (currentDestinationId == R.id.navigation_userevents) {
            navController!!.navigate(R.id.action_navigation_to_restore_files_fragment, null)
        }
    }


    /**
     * Called by the restore screen with the restored text; the existing events are wiped first,
     * and navigation happens only if the wipe succeeded.
     */
    override fun onComplete(value : String ) {
        // First Delete all previous data
        if(tryDeleteAllRows()) {
            val bundle = Bundle()
            bundle.putString("restoredData", value)
            val navController = view?.let { Navigation.findNavController(it) }
            navController?.navigate(R.id.navigation_insertevents, bundle)
        }


    }

    //Delete all the rows in the database
    private fun deleteAllRows() {
        database = EventsDatabaseHelper(context)
        val db = database!!.writableDatabase
        if (db != null) {
            // A null where clause deletes every row in the events table.
            db.delete(EventsTable.TABLE_EVENTS, null, null)
        }
        db.close()
    }

    /**
     * Catches any exception from opening the database or deleting rows, logs it, and returns false
     * so that onComplete skips navigation.
     */
    private fun tryDeleteAllRows(): Boolean {
        var queryWorked = true
        try {
            deleteAllRows()
        } catch (exception: Exception) {
            queryWorked = false
            Log.d("Shia Calendar", exception.toString())
        }
        return queryWorked
    }
}
