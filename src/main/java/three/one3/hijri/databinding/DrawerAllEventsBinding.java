/*
 * Binds drawer_all_events: a DrawerLayout root containing the FrameLayout content_frame and the
 * RecyclerView drawer_recycler_view. bind resolves both children and fails with a
 * NullPointerException naming the first one missing. drawerLayout and getRoot both return the
 * root. inflate builds the tree from the layout and routes it through the same bind.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class DrawerAllEventsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  private DrawerAllEventsBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView drawerRecyclerView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerRecyclerView = drawerRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below attaches the view and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.drawer_all_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerAllEventsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order content_frame, then drawer_recycler_view. id is overwritten before
    // each, so if both are missing the message names content_frame.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root that is not a DrawerLayout throws
      // ClassCastException only after content_frame was found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_recycler_view;
      RecyclerView drawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      return new DrawerAllEventsBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          drawerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
