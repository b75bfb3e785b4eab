/*
 * Binds layout_colorpicker: a LinearLayout root wrapping one ColorPicker from the holocolorpicker
 * library, reached through the picker field. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up the picker and throws a NullPointerException naming its id if it
 * is missing.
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

import com.larswerkman.holocolorpicker.ColorPicker;

import three.one3.hijri.R;

public final class LayoutColorpickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPicker picker;

  private LayoutColorpickerBinding(@NonNull LinearLayout rootView, @NonNull ColorPicker picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_colorpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorpickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.picker;
      ColorPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // Reached only after the picker lookup has succeeded; the root cast still fails for a root
      // that is not a LinearLayout.
      return new LayoutColorpickerBinding((LinearLayout) rootView, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
