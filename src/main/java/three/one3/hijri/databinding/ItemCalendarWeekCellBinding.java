/*
 * Wraps item_calendar_week_cell, whose root is itself the TextView, so rootView and weekDayText
 * are the same object. bind makes no child lookups. Its only failures are a null root or a root
 * that is not a TextView.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import three.one3.hijri.R;

public final class ItemCalendarWeekCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView weekDayText;

  private ItemCalendarWeekCellBinding(@NonNull TextView rootView, @NonNull TextView weekDayText) {
    this.rootView = rootView;
    this.weekDayText = weekDayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_week_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekCellBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because nothing else touches rootView before the cast.
    // Casting null succeeds in Java, so without this check the binding would be built with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast also serves as the text view; a root that is not a TextView throws a
    // ClassCastException here.
    TextView weekDayText = (TextView) rootView;

    return new ItemCalendarWeekCellBinding((TextView) rootView, weekDayText);
  }
}
