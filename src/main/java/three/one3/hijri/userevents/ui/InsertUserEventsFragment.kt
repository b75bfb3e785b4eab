/*
 * Provides a form screen that creates or edits one user calendar event, and also imports a batch
 * of events from an encoded XML backup file into the same content provider. The fragment arguments
 * choose the path: an event uri loads an existing row into the form, a date string presets the
 * pickers, and a restored-data file name starts an import. Tapping done, or saving instance state,
 * reads the form and passes it to saveToDB. That method inserts a row the first time and keeps the
 * returned uri, so later saves update that same row. The import calls the same method with a flag,
 * so each parsed event becomes a new row.
 */
package three.one3.hijri.userevents.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.shawnlin.numberpicker.NumberPicker

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringReader

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import three.one3.hijri.R
import three.one3.hijri.databinding.FragmentInserteventsBinding
import three.one3.hijri.libs.zee.classes.usercalendar.BackUpUserData
import three.one3.hijri.libs.zee.classes.usercalendar.Crypto
import three.one3.hijri.userevents.contentprovider.UserEventsContentProvider

import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Holds the form state in a few fields, chiefly eventsUri and selectedColor, which decide whether
 * a save inserts or updates and which colour is stored. It is also the click listener for the
 * colour swatch and the Dagger injector host.
 */
class InsertUserEventsFragment : Fragment(), HasAndroidInjector, View.OnClickListener {

    /**
     * Set in onCreateView and read by every form method after it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: FragmentInserteventsBinding
    private var dateString: String? = null

    /**
     * Supplied by Dagger and handed out by androidInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Null means the form has no row yet. The first non-import save fills it with the uri the
     * provider returns, and every later save then updates that row.
     */
    internal var eventsUri: Uri? = null
    /**
     * Read from the arguments, logged and written to the saved state.
     */
    private var key: String? = null
    /**
     * Filled in onViewCreated before any month picker is set up, because its size fixes the month
     * picker's range and it supplies the labels.
     */
    private var hmonths = arrayOf<String>()
    /**
     * Yellow until a stored row or the colour dialog replaces it. It is saved as the decimal form
     * of the ARGB int.
     */
    private var selectedColor = Color.YELLOW

