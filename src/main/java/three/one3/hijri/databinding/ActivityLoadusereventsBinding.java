/*
 * View binding for the screen that lists user events: bind finds one ListView below a LinearLayout
 * root and wraps both. If the list is absent, control leaves the labelled block, and the id of the
 * failed lookup is turned into a resource name for a NullPointerException message.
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

public final class ActivityLoadusereventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView eventsListview;

  private ActivityLoadusereventsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLoadusereventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadusereventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loaduserevents, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own view; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadusereventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.events_listview;
      // Null here means the layout has no view with the events_listview id, which sends control to
      // the exception below.
      ListView eventsListview = ViewBindings.findChildViewById(rootView, id);
      if (eventsListview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLoadusereventsBinding((LinearLayout) rootView, eventsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of events_listview, the only view this binding can
    // report as missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
