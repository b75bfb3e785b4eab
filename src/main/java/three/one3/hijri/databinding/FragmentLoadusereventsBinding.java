/*
 * Binds the fragment_loaduserevents layout, a LinearLayout root with a single ListView exposed as
 * the final field eventsListview. The inflate overloads inflate the layout and delegate to bind.
 * bind throws a NullPointerException naming events_listview if that child cannot be found below
 * the root.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;

public final class FragmentLoadusereventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView eventsListview;

  /**
   * Private; bind is its only caller and always supplies a non-null list.
   */
  private FragmentLoadusereventsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView eventsListview) {
    this.rootView = rootView;
    this.eventsListview = eventsListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadusereventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadusereventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_loaduserevents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadusereventsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.events_listview;
      ListView eventsListview = ViewBindings.findChildViewById(rootView, id);
      if (eventsListview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws a
      // ClassCastException.
      return new FragmentLoadusereventsBinding((LinearLayout) rootView, eventsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
