/*
 * Binds the update-transport dialog layout, a LinearLayout root holding an update button, a
 * Material text input field and a ProgressBar, to typed fields. inflate creates the layout, and
 * bind looks up the three views by id. bind then builds the instance, or throws if any view is
 * missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogUpdateTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * Typed as Material's TextInputEditText, so callers get that class directly without a cast.
   */
  @NonNull
  public final TextInputEditText etTransportId;

  @NonNull
  public final ProgressBar progress;

  private DialogUpdateTransportBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull TextInputEditText etTransportId, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etTransportId = etTransportId;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_update_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTransportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is set before each one, so the error names the first
    // missing view: if both btn_update and progress were absent, btn_update would be named.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_transport_id;
      TextInputEditText etTransportId = ViewBindings.findChildViewById(rootView, id);
      if (etTransportId == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type that still holds all three views
      // makes this cast throw ClassCastException.
      return new DialogUpdateTransportBinding((LinearLayout) rootView, btnUpdate, etTransportId,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
