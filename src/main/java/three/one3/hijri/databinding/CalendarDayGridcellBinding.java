/*
 * Wraps one calendar day cell, inflated from R.layout.calendar_day_gridcell, as typed references
 * to its views. inflate builds the view tree and passes it to bind. bind looks up each child by
 * ID, checks that the two required TextViews exist and builds the holder. bind can also be called
 * on a tree inflated elsewhere. The root LinearLayout is returned by getRoot and is also stored as
 * dayGridcellLayout, so both refer to one object.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class CalendarDayGridcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDayGridcell;

  /**
   * May be null: bind stores whatever the lookup returns without checking it, and the same holds
   * for userEvents.
   */
  @Nullable
  public final View cellBorder;

  @NonNull
  public final LinearLayout dayGridcellLayout;

  @NonNull
  public final TextView hijridate;

  @Nullable
  public final View userEvents;

  private CalendarDayGridcellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDayGridcell, @Nullable View cellBorder,
      @NonNull LinearLayout dayGridcellLayout, @NonNull TextView hijridate,
      @Nullable View userEvents) {
    this.rootView = rootView;
    this.calendarDayGridcell = calendarDayGridcell;
    this.cellBorder = cellBorder;
    this.dayGridcellLayout = dayGridcellLayout;
    this.hijridate = hijridate;
    this.userEvents = userEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and the explicit addView below
    // does the attaching. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_day_gridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayGridcellBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the last required lookup, so breaking out of this block lets the code
    // after it name the missing view. If both required views are absent, calendar_day_gridcell is
    // reported because it is checked first. The optional lookups never touch id.
    missingId: {
      id = R.id.calendar_day_gridcell;
      TextView calendarDayGridcell = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayGridcell == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View cellBorder = ViewBindings.findChildViewById(rootView, R.id.cellBorder);

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout dayGridcellLayout = (LinearLayout) rootView;

      id = R.id.hijridate;
      TextView hijridate = ViewBindings.findChildViewById(rootView, id);
      if (hijridate == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View userEvents = ViewBindings.findChildViewById(rootView, R.id.userEvents);

      return new CalendarDayGridcellBinding((LinearLayout) rootView, calendarDayGridcell,
          cellBorder, dayGridcellLayout, hijridate, userEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
