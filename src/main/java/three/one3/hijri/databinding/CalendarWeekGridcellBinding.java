/*
 * Holds the weekday header cell from calendar_week_gridcell: a RelativeLayout root and one
 * TextView with ID weekdays. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming weekdays when that view is absent.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class CalendarWeekGridcellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weekdays;

  private CalendarWeekGridcellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView weekdays) {
    this.rootView = rootView;
    this.weekdays = weekdays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_week_gridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekGridcellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weekdays;
      TextView weekdays = ViewBindings.findChildViewById(rootView, id);
      if (weekdays == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing weekdays view is
      // reported before any ClassCastException from a root of the wrong type.
      return new CalendarWeekGridcellBinding((RelativeLayout) rootView, weekdays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
