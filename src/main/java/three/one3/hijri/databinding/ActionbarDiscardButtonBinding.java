/*
 * View binding for the discard button layout, whose FrameLayout root is itself the discard button,
 * so rootView and actionbarDiscard hold the same view. inflate builds the view tree and hands it
 * to bind, which casts and wraps it.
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

public final class ActionbarDiscardButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionbarDiscard;

  private ActionbarDiscardButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionbarDiscard) {
    this.rootView = rootView;
    this.actionbarDiscard = actionbarDiscard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarDiscardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarDiscardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view rather than the parent; a
    // requested attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.actionbar_discard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarDiscardButtonBinding bind(@NonNull View rootView) {
    // The explicit check names the argument in the failure even though the parameter is annotated
    // NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the discard view, so no child lookup is needed; a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout actionbarDiscard = (FrameLayout) rootView;

    return new ActionbarDiscardButtonBinding((FrameLayout) rootView, actionbarDiscard);
  }
}
