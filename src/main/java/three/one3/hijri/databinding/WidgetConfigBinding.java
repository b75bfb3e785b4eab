/*
 * Binds the widget_config layout: a RelativeLayout root with a RadioGroup, a dark and a light
 * RadioButton and a Button. Both inflate overloads end in bind. bind looks up the four children in
 * a fixed order, stops at the first missing one and throws a NullPointerException with its
 * resource name. Only when all four are found does it cast the root and return the binding.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class WidgetConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup colorRadioGroup;

  @NonNull
  public final RadioButton darkWidget;

  @NonNull
  public final RadioButton lightWidget;

  @NonNull
  public final Button save;

  private WidgetConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup colorRadioGroup, @NonNull RadioButton darkWidget,
      @NonNull RadioButton lightWidget, @NonNull Button save) {
    this.rootView = rootView;
    this.colorRadioGroup = colorRadioGroup;
    this.darkWidget = darkWidget;
    this.lightWidget = lightWidget;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. It is added to parent by hand only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.color_radioGroup;
      // Lookups search the whole tree under rootView, so the two radio buttons are found whether
      // or not they sit inside colorRadioGroup.
      RadioGroup colorRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorRadioGroup == null) {
        break missingId;
      }

      id = R.id.dark_widget;
      RadioButton darkWidget = ViewBindings.findChildViewById(rootView, id);
      if (darkWidget == null) {
        break missingId;
      }

      id = R.id.light_widget;
      RadioButton lightWidget = ViewBindings.findChildViewById(rootView, id);
      if (lightWidget == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed. A different root
      // type then throws ClassCastException.
      return new WidgetConfigBinding((RelativeLayout) rootView, colorRadioGroup, darkWidget,
          lightWidget, save);
    }
    // id keeps the last id tried. For example, a layout lacking only save reports R.id.save's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
