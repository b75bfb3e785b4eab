/*
 * Binds expandlist_group_item, the row layout holding one HijriTextView tvGroup inside a
 * LinearLayout root. inflate creates the row and passes it to bind. bind fails with a
 * NullPointerException naming tvGroup if that view is missing.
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

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class ExpandlistGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriTextView tvGroup;

  private ExpandlistGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull HijriTextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandlistGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandlistGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The addView below attaches the row and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.expandlist_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandlistGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the code after the block turn it into the missing view's resource
      // name.
      id = R.id.tvGroup;
      HijriTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after tvGroup was found.
      return new ExpandlistGroupItemBinding((LinearLayout) rootView, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
