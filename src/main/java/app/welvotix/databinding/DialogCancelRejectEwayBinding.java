/*
 * Binds the dialog_cancel_reject_eway layout, exposing its update button, reason text field,
 * progress bar and reason spinner as typed fields. Callers either inflate it or pass an existing
 * tree to bind. bind resolves the four children in a fixed order and builds the instance only when
 * all are present, so any absence ends in a NullPointerException instead of a half-filled binding.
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

public final class DialogCancelRejectEwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spReason;

  private DialogCancelRejectEwayBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull TextInputEditText etReason, @NonNull ProgressBar progress,
      @NonNull Spinner spReason) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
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
  public static DialogCancelRejectEwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRejectEwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so addView below is the
    // only attachment and happens at most once.
    View root = inflater.inflate(R.layout.dialog_cancel_reject_eway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRejectEwayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // With btn_update and et_reason present but progress missing, the break leaves id at
    // R.id.progress, the spinner lookup never runs, and the message names progress.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      // Narrowing to LinearLayout lets getRoot return that type; a root of another class fails
      // here with ClassCastException, after all four lookups have passed.
      return new DialogCancelRejectEwayBinding((LinearLayout) rootView, btnUpdate, etReason,
          progress, spReason);
    }
    // For example "app.welvotix:id/sp_reason" when the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
