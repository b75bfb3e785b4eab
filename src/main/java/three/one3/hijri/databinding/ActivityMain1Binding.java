/*
 * Finds the views of the main drawer layout and holds them as typed fields. inflate builds the
 * view tree and then calls bind, which looks up each required child by id and stops at the first
 * missing one with a NullPointerException naming it. The app_bar_main child is wrapped in its own
 * AppBarMainBinding, so its toolbar is checked too. The root serves as both rootView and
 * drawerLayout.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import three.one3.hijri.R;

/**
 * View binding for R.layout.activity_main1: the drawer, the included app bar with the nav host,
 * and the navigation view holding the month's event list.
 */
public final class ActivityMain1Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final RecyclerView drawerEvents;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMain1Binding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull RecyclerView drawerEvents,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerEvents = drawerEvents;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply; attaching with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // AppBarMainBinding.bind throws its own NullPointerException, naming the toolbar id, if the
      // included layout lacks one.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.drawer_events;
      RecyclerView drawerEvents = ViewBindings.findChildViewById(rootView, id);
      if (drawerEvents == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup is needed; a root that is not a DrawerLayout
      // throws ClassCastException here, before nav_view is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMain1Binding((DrawerLayout) rootView, binding_appBarMain, drawerEvents,
          drawerLayout, navView);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
