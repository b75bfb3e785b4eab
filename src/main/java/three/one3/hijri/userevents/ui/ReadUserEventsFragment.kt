/*
 * Shows the user's events for one Hijri date in a list, and tests whether a date has any events.
 * newInstance stores day, month and year in the arguments. onViewCreated reads them before
 * fillData, because fillData starts the loader and onCreateLoader builds its query from those
 * fields. The loader's cursor reaches the list through onLoadFinished and is dropped in
 * onLoaderReset. The companion's hasUserEvents runs the same date filter at once and keeps the
 * first match's color in shared state, read back through color.
 */
package three.one3.hijri.userevents.ui

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import three.one3.hijri.R
import three.one3.hijri.databinding.UserEventsBinding
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView
import three.one3.hijri.userevents.contentprovider.UserEventsContentProvider

class ReadUserEventsFragment : Fragment(), LoaderManager.LoaderCallbacks<Cursor> {

    private lateinit var binding: UserEventsBinding

    private var hdate = 0
    private var hmonth = 0
    private var hyear = 0

    private var y= 0
    private var m= 0
    private var d= 0
    private lateinit var eventContext: Context
    private lateinit var listView: ListView
    private lateinit var dataAdapter: SimpleCursorAdapter

    /**
     * Companion state is shared by every instance and caller: hasUserEvents and fillData both
     * reassign contentResolver, and mColor keeps the color from the latest hasUserEvents call that
     * found a row.
     */
    companion object {
        var contentResolver: ContentResolver? = null
        var mColor = 0

        /**
         * The bundle keys must match those in readBundle; a fragment built without this method has
         * no arguments and queries day, month and year 0.
         */
        fun newInstance(hDate: Int, hMonth: Int, hYear: Int): ReadUserEventsFragment {
            val f = ReadUserEventsFragment()
            val args = Bundle()
            args.putInt("hijri_day", hDate)
            args.putInt("hijri_month", hMonth)
            args.putInt("hijri_year", hYear)
            f.arguments = args
            return f
        }

        /**
         * Returns true only when at least one row matches, and only then updates mColor; with no
         * match, mColor keeps its earlier value.
         */
        fun hasUserEvents(context: Context, y: Int, m: Int, d: Int): Boolean {
            var resultValue = false
            contentResolver = context.contentResolver
            // The pre-decrements give the three repetition values 2, 1 and 0 in that order, one
            // argument per ? in selection; for d=5 and m=9 the arguments are 5, 9, y, 2, 5, 9, 1,
            // 5, 0.
            var repetitionFlag = 2
            val selectionArgs = arrayOf(
                d.toString(),
                m.toString(),
                y.toString(),
                repetitionFlag.toString(),
                d.toString(),
                m.toString(),
                (--repetitionFlag).toString(),
                d.toString(),
                (--repetitionFlag).toString()
            )
            val projection = arrayOf(
                "day",
                "month",
                "year",
                "repetition",
                "color"
            )

            //fetch data of currently selected date
            var selection =
                "(day=? AND month=? AND year=? AND repetition=?)"
                // A row with repetition 2 must match day, month and year, one with 1 matches day
                // and month in any year, and one with 0 matches the day in any month.
                selection +=" OR (day=? AND month=? AND repetition=?)"
                selection +=" OR (day=? AND repetition=?) "

            contentResolver?.query(
                UserEventsContentProvider.CONTENT_URI,
                projection, selection, selectionArgs, null
            )?.use {
                if (it.count > 0) {
                    // Only the first row's color is used, and no sort order is given; the stored
                    // text must parse as an Int.
                    it.moveToFirst()
                    val color =
                        it.getString(it.getColumnIndex("color"))
                    setColor(color!!.toInt())
                    resultValue = true
                }
            }
            return resultValue
        }

        val color: Int get() = mColor

        private fun setColor(color: Int) {
            mColor = color
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventContext = requireContext()

        //Get the hijri date
        val args = arguments
        // Missing arguments leave the date fields at 0; this must run before fillData, whose
        // initLoader call leads to onCreateLoader reading these fields and eventContext.
        args?.let { readBundle(it) }
        listView = binding.listView1
        //fill data in the list
        fillData()
    }

    private fun readBundle(bundle: Bundle) {
        hdate = bundle.getInt("hijri_day")
        hmonth = bundle.getInt("hijri_month")
        hyear = bundle.getInt("hijri_year")
    }

    private fun fillData() {
        contentResolver = eventContext.contentResolver
        val from: Array<out String> = arrayOf("name", "description")
        val to  = intArrayOf(R.id.event_user_name, R.id.event_user_desc)

        LoaderManager.getInstance(this).initLoader(0, null, this)
        dataAdapter = SimpleCursorAdapter(
            eventContext, R.layout.user_events_detail,
            null, from,
            to, 0
        )
        // The binder sets the two HijriTextView texts itself and returns true; any other column
        // returns false and falls back to the adapter's default binding.
        dataAdapter.viewBinder = SimpleCursorAdapter.ViewBinder { view, cursor, columnIndex ->
            val nameColumnIndex = cursor.getColumnIndexOrThrow("name")
            val descColumnIndex = cursor.getColumnIndexOrThrow("description")
            when (columnIndex) {
                nameColumnIndex -> {
                    val name: HijriTextView? = view as HijriTextView
                    name?.text = cursor.getString(nameColumnIndex)
                    return@ViewBinder true
                }
                descColumnIndex-> {
                    val desc: HijriTextView? = view as HijriTextView
                    desc?.text = cursor.getString(descColumnIndex)
                    return@ViewBinder true
                }
            }
            false
        }

        listView.adapter = dataAdapter
    }

    //Following three methods require implementing LoaderManager.LoaderCallbacks<Cursor>
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Same filter and argument order as hasUserEvents, built from the fields readBundle set;
        // id and args are ignored.
        var repetitionFlag = 2
        val selectionArgs = arrayOf(
            hdate.toString(),
            hmonth.toString(),
            hyear.toString(),
            repetitionFlag.toString(),
            hdate.toString(),
            hmonth.toString(),
            (--repetitionFlag).toString(),
            hdate.toString(),
            (--repetitionFlag).toString()
        )
        // _id is included because CursorAdapter requires that column.
        val projection = arrayOf(
            "_id",
            "day",
            "month",
            "year",
            "name",
            "description"
        )
        //fetch data of currently selected date
        var selection =
            "(day=? AND month=? AND year=? AND repetition=?)"
        selection += " OR (day=? AND month=? AND repetition=?)"
        selection += " OR (day=? AND repetition=?) "

        // Prepare a call to a content provider
        val uri: Uri = UserEventsContentProvider.CONTENT_URI
        return CursorLoader(eventContext, uri, projection, selection, selectionArgs, null)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        // The loader owns its cursors, so swapCursor is used, which returns the old cursor without
        // closing it.
        dataAdapter.swapCursor(data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Releasing the cursor here stops the adapter from reading one the loader is about to
        // close.
        dataAdapter.swapCursor(null)
    }
}
