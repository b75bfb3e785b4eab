/*
 * Binds listview_item_rb, a LinearLayout row holding one HijriTextView with id restoreBackUpText.
 * The inflate overloads inflate the row and pass it to bind. bind finds the text view below the
 * root and builds the binding, or throws a NullPointerException naming restoreBackUpText when that
 * view is missing.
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

public final class ListviewItemRbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriTextView restoreBackUpText;

  private ListviewItemRbBinding(@NonNull LinearLayout rootView,
      @NonNull HijriTextView restoreBackUpText) {
    this.rootView = rootView;
    this.restoreBackUpText = restoreBackUpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attach false lets the row take layout parameters from that parent
    // without being added to it.
    View root = inflater.inflate(R.layout.listview_item_rb, parent, false);
    // Adding happens only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemRbBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.restoreBackUpText;
      HijriTextView restoreBackUpText = ViewBindings.findChildViewById(rootView, id);
      if (restoreBackUpText == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other type throws a ClassCastException.
      return new ListviewItemRbBinding((LinearLayout) rootView, restoreBackUpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