    /**
     * Inflates the form into the binding that every later method uses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInserteventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments leave the uri, date and key null, so the form stays blank and a save
        // inserts a new row.
        arguments?.let {
            // The uri arrives as a string and is parsed here, so a later save updates that row
            // instead of inserting one.
            eventsUri = it.getString("eventsUri")?.let { uriString -> Uri.parse(uriString) }
            dateString = it.getString(DATE_KEY)
            key = it.getString(KEY)
            // A recreated screen has imported the file already.
            it.getString("restoredData")?.takeIf { savedInstanceState == null }?.let { fileName -> getDataFromXML(requireContext(), fileName) }
        }
        // The row that an earlier save of this screen inserted, kept across recreation.
        savedInstanceState?.getParcelable<Uri>(UserEventsContentProvider.CONTENT_ITEM_TYPE)?.let { eventsUri = it }

        Log.d("PickerDebug", "dateString: $dateString, key: $key")

        // This must run before the date string or fillData calls setPickerMonth, which reads
        // hmonths.
        hmonths = resources.getStringArray(R.array.hijriMonths)

        binding.colorPicker.setBackgroundColor(selectedColor)
        binding.colorPicker.setOnClickListener(this)

        Log.d("PickerDebug", "dateString: $dateString")

        // The string is split on dots, and parts 3, 5 and 6 are read as day, one-based month and
        // year. For example, "a.b.c.14.x.9.1445" gives day 14, month picker index 8 and year 1445.
        // Fewer than seven parts or a non-numeric part throws here.
        dateString?.let {
            val dateParts = it.split("[.]".toRegex()).toTypedArray()
            val day = dateParts[3].toInt()
            val month = dateParts[5].toInt()
            val year = dateParts[6].toInt()
            setPickerDay(binding.pickerDay, day)
            setPickerMonth(binding.pickerMonth, month - 1)
            setPickerYear(binding.pickerYear, year)
        }

        // Runs after the date preset, so a stored row's values replace the ones taken from the
        // date string.
        eventsUri?.let { fillData(it) }

        setupMenu()

    }

    /**
     * The provider is tied to viewLifecycleOwner and RESUMED, so the menu is only active while
     * this view is resumed, and it is removed with the view.
     */
    fun setupMenu() {
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Removes whatever items the menu already holds before this screen's own items are
                // inflated.
                menu.clear() // Clear existing menu items
                menuInflater.inflate(R.menu.menu_edit_event, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_done -> {
                        getDataAndSave()
                        // Navigation happens straight after the save is launched. The write itself
                        // runs in lifecycleScope on an IO thread.
                        findNavController().navigateUp()
                        true
                    }
                    R.id.action_discard -> {
                        // Leaves without saving the current edits. A row already written by an
                        // earlier onSaveInstanceState stays in the provider.
                        findNavController().popBackStack()
                        true
                    }
                    else -> false
                }
            }
        }

        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setPickerDay(picker: NumberPicker, day: Int) {
        // Day range 1 to 30 for every month.
        setPicker(picker, 1, 30, day)
    }

    private fun setPickerMonth(picker: NumberPicker, month: Int) {
        // The picker holds zero-based indexes shown as month names. Callers subtract 1 from the
        // stored one-based month.
        setPicker(picker, 0, hmonths.size - 1, month, hmonths)
    }

    private fun setPickerYear(picker: NumberPicker, year: Int) {
        setPicker(picker, 1, 3000, year)
    }

    /**
     * min and max are assigned before value, so the value is checked against the new range.
     */
    private fun setPicker(picker: NumberPicker, minValue: Int, maxValue: Int, value: Int, displayedValues: Array<String>? = null) {
        picker.minValue = minValue
        picker.maxValue = maxValue
        picker.value = value
        picker.wheelItemCount = WHEEL_ITEM_COUNT
        // Each number is shown through the R.string.number_picker_formatter format string. Where
        // displayedValues is set, those labels are shown instead.
        picker.setFormatter { i -> String.format(picker.resources.getString(R.string.number_picker_formatter), i) }

        displayedValues?.let {
            picker.displayedValues = it
        }

        Log.d("PickerDebug", "Picker min: ${picker.minValue}, max: ${picker.maxValue}, value: ${picker.value}")
    }

    /**
     * Copies one provider row into the form, converting the stored one-based month to a picker
     * index and restoring the colour swatch.
     */
    private fun fillData(uri: Uri) {
        val projection = arrayOf(
            "name",
            "description",
            "repetition",
            "day",
            "month",
            "year",
            "color"
        )

        // A null cursor or an empty result leaves the form as it was. Only the first row is read.
        requireContext().contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                binding.addEventRepetition.setSelection(cursor.getInt(cursor.getColumnIndexOrThrow("repetition")))
                binding.addEventName.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                binding.addEventDesc.setText(cursor.getString(cursor.getColumnIndexOrThrow("description")))

                setPickerDay(binding.pickerDay, cursor.getInt(cursor.getColumnIndexOrThrow("day")))
                setPickerMonth(binding.pickerMonth, cursor.getInt(cursor.getColumnIndexOrThrow("month")) - 1)
                setPickerYear(binding.pickerYear, cursor.getInt(cursor.getColumnIndexOrThrow("year")))

                selectedColor = cursor.getInt(cursor.getColumnIndexOrThrow("color"))
                binding.colorPicker.setBackgroundColor(selectedColor)
            }
        }
    }

    /**
     * The saved uri is what onViewCreated restores, so a recreated screen reloads the row instead
     * of inserting a second one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rotation or backgrounding also writes the form to the provider, at once, so that the
        // row's uri is kept below. With an empty name, only the error toast appears.
        getDataAndSave(CoroutineStart.UNDISPATCHED)
        outState.putParcelable(UserEventsContentProvider.CONTENT_ITEM_TYPE, eventsUri)
        outState.putString(DATE_KEY, dateString)
        outState.putString(KEY, key)
    }

    /**
     * Snapshots the form as strings and hands it to saveToDB with flag 0, meaning an edit rather
     * than an import.
     */
    private fun getDataAndSave(start: CoroutineStart = CoroutineStart.DEFAULT) {
        val title = binding.addEventName.text.toString()
        val description = binding.addEventDesc.text.toString()
        val repetition = binding.addEventRepetition.selectedItemPosition
        val day = binding.pickerDay.value.toString()
        // Converts the zero-based picker index back to a one-based month. For example, index 8 is
        // stored as "9".
        val month = (binding.pickerMonth.value + 1).toString()
        val year = binding.pickerYear.value.toString()
        // Stored as a signed decimal. For example, the default Color.YELLOW (0xFFFFFF00) becomes
        // "-256", and fillData reads it back with getInt.
        val color = selectedColor.toString()

        requireContext().let {
            saveToDB(
                it, title, description, repetition, day, month, year, color, 0, start
            )
        }
    }

    /**
     * flag 0 is an edit of this form's row, and flag 1 is an imported event. start lets
     * onSaveInstanceState run the write synchronously.
     */
    private fun saveToDB(
        context: Context, title: String, description: String, repetition: Int,
        day: String, month: String, year: String, color: String, flag: Int,
        start: CoroutineStart = CoroutineStart.DEFAULT
    ) {
        // An empty name stops the save before anything reaches the provider. An import calls
        // this on an IO thread, so the toast is shown on the main thread.
        if (title.isEmpty()) {
            lifecycleScope.launch {
                Toast.makeText(
                    context,
                    getResources().getString(R.string.insert_error_name),
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }

        // Day, month, year and colour go in as strings, while repetition goes in as the spinner
        // position.
        val values = ContentValues().apply {
            put("del", "1")
            put("name", title)
            put("description", description)
            put("repetition", repetition)
            put("day", day)
            put("month", month)
            put("year", year )
            put("color", color )
        }

        // UNDISPATCHED writes the row before this returns.
        lifecycleScope.launch(Dispatchers.IO, start) {
            try {
                val contentResolver = context.contentResolver
                // Edit path: insert once and remember the uri, then update on each later save. The
                // remembered uri is what makes onSaveInstanceState keep the same row across
                // recreation.
                if (flag == 0) {  // If it's not an import
                    if (eventsUri == null) {
                        eventsUri = contentResolver.insert(UserEventsContentProvider.CONTENT_URI, values)
                    } else {  // just update
                        contentResolver.update(eventsUri!!, values, null, null)
                    }
                } else {   // it's an import
                    // An import always inserts and never touches eventsUri, so imported events
                    // never overwrite the row being edited. Each one is launched as its own
                    // coroutine, so nothing orders them against each other.
                    contentResolver.insert(UserEventsContentProvider.CONTENT_URI, values)
                }


            } catch (e: Exception) {
                // Any provider failure is logged and reported on the main thread. eventsUri stays
                // unchanged, so the next save tries to insert again.
                withContext(Dispatchers.Main) {
                    Log.e("SC", "Could not insert data successfully", e)
                    Toast.makeText(context, "Error saving data", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Only the colour swatch is handled. The dialog opens on the current colour, and cancelling
     * keeps it.
     */
    override fun onClick(v: View) {
        if (v == binding.colorPicker) {
            AmbilWarnaDialog(
                requireContext(),
                selectedColor,
                object : AmbilWarnaDialog.OnAmbilWarnaListener {
                    override fun onCancel(dialog: AmbilWarnaDialog) {}

                    // Updates the swatch at once, but the new colour reaches the provider only on
                    // the next save.
                    override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                        selectedColor = color
                        binding.colorPicker.setBackgroundColor(selectedColor)
                    }
                }).show()
        }
    }


    /**
     * Runs on an IO thread. It reads the backup file, decodes it with Crypto.decodeFile, then
     * pull-parses the XML. It collects each event's child values and saves the event when its
     * closing tag is reached.
     */
    fun getDataFromXML(context: Context, fileName: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val factory = XmlPullParserFactory.newInstance()
                factory.isNamespaceAware = true
                val xpp = factory.newPullParser()
                val decodedData = Crypto.decodeFile("shiaCalendar313", readFile(fileName))
                val decodedDataString = String(decodedData, Charsets.UTF_8)
                xpp.setInput(StringReader(decodedDataString))

                // Holds the values of the event being read. They are reset after every closing
                // event tag, so a field from one event never carries into the next.
                var eventType = xpp.eventType
                var tagname: String?
                var eventName: String? = null
                var eventDescription: String? = null
                var eventDay: String? = null
                var eventMonth: String? = null
                var eventYear: String? = null
                var eventColor: String? = null
                var eventRepetition = 0

                // Tags other than the seven fields and the closing event tag are skipped, so
                // wrapper elements around events have no effect.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    tagname = xpp.name
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            when {
                                // readText leaves the parser on the field's end tag, so the
                                // following next() moves past that field.
                                tagname!!.contentEquals("name") -> eventName = readText(xpp)
                                tagname == "description" -> eventDescription = readText(xpp)
                                // An empty or non-numeric repetition throws NumberFormatException.
                                // The general catch below ends the whole import, and events saved
                                // before it remain.
                                tagname == "repetition" -> eventRepetition = readText(xpp).toInt()
                                tagname == "day" -> eventDay = readText(xpp)
                                tagname == "month" -> eventMonth = readText(xpp)
                                tagname == "year" -> eventYear = readText(xpp)
                                tagname == "color" -> eventColor = readText(xpp)
                            }
                        }

                        XmlPullParser.END_TAG -> {
                            if (tagname!!.contentEquals("event")) {
                                // An event missing any of these six tags is dropped without
                                // notice. Empty elements give "", which passes this check. An
                                // empty name is still refused by saveToDB with a toast.
                                if (eventName != null && eventDescription != null && eventDay != null &&
                                    eventMonth != null && eventYear != null && eventColor != null
                                ) {
                                    // Each call launches its own insert coroutine, so the loop
                                    // does not wait for the write.
                                    saveToDB(context, eventName, eventDescription, eventRepetition, eventDay, eventMonth, eventYear, eventColor, 1)
                                }
                                eventName = null
                                eventDescription = null
                                eventDay = null
                                eventMonth = null
                                eventYear = null
                                eventColor = null
                                eventRepetition = 0
                            }
                        }
                    }
                    eventType = xpp.next()
                }
            } catch (e: XmlPullParserException) {
                withContext(Dispatchers.Main) {
                    Log.e("SC", "XML Parsing Exception", e)
                    Toast.makeText(context, "Error parsing XML", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    Log.e("SC", "IO Exception during XML parsing", e)
                    Toast.makeText(context, "Error reading file", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e("SC", "General exception during XML parsing", e)
                    Toast.makeText(context, "An unexpected error occured", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reads the whole backup file from the app's backup subdirectory on external storage into one
     * array sized from the file length.
     */
    private fun readFile(fileName: String): ByteArray {
        val path = Environment.getExternalStorageDirectory().toString() + File.separator + BackUpUserData.DATASUBDIRECTORY + File.separator + fileName
        val file = File(path)
        // A missing file reports length 0. Read errors are logged and rethrown, so the import
        // reports them.
        val bytes = ByteArray(file.length().toInt())

        try {
            BufferedInputStream(FileInputStream(file)).use { buf ->
                buf.read(bytes)
            }
        } catch (e: FileNotFoundException) {
            Log.e("SC", "File not found", e)
            throw e
        } catch (e: IOException) {
            Log.e("SC", "IO Exception reading file", e)
            throw e
        }

        return bytes
    }

    /**
     * Returns the element's text and leaves the parser on its end tag. An element with no text
     * returns "" and leaves the parser on that end tag already.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            // Moves to the end tag so that the caller's next() continues after this element.
            parser.nextTag()
        }
        return result
    }


    /**
     * Lets dagger.android find the injector for objects whose injection goes through this
     * fragment.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        /**
         * Number of rows shown on each picker wheel.
         */
        private const val WHEEL_ITEM_COUNT = 12

        /**
         * Keys used both for the fragment arguments and for the saved instance state.
         */
        private const val DATE_KEY = "date_string"
        private const val KEY = "key"
    }

}
