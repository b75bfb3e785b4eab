/*
 * Lets the user create or edit one user calendar event (name, description, repetition, Hijri day,
 * month and year, and colour) and writes it through UserEventsContentProvider. onCreate takes the
 * event Uri, a dotted date string and a mode key from saved state or intent extras, sets up the
 * pickers from the date and then overwrites them from the stored row when a Uri is known. Both the
 * action bar done button and onSaveInstanceState save through getDataAndSave and saveToDB. The
 * first such save inserts a row and keeps its Uri in eventsUri, so every later save updates that
 * same row. getDataFromXML separately reads an encoded backup file and inserts each event in it as
 * a new row.
 */
package three.one3.hijri.libs.zee.classes.usercalendar;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shawnlin.numberpicker.NumberPicker;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import three.one3.hijri.Hijri;
import three.one3.hijri.R;
import three.one3.hijri.databinding.ActivityInsertusereventsBinding;
import three.one3.hijri.libs.zee.classes.typeface.HijriButton;
import three.one3.hijri.libs.zee.classes.typeface.HijriEditText;
import three.one3.hijri.userevents.contentprovider.UserEventsContentProvider;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * androidInjector hands out dispatchingAndroidInjector, which InsertUserEvents_MembersInjector
 * assigns.
 */
public class InsertUserEvents extends AppCompatActivity implements HasAndroidInjector, View.OnClickListener {

    /**
     * Extra naming the mode string: "1" makes done reopen Hijri, and "2" makes it return RESULT_OK
     * to the caller.
     */
    static String KEY = "key";
    /**
     * Extra naming a date string whose dot-separated fields 3, 5 and 6 are day, month and year.
     */
    static String DATE_KEY = "date_string";


    private HijriButton colorPicker;
    private NumberPicker.OnValueChangeListener changedlistener;
    private NumberPicker.OnScrollListener scrolledlistener;
    /**
     * Number of visible rows on each wheel, applied by setPicker.
     */
    int wheelItemCount = 12;
    private NumberPicker pickerDay, pickerMonth, pickerYear;
    /**
     * ARGB colour of the event, written to the "color" column as a decimal string and replaced by
     * fillData or by the dialog's OK.
     */
    int selectedColor = Color.YELLOW;

    private HijriEditText nameField;
    private HijriEditText descField;
    private Spinner eventSpinner;
    /**
     * m holds the 1-based month as stored, while the month picker works with a 0-based index into
     * hmonths.
     */
    int d , m , y;

    private String key;

