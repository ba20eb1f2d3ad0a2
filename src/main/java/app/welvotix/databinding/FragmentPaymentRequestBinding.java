/*
 * Binds the payment request layout, with five required child views, to typed fields. inflate
 * creates the tree from R.layout.fragment_payment_request and passes it to bind, which looks up
 * each child by id and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentPaymentRequestBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the inflated root to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendReq;

  @NonNull
  public final EditText etPrAmount;

  @NonNull
  public final EditText etPrEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBankName;

  private FragmentPaymentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendReq, @NonNull EditText etPrAmount, @NonNull EditText etPrEmail,
      @NonNull ImageView ivClose, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.btnSendReq = btnSendReq;
    this.etPrAmount = etPrAmount;
    this.etPrEmail = etPrEmail;
    this.ivClose = ivClose;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params, because attachToRoot is false.
    // Attaching happens by hand below, so root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_payment_request, parent, false);
    // Calling with true and a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRequestBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn_send_req, et_pr_amount, et_pr_email, iv_close and tv_bank_name in that order. The
    // first null breaks out with id still set to that lookup, so at most one missing view is ever
    // named.
    missingId: {
      id = R.id.btn_send_req;
      Button btnSendReq = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReq == null) {
        break missingId;
      }

      id = R.id.et_pr_amount;
      EditText etPrAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPrAmount == null) {
        break missingId;
      }

      id = R.id.et_pr_email;
      EditText etPrEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPrEmail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Runs only when all five views were found. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new FragmentPaymentRequestBinding((LinearLayout) rootView, btnSendReq, etPrAmount,
          etPrEmail, ivClose, tvBankName);
    }
    // Converts the failing id to its resource name so that the exception message reads as the id's
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
