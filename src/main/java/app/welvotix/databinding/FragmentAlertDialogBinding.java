/*
 * Gives typed, non-null access to six child views of the fragment_alert_dialog layout. The inflate
 * methods produce the root and pass it to bind, which looks up each child by id and calls the
 * private constructor only when all six are present. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentAlertDialogBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout after the six lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeNow;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind once every argument is known to be non-null.
   */
  private FragmentAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button completeNow,
      @NonNull ImageView idClose, @NonNull ImageView imgDisplay, @NonNull TextView tvLabel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeNow = completeNow;
    this.idClose = idClose;
    this.imgDisplay = imgDisplay;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back; the parent, if present,
    // only provides layout params.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so if both tv_label and tv_title are missing, only tv_label
    // appears in the exception.
    missingId: {
      id = R.id.complete_now;
      Button completeNow = ViewBindings.findChildViewById(rootView, id);
      if (completeNow == null) {
        break missingId;
      }

      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.img_display;
      ImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAlertDialogBinding((LinearLayout) rootView, completeNow, idClose,
          imgDisplay, tvLabel, tvMessage, tvTitle);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
