/*
 * Binds the events layout: a LinearLayout root holding a divider image, two HijriTextView views
 * (eventdetails, eventinfo) and a TableLayout hijritable. bind looks up the four children in turn,
 * stops at the first one absent, and otherwise wraps them with the root in a holder of final
 * fields. inflate feeds freshly inflated views into the same bind.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class EventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final HijriTextView eventdetails;

  @NonNull
  public final HijriTextView eventinfo;

  @NonNull
  public final TableLayout hijritable;

  private EventsBinding(@NonNull LinearLayout rootView, @NonNull ImageView divider,
      @NonNull HijriTextView eventdetails, @NonNull HijriTextView eventinfo,
      @NonNull TableLayout hijritable) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventdetails = eventdetails;
    this.eventinfo = eventinfo;
    this.hijritable = hijritable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the addView below attaches the view, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, eventdetails, eventinfo, hijritable. The first null ends the block
    // with id still holding that view's ID. For example, a layout lacking both eventinfo and
    // hijritable reports eventinfo.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventdetails;
      // The lookup result is cast to the assigned type, so a view with this ID that is not a
      // HijriTextView fails with ClassCastException rather than the missing-view error.
      HijriTextView eventdetails = ViewBindings.findChildViewById(rootView, id);
      if (eventdetails == null) {
        break missingId;
      }

      id = R.id.eventinfo;
      HijriTextView eventinfo = ViewBindings.findChildViewById(rootView, id);
      if (eventinfo == null) {
        break missingId;
      }

      id = R.id.hijritable;
      TableLayout hijritable = ViewBindings.findChildViewById(rootView, id);
      if (hijritable == null) {
        break missingId;
      }

      // The root cast happens last, after all four children were found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new EventsBinding((LinearLayout) rootView, divider, eventdetails, eventinfo,
          hijritable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
