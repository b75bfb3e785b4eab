/*
 * Builds typed references to the feedback screen's views. Both inflate overloads load
 * R.layout.activity_feedback and end in bind, which looks up each required child by id. bind
 * either returns a fully populated binding or throws an error naming the first view it could not
 * find.
 */
package three.one3.hijri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.HijriButton;
import three.one3.hijri.libs.zee.classes.typeface.HijriEditText;

/**
 * View binding for R.layout.activity_feedback. Once built, it holds the root LinearLayout and five child views,
 * none of them null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HijriButton ButtonSendFeedback;

  @NonNull
  public final HijriEditText EditTextEmail;

  @NonNull
  public final HijriEditText EditTextFeedbackBody;

  @NonNull
  public final HijriEditText EditTextName;

  @NonNull
  public final Spinner SpinnerFeedbackType;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull HijriButton ButtonSendFeedback,
      @NonNull HijriEditText EditTextEmail, @NonNull HijriEditText EditTextFeedbackBody,
      @NonNull HijriEditText EditTextName, @NonNull Spinner SpinnerFeedbackType) {
    this.rootView = rootView;
    this.ButtonSendFeedback = ButtonSendFeedback;
    this.EditTextEmail = EditTextEmail;
    this.EditTextFeedbackBody = EditTextFeedbackBody;
    this.EditTextName = EditTextName;
    this.SpinnerFeedbackType = SpinnerFeedbackType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent without
    // adding the view. Attaching is done by hand below, so bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. For example, if EditTextEmail is absent, the error names that id and the later lookups
    // never run.
    missingId: {
      id = R.id.ButtonSendFeedback;
      HijriButton ButtonSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSendFeedback == null) {
        break missingId;
      }

      id = R.id.EditTextEmail;
      HijriEditText EditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (EditTextEmail == null) {
        break missingId;
      }

      id = R.id.EditTextFeedbackBody;
      HijriEditText EditTextFeedbackBody = ViewBindings.findChildViewById(rootView, id);
      if (EditTextFeedbackBody == null) {
        break missingId;
      }

      id = R.id.EditTextName;
      HijriEditText EditTextName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextName == null) {
        break missingId;
      }

      id = R.id.SpinnerFeedbackType;
      Spinner SpinnerFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerFeedbackType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, ButtonSendFeedback, EditTextEmail,
          EditTextFeedbackBody, EditTextName, SpinnerFeedbackType);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
