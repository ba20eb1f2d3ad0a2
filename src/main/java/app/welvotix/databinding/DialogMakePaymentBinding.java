/*
 * Holds typed references to the views of the make-payment dialog layout, so callers reach each
 * view through a field instead of doing their own lookups. Both inflate overloads build the layout
 * from R.layout.dialog_make_payment and hand its root to bind. bind finds every required child by
 * id and then calls the private constructor. bind can also be called on its own with a view that
 * was inflated elsewhere. An instance keeps no other state: its final references are set once and
 * never change.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.helper.InstantAutoComplete;

/**
 * Once an instance exists, every field refers to a real view, because bind throws before it
 * reaches the constructor rather than passing a missing view along.
 */
public final class DialogMakePaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in
   * mainLayoutPayment too.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final InstantAutoComplete etPaymentMode;

  @NonNull
  public final AppCompatTextView imgClose;

  @NonNull
  public final LinearLayout layoutDateOfPay;

  @NonNull
  public final LinearLayout layoutModeOfPay;

  @NonNull
  public final LinearLayout layoutPay;

  /**
   * Not looked up by id: bind passes the root view here, so this field and getRoot() return one
   * and the same instance.
   */
  @NonNull
  public final LinearLayoutCompat mainLayoutPayment;

  @NonNull
  public final LinearLayout paidList;

  @NonNull
  public final AppCompatTextView paidTillDate;

  @NonNull
  public final AppCompatTextView tvCreditNote;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvDatePayment;

  @NonNull
  public final AppCompatTextView tvHInvoiceDate;

  @NonNull
  public final AppCompatTextView tvHInvoiceId;

  @NonNull
  public final AppCompatTextView tvInvoiceAmt;

  @NonNull
  public final AppCompatTextView tvInvoiceNo;

  @NonNull
  public final AppCompatTextView tvPaidAmt;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final AppCompatTextView tvTitleDebitCredit;

  @NonNull
  public final AppCompatTextView tvUnpaidAmt;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor only stores references and checks nothing itself.
   */
  private DialogMakePaymentBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnPay,
      @NonNull EditText etAmount, @NonNull InstantAutoComplete etPaymentMode,
      @NonNull AppCompatTextView imgClose, @NonNull LinearLayout layoutDateOfPay,
      @NonNull LinearLayout layoutModeOfPay, @NonNull LinearLayout layoutPay,
      @NonNull LinearLayoutCompat mainLayoutPayment, @NonNull LinearLayout paidList,
      @NonNull AppCompatTextView paidTillDate, @NonNull AppCompatTextView tvCreditNote,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvDatePayment,
      @NonNull AppCompatTextView tvHInvoiceDate, @NonNull AppCompatTextView tvHInvoiceId,
      @NonNull AppCompatTextView tvInvoiceAmt, @NonNull AppCompatTextView tvInvoiceNo,
      @NonNull AppCompatTextView tvPaidAmt, @NonNull TextView tvSeeDetails,
      @NonNull AppCompatTextView tvTitleDebitCredit, @NonNull AppCompatTextView tvUnpaidAmt) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etAmount = etAmount;
    this.etPaymentMode = etPaymentMode;
    this.imgClose = imgClose;
    this.layoutDateOfPay = layoutDateOfPay;
    this.layoutModeOfPay = layoutModeOfPay;
    this.layoutPay = layoutPay;
    this.mainLayoutPayment = mainLayoutPayment;
    this.paidList = paidList;
    this.paidTillDate = paidTillDate;
    this.tvCreditNote = tvCreditNote;
    this.tvDate = tvDate;
    this.tvDatePayment = tvDatePayment;
    this.tvHInvoiceDate = tvHInvoiceDate;
    this.tvHInvoiceId = tvHInvoiceId;
    this.tvInvoiceAmt = tvInvoiceAmt;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvPaidAmt = tvPaidAmt;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTitleDebitCredit = tvTitleDebitCredit;
    this.tvUnpaidAmt = tvUnpaidAmt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller decides where to place it.
   */
  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root, and
    // attaching is done separately below. So attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an inflated view tree into a binding, or throws NullPointerException naming a missing
   * view. rootView is cast to LinearLayoutCompat, so a root of another type throws
   * ClassCastException once the lookups get that far.
   */
  @NonNull
  public static DialogMakePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. id is assigned
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one view is reported:
      // if both btn_pay and tv_date were absent, the message would name btn_pay.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_payment_mode;
      InstantAutoComplete etPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentMode == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatTextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_date_of_pay;
      LinearLayout layoutDateOfPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOfPay == null) {
        break missingId;
      }

      id = R.id.layout_mode_of_pay;
      LinearLayout layoutModeOfPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeOfPay == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      // Taken from the root itself rather than found among its children, so it needs no null check
      // and can never be the view named in the error.
      LinearLayoutCompat mainLayoutPayment = (LinearLayoutCompat) rootView;

      id = R.id.paidList;
      LinearLayout paidList = ViewBindings.findChildViewById(rootView, id);
      if (paidList == null) {
        break missingId;
      }

      id = R.id.paidTillDate;
      AppCompatTextView paidTillDate = ViewBindings.findChildViewById(rootView, id);
      if (paidTillDate == null) {
        break missingId;
      }

      id = R.id.tv_credit_note;
      AppCompatTextView tvCreditNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNote == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_payment;
      TextView tvDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePayment == null) {
        break missingId;
      }

      id = R.id.tv_h_invoice_date;
      AppCompatTextView tvHInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_h_invoice_id;
      AppCompatTextView tvHInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (tvHInvoiceId == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amt;
      AppCompatTextView tvInvoiceAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmt == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      AppCompatTextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_paid_amt;
      AppCompatTextView tvPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmt == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_title_debit_credit;
      AppCompatTextView tvTitleDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDebitCredit == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_amt;
      AppCompatTextView tvUnpaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidAmt == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is passed twice, once as the root and
      // once as mainLayoutPayment.
      return new DialogMakePaymentBinding((LinearLayoutCompat) rootView, btnPay, etAmount,
          etPaymentMode, imgClose, layoutDateOfPay, layoutModeOfPay, layoutPay, mainLayoutPayment,
          paidList, paidTillDate, tvCreditNote, tvDate, tvDatePayment, tvHInvoiceDate, tvHInvoiceId,
          tvInvoiceAmt, tvInvoiceNo, tvPaidAmt, tvSeeDetails, tvTitleDebitCredit, tvUnpaidAmt);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message says which view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
