/*
 * Binds the widget_layout layout: a LinearLayout root holding three TextViews for the Hijri day,
 * month and year, and an inner LinearLayout. Both inflate overloads end in bind. bind looks up
 * hijriDate, hijriMonth, hijriYear and layout in that order and throws a NullPointerException
 * naming the first one missing. It then returns a binding in which the root is stored twice, as
 * getRoot() and as widgetLayout.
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

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hijriDate;

  @NonNull
  public final TextView hijriMonth;

  @NonNull
  public final TextView hijriYear;

  /**
   * Holds the child whose id is R.id.layout. The field name differs from the id, so searching for
   * layout_2 among the layout's ids finds nothing.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout widgetLayout;

  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hijriDate,
      @NonNull TextView hijriMonth, @NonNull TextView hijriYear, @NonNull LinearLayout layout_2,
      @NonNull LinearLayout widgetLayout) {
    this.rootView = rootView;
    this.hijriDate = hijriDate;
    this.hijriMonth = hijriMonth;
    this.hijriYear = hijriYear;
    this.layout_2 = layout_2;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. Attaching by hand only when
    // attachToParent is true means that case needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.hijriDate;
      TextView hijriDate = ViewBindings.findChildViewById(rootView, id);
      if (hijriDate == null) {
        break missingId;
      }

      id = R.id.hijriMonth;
      TextView hijriMonth = ViewBindings.findChildViewById(rootView, id);
      if (hijriMonth == null) {
        break missingId;
      }

      id = R.id.hijriYear;
      TextView hijriYear = ViewBindings.findChildViewById(rootView, id);
      if (hijriYear == null) {
        break missingId;
      }

      // When this child is missing, the error message carries the resource name for id layout, not
      // the field name layout_2.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Taken from the root by a cast after all lookups, so widgetLayout and getRoot() return the
      // same object.
      LinearLayout widgetLayout = (LinearLayout) rootView;

      return new WidgetLayoutBinding((LinearLayout) rootView, hijriDate, hijriMonth, hijriYear,
          layout, widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
