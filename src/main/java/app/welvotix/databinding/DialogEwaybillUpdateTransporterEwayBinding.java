/*
 * Binds the dialog_ewaybill_update_transporter_eway layout to typed fields: an update button, two
 * text inputs, a progress bar and a spinner. The two inflate methods and a direct call to bind all
 * produce the binding from bind. bind finds all five views before it builds the object, and throws
 * a NullPointerException with the resource name if any of them is absent.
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

public final class DialogEwaybillUpdateTransporterEwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etVehicalNo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spReason;

  private DialogEwaybillUpdateTransporterEwayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdate, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etVehicalNo, @NonNull ProgressBar progress,
      @NonNull Spinner spReason) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etRemark = etRemark;
    this.etVehicalNo = etVehicalNo;
    this.progress = progress;
    this.spReason = spReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEwaybillUpdateTransporterEwayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEwaybillUpdateTransporterEwayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.dialog_ewaybill_update_transporter_eway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEwaybillUpdateTransporterEwayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order: btn_update, et_remark, et_vehical_no, progress, sp_reason. The
    // first one that is absent decides which id is reported.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_vehical_no;
      TextInputEditText etVehicalNo = ViewBindings.findChildViewById(rootView, id);
      if (etVehicalNo == null) {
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
      return new DialogEwaybillUpdateTransporterEwayBinding((LinearLayout) rootView, btnUpdate,
          etRemark, etVehicalNo, progress, spReason);
    }
    // Turns the int id into its package:type/name string, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
