/*
 * Binds the show_settings_layout layout, a LinearLayout root holding one required TextView. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks up
 * settings_text_view below the root, returns the binding if it is found, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class ShowSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsTextView;

  private ShowSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsTextView) {
    this.rootView = rootView;
    this.settingsTextView = settingsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The view is then attached by hand
    // only when attachToParent is true, so that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.show_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSettingsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.settings_text_view;
      // findChildViewById searches the views under rootView for the id. Null means that no view in
      // this tree carries settings_text_view.
      TextView settingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextView == null) {
        break missingId;
      }

      return new ShowSettingsLayoutBinding((LinearLayout) rootView, settingsTextView);
    }
    // id still holds the id that failed, so the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
