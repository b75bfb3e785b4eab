/*
 * Shows the events stored for one calendar day, given as month and day, inside a fragment.
 * newInstance puts a dot-separated date string into the argument bundle. onCreateView parses the
 * day and month out of it, asks getEvents for the matching HijriEvent list, and fills a title
 * view, an optional info view and a table of labelled rows. getEvents is a fixed month-and-day
 * lookup that resolves every text through getStringRes, which reads from the shared context field,
 * so setContext must run before any lookup. addCell styles one label or value cell and appends it
 * to a row.
 */
package three.one3.hijri;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;

import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

/**
 * A support-library Fragment. The view fields below are reassigned during every onCreateView pass,
 * and the context field is the one piece of state that onCreateView, getEvents and getStringRes
 * all share.
 */
public class HijriEventsFragment extends Fragment {

    /**
     * labelView and valueView only hold the most recently built cells; each table row gets fresh
     * instances, so these fields carry nothing from one row to the next.
     */
    private HijriTextView titleView, infoView, labelView, valueView;
    private Context context;
    /**
     * Filled from the parsed date string in onCreateView. Day and month drive the event lookup,
     * and year is parsed alongside them.
     */
    int year, month, day;
    /**
     * dateText is the raw argument string. headings holds the row labels read from the
     * eventHeading string array, paired by index with the seven values onCreateView collects for
     * each event.
     */
    String dateText, headings[];
    /**
     * table is looked up from the inflated layout inside the event loop; row is replaced by a new
     * TableRow for every heading.
     */
    private TableLayout table;
    private TableRow row;

    /**
     * Stores the date under the key "date" in the argument bundle, which is the only place
     * onCreateView reads it from. The framework keeps arguments when it re-creates a fragment,
     * which it does not do for constructor parameters.
     */
    public static HijriEventsFragment newInstance(final String date) {
        final HijriEventsFragment eventfragment = new HijriEventsFragment();
        final Bundle args = new Bundle();
        args.putString("date", date);
        eventfragment.setArguments(args);
        return eventfragment;
    }

