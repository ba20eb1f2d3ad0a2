/*
 * Binds the dialog_eway_bill_credentail layout to typed fields: a save button, a close image, two
 * text inputs and two text views. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind. bind finds all six views before it calls the constructor, so a
 * returned binding never holds a null view.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogEwayBillCredentailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as RelativeLayout, the type bind
   * casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView dailogClose;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etWayUsername;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNote;

  private DialogEwayBillCredentailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView dailogClose, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etWayUsername, @NonNull TextView tvLink, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dailogClose = dailogClose;
    this.etPassword = etPassword;
    this.etWayUsername = etWayUsername;
    this.tvLink = tvLink;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEwayBillCredentailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root does not get layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEwayBillCredentailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root gets layout params that fit it. Attaching is left to the
    // check below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_eway_bill_credentail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEwayBillCredentailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found. For example, if et_password and tv_note are both absent, the message names
    // et_password, because it is checked first.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dailog_close;
      ImageView dailogClose = ViewBindings.findChildViewById(rootView, id);
      if (dailogClose == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_way_username;
      TextInputEditText etWayUsername = ViewBindings.findChildViewById(rootView, id);
      if (etWayUsername == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogEwayBillCredentailBinding((RelativeLayout) rootView, btnSave, dailogClose,
          etPassword, etWayUsername, tvLink, tvNote);
    }
    // Gives the full name, for example app.welvotix:id/tv_note, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
