/*
 * Binds the dialog_extend_validity layout to typed fields: an update button, two text inputs, a
 * progress bar and a spinner. Whether a caller starts with an inflate method or calls bind
 * directly, bind finds every view by id under the root before it constructs the binding. If any
 * view is absent, bind throws a NullPointerException that gives that view's resource name.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogExtendValidityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText etDistance;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spReason;

  private DialogExtendValidityBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull TextInputEditText etDistance, @NonNull TextInputEditText etReason,
      @NonNull ProgressBar progress, @NonNull Spinner spReason) {
    // Stores the already checked views. The constructor is private, so bind is the only way in and
    // every field is non-null.
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etDistance = etDistance;
    this.etReason = etReason;
    this.progress = progress;
    this.spReason = spReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtendValidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout params do not come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the addView below, which fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_extend_validity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendValidityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups look only under this root. A btn_update, progress or sp_reason with the same id name
    // in another layout does not interfere. The order is btn_update, et_distance, et_reason,
    // progress, sp_reason.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_distance;
      TextInputEditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sp_reason;
      Spinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogExtendValidityBinding((LinearLayout) rootView, btnUpdate, etDistance,
          etReason, progress, spReason);
    }
    // Reports the id in package:type/name form, for example app.welvotix:id/sp_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
