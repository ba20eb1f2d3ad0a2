/*
 * Gives typed access to the 21 child views of the layout_paid_amount layout. These are two
 * Buttons, an EditText, an InstantAutoComplete, a plain View, eight LinearLayouts, six TextViews,
 * an AppCompatTextView and an AppCompatImageView. inflate builds the tree and passes it to bind.
 * bind resolves every child below the RelativeLayout root in a fixed order before the private
 * constructor stores them. As a result, all fields are set together, or the call throws and no
 * binding exists.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.helper.InstantAutoComplete;

public final class LayoutPaidAmountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, the type bind casts the supplied root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final EditText etAmount;

  /**
   * Typed as the app's InstantAutoComplete class. The assignment from the generic lookup in bind
   * throws ClassCastException if et_payment_mode is any other widget class.
   */
  @NonNull
  public final InstantAutoComplete etPaymentMode;

  /**
   * Typed as plain View, so callers get only View methods. A widget of any class with id head_line
   * satisfies the lookup.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerBalanceDue;

  @NonNull
  public final LinearLayout headerDebitCredit;

  @NonNull
  public final LinearLayout headerPaid;

  @NonNull
  public final LinearLayout headerPaidTillDate;

  @NonNull
  public final LinearLayout headerPaymentDate;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout layoutModePayment;

  @NonNull
  public final LinearLayout layoutModePrice;

  @NonNull
  public final TextView newDueBalance;

  @NonNull
  public final TextView newPaidAmount;

  @NonNull
  public final TextView newPaidTillDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDebitCredit;

  /**
   * Typed as AppCompatTextView, unlike the other text fields. The widget at tv_date_of_payment
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDateOfPayment;

  @NonNull
  public final TextView tvDebitCredit;

  @NonNull
  public final Button updateBtn;

  /**
   * Private, so instances come only from bind, which passes views it has already found. Arguments
   * arrive in the same order as the fields.
   */
  private LayoutPaidAmountBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull EditText etAmount, @NonNull InstantAutoComplete etPaymentMode,
      @NonNull View headLine, @NonNull LinearLayout header, @NonNull LinearLayout headerBalanceDue,
      @NonNull LinearLayout headerDebitCredit, @NonNull LinearLayout headerPaid,
      @NonNull LinearLayout headerPaidTillDate, @NonNull LinearLayout headerPaymentDate,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout layoutModePayment,
      @NonNull LinearLayout layoutModePrice, @NonNull TextView newDueBalance,
      @NonNull TextView newPaidAmount, @NonNull TextView newPaidTillDate, @NonNull TextView title,
      @NonNull TextView titleDebitCredit, @NonNull AppCompatTextView tvDateOfPayment,
      @NonNull TextView tvDebitCredit, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.etAmount = etAmount;
    this.etPaymentMode = etPaymentMode;
    this.headLine = headLine;
    this.header = header;
    this.headerBalanceDue = headerBalanceDue;
    this.headerDebitCredit = headerDebitCredit;
    this.headerPaid = headerPaid;
    this.headerPaidTillDate = headerPaidTillDate;
    this.headerPaymentDate = headerPaymentDate;
    this.imgClose = imgClose;
    this.layoutModePayment = layoutModePayment;
    this.layoutModePrice = layoutModePrice;
    this.newDueBalance = newDueBalance;
    this.newPaidAmount = newPaidAmount;
    this.newPaidTillDate = newPaidTillDate;
    this.title = title;
    this.titleDebitCredit = titleDebitCredit;
    this.tvDateOfPayment = tvDateOfPayment;
    this.tvDebitCredit = tvDebitCredit;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaidAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without layout params that
    // only a parent can provide.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaidAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view while still letting a given
    // parent shape its layout params. Attaching, when asked for, happens next.
    View root = inflater.inflate(R.layout.layout_paid_amount, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaidAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups follow the field order, so when several ids are missing the earliest is reported.
    // For example, with both header and updateBtn absent, the break fires at the fifth lookup and
    // the message names header.
    missingId: {
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.head_line;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      // Like every lookup here, this searches descendants only. An id carried by the root itself
      // is never found and counts as missing.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBalanceDue;
      LinearLayout headerBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (headerBalanceDue == null) {
        break missingId;
      }

      id = R.id.headerDebitCredit;
      LinearLayout headerDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (headerDebitCredit == null) {
        break missingId;
      }

      id = R.id.headerPaid;
      LinearLayout headerPaid = ViewBindings.findChildViewById(rootView, id);
      if (headerPaid == null) {
        break missingId;
      }

      id = R.id.headerPaidTillDate;
      LinearLayout headerPaidTillDate = ViewBindings.findChildViewById(rootView, id);
      if (headerPaidTillDate == null) {
        break missingId;
      }

      id = R.id.headerPaymentDate;
      LinearLayout headerPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentDate == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_mode_payment;
      LinearLayout layoutModePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutModePayment == null) {
        break missingId;
      }

      id = R.id.layout_mode_price;
      LinearLayout layoutModePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutModePrice == null) {
        break missingId;
      }

      id = R.id.newDueBalance;
      TextView newDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (newDueBalance == null) {
        break missingId;
      }

      id = R.id.newPaidAmount;
      TextView newPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (newPaidAmount == null) {
        break missingId;
      }

      id = R.id.newPaidTillDate;
      TextView newPaidTillDate = ViewBindings.findChildViewById(rootView, id);
      if (newPaidTillDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_debit_credit;
      TextView titleDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (titleDebitCredit == null) {
        break missingId;
      }

      id = R.id.tv_date_of_payment;
      AppCompatTextView tvDateOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfPayment == null) {
        break missingId;
      }

      id = R.id.tv_debit_credit;
      TextView tvDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitCredit == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type, even after
      // all 21 lookups have succeeded.
      return new LayoutPaidAmountBinding((RelativeLayout) rootView, closeBtn, etAmount,
          etPaymentMode, headLine, header, headerBalanceDue, headerDebitCredit, headerPaid,
          headerPaidTillDate, headerPaymentDate, imgClose, layoutModePayment, layoutModePrice,
          newDueBalance, newPaidAmount, newPaidTillDate, title, titleDebitCredit, tvDateOfPayment,
          tvDebitCredit, updateBtn);
    }
    // Reached only by a break. The id still holds the failed lookup, and getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
