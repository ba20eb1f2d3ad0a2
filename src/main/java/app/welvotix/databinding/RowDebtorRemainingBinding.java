/*
 * Holds typed references to the views of the row_debtor_remaining layout, whose root is a
 * LinearLayoutCompat. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves sixteen children by id, in alphabetical order of the id names, and creates the binding
 * only if all of them exist. A missing child ends bind with a NullPointerException naming its id.
 * The final fields stay tied to the same views for as long as the binding lives.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RowDebtorRemainingBinding implements ViewBinding {
  /**
   * The layout's root, shared with mainLayoutPayment, which bind fills with the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as the app's InstantAutoComplete type, so the view with id et_payment_mode must be of
   * that class, or bind throws a ClassCastException at the assignment.
   */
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
   * Set from the root view itself rather than by lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mainLayoutPayment;

  @NonNull
  public final AppCompatTextView tvCreditNote;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * A plain TextView, unlike its AppCompatTextView neighbours, so AppCompat-specific methods need
   * a cast.
   */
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
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvUnpaidAmt;

  /**
   * Private: only bind constructs a binding, after confirming every child view is present.
   */
  private RowDebtorRemainingBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etAmount,
      @NonNull InstantAutoComplete etPaymentMode, @NonNull AppCompatTextView imgClose,
      @NonNull LinearLayout layoutDateOfPay, @NonNull LinearLayout layoutModeOfPay,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayoutCompat mainLayoutPayment,
      @NonNull AppCompatTextView tvCreditNote, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvDatePayment, @NonNull AppCompatTextView tvHInvoiceDate,
      @NonNull AppCompatTextView tvHInvoiceId, @NonNull AppCompatTextView tvInvoiceAmt,
      @NonNull AppCompatTextView tvInvoiceNo, @NonNull AppCompatTextView tvPaidAmt,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvUnpaidAmt) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etPaymentMode = etPaymentMode;
    this.imgClose = imgClose;
    this.layoutDateOfPay = layoutDateOfPay;
    this.layoutModeOfPay = layoutModeOfPay;
    this.layoutPay = layoutPay;
    this.mainLayoutPayment = mainLayoutPayment;
    this.tvCreditNote = tvCreditNote;
    this.tvDate = tvDate;
    this.tvDatePayment = tvDatePayment;
    this.tvHInvoiceDate = tvHInvoiceDate;
    this.tvHInvoiceId = tvHInvoiceId;
    this.tvInvoiceAmt = tvInvoiceAmt;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvPaidAmt = tvPaidAmt;
    this.tvTag = tvTag;
    this.tvUnpaidAmt = tvUnpaidAmt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout attributes take effect only once a container
   * adds it.
   */
  @NonNull
  public static RowDebtorRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDebtorRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so inflate returns the row root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.row_debtor_remaining, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from row_debtor_remaining and does no inflation of its own.
   */
  @NonNull
  public static RowDebtorRemainingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the failed view. Because
    // tv_credit_note sorts before tv_date, a layout missing both reports tv_credit_note.
    missingId: {
      id = R.id.et_amount;
      // Only descendants of rootView are searched, so the root itself never matches here.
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

      // The root is cast rather than looked up, since the child search excludes it. A root of
      // another type fails here with a ClassCastException instead of the missing-view error.
      LinearLayoutCompat mainLayoutPayment = (LinearLayoutCompat) rootView;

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

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_amt;
      AppCompatTextView tvUnpaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidAmt == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView fills both the root and
      // mainLayoutPayment.
      return new RowDebtorRemainingBinding((LinearLayoutCompat) rootView, etAmount, etPaymentMode,
          imgClose, layoutDateOfPay, layoutModeOfPay, layoutPay, mainLayoutPayment, tvCreditNote,
          tvDate, tvDatePayment, tvHInvoiceDate, tvHInvoiceId, tvInvoiceAmt, tvInvoiceNo, tvPaidAmt,
          tvTag, tvUnpaidAmt);
    }
    // The name has the form package:type/entry, for example "app.welvotix:id/tv_credit_note"
    // when tvCreditNote is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout that lacks any required id fail while binding, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
