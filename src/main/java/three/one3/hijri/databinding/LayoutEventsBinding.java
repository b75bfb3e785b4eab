/*
 * Binds layout_events: a LinearLayout root holding a HijriTextView with id date and a ViewPager2
 * with id eventspager. bind resolves date first, then eventspager, and builds the binding only
 * when both exist. Otherwise the thrown NullPointerException names the first id that is missing.
 * Both fields are final, so one binding always points at the views of one inflated tree.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class LayoutEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriTextView date;

  /**
   * The androidx ViewPager2 widget, looked up by the same child search as the text view.
   */
  @NonNull
  public final ViewPager2 eventspager;

  private LayoutEventsBinding(@NonNull LinearLayout rootView, @NonNull HijriTextView date,
      @NonNull ViewPager2 eventspager) {
    this.rootView = rootView;
    this.date = date;
    this.eventspager = eventspager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView; the lookups in bind happen
    // only after the root is attached.
    View root = inflater.inflate(R.layout.layout_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date;
      HijriTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Reached only when date was found, so a layout lacking both views reports date.
      id = R.id.eventspager;
      ViewPager2 eventspager = ViewBindings.findChildViewById(rootView, id);
      if (eventspager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new LayoutEventsBinding((LinearLayout) rootView, date, eventspager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
