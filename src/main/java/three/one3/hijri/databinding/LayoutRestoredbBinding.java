/*
 * Binds layout_restoredb, a LinearLayout root with one ListView, listbackupFiles. inflate creates
 * the views and calls bind. bind resolves the list by id and returns the binding, or throws a
 * NullPointerException naming listbackupFiles when the list cannot be found.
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

public final class LayoutRestoredbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listbackupFiles;

  private LayoutRestoredbBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listbackupFiles) {
    this.rootView = rootView;
    this.listbackupFiles = listbackupFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestoredbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestoredbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after addView, so with attachToParent true a failed lookup leaves the root already
    // inside parent.
    View root = inflater.inflate(R.layout.layout_restoredb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestoredbBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.listbackupFiles;
      ListView listbackupFiles = ViewBindings.findChildViewById(rootView, id);
      if (listbackupFiles == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws a ClassCastException.
      return new LayoutRestoredbBinding((LinearLayout) rootView, listbackupFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
