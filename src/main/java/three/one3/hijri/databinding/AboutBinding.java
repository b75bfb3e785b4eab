package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView ExpList;

  private AboutBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView ExpList) {
    this.rootView = rootView;
    this.ExpList = ExpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so parent only supplies layout params and attaching happens below. A
   * null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the return and leaves id set to the view that was not found, so the exception
    // names it. A root that is not a LinearLayout fails the cast.
    missingId: {
      id = R.id.ExpList;
      ExpandableListView ExpList = ViewBindings.findChildViewById(rootView, id);
      if (ExpList == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, ExpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