    private String date_string;
    private String[] hmonths;
    /**
     * Repetition strings in the same order as the spinner items, so values[i] belongs to spinner
     * position i.
     */
    String[] values = new String[2];
    /**
     * Null until the first successful insert; once set, saves update this row instead of
     * inserting.
     */
    private Uri eventsUri;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.app_name);

        ActivityInsertusereventsBinding binding = ActivityInsertusereventsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // show actionbar discard and save button
        absDoneDiscard();


        Bundle extras = getIntent().getExtras();

        // Saved state is read first, and any intent extras then override it, but for a new event
        // the saved Uri of its first save stays. onSaveInstanceState here stores only the event
        // Uri, so after recreation date_string and key come from the intent alone.
        this.eventsUri = savedInstanceState == null ? null : savedInstanceState.getParcelable(UserEventsContentProvider.CONTENT_ITEM_TYPE);
        this.date_string = savedInstanceState == null ? null : savedInstanceState.getString(DATE_KEY);
        this.key = savedInstanceState == null ? null : savedInstanceState.getString(KEY);
        if (extras != null) {
            Uri uri = extras.getParcelable(UserEventsContentProvider.CONTENT_ITEM_TYPE);
            if (uri != null) this.eventsUri = uri;
            this.date_string = extras.getString(DATE_KEY);
            this.key = extras.getString(KEY);

        }

        Resources rs = getResources();
        rs.getStringArray(R.array.months);
        String[] hmonths = rs.getStringArray(R.array.hijriMonths);
        this.hmonths = hmonths;


        nameField = binding.addEventName;
        nameField.requestFocus();
        descField = binding.addEventDesc;

        eventSpinner = binding.addEventRepetition;
        values = getResources().getStringArray(R.array.addEventRepetitionValues);

        pickerDay = binding.pickerDay;
        pickerMonth = binding.pickerMonth;
        pickerYear = binding.pickerYear;

        // Ambilwana ColorPicker
        colorPicker = binding.colorPicker;
        // The button's background shows the current colour, starting with the yellow default.
        colorPicker.setBackgroundColor(selectedColor);
        colorPicker.setOnClickListener(this);



        // Show the current event
        if (date_string != null) {
            // The pattern splits on runs of dots, so "a.b.c.14.e.9.1445" gives day 14, month 9 and
            // year 1445, and the month picker gets index 8.
            String[] dateParts = date_string.split("[.]+");
            d = Integer.parseInt(dateParts[3]);
            m = Integer.parseInt(dateParts[5]);
            y = Integer.parseInt(dateParts[6]);

            // PickerDay
            setPickerDay(pickerDay, d);

            // PickerMonth
            setPickerMonth(pickerMonth, m-1);

            // PickerYear
            setPickerYear(pickerYear, y);
        }



        // Runs after the date setup, so a stored row's own date and fields replace the date from
        // date_string.
        if (this.eventsUri != null) {
            fillData(eventsUri);
        }
    }


    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    private void setPickerDay(NumberPicker picker, int day) {
        // Day range is a fixed 1 to 30 for every month.
        setPicker(picker, 1, 30, day);
    }

    private void setPickerMonth(NumberPicker picker, int month) {
        int min = 0;
        int max = hmonths.length - 1;

        // Month indices run 0 to hmonths.length - 1, so each index shows the matching month name.
        setPicker(picker, min, max, month);
        setPickerValue(picker, hmonths);
    }

    private void setPickerYear(NumberPicker picker, int year) {
        setPicker(picker, 1, 3000, year);
    }

    /**
     * Range, value, wheel size, listeners and formatter are applied to a picker in one place, with
     * min and max set before the value.
     */
    private void setPicker(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWheelItemCount(wheelItemCount);
        picker.setOnScrollListener(scrolledlistener);
        picker.setOnValueChangedListener(changedlistener);
        picker.setFormatter(getResources().getString(R.string.number_picker_formatter));
    }

    private void setPickerValue(NumberPicker picker, String[] strValues) {
        picker.setDisplayedValues(strValues);
    }

    /*
    Discard functionality
    Save & WriteThrough functionality
     */
    protected void absDoneDiscard() {
        // Builds the custom action bar with done and discard buttons; it needs
        // getSupportActionBar() to be non-null.
        LayoutInflater inflator = (LayoutInflater) getSupportActionBar().getThemedContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.actionbar_custom_view_done_discard, null);

        // if done button is clicked
        v.findViewById(R.id.actionbar_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves before branching, and the branch runs whether or not anything was written,
                // for example when the name is empty.
                getDataAndSave();

                // Finishes, then starts Hijri with CLEAR_TOP and NEW_TASK and no animations, so it
                // returns to an existing Hijri instance.
                if (key.contentEquals("1")){
                    finish();
                    // go back to Hijri.java
                    Intent intent = new Intent(InsertUserEvents.this, Hijri.class);
                    InsertUserEvents.this.overridePendingTransition(0,0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else if (key.contentEquals("2")){
                    Intent intent = new Intent();
                    if (getParent() == null) {
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        getParent().setResult(Activity.RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });

        // if discard button is clicked, close the activity
        v.findViewById(R.id.actionbar_discard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ActionBar actionBar = getSupportActionBar();

        // hide default title and home button, show only the custom view
        actionBar.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE
        );

        // show custom action bar view
        actionBar.setCustomView(v, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));
    }


    /**
     * Reads the seven event columns for the given row into the views and into d, m, y and
     * selectedColor.
     */
    private void fillData(Uri uri) {
        String[] projection = {
                "name",
                "description",
                "repetition",
                "day",
                "month",
                "year",
                "color"
        };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // An empty result closes the cursor and leaves the fields as onCreate set them.
            if (!cursor.moveToFirst()) { cursor.close(); return; }

            /**
             * Get repetition from db as string and set the selection of the adapter on it
             * The variable "values" holds the string values from strings.xml
             * If current db repetition value is equal to a value of "values" list, select the corresponding spinner item
             */
            String spinnerValue = cursor.getString(cursor.getColumnIndexOrThrow("repetition"));
            // Compares the stored repetition text case-insensitively with values[i]; when several
            // entries match, the last one stays selected.
            for (int i = 0; i < eventSpinner.getCount(); i++) {
                eventSpinner.getItemAtPosition(i);
                if (values[i].equalsIgnoreCase(spinnerValue)) {
                    eventSpinner.setSelection(i);
                }
            }


            nameField.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            descField.setText(cursor.getString(cursor.getColumnIndexOrThrow("description")));


            // Set day, month and year
            d = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("day")));
            m = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("month")));
            y = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("year")));

            setPickerDay(pickerDay, d);
            // The stored month is 1-based, so month 9 selects picker index 8.
            setPickerMonth(pickerMonth, m-1);
            setPickerYear(pickerYear, y);

            // Set color

            selectedColor = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("color")));
            colorPicker.setBackgroundColor(selectedColor);

            cursor.close();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving here means rotation or backgrounding writes the row. A first save inserts and
        // fills eventsUri, which is then stored so the recreated activity updates that row rather
        // than inserting again.
        getDataAndSave();
        outState.putParcelable(UserEventsContentProvider.CONTENT_ITEM_TYPE, eventsUri);
    }

    // Save the values of the overlaying activity to db
    protected void getDataAndSave(){
        // Repetition is stored as the spinner position, and the month picker index is raised by 1
        // back to the stored 1-based month.
        saveToDB(this,
                nameField.getText().toString(),
                descField.getText().toString(),
                eventSpinner.getSelectedItemPosition(),
                String.valueOf(pickerDay.getValue()),
                String.valueOf(pickerMonth.getValue() + 1),
                String.valueOf(pickerYear.getValue()),
                String.valueOf(selectedColor),
                0);
    }

    /**
     * An empty name writes nothing. Any exception during insert or update is logged and shown in a
     * toast. Any non-zero restoreFunctionality always inserts a new
     * row and leaves eventsUri untouched.
     */
    private void saveToDB(Context context, String name, String description, int repetition, String day, String month, String year, String color, int restoreFunctionality){
        ContentResolver cr = context.getContentResolver();
        if (name.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.insert_error_name), Toast.LENGTH_SHORT).show();
        } else {
            try {
                ContentValues values = new ContentValues();
                values.put("del", "1");
                values.put("name", name);
                values.put("description", description);
                values.put("repetition", repetition);
                values.put("day", day);
                values.put("month", month);
                values.put("year", year);
                values.put("color", color);
                // getDataAndSave passes 0, which selects the insert-or-update path; getDataFromXML
                // passes 1.
                if (restoreFunctionality == 0) {
                    if (eventsUri == null) {
                        // If insert returns null, eventsUri stays null and the next save tries
                        // another insert.
                        eventsUri = cr.insert(UserEventsContentProvider.CONTENT_URI, values);
                    } else {
                        cr.update(eventsUri, values, null, null);
                    }
                }else{
                    cr.insert(UserEventsContentProvider.CONTENT_URI, values);
                }

            } catch (Exception e) {
                Log.d("SC", "Could not insert data successfully");
                Toast.makeText(this, "Error saving data", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the colour button uses this listener. The dialog opens on the current colour, and
        // only OK changes selectedColor and the button background.
        if (v == colorPicker) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, selectedColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    selectedColor = color;
                    colorPicker.setBackgroundColor(selectedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                    // cancel was selected by the user
                }
            });

            dialog.show();
        }
    }

    /**
     * Reads the named backup file, decodes it with Crypto.decodeFile, turns it into a String with
     * the platform default charset and pull-parses it. Field tags fill local variables, and each
     * closing event tag saves them as a new row and resets them. The first failure, such as a
     * NullPointerException in saveToDB for an event without a name tag, ends the import with a
     * toast. Events already saved stay in place.
     */
    public void getDataFromXML(Context context, String backupName){
        String name = null;
        String description = null;
        int repetition = 0;
        String day = null;
        String month = null;
        String year = null;
        String color = null;

        XmlPullParserFactory parserFactory;
        try {
            parserFactory = XmlPullParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            XmlPullParser parser = parserFactory.newPullParser();

            int eventType;
            byte[] decodedBytes = Crypto.decodeFile("shiaCalendar313", readFile(backupName));
            String decodedXml = new String(decodedBytes);
            parser.setInput(new StringReader(decodedXml));
            eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null for text and document events, but tag is only read in the
                // START_TAG and END_TAG cases.
                String tag = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        // The data and event container tags carry no values, and any unknown tag
                        // is ignored.
                        if (!tag.contentEquals("data") && !tag.contentEquals("event")) {
                            if (tag.contentEquals("name")) {
                                name = readText(parser);
                            } else if (tag.equals("description")) {
                                description = readText(parser);
                            } else if (tag.equals("repetition")) {
                                // An empty or non-numeric repetition throws NumberFormatException,
                                // which ends the import in the last catch.
                                repetition = Integer.parseInt(readText(parser));
                            } else if (tag.equals("day")) {
                                day = readText(parser);
                            } else if (tag.equals("month")) {
                                month = readText(parser);
                            } else if (tag.equals("year")) {
                                year = readText(parser);
                            } else if (tag.equals("color")) {
                                color = readText(parser);
                            }
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        if (tag.contentEquals("event")) {
                            saveToDB(context, name, description, repetition, day, month, year, color, 1);
                            name = null;
                            description = null;
                            day = null;
                            month = null;
                            year = null;
                            color = null;
                            repetition = 0;
                        }
                        break;
                    }
                }
                // readText leaves the parser on the field's closing tag, so this next() moves past
                // it without processing it again.
                eventType = parser.next();
            }

        } catch (XmlPullParserException e) {
            Log.e("SC", e.getMessage(), e);
            Toast.makeText(this, "Error parsing XML", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e("SC", e.getMessage(), e);
            Toast.makeText(this, "Error reading file", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "An unexpected error occured", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method to read an encoded file from sdcard
     *
     * @param sourceName Filename of the file to read
     * @return Array of byte of the read file
     */
    public byte[] readFile(String sourceName) throws IOException {
        // Reads backup/<sourceName> under the external storage ShiaCalendar folder. A missing or
        // unreadable file throws, after its stack trace is printed.
        File f = new File(Environment.getExternalStorageDirectory() +
                File.separator + BackUpUserData.DATASUBDIRECTORY +
                File.separator + sourceName);
        // The buffer is sized to the file length cast to int, so an empty file yields an empty
        // array.
        byte[] b = new byte[(int) f.length()];
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(f));
            try {
                bis.read(b);
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            throw e1;
        }
        return b;
    }

    /**
     * Returns the element's text and moves to its closing tag; for an element with no text it
     * returns "" and leaves the parser on the tag that followed.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }
}
