/*
 * Binds listview_item_row: a ConstraintLayout root with a divider View and two TextViews,
 * summaryDate and summaryDetail. bind looks them up in that order and returns the binding only if
 * all three exist; otherwise it throws, naming the first missing id. The fields are final and set
 * once, so one binding always matches one inflated row.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class ListviewItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View; the id divider also appears in item_calendar_cell, but each bind searches only
   * below its own root, so the two cannot collide.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView summaryDate;

  @NonNull
  public final TextView summaryDetail;

  private ListviewItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView summaryDate, @NonNull TextView summaryDetail) {
    this.rootView = rootView;
    this.divider = divider;
    this.summaryDate = summaryDate;
    this.summaryDetail = summaryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.listview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Order is divider, summaryDate, summaryDetail; if the divider is missing, the two text views
    // are never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.summaryDate;
      TextView summaryDate = ViewBindings.findChildViewById(rootView, id);
      if (summaryDate == null) {
        break missingId;
      }

      id = R.id.summaryDetail;
      TextView summaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (summaryDetail == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout and throws a ClassCastException for any other type.
      return new ListviewItemRowBinding((ConstraintLayout) rootView, divider, summaryDate,
          summaryDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
