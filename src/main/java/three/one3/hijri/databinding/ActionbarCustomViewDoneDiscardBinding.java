/*
 * View binding for the done/discard action bar layout, whose root must be a LinearLayout. It
 * exposes only that root, since no child views are bound. Both inflate overloads pass the inflated
 * root to bind, which wraps it.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import three.one3.hijri.R;

public final class ActionbarCustomViewDoneDiscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActionbarCustomViewDoneDiscardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCustomViewDoneDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCustomViewDoneDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always gets the layout's own root and not the parent; the
    // root is added to the parent afterwards if asked.
    View root = inflater.inflate(R.layout.actionbar_custom_view_done_discard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCustomViewDoneDiscardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ActionbarCustomViewDoneDiscardBinding((LinearLayout) rootView);
  }
}
