/*
 * Binds fragment_events: a CoordinatorLayout root holding a MaterialCardView, two TextViews, a
 * TableLayout, a LinearLayout and a NestedScrollView. bind checks six required children one after
 * another and throws a NullPointerException naming the first one absent. The root is also stored
 * as fragmentEvents, so fragmentEvents and getRoot return one object. inflate is the usual entry
 * point, and bind serves views inflated elsewhere.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import three.one3.hijri.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView eventInfo;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TableLayout eventPersonalityTable;

  @NonNull
  public final LinearLayout eventsView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout fragmentEvents;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentEventsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView eventInfo, @NonNull TextView eventName,
      @NonNull TableLayout eventPersonalityTable, @NonNull LinearLayout eventsView,
      @NonNull CoordinatorLayout fragmentEvents, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventInfo = eventInfo;
    this.eventName = eventName;
    this.eventPersonalityTable = eventPersonalityTable;
    this.eventsView = eventsView;
    this.fragmentEvents = fragmentEvents;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView below does that when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardView, event_info, event_name, event_personality_table,
    // eventsView, scrollView. id always holds the ID being checked, so the first null names
    // itself. For example, if only eventName and scrollView are missing, the message names
    // event_name and scrollView is never looked up.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.event_info;
      TextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_personality_table;
      TableLayout eventPersonalityTable = ViewBindings.findChildViewById(rootView, id);
      if (eventPersonalityTable == null) {
        break missingId;
      }

      id = R.id.eventsView;
      LinearLayout eventsView = ViewBindings.findChildViewById(rootView, id);
      if (eventsView == null) {
        break missingId;
      }

      // The cast runs after five successful lookups and before scrollView. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here, while a missing scrollView
      // with a correct root is reported by the lookup below.
      CoordinatorLayout fragmentEvents = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fragmentEvents, which is why the two fields
      // are identical.
      return new FragmentEventsBinding((CoordinatorLayout) rootView, cardView, eventInfo, eventName,
          eventPersonalityTable, eventsView, fragmentEvents, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
