/*
 * View binding for the about screen: bind finds the expandable list and the Material toolbar below
 * a LinearLayout root and wraps all three in one object. The lookups run in order inside a
 * labelled block. The first missing view breaks out with its id still held in id, and that id is
 * turned into a resource name for the exception message.
 */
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

import com.google.android.material.appbar.MaterialToolbar;

import three.one3.hijri.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView ExpList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView ExpList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ExpList = ExpList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ExpList;
      // A null result means no view with this id exists below the root, which ends the block at
      // once.
      ExpandableListView ExpList = ViewBindings.findChildViewById(rootView, id);
      if (ExpList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, ExpList, toolbar);
    }
    // Turns the failing numeric id into its resource name, so the message says which view is
    // missing, such as the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
