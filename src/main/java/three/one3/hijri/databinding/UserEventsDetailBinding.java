/*
 * Binds the user_events_detail layout, a LinearLayout root with two required HijriTextViews for an
 * event's name and description. Both inflate overloads end in bind. bind looks up event_user_desc
 * and then event_user_name. It throws a NullPointerException naming the first one missing, and
 * otherwise returns a binding holding both views and the root.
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

public final class UserEventsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriTextView eventUserDesc;

  @NonNull
  public final HijriTextView eventUserName;

  private UserEventsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HijriTextView eventUserDesc, @NonNull HijriTextView eventUserName) {
    this.rootView = rootView;
    this.eventUserDesc = eventUserDesc;
    this.eventUserName = eventUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. Attaching by hand only when
    // attachToParent is true means that case needs a non-null parent.
    View root = inflater.inflate(R.layout.user_events_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEventsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.event_user_desc;
      // Checked before event_user_name, so when both are missing the message names
      // event_user_desc.
      HijriTextView eventUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (eventUserDesc == null) {
        break missingId;
      }

      id = R.id.event_user_name;
      HijriTextView eventUserName = ViewBindings.findChildViewById(rootView, id);
      if (eventUserName == null) {
        break missingId;
      }

      return new UserEventsDetailBinding((LinearLayout) rootView, eventUserDesc, eventUserName);
    }
    // id holds whichever lookup failed last, so the resource name in the message matches the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
