/*
 * Binds fragment_allevents: a ConstraintLayout root with a HijriTextView date, a ViewPager2 pager
 * and a TabLayout tab_layout. bind resolves the three children in that order and throws on the
 * first one missing. inflate creates and binds in one call, and bind alone serves a tree inflated
 * elsewhere.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;

public final class FragmentAlleventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HijriTextView date;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentAlleventsBinding(@NonNull ConstraintLayout rootView, @NonNull HijriTextView date,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.date = date;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlleventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlleventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is only attached by the addView below, and only when attachToParent is true. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_allevents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlleventsBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order date, pager, tab_layout, with id updated before each
    // lookup. For example, a layout with date but neither pager nor tab_layout reports pager.
    missingId: {
      id = R.id.date;
      HijriTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups succeed, so a root of another type
      // throws ClassCastException only here.
      return new FragmentAlleventsBinding((ConstraintLayout) rootView, date, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
