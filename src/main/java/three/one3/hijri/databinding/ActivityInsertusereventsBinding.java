/*
 * View binding for the screen that inserts user events. bind finds two text inputs, a label, a
 * repetition spinner, a colour button, a nested linear layout and three NumberPickers for day,
 * month and year, then wraps them with the LinearLayout root. Each lookup runs in turn inside the
 * labelled block missingId. The first lookup that returns null breaks out with id still holding
 * the failing id, which becomes the resource name in a NullPointerException. layoutEvents is not
 * looked up, because it is the root itself.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriButton;
import three.one3.hijri.libs.zee.classes.typeface.HijriEditText;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class ActivityInsertusereventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriEditText addEventDesc;

  @NonNull
  public final LinearLayout addEventHijriview;

  @NonNull
  public final HijriEditText addEventName;

  @NonNull
  public final HijriTextView addEventRep;

  @NonNull
  public final Spinner addEventRepetition;

  @NonNull
  public final HijriButton colorPicker;

  @NonNull
  public final LinearLayout layoutEvents;

  /**
   * NumberPicker here is the third-party picker class imported above, not the platform widget of
   * the same name.
   */
  @NonNull
  public final NumberPicker pickerDay;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  /**
   * Private, so instances come only from bind, which reaches this only after every lookup has
   * returned a non-null view.
   */
  private ActivityInsertusereventsBinding(@NonNull LinearLayout rootView,
      @NonNull HijriEditText addEventDesc, @NonNull LinearLayout addEventHijriview,
      @NonNull HijriEditText addEventName, @NonNull HijriTextView addEventRep,
      @NonNull Spinner addEventRepetition, @NonNull HijriButton colorPicker,
      @NonNull LinearLayout layoutEvents, @NonNull NumberPicker pickerDay,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.addEventDesc = addEventDesc;
    this.addEventHijriview = addEventHijriview;
    this.addEventName = addEventName;
    this.addEventRep = addEventRep;
    this.addEventRepetition = addEventRepetition;
    this.colorPicker = colorPicker;
    this.layoutEvents = layoutEvents;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsertusereventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertusereventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the screen's own LinearLayout; if attachToParent is true
    // it is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_insertuserevents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertusereventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.addEventDesc;
      HijriEditText addEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (addEventDesc == null) {
        break missingId;
      }

      // The layout id is addEvent_hijriview while the field is addEventHijriview, because view
      // binding turns ids into camel case.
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

      id = R.id.color_picker;
      HijriButton colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // No lookup here: layoutEvents is the root cast to LinearLayout, so it cannot take the
      // missing-id path and is the same object as rootView.
      LinearLayout layoutEvents = (LinearLayout) rootView;

      // The lookup order only decides which id is reported when several views are absent.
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

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout has already
      // thrown ClassCastException at the layoutEvents cast.
      return new ActivityInsertusereventsBinding((LinearLayout) rootView, addEventDesc,
          addEventHijriview, addEventName, addEventRep, addEventRepetition, colorPicker,
          layoutEvents, pickerDay, pickerMonth, pickerYear);
    }
    // getResourceName returns the package-qualified form package:type/entry, so the message
    // pinpoints the layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
