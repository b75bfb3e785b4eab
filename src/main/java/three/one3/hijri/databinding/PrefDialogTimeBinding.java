/*
 * Wraps the pref_dialog_time layout, whose root view is itself a TimePicker. Both inflate
 * overloads end in bind, and bind exposes that one view as both getRoot() and timePicker.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import three.one3.hijri.R;

public final class PrefDialogTimeBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  @NonNull
  public final TimePicker timePicker;

  private PrefDialogTimeBinding(@NonNull TimePicker rootView, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the picker and not the parent. A non-null
    // parent still supplies layout params. The picker is added to the parent by hand only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pref_dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefDialogTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the picker. A root of any other type fails
    // here with ClassCastException.
    TimePicker timePicker = (TimePicker) rootView;

    return new PrefDialogTimeBinding((TimePicker) rootView, timePicker);
  }
}
