/*
 * Binds the dialog_exist_product layout to typed fields: two buttons, a LinearLayout named header,
 * and two text views. The inflate overloads lead into bind, which searches for each view by id
 * under the given root. bind builds the binding only when every view is found. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class DialogExistProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout. bind casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btYesSame;

  @NonNull
  public final Button btnNoSame;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView tvPMsg;

  @NonNull
  public final TextView tvPTille;

  private DialogExistProductBinding(@NonNull FrameLayout rootView, @NonNull Button btYesSame,
      @NonNull Button btnNoSame, @NonNull LinearLayout header, @NonNull TextView tvPMsg,
      @NonNull TextView tvPTille) {
    this.rootView = rootView;
    this.btYesSame = btYesSame;
    this.btnNoSame = btnNoSame;
    this.header = header;
    this.tvPMsg = tvPMsg;
    this.tvPTille = tvPTille;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExistProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExistProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here. Attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exist_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExistProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is bt_yes_same, btn_no_same, header, tv_p_msg, tv_p_tille. If several are
    // absent, only the earliest of these is reported.
    missingId: {
      id = R.id.bt_yes_same;
      Button btYesSame = ViewBindings.findChildViewById(rootView, id);
      if (btYesSame == null) {
        break missingId;
      }

      id = R.id.btn_no_same;
      Button btnNoSame = ViewBindings.findChildViewById(rootView, id);
      if (btnNoSame == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_p_msg;
      TextView tvPMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPMsg == null) {
        break missingId;
      }

      id = R.id.tv_p_tille;
      TextView tvPTille = ViewBindings.findChildViewById(rootView, id);
      if (tvPTille == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogExistProductBinding((FrameLayout) rootView, btYesSame, btnNoSame, header,
          tvPMsg, tvPTille);
    }
    // Turns the numeric id into a readable name such as app.welvotix:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
