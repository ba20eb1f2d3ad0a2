/*
 * Binds the views of a dialog layout with a LinearLayout root: two image views, a Button stored as
 * ivClose, two relative layouts under li_pay and li_receive, and a progress bar. inflate creates
 * the tree from the layout resource and passes the root to bind. bind finds the six children by ID
 * in field order and returns an instance only when all are present; otherwise it throws, naming
 * the first one missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentShowPaidReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBClose;

  @NonNull
  public final Button ivClose;

  /**
   * Typed as RelativeLayout; bind assigns the li_pay lookup to this type, so a view of another
   * class there fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout liPay;

  @NonNull
  public final RelativeLayout liReceive;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final ProgressBar progressLoad;

  private FragmentShowPaidReceiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBClose, @NonNull Button ivClose, @NonNull RelativeLayout liPay,
      @NonNull RelativeLayout liReceive, @NonNull ImageView mainIc,
      @NonNull ProgressBar progressLoad) {
    this.rootView = rootView;
    this.ivBClose = ivBClose;
    this.ivClose = ivClose;
    this.liPay = liPay;
    this.liReceive = liReceive;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowPaidReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPaidReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_paid_receive_dialog, parent, false);
    // bind runs after this attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPaidReceiveDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // For a layout missing only progress_load, all five earlier lookups pass and the sixth breaks
    // out, so the message names progress_load.
    missingId: {
      id = R.id.iv_b_close;
      ImageView ivBClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      Button ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.li_pay;
      RelativeLayout liPay = ViewBindings.findChildViewById(rootView, id);
      if (liPay == null) {
        break missingId;
      }

      id = R.id.li_receive;
      RelativeLayout liReceive = ViewBindings.findChildViewById(rootView, id);
      if (liReceive == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ImageView mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.progress_load;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      return new FragmentShowPaidReceiveDialogBinding((LinearLayout) rootView, ivBClose, ivClose,
          liPay, liReceive, mainIc, progressLoad);
    }
    // getResourceName turns the int ID into a package:type/name string, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
