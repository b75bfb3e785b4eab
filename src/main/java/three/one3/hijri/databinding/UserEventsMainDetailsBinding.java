/*
 * Binds the user_events_main_details layout: a LinearLayout root with a colour View and three
 * HijriTextViews for an event's name, description and repeat setting. Both inflate overloads end
 * in bind. bind first takes the root as layoutEventsListview. It then looks up the four children
 * in order and throws a NullPointerException naming the first one missing. Only when all are found
 * does it return the binding, whose root and layoutEventsListview are the same object.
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

public final class UserEventsMainDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the root, set in bind by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout layoutEventsListview;

  /**
   * Typed as plain View, so any view class under userevents_detail_color satisfies the lookup.
   */
  @NonNull
  public final View usereventsDetailColor;

  @NonNull
  public final HijriTextView usereventsDetailDesc;

  @NonNull
  public final HijriTextView usereventsDetailName;

  @NonNull
  public final HijriTextView usereventsDetailRepeat;

  private UserEventsMainDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEventsListview, @NonNull View usereventsDetailColor,
      @NonNull HijriTextView usereventsDetailDesc, @NonNull HijriTextView usereventsDetailName,
      @NonNull HijriTextView usereventsDetailRepeat) {
    this.rootView = rootView;
    this.layoutEventsListview = layoutEventsListview;
    this.usereventsDetailColor = usereventsDetailColor;
    this.usereventsDetailDesc = usereventsDetailDesc;
    this.usereventsDetailName = usereventsDetailName;
    this.usereventsDetailRepeat = usereventsDetailRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEventsMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEventsMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. Manual attaching when attachToParent is
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_events_main_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEventsMainDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists. Being the root, it needs no null check.
      LinearLayout layoutEventsListview = (LinearLayout) rootView;

      id = R.id.userevents_detail_color;
      View usereventsDetailColor = ViewBindings.findChildViewById(rootView, id);
      if (usereventsDetailColor == null) {
        break missingId;
      }

      id = R.id.userevents_detail_desc;
      HijriTextView usereventsDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (usereventsDetailDesc == null) {
        break missingId;
      }

      id = R.id.userevents_detail_name;
      HijriTextView usereventsDetailName = ViewBindings.findChildViewById(rootView, id);
      if (usereventsDetailName == null) {
        break missingId;
      }

      id = R.id.userevents_detail_repeat;
      HijriTextView usereventsDetailRepeat = ViewBindings.findChildViewById(rootView, id);
      if (usereventsDetailRepeat == null) {
        break missingId;
      }

      return new UserEventsMainDetailsBinding((LinearLayout) rootView, layoutEventsListview,
          usereventsDetailColor, usereventsDetailDesc, usereventsDetailName,
          usereventsDetailRepeat);
    }
    // For example, with the colour view present but userevents_detail_desc absent, id holds
    // R.id.userevents_detail_desc and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
