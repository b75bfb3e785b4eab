/*
 * Gives typed access to one cell of item_calendar_cell: a divider, an event_border container and
 * two HijriTextView date fields, all under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind checks the four children in order and throws on the first one missing.
 * The linearLayout field holds the ConstraintLayout root itself, so it always equals getRoot().
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class ItemCalendarCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout eventBorder;

  @NonNull
  public final HijriTextView gregorianDate;

  @NonNull
  public final HijriTextView hijriDate;

  /**
   * Same instance as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private ItemCalendarCellBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout eventBorder, @NonNull HijriTextView gregorianDate,
      @NonNull HijriTextView hijriDate, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventBorder = eventBorder;
    this.gregorianDate = gregorianDate;
    this.hijriDate = hijriDate;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; whether the root is added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarCellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order divider, event_border, gregorian_date, hijri_date, and the
    // exception names only the first one that returns null.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_border;
      LinearLayout eventBorder = ViewBindings.findChildViewById(rootView, id);
      if (eventBorder == null) {
        break missingId;
      }

      id = R.id.gregorian_date;
      HijriTextView gregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (gregorianDate == null) {
        break missingId;
      }

      id = R.id.hijri_date;
      HijriTextView hijriDate = ViewBindings.findChildViewById(rootView, id);
      if (hijriDate == null) {
        break missingId;
      }

      // Taken from the root, so no id lookup can fail for this field.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ItemCalendarCellBinding((ConstraintLayout) rootView, divider, eventBorder,
          gregorianDate, hijriDate, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
