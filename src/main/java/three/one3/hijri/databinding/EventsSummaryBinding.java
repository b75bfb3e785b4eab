/*
 * Binds events_summary: a RelativeLayout root holding the ListView calendarSummary. inflate builds
 * the tree and then binds it. bind throws a NullPointerException naming calendarSummary if the
 * list is not found under the root.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class EventsSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView calendarSummary;

  private EventsSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView calendarSummary) {
    this.rootView = rootView;
    this.calendarSummary = calendarSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is left to the addView below, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.events_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so the exception below can report the resource name of
      // the missing view.
      id = R.id.calendarSummary;
      ListView calendarSummary = ViewBindings.findChildViewById(rootView, id);
      if (calendarSummary == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after calendarSummary was found, so a wrong root type
      // surfaces as ClassCastException.
      return new EventsSummaryBinding((RelativeLayout) rootView, calendarSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
