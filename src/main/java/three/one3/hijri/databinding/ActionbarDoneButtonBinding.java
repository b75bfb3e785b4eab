/*
 * View binding for the done button layout, whose FrameLayout root is itself the done button, so
 * rootView and actionbarDone hold the same view. inflate builds the view tree and hands it to
 * bind, which casts and wraps it.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import three.one3.hijri.R;

public final class ActionbarDoneButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionbarDone;

  private ActionbarDoneButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionbarDone) {
    this.rootView = rootView;
    this.actionbarDone = actionbarDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_done_button, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own view; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarDoneButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the done view; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout actionbarDone = (FrameLayout) rootView;

    return new ActionbarDoneButtonBinding((FrameLayout) rootView, actionbarDone);
  }
}
