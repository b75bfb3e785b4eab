/*
 * Binds the calendar_viewpager layout: a FrameLayout root holding a ViewPager2 with ID pager.
 * inflate builds the tree and hands it to bind, which resolves pager and throws if it is absent.
 * calendarViewpager and getRoot return the same root FrameLayout.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import three.one3.hijri.R;

public final class CalendarViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarViewpager;

  @NonNull
  public final ViewPager2 pager;

  private CalendarViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarViewpager, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.calendarViewpager = calendarViewpager;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters only. The addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup so the exception after the block can name the missing
    // view. pager is the only required child here.
    missingId: {
      // The root is cast, not looked up, so a root of any other type throws ClassCastException.
      FrameLayout calendarViewpager = (FrameLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new CalendarViewpagerBinding((FrameLayout) rootView, calendarViewpager, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