    /**
     * Builds the whole screen in one pass: inflate, parse the date, fetch the events, then fill
     * the views. It assumes an attached activity and an argument bundle made by newInstance; a
     * null getActivity() or getArguments() throws here.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // container only supplies the layout parameters.
        final View eventView = inflater.inflate(R.layout.events, container, false);
        // Resizes the host activity's window, not just this fragment: full width, with the height
        // wrapping the content. FILL_PARENT is the older name for MATCH_PARENT.
        getActivity().getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The string must split into at least seven dot-separated parts; see the parsing below.
        dateText = getArguments().getString("date");
        // The application context is stored in the shared field through setContext so that
        // getStringRes, called inside getEvents, can resolve strings. It is also the context used
        // to build the rows, text cells and divider images below.
        context = getActivity().getApplicationContext();
        setContext(context);
        // Row labels. The loop below indexes vals with the same index, so this array must not have
        // more than seven entries, or vals[i] throws ArrayIndexOutOfBoundsException.
        headings = context.getApplicationContext().getResources().getStringArray(R.array.eventHeading);
        titleView = (HijriTextView) eventView.findViewById(R.id.eventdetails);
        infoView = (HijriTextView) eventView.findViewById(R.id.eventinfo);
        // Hidden up front and shown only when an event carries info. Nothing hides it again, so it
        // stays visible if any event in the list had info.
        infoView.setVisibility(View.GONE);
        // parts 3, 5 and 6 of the dot-separated date hold day, month and year
        String[] date = dateText.split("[.]+");
        // Because "[.]+" treats a run of dots as one separator, "x.x.x.14..x.9.1445" still gives
        // day 14, month 9 and year 1445. Fewer than seven parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException;
        // neither is caught.
        day = Integer.parseInt(date[3]);
        month = Integer.parseInt(date[5]);
        year = Integer.parseInt(date[6]);
        ArrayList<HijriEvent> data = new ArrayList<HijriEvent>();
        // getEvents returns a raw ArrayList, which is copied here into a typed list. An unknown
        // month, or a day with no entry, gives an empty list: the loop then does nothing, the
        // table is never touched and keeps the layout's own visibility, and infoView stays hidden.
        data.addAll(getEvents(context, month, day));
        // Events are handled in list order. titleView and the table's visibility are overwritten
        // on each pass, so when a day has two events, such as day 28 of month 2, the title shows
        // the second event's details. Rows from both people collect in the same table, because the
        // table is never cleared.
        for (int j = 0; j < data.size(); j++) {
            final HijriEvent event = data.get(j);
            // Values in the same order as headings. When the event's name is null these values are
            // not displayed, since rows are only built when name is set.
            String vals[] = {event.name, event.title, event.agnomen, event.fatherName, event.motherName, event.birth,
                    event.death};
            // Each pass replaces the text, so only the last event's details remain visible.
            titleView.setText(event.details);
            // A null info leaves the view in whatever state earlier events gave it.
            if (event.info != null) {
                infoView.setVisibility(View.VISIBLE);
                infoView.setText(event.info);
            }
            // Looking the table up again on every event returns the same view. The
            // GONE-then-VISIBLE pair makes its final visibility depend only on whether the last
            // event has a name.
            table = (TableLayout) eventView.findViewById(R.id.hijritable);
            table.setVisibility(View.GONE);
            if (event.name != null) {
                table.setVisibility(View.VISIBLE);
                // One row per heading, with a mode-1 label cell and a mode-2 value cell. A
                // seven-entry headings array therefore adds seven rows for each named event.
                for (int i = 0; i < headings.length; i++) {
                    row = new TableRow(context);
                    labelView = new HijriTextView(context);
                    valueView = new HijriTextView(context);
                    // The label is added first, so it lands in the left column; addCell appends
                    // cells in call order.
                    addCell(row, labelView, headings[i], 1);
                    addCell(row, valueView, vals[i], 2);
                    table.addView(row);
                }
                // A divider image closes each named event's block of rows, separating the people
                // when a day lists more than one.
                ImageView div = new ImageView(context);
                div.setImageResource(R.drawable.divider);
                table.addView(div);
            }
        }
        return eventView;
    }

    /**
     * Sets the text and appends tv to row; i chooses the style. With 1 the cell wraps its content,
     * uses the event colour and has 5 px left padding. With 2 it gets layout weight 1, so the
     * value column takes the row's spare width, with black text and 20 px left padding. Any other
     * i only sets the text and keeps the default layout.
     */
    private void addCell(TableRow row, HijriTextView tv, String text, int i) {
        tv.setText(text);
        if (i == 1) {
            tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tv.setTextColor(getResources().getColor(R.color.event_color));
            tv.setPadding(5, 5, 0, 5);
        } else if (i == 2) {
            tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT, 1));
            tv.setTextColor(Color.BLACK);
            tv.setPadding(20, 5, 0, 5);
        }
        // The row's layout parameters and padding are set again on every call, so doing it once
        // per cell, twice per row, gives the same result as doing it once.
        row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        row.setPadding(0, 1, 0, 1);
        // Order of addition decides the column: the first cell added becomes column 0.
        row.addView(tv);
    }

    /**
     * Resolves a string resource through the stored context rather than the fragment's own
     * getResources, so getEvents works with whatever context it is given, without depending on the
     * fragment being attached.
     */
    protected String getStringRes(int id) {
        return getEventsContext().getResources().getString(id);
    }

    /**
     * Fixed lookup from month (1 to 12) and day to a new list of HijriEvent objects. Each object
     * is built with this fragment as its first argument and with strings resolved at call time
     * through getStringRes. A month outside 1 to 12, or a day without an entry, returns an empty
     * list, never null. Some days add two events, and the list keeps the order of the if blocks.
     */
    public ArrayList getEvents(Context context, int month, int day) {
        // Must come first: every getStringRes call below reads the context set here, and it
        // replaces whatever onCreateView stored earlier.
        setContext(context);
        ArrayList<HijriEvent> data = new ArrayList<HijriEvent>();
        // Entries take three shapes: a title resource followed by eight nulls; a title plus one
        // more string and seven nulls; or a title, a null and then seven strings. The same group
        // of seven resource ids is reused wherever it appears on several dates, so editing one of
        // those strings changes every date that uses it.
        switch (month) {
            // The day checks are separate ifs, and each tests a different day, so at most one
            // block matches. Giving a day a second event only takes another add inside that block.
            case 1:
                if (day == 1) {
                    data.add(new HijriEvent(this, getStringRes(R.string.muh1),
                            getStringRes(R.string.muh1info), null, null, null,
                            null, null, null, null));
                }
                if (day == 7) {
                    data.add(new HijriEvent(this, getStringRes(R.string.muh7),
                            null, null, null, null, null, null, null, null));
                }
                // The first entry here with the full seven-string shape: a title resource, a null,
                // and then the imam3 and inf resources.
                if (day == 10) {
                    data.add(new HijriEvent(this, getStringRes(R.string.muh10),
                            null,
                            getStringRes(R.string.imam3Name),
                            getStringRes(R.string.imam3Title),
                            getStringRes(R.string.imam3Agnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.imam3Birth),
                            getStringRes(R.string.imam3Death)));
                }
                if (day == 11) {
                    data.add(new HijriEvent(this, getStringRes(R.string.muh11),
                            getStringRes(R.string.muh11info), null, null, null,
                            null, null, null, null));
                }
                if (day == 25) {
                    data.add(new HijriEvent(this, getStringRes(R.string.muh25),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam4Title),
                            getStringRes(R.string.imam4Agnomen),
                            getStringRes(R.string.imam4FName),
                            getStringRes(R.string.imam4MName),
                            getStringRes(R.string.imam4Birth),
                            getStringRes(R.string.imam4Death)));
                }
                // Each break stops a month's case from falling through into the next month's day
                // checks; without it, month 1 would also run month 2's checks.
                break;
            case 2:
                if (day == 7) {
                    data.add(new HijriEvent(this, getStringRes(R.string.saf7),
                            null,
                            getStringRes(R.string.imam7Name),
                            getStringRes(R.string.imam7Title),
                            getStringRes(R.string.imam7Agnomen),
                            getStringRes(R.string.imam7FName),
                            getStringRes(R.string.imam7MName),
                            getStringRes(R.string.imam7Birth),
                            getStringRes(R.string.imam7Death)));
                }
                if (day == 13) {
                    data.add(new HijriEvent(this, getStringRes(R.string.saf13),
                            null,
                            getStringRes(R.string.saf13Name),
                            getStringRes(R.string.saf13Title),
                            getStringRes(R.string.saf13Agnomen),
                            getStringRes(R.string.imam4FName),
                            getStringRes(R.string.saf13MName),
                            getStringRes(R.string.saf13Birth),
                            getStringRes(R.string.saf13Death)));
                }
                if (day == 17) {
                    data.add(new HijriEvent(this, getStringRes(R.string.saf17),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam8Title),
                            getStringRes(R.string.imam8Agnomen),
                            getStringRes(R.string.imam8FName),
                            getStringRes(R.string.imam8MName),
                            getStringRes(R.string.imam8Birth),
                            getStringRes(R.string.imam8Death)));
                }
                if (day == 20) {
                    data.add(new HijriEvent(this, getStringRes(R.string.saf20),
                            null, null, null, null, null, null, null, null));
                }
                // Day 28 adds two entries with the same title resource. onCreateView shows both
                // groups of rows in one table, each followed by a divider.
                if (day == 28) {
                    data.add(new HijriEvent(this, getStringRes(R.string.saf28),
                            null,
                            getStringRes(R.string.mhd),
                            getStringRes(R.string.prophetTitle),
                            getStringRes(R.string.prophetAgnomen),
                            getStringRes(R.string.prophetFName),
                            getStringRes(R.string.prophetMName),
                            getStringRes(R.string.prophetBirth),
                            getStringRes(R.string.prophetDeath)));
                    // The second entry for the same day; its position after the first is the
                    // display order.
                    data.add(new HijriEvent(this, getStringRes(R.string.saf28),
                            null,
                            getStringRes(R.string.hasan),
                            getStringRes(R.string.imam2Title),
                            getStringRes(R.string.imam2Agnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.imam2Birth),
                            getStringRes(R.string.imam2Death)));
                }
                break;
            case 3:
                if (day == 8) {
                    data.add(new HijriEvent(this, getStringRes(R.string.rabI8),
                            null,
                            getStringRes(R.string.hasan),
                            getStringRes(R.string.imam11Title),
                            getStringRes(R.string.imam11Agnomen),
                            getStringRes(R.string.imam11FName),
                            getStringRes(R.string.imam11MName),
                            getStringRes(R.string.imam11Birth),
                            getStringRes(R.string.imam11Death)));
                }
                if (day == 9) {
                    data.add(new HijriEvent(this, getStringRes(R.string.rabI9),
                            null, null, null, null, null, null, null, null));
                }
                if (day == 10) {
                    data.add(new HijriEvent(this, getStringRes(R.string.rabI10),
                            null, null, null, null, null, null, null, null));
                }
                if (day == 14) {
                    data.add(new HijriEvent(this, getStringRes(R.string.rabI14),
                            null, null, null, null, null, null, null, null));
                }
                if (day == 17) {
                    data.add(new HijriEvent(this, getStringRes(R.string.rabI17),
                            null,
                            getStringRes(R.string.mhd),
                            getStringRes(R.string.prophetTitle),
                            getStringRes(R.string.prophetAgnomen),
                            getStringRes(R.string.prophetFName),
                            getStringRes(R.string.prophetMName),
                            getStringRes(R.string.prophetBirth),
                            getStringRes(R.string.prophetDeath)));
                    // The second entry for day 17 of this month, shown after the first.
                    data.add(new HijriEvent(this, getStringRes(R.string.rabI17),
                            null,
                            getStringRes(R.string.imam6Name),
                            getStringRes(R.string.imam6Title),
                            getStringRes(R.string.imam6Agnomen),
                            getStringRes(R.string.imam6FName),
                            getStringRes(R.string.imam6MName),
                            getStringRes(R.string.imam6Birth),
                            getStringRes(R.string.imam6Death)));
                }
                if (day == 26) {
                    data.add(new HijriEvent(this, getStringRes(R.string.rabI26),
                            null, null, null, null, null, null, null, null));
                }
                break;
            case 4:
                // Reuses the same seven person resources as day 8 of month 3, under a different
                // title resource.
                if (day == 10) {
                    data.add(new HijriEvent(this, getStringRes(R.string.rabII10),
                            null,
                            getStringRes(R.string.hasan),
                            getStringRes(R.string.imam11Title),
                            getStringRes(R.string.imam11Agnomen),
                            getStringRes(R.string.imam11FName),
                            getStringRes(R.string.imam11MName),
                            getStringRes(R.string.imam11Birth),
                            getStringRes(R.string.imam11Death)));
                }
                break;
            case 5:
                if (day == 5) {
                    data.add(new HijriEvent(this, getStringRes(R.string.jamI5),
                            null,
                            getStringRes(R.string.z),
                            getStringRes(R.string.zTitle),
                            getStringRes(R.string.zAgnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.zBirth),
                            getStringRes(R.string.zDeath)));
                }
                if (day == 13) {
                    data.add(new HijriEvent(this, getStringRes(R.string.jamI13),
                            null,
                            getStringRes(R.string.f),
                            getStringRes(R.string.fTitle),
                            getStringRes(R.string.fAgnomen),
                            getStringRes(R.string.fFName),
                            getStringRes(R.string.fMName),
                            getStringRes(R.string.fBirth),
                            getStringRes(R.string.fDeath)));
                }
                if (day == 15) {
                    data.add(new HijriEvent(this, getStringRes(R.string.jamI15),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam4Title),
                            getStringRes(R.string.imam4Agnomen),
                            getStringRes(R.string.imam4FName),
                            getStringRes(R.string.imam4MName),
                            getStringRes(R.string.imam4Birth),
                            getStringRes(R.string.imam4Death)));
                }
                break;
            case 6:
                // Days 3 and 20 of this month use the same seven person resources, each with its
                // own title resource.
                if (day == 3) {
                    data.add(new HijriEvent(this, getStringRes(R.string.jamII3),
                            null,
                            getStringRes(R.string.f),
                            getStringRes(R.string.fTitle),
                            getStringRes(R.string.fAgnomen),
                            getStringRes(R.string.fFName),
                            getStringRes(R.string.fMName),
                            getStringRes(R.string.fBirth),
                            getStringRes(R.string.fDeath)));
                }
                if (day == 20) {
                    data.add(new HijriEvent(this, getStringRes(R.string.jamII20),
                            null,
                            getStringRes(R.string.f),
                            getStringRes(R.string.fTitle),
                            getStringRes(R.string.fAgnomen),
                            getStringRes(R.string.fFName),
                            getStringRes(R.string.fMName),
                            getStringRes(R.string.fBirth),
                            getStringRes(R.string.fDeath)));
                }
                break;
            // This month has the most entries; day 15 is the one day that adds two.
            case 7:
                if (day == 1) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj1),
                            null,
                            getStringRes(R.string.mhd),
                            getStringRes(R.string.imam5Title),
                            getStringRes(R.string.imam5Agnomen),
                            getStringRes(R.string.imam5FName),
                            getStringRes(R.string.imam5MName),
                            getStringRes(R.string.imam5Birth),
                            getStringRes(R.string.imam5Death)));
                }
                if (day == 3) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj3),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam10Title),
                            getStringRes(R.string.imam10Agnomen),
                            getStringRes(R.string.imam10FName),
                            getStringRes(R.string.imam10MName),
                            getStringRes(R.string.imam10Birth),
                            getStringRes(R.string.imam10Death)));
                }
                if (day == 5) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj5),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam10Title),
                            getStringRes(R.string.imam10Agnomen),
                            getStringRes(R.string.imam10FName),
                            getStringRes(R.string.imam10MName),
                            getStringRes(R.string.imam10Birth),
                            getStringRes(R.string.imam10Death)));
                }
                if (day == 10) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj10),
                            null,
                            getStringRes(R.string.mhd),
                            getStringRes(R.string.imam9Title),
                            getStringRes(R.string.imam9Agnomen),
                            getStringRes(R.string.imam9FName),
                            getStringRes(R.string.imam9MName),
                            getStringRes(R.string.imam9Birth),
                            getStringRes(R.string.imam9Death)));
                }
                if (day == 13) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj13),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam1Title),
                            getStringRes(R.string.imam1Agnomen),
                            getStringRes(R.string.imam1FName),
                            getStringRes(R.string.imam1MName),
                            getStringRes(R.string.imam1Birth),
                            getStringRes(R.string.imam1Death)));
                }
                if (day == 15) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj15),
                            null,
                            getStringRes(R.string.imam6Name),
                            getStringRes(R.string.imam6Title),
                            getStringRes(R.string.imam6Agnomen),
                            getStringRes(R.string.imam6FName),
                            getStringRes(R.string.imam6MName),
                            getStringRes(R.string.imam6Birth),
                            getStringRes(R.string.imam6Death)));
                    // The second entry for day 15, displayed below the first entry's rows.
                    data.add(new HijriEvent(this, getStringRes(R.string.raj15),
                            null,
                            getStringRes(R.string.z),
                            getStringRes(R.string.zTitle),
                            getStringRes(R.string.zAgnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.zBirth),
                            getStringRes(R.string.zDeath)));
                }
                if (day == 22) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj22),
                            null, null, null, null, null, null, null, null));
                }
                if (day == 25) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj25),
                            null,
                            getStringRes(R.string.imam7Name),
                            getStringRes(R.string.imam7Title),
                            getStringRes(R.string.imam7Agnomen),
                            getStringRes(R.string.imam7FName),
                            getStringRes(R.string.imam7MName),
                            getStringRes(R.string.imam7Birth),
                            getStringRes(R.string.imam7Death)));
                }
                if (day == 27) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj27),
                            getStringRes(R.string.raj27info), null, null, null,
                            null, null, null, null));
                }
                if (day == 28) {
                    data.add(new HijriEvent(this, getStringRes(R.string.raj28),
                            null, null, null, null, null, null, null, null));
                }
                break;
            // Days 7 and 11 add title-only entries; the other days here use the seven-string
            // shape.
            case 8:
                if (day == 1) {
                    data.add(new HijriEvent(this, getStringRes(R.string.sha1),
                            null,
                            getStringRes(R.string.z),
                            getStringRes(R.string.zTitle),
                            getStringRes(R.string.zAgnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.zBirth),
                            getStringRes(R.string.zDeath)));
                }
                if (day == 3) {
                    data.add(new HijriEvent(this, getStringRes(R.string.sha3),
                            null,
                            getStringRes(R.string.imam3Name),
                            getStringRes(R.string.imam3Title),
                            getStringRes(R.string.imam3Agnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.imam3Birth),
                            getStringRes(R.string.imam3Death)));
                }
                if (day == 4) {
                    data.add(new HijriEvent(this, getStringRes(R.string.sha4),
                            null,
                            getStringRes(R.string.abName),
                            getStringRes(R.string.abTitle),
                            getStringRes(R.string.abAgnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.abMName),
                            getStringRes(R.string.abBirth),
                            getStringRes(R.string.abDeath)));
                }
                if (day == 5) {
                    data.add(new HijriEvent(this, getStringRes(R.string.sha5),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam4Title),
                            getStringRes(R.string.imam4Agnomen),
                            getStringRes(R.string.imam4FName),
                            getStringRes(R.string.imam4MName),
                            getStringRes(R.string.imam4Birth),
                            getStringRes(R.string.imam4Death)));
                }
                if (day == 7) {
                    data.add(new HijriEvent(this, getStringRes(R.string.sha7),
                            null, null, null, null, null, null, null, null));
                }
                if (day == 11) {
                    data.add(new HijriEvent(this, getStringRes(R.string.sha11),
                            null, null, null, null, null, null, null, null));
                }
                if (day == 15) {
                    data.add(new HijriEvent(this, getStringRes(R.string.sha15),
                            null,
                            getStringRes(R.string.mhd),
                            getStringRes(R.string.imam12Title),
                            getStringRes(R.string.imam12Agnomen),
                            getStringRes(R.string.imam12FName),
                            getStringRes(R.string.imam12MName),
                            getStringRes(R.string.imam12Birth),
                            getStringRes(R.string.imam12Death)));
                }
                break;
            // Days 1, 10 and 19 add title-only entries, and day 23 adds a title with one extra
            // string; only days 15 and 21 build table rows.
            case 9:
                if (day == 1) {
                    data.add(new HijriEvent(this, getStringRes(R.string.ram1),
                            null, null, null, null, null, null, null, null));
                }

                if (day == 10) {
                    data.add(new HijriEvent(this, getStringRes(R.string.ram10),
                            null, null, null, null, null, null, null, null));
                }

                if (day == 15) {
                    data.add(new HijriEvent(this, getStringRes(R.string.ram15),
                            null,
                            getStringRes(R.string.hasan),
                            getStringRes(R.string.imam2Title),
                            getStringRes(R.string.imam2Agnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.imam2Birth),
                            getStringRes(R.string.imam2Death)));
                }

                if (day == 19) {
                    data.add(new HijriEvent(this, getStringRes(R.string.ram19),
                            null, null, null, null, null, null, null, null));
                }

                if (day == 21) {
                    data.add(new HijriEvent(this, getStringRes(R.string.ram21),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam1Title),
                            getStringRes(R.string.imam1Agnomen),
                            getStringRes(R.string.imam1FName),
                            getStringRes(R.string.imam1MName),
                            getStringRes(R.string.imam1Birth),
                            getStringRes(R.string.imam1Death)));
                }

                if (day == 23) {
                    data.add(new HijriEvent(this, getStringRes(R.string.ram23),
                            getStringRes(R.string.ram23info), null, null, null,
                            null, null, null, null));
                }
                break;
            // Day 8 is the only entry in this month with an extra string, which onCreateView shows
            // in infoView.
            case 10:
                if (day == 1) {
                    data.add(new HijriEvent(this, getStringRes(R.string.shaw1),
                            null, null, null, null, null, null, null, null));
                }

                if (day == 8) {
                    data.add(new HijriEvent(this, getStringRes(R.string.shaw8),
                            getStringRes(R.string.shaw8info), null, null, null,
                            null, null, null, null));
                }

                if (day == 10) {
                    data.add(new HijriEvent(this, getStringRes(R.string.shaw10),
                            null, null, null, null, null, null, null, null));
                }

                if (day == 25) {
                    data.add(new HijriEvent(this, getStringRes(R.string.shaw25),
                            null,
                            getStringRes(R.string.imam6Name),
                            getStringRes(R.string.imam6Title),
                            getStringRes(R.string.imam6Agnomen),
                            getStringRes(R.string.imam6FName),
                            getStringRes(R.string.imam6MName),
                            getStringRes(R.string.imam6Birth),
                            getStringRes(R.string.imam6Death)));
                }
                break;
            // The day 11 entry reuses the same person resources as day 17 of month 2.
            case 11:
                if (day == 11) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhu11),
                            null,
                            getStringRes(R.string.ali),
                            getStringRes(R.string.imam8Title),
                            getStringRes(R.string.imam8Agnomen),
                            getStringRes(R.string.imam8FName),
                            getStringRes(R.string.imam8MName),
                            getStringRes(R.string.imam8Birth),
                            getStringRes(R.string.imam8Death)));
                }

                if (day == 25) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhu25),
                            getStringRes(R.string.dhu25info), null, null, null,
                            null, null, null, null));
                }

                if (day == 29) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhu29),
                            null,
                            getStringRes(R.string.mhd),
                            getStringRes(R.string.imam9Title),
                            getStringRes(R.string.imam9Agnomen),
                            getStringRes(R.string.imam9FName),
                            getStringRes(R.string.imam9MName),
                            getStringRes(R.string.imam9Birth),
                            getStringRes(R.string.imam9Death)));
                }
                break;
            case 12:
                if (day == 1) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhuh1),
                            null, null, null, null, null, null, null, null));
                }
                // Uses the same seven person resources as day 1 of month 7.
                if (day == 7) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhuh7),
                            null,
                            getStringRes(R.string.mhd),
                            getStringRes(R.string.imam5Title),
                            getStringRes(R.string.imam5Agnomen),
                            getStringRes(R.string.imam5FName),
                            getStringRes(R.string.imam5MName),
                            getStringRes(R.string.imam5Birth),
                            getStringRes(R.string.imam5Death)));
                }

                if (day == 9) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhuh9),
                            null, null, null, null, null, null, null, null));
                }

                if (day == 10) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhuh10),
                            null, null, null, null, null, null, null, null));
                }
                if (day == 16) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhuh16),
                            null,
                            getStringRes(R.string.z),
                            getStringRes(R.string.zTitle),
                            getStringRes(R.string.zAgnomen),
                            getStringRes(R.string.infFName),
                            getStringRes(R.string.infMName),
                            getStringRes(R.string.zBirth),
                            getStringRes(R.string.zDeath)));
                }
                if (day == 18) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhuh18),
                            getStringRes(R.string.dhuh18info), null, null, null,
                            null, null, null, null));
                }
                if (day == 24) {
                    data.add(new HijriEvent(this, getStringRes(R.string.dhuh24),
                            getStringRes(R.string.dhuh24info), null, null, null,
                            null, null, null, null));
                }
                // With the last month closed, a month value above 12 or below 1 matches no case
                // and leaves data empty.
                break;
        }
        // Callers get a new list on each call, so changes they make to it do not affect later
        // lookups.
        return data;
    }

    /**
     * Stores the context used by getStringRes. onCreateView and getEvents both call this before any
     * lookup, so the last context passed in wins.
     */
    public void setContext(final Context mContext) {
        // Writes the same field that onCreateView assigned, so passing a different context to
        // getEvents changes which resources every later getStringRes call uses.
        context = mContext;
    }

    /**
     * Returns null until setContext has been called. getStringRes would then throw a
     * NullPointerException.
     */
    public Context getEventsContext() {
        // onCreateView reads the stored context directly; getStringRes reaches it only through
        // this getter.
        return context;
    }
}
