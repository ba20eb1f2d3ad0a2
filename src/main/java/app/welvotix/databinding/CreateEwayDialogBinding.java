/*
 * Binds the create_eway_dialog layout, whose root must be a LinearLayout, to its two buttons,
 * btnGenerateEwb and btnRecheck. inflate builds the view tree and passes the root to bind. bind
 * finds both buttons by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class CreateEwayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGenerateEwb;

  @NonNull
  public final Button btnRecheck;

  /**
   * The constructor is private, so an instance exists only after both lookups in bind succeed.
   * Both parameters are Buttons, so swapping them at the call would still compile but would tie
   * each field to the wrong ID.
   */
  private CreateEwayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGenerateEwb, @NonNull Button btnRecheck) {
    this.rootView = rootView;
    this.btnGenerateEwb = btnGenerateEwb;
    this.btnRecheck = btnRecheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEwayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEwayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, reaches bind. Attaching, when
    // requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.create_eway_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEwayDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is checked before btn_recheck, so if both are absent the message names
      // btn_generate_ewb.
      id = R.id.btn_generate_ewb;
      Button btnGenerateEwb = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateEwb == null) {
        break missingId;
      }

      id = R.id.btn_recheck;
      Button btnRecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheck == null) {
        break missingId;
      }

      return new CreateEwayDialogBinding((LinearLayout) rootView, btnGenerateEwb, btnRecheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
