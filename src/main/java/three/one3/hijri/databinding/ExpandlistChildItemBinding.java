/*
 * Binds expandlist_child_item, the row layout holding one HijriTextView tvChild inside a
 * LinearLayout root. inflate creates the row and passes it to bind. bind fails with a
 * NullPointerException naming tvChild if that view is missing.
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

public final class ExpandlistChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriTextView tvChild;

  private ExpandlistChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull HijriTextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandlistChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandlistChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The addView below attaches the row and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.expandlist_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandlistChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the code after the block turn it into the missing view's resource
      // name.
      id = R.id.tvChild;
      HijriTextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after tvChild was found.
      return new ExpandlistChildItemBinding((LinearLayout) rootView, tvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
