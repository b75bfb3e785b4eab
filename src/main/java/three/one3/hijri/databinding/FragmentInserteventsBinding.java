/*
 * Holds direct references to the views of the fragment_insertevents layout, so callers can read
 * and set them without repeated id lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind resolves each required child by id in a fixed order and builds the
 * binding only when every one is present; otherwise it throws, naming the first id that was not
 * found. Every field is final and set once in the private constructor, so one binding object
 * always refers to one inflated view tree. The layoutEvents field is the root view itself, not a
 * child.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.shawnlin.numberpicker.NumberPicker;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriButton;
import three.one3.hijri.libs.zee.classes.typeface.HijriEditText;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class FragmentInserteventsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so that view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HijriEditText addEventDesc;

  @NonNull
  public final TextInputLayout addEventDescLayout;

  @NonNull
  public final LinearLayout addEventHijriview;

  @NonNull
  public final HijriEditText addEventName;

  @NonNull
  public final TextInputLayout addEventNameLayout;

  @NonNull
  public final HijriTextView addEventRep;

  @NonNull
  public final Spinner addEventRepetition;

  @NonNull
  public final HijriButton colorPicker;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutEvents;

  /**
   * bind looks up the three pickers in day, month, year order, so a missing day picker is reported
   * before the other two are checked.
   */
  @NonNull
  public final NumberPicker pickerDay;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  /**
   * Private, so instances come only from bind, which has confirmed every argument is non-null
   * before calling it.
   */
  private FragmentInserteventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HijriEditText addEventDesc, @NonNull TextInputLayout addEventDescLayout,
      @NonNull LinearLayout addEventHijriview, @NonNull HijriEditText addEventName,
      @NonNull TextInputLayout addEventNameLayout, @NonNull HijriTextView addEventRep,
      @NonNull Spinner addEventRepetition, @NonNull HijriButton colorPicker,
      @NonNull ConstraintLayout layoutEvents, @NonNull NumberPicker pickerDay,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.addEventDesc = addEventDesc;
    this.addEventDescLayout = addEventDescLayout;
    this.addEventHijriview = addEventHijriview;
    this.addEventName = addEventName;
    this.addEventNameLayout = addEventNameLayout;
    this.addEventRep = addEventRep;
    this.addEventRepetition = addEventRepetition;
    this.colorPicker = colorPicker;
    this.layoutEvents = layoutEvents;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  /**
   * Returns the concrete ConstraintLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentInserteventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build layout parameters from parent, while
   * addView handles attaching separately. With attachToParent true, parent must be non-null or the
   * addView call throws.
   */
  @NonNull
  public static FragmentInserteventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insertevents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; a root that is not a ConstraintLayout causes a
   * ClassCastException at the root cast.
   */
  @NonNull
  public static FragmentInserteventsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.addEventDesc;
      HijriEditText addEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (addEventDesc == null) {
        break missingId;
      }

      id = R.id.addEventDescLayout;
      TextInputLayout addEventDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEventDescLayout == null) {
        break missingId;
      }

      id = R.id.addEvent_hijriview;
      LinearLayout addEventHijriview = ViewBindings.findChildViewById(rootView, id);
      if (addEventHijriview == null) {
        break missingId;
      }

      id = R.id.addEventName;
      HijriEditText addEventName = ViewBindings.findChildViewById(rootView, id);
      if (addEventName == null) {
        break missingId;
      }

      id = R.id.addEventNameLayout;
      TextInputLayout addEventNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEventNameLayout == null) {
        break missingId;
      }

      id = R.id.addEventRep;
      HijriTextView addEventRep = ViewBindings.findChildViewById(rootView, id);
      if (addEventRep == null) {
        break missingId;
      }

      id = R.id.addEventRepetition;
      Spinner addEventRepetition = ViewBindings.findChildViewById(rootView, id);
      if (addEventRepetition == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      HijriButton colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutEvents, and id keeps colorPicker's value,
      // which has already succeeded.
      ConstraintLayout layoutEvents = (ConstraintLayout) rootView;

      id = R.id.pickerDay;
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

      return new FragmentInserteventsBinding((ConstraintLayout) rootView, addEventDesc,
          addEventDescLayout, addEventHijriview, addEventName, addEventNameLayout, addEventRep,
          addEventRepetition, colorPicker, layoutEvents, pickerDay, pickerMonth, pickerYear);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
