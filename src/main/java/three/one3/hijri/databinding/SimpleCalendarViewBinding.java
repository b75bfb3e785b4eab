/*
 * Binds the simple_calendar_view layout: a LinearLayout root holding two RecyclerViews, a
 * HijriButton, a HijriTextView and an optional MaterialCardView. Both inflate overloads end in
 * bind. bind looks up the required children in the order calendar, calendarweek, currentMonth,
 * hijriCurrentMonth. At the first one missing it leaves the labelled block and throws a
 * NullPointerException naming that id. cardView is looked up without a check, and calendarView is
 * the root itself.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriButton;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class SimpleCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  /**
   * Same object as the root. bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout calendarView;

  @NonNull
  public final RecyclerView calendarweek;

  /**
   * The only nullable field. bind fetches it without a null check, so a layout without
   * R.id.cardView still binds, and callers must test the field before using it.
   */
  @Nullable
  public final MaterialCardView cardView;

  @NonNull
  public final HijriButton currentMonth;

  @NonNull
  public final HijriTextView hijriCurrentMonth;

  private SimpleCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView calendar,
      @NonNull LinearLayout calendarView, @NonNull RecyclerView calendarweek,
      @Nullable MaterialCardView cardView, @NonNull HijriButton currentMonth,
      @NonNull HijriTextView hijriCurrentMonth) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarView = calendarView;
    this.calendarweek = calendarweek;
    this.cardView = cardView;
    this.currentMonth = currentMonth;
    this.hijriCurrentMonth = hijriCurrentMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. Attaching by hand only when
    // attachToParent is true means that case needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCalendarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.calendar;
      RecyclerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The cast comes between lookups. A root that is not a LinearLayout throws
      // ClassCastException after calendar is found but before calendarweek is searched.
      LinearLayout calendarView = (LinearLayout) rootView;

      id = R.id.calendarweek;
      RecyclerView calendarweek = ViewBindings.findChildViewById(rootView, id);
      if (calendarweek == null) {
        break missingId;
      }

      // This lookup neither sets id nor breaks out, so a missing cardView never reaches the error
      // path and is stored as null.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);

      id = R.id.currentMonth;
      HijriButton currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.hijriCurrentMonth;
      HijriTextView hijriCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (hijriCurrentMonth == null) {
        break missingId;
      }

      return new SimpleCalendarViewBinding((LinearLayout) rootView, calendar, calendarView,
          calendarweek, cardView, currentMonth, hijriCurrentMonth);
    }
    // id is the last value assigned before the break. For example, if calendar and calendarweek
    // are found but currentMonth is not, the message names currentMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
