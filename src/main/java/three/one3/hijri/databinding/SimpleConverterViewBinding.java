/*
 * Binds the simple_converter_view layout: a LinearLayout root with three NumberPickers, three
 * HijriTextViews, a TabLayout and an inner LinearLayout. Both inflate overloads end in bind. bind
 * runs eight required lookups in a fixed order and stops at the first missing view, throwing a
 * NullPointerException that carries its resource name. Only when all eight are found does it cast
 * the root and build the binding.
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

import com.google.android.material.tabs.TabLayout;
import com.shawnlin.numberpicker.NumberPicker;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class SimpleConverterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriTextView atext;

  @NonNull
  public final HijriTextView dayWeek;

  @NonNull
  public final NumberPicker pickerDay;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HijriTextView text;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private SimpleConverterViewBinding(@NonNull LinearLayout rootView, @NonNull HijriTextView atext,
      @NonNull HijriTextView dayWeek, @NonNull NumberPicker pickerDay,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear,
      @NonNull LinearLayout resultLayout, @NonNull TabLayout tabLayout,
      @NonNull HijriTextView text) {
    this.rootView = rootView;
    this.atext = atext;
    this.dayWeek = dayWeek;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.resultLayout = resultLayout;
    this.tabLayout = tabLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleConverterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleConverterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the returned view. The view is attached to parent by
    // hand only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.simple_converter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleConverterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step reassigns id before searching. That lets the error path name the exact view that
      // was missing, not just the last one declared.
      id = R.id.atext;
      HijriTextView atext = ViewBindings.findChildViewById(rootView, id);
      if (atext == null) {
        break missingId;
      }

      id = R.id.dayWeek;
      HijriTextView dayWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayWeek == null) {
        break missingId;
      }

      id = R.id.pickerDay;
      // NumberPicker here is the com.shawnlin.numberpicker class, not android.widget.NumberPicker.
      // If the view under this id is of another class, the assignment throws ClassCastException
      // instead of taking the null path.
      NumberPicker pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.pickerMonth;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.pickerYear;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      HijriTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new SimpleConverterViewBinding((LinearLayout) rootView, atext, dayWeek, pickerDay,
          pickerMonth, pickerYear, resultLayout, tabLayout, text);
    }
    // For example, if only pickerYear is missing, id still holds R.id.pickerYear, and the message
    // ends with its package:id/pickerYear name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
