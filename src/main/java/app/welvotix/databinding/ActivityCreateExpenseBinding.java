/*
 * Gives an activity typed references to the views of the create-expense layout, so it does not
 * have to look each one up itself. Callers get an instance from inflate, which inflates
 * R.layout.activity_create_expense and hands the new root to bind, or they call bind on a root
 * they already have. bind looks up each required view in a fixed order and builds the binding only
 * when every lookup succeeds. The first missing id stops the process with a NullPointerException
 * naming that id. Every field is final, so a binding keeps pointing at the same view tree for as
 * long as it is used.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, and each one is tied to a
 * single inflated view tree. Inflating the layout again needs a new binding, since the old fields
 * would still refer to the old views.
 */
public final class ActivityCreateExpenseBinding implements ViewBinding {
  /**
   * Holds the view that getRoot returns; bind casts the given root to RelativeLayout, so the
   * layout's outermost element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbMarkfull;

  @NonNull
  public final RadioButton checkNo;

  @NonNull
  public final RadioButton checkYes;

  @NonNull
  public final EditText etCess;

  @NonNull
  public final EditText etCgst;

  @NonNull
  public final EditText etEHsnCode;

  @NonNull
  public final EditText etExpenseAmout;

  @NonNull
  public final EditText etGstRate;

  @NonNull
  public final EditText etIgst;

  @NonNull
  public final EditText etInvPaidAmount;

  @NonNull
  public final AutoCompleteTextView etNatureExpense;

  @NonNull
  public final EditText etSgst;

  @NonNull
  public final EditText etVenderGst;

  @NonNull
  public final EditText etVendorInvoiceno;

  @NonNull
  public final AutoCompleteTextView etVendorName;

  @NonNull
  public final LinearLayout mainPurchaseLayout;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself
   * instead of searching for a child. Changes made through either field affect the one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final ConstraintLayout reverseChargeLayout;

  @NonNull
  public final ImageView showInfo;

  @NonNull
  public final ImageView showReverseInfo;

  @NonNull
  public final Spinner spEPlaceOfSupply;

  @NonNull
  public final Spinner spPaymentMode;

  @NonNull
  public final RadioGroup switchReverseCharge;

  @NonNull
  public final TextInputLayout tiCgst;

  @NonNull
  public final TextInputLayout tiIgst;

  @NonNull
  public final TextInputLayout tiSgst;

  /**
   * Typed as LinearLayout while tilCess1 is a TextInputLayout. The two fields come from different
   * ids, R.id.til_cess and R.id.til_cess1, and are separate views.
   */
  @NonNull
  public final LinearLayout tilCess;

  @NonNull
  public final TextInputLayout tilCess1;

  @NonNull
  public final TextInputLayout tilExpenseAmount;

  @NonNull
  public final TextInputLayout tilGstin;

  @NonNull
  public final TextInputLayout tilGstinRate;

  @NonNull
  public final TextInputLayout tilHsnCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpTotal;

  /**
   * Filled from R.id.tv_reverse_charge, while tvReverseCharge1 below comes from
   * R.id.tvReverseCharge. These are two distinct views, so updating the wrong field changes
   * different on-screen text.
   */
  @NonNull
  public final AppCompatTextView tvReverseCharge;

  @NonNull
  public final TextView tvReverseCharge1;

  @NonNull
  public final TextView tvRupeeIgst1;

  @NonNull
  public final TextView uploadInvoice;

  @NonNull
  public final LinearLayout uploadInvoiceHint;

  @NonNull
  public final TextView uploadInvoiceTv;

  /**
   * bind passes the arguments in exactly this order. Many neighbouring parameters share a type,
   * such as the run of EditText arguments, so swapping two of them would still compile but would
   * wire fields to the wrong views.
   */
  private ActivityCreateExpenseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbMarkfull, @NonNull RadioButton checkNo, @NonNull RadioButton checkYes,
      @NonNull EditText etCess, @NonNull EditText etCgst, @NonNull EditText etEHsnCode,
      @NonNull EditText etExpenseAmout, @NonNull EditText etGstRate, @NonNull EditText etIgst,
      @NonNull EditText etInvPaidAmount, @NonNull AutoCompleteTextView etNatureExpense,
      @NonNull EditText etSgst, @NonNull EditText etVenderGst, @NonNull EditText etVendorInvoiceno,
      @NonNull AutoCompleteTextView etVendorName, @NonNull LinearLayout mainPurchaseLayout,
      @NonNull RelativeLayout parentlayout, @NonNull ConstraintLayout reverseChargeLayout,
      @NonNull ImageView showInfo, @NonNull ImageView showReverseInfo,
      @NonNull Spinner spEPlaceOfSupply, @NonNull Spinner spPaymentMode,
      @NonNull RadioGroup switchReverseCharge, @NonNull TextInputLayout tiCgst,
      @NonNull TextInputLayout tiIgst, @NonNull TextInputLayout tiSgst, @NonNull LinearLayout tilCess,
      @NonNull TextInputLayout tilCess1, @NonNull TextInputLayout tilExpenseAmount,
      @NonNull TextInputLayout tilGstin, @NonNull TextInputLayout tilGstinRate,
      @NonNull TextInputLayout tilHsnCode, @NonNull Toolbar toolbar, @NonNull TextView tvBalanceDue,
      @NonNull TextView tvDate, @NonNull TextView tvExpTotal,
      @NonNull AppCompatTextView tvReverseCharge, @NonNull TextView tvReverseCharge1,
      @NonNull TextView tvRupeeIgst1, @NonNull TextView uploadInvoice,
      @NonNull LinearLayout uploadInvoiceHint, @NonNull TextView uploadInvoiceTv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbMarkfull = cbMarkfull;
    this.checkNo = checkNo;
    this.checkYes = checkYes;
    this.etCess = etCess;
    this.etCgst = etCgst;
    this.etEHsnCode = etEHsnCode;
    this.etExpenseAmout = etExpenseAmout;
    this.etGstRate = etGstRate;
    this.etIgst = etIgst;
    this.etInvPaidAmount = etInvPaidAmount;
    this.etNatureExpense = etNatureExpense;
    this.etSgst = etSgst;
    this.etVenderGst = etVenderGst;
    this.etVendorInvoiceno = etVendorInvoiceno;
    this.etVendorName = etVendorName;
    this.mainPurchaseLayout = mainPurchaseLayout;
    this.parentlayout = parentlayout;
    this.reverseChargeLayout = reverseChargeLayout;
    this.showInfo = showInfo;
    this.showReverseInfo = showReverseInfo;
    this.spEPlaceOfSupply = spEPlaceOfSupply;
    this.spPaymentMode = spPaymentMode;
    this.switchReverseCharge = switchReverseCharge;
    this.tiCgst = tiCgst;
    this.tiIgst = tiIgst;
    this.tiSgst = tiSgst;
    this.tilCess = tilCess;
    this.tilCess1 = tilCess1;
    this.tilExpenseAmount = tilExpenseAmount;
    this.tilGstin = tilGstin;
    this.tilGstinRate = tilGstinRate;
    this.tilHsnCode = tilHsnCode;
    this.toolbar = toolbar;
    this.tvBalanceDue = tvBalanceDue;
    this.tvDate = tvDate;
    this.tvExpTotal = tvExpTotal;
    this.tvReverseCharge = tvReverseCharge;
    this.tvReverseCharge1 = tvReverseCharge1;
    this.tvRupeeIgst1 = tvRupeeIgst1;
    this.uploadInvoice = uploadInvoice;
    this.uploadInvoiceHint = uploadInvoiceHint;
    this.uploadInvoiceTv = uploadInvoiceTv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, LayoutInflater builds no layout params for the root
    // from a parent. The caller must place the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards.
    // LayoutInflater returns the parent rather than the new view when it attaches, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_create_expense, parent, false);
    // A caller that passes true must also supply a parent, because the root is added here with
    // addView on that parent. When attachToParent is false, the parent only guides inflation and
    // nothing is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, so attaching it to a parent does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExpenseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block has a single normal exit: the return at its end. Every failed lookup
    // breaks out of it, so the code after the block runs only when some view is missing.
    missingId: {
      // id is reassigned before every lookup, so when a break fires it holds the id that failed.
      // For example, if btn_save is found but cb_markfull is not, the block exits with id equal to
      // R.id.cb_markfull, and the error names that view.
      id = R.id.btn_save;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result is cast at assignment, so a view with the right id but the wrong class
      // fails with a ClassCastException instead of a null.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_markfull;
      CheckBox cbMarkfull = ViewBindings.findChildViewById(rootView, id);
      if (cbMarkfull == null) {
        break missingId;
      }

      id = R.id.checkNo;
      RadioButton checkNo = ViewBindings.findChildViewById(rootView, id);
      if (checkNo == null) {
        break missingId;
      }

      id = R.id.checkYes;
      RadioButton checkYes = ViewBindings.findChildViewById(rootView, id);
      if (checkYes == null) {
        break missingId;
      }

      id = R.id.et_cess;
      EditText etCess = ViewBindings.findChildViewById(rootView, id);
      if (etCess == null) {
        break missingId;
      }

      id = R.id.et_cgst;
      EditText etCgst = ViewBindings.findChildViewById(rootView, id);
      if (etCgst == null) {
        break missingId;
      }

      id = R.id.et_e_hsn_code;
      EditText etEHsnCode = ViewBindings.findChildViewById(rootView, id);
      if (etEHsnCode == null) {
        break missingId;
      }

      id = R.id.et_expense_amout;
      EditText etExpenseAmout = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseAmout == null) {
        break missingId;
      }

      id = R.id.et_gstRate;
      EditText etGstRate = ViewBindings.findChildViewById(rootView, id);
      if (etGstRate == null) {
        break missingId;
      }

      id = R.id.et_igst;
      EditText etIgst = ViewBindings.findChildViewById(rootView, id);
      if (etIgst == null) {
        break missingId;
      }

      id = R.id.et_inv_paid_amount;
      EditText etInvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInvPaidAmount == null) {
        break missingId;
      }

      id = R.id.et_nature_expense;
      AutoCompleteTextView etNatureExpense = ViewBindings.findChildViewById(rootView, id);
      if (etNatureExpense == null) {
        break missingId;
      }

      id = R.id.et_sgst;
      EditText etSgst = ViewBindings.findChildViewById(rootView, id);
      if (etSgst == null) {
        break missingId;
      }

      id = R.id.et_vender_gst;
      EditText etVenderGst = ViewBindings.findChildViewById(rootView, id);
      if (etVenderGst == null) {
        break missingId;
      }

      id = R.id.et_vendor_invoiceno;
      EditText etVendorInvoiceno = ViewBindings.findChildViewById(rootView, id);
      if (etVendorInvoiceno == null) {
        break missingId;
      }

      id = R.id.et_vendor_name;
      AutoCompleteTextView etVendorName = ViewBindings.findChildViewById(rootView, id);
      if (etVendorName == null) {
        break missingId;
      }

      id = R.id.mainPurchaseLayout;
      LinearLayout mainPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPurchaseLayout == null) {
        break missingId;
      }

      // No lookup is made here; the root itself becomes parentlayout. A root that is not a
      // RelativeLayout throws a ClassCastException at this cast, but only after the lookups above
      // have all succeeded. A missing earlier view is therefore reported first.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.reverseChargeLayout;
      ConstraintLayout reverseChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reverseChargeLayout == null) {
        break missingId;
      }

      id = R.id.showInfo;
      ImageView showInfo = ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.showReverseInfo;
      ImageView showReverseInfo = ViewBindings.findChildViewById(rootView, id);
      if (showReverseInfo == null) {
        break missingId;
      }

      id = R.id.sp_e_place_of_supply;
      Spinner spEPlaceOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (spEPlaceOfSupply == null) {
        break missingId;
      }

      id = R.id.sp_payment_mode;
      Spinner spPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMode == null) {
        break missingId;
      }

      id = R.id.switchReverseCharge;
      RadioGroup switchReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchReverseCharge == null) {
        break missingId;
      }

      id = R.id.ti_cgst;
      TextInputLayout tiCgst = ViewBindings.findChildViewById(rootView, id);
      if (tiCgst == null) {
        break missingId;
      }

      id = R.id.ti_igst;
      TextInputLayout tiIgst = ViewBindings.findChildViewById(rootView, id);
      if (tiIgst == null) {
        break missingId;
      }

      id = R.id.ti_sgst;
      TextInputLayout tiSgst = ViewBindings.findChildViewById(rootView, id);
      if (tiSgst == null) {
        break missingId;
      }

      // The view under R.id.til_cess must be a LinearLayout, or the implicit cast of the lookup
      // result fails here.
      id = R.id.til_cess;
      LinearLayout tilCess = ViewBindings.findChildViewById(rootView, id);
      if (tilCess == null) {
        break missingId;
      }

      id = R.id.til_cess1;
      TextInputLayout tilCess1 = ViewBindings.findChildViewById(rootView, id);
      if (tilCess1 == null) {
        break missingId;
      }

      id = R.id.til_expense_amount;
      TextInputLayout tilExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilExpenseAmount == null) {
        break missingId;
      }

      id = R.id.til_gstin;
      TextInputLayout tilGstin = ViewBindings.findChildViewById(rootView, id);
      if (tilGstin == null) {
        break missingId;
      }

      id = R.id.til_gstinRate;
      TextInputLayout tilGstinRate = ViewBindings.findChildViewById(rootView, id);
      if (tilGstinRate == null) {
        break missingId;
      }

      id = R.id.til_hsn_code;
      TextInputLayout tilHsnCode = ViewBindings.findChildViewById(rootView, id);
      if (tilHsnCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance_due;
      TextView tvBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exp_total;
      TextView tvExpTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpTotal == null) {
        break missingId;
      }

      id = R.id.tv_reverse_charge;
      AppCompatTextView tvReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseCharge == null) {
        break missingId;
      }

      // This id differs from R.id.tv_reverse_charge above only in spelling style. Its view is
      // stored in tvReverseCharge1, not tvReverseCharge.
      id = R.id.tvReverseCharge;
      TextView tvReverseCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_rupee_igst1;
      TextView tvRupeeIgst1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeeIgst1 == null) {
        break missingId;
      }

      id = R.id.uploadInvoice;
      TextView uploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoice == null) {
        break missingId;
      }

      id = R.id.uploadInvoiceHint;
      LinearLayout uploadInvoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoiceHint == null) {
        break missingId;
      }

      id = R.id.uploadInvoiceTv;
      TextView uploadInvoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoiceTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is passed twice, once as
      // rootView and once as parentlayout, and the remaining views follow in the constructor's
      // parameter order.
      return new ActivityCreateExpenseBinding((RelativeLayout) rootView, btnSave, cbMarkfull,
          checkNo, checkYes, etCess, etCgst, etEHsnCode, etExpenseAmout, etGstRate, etIgst,
          etInvPaidAmount, etNatureExpense, etSgst, etVenderGst, etVendorInvoiceno, etVendorName,
          mainPurchaseLayout, parentlayout, reverseChargeLayout, showInfo, showReverseInfo,
          spEPlaceOfSupply, spPaymentMode, switchReverseCharge, tiCgst, tiIgst, tiSgst, tilCess,
          tilCess1, tilExpenseAmount, tilGstin, tilGstinRate, tilHsnCode, toolbar, tvBalanceDue,
          tvDate, tvExpTotal, tvReverseCharge, tvReverseCharge1, tvRupeeIgst1, uploadInvoice,
          uploadInvoiceHint, uploadInvoiceTv);
    }
    // Turns the numeric id left by the failed break into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null return contract. A layout that lacks a required view
    // fails at bind time rather than later, at the first use of a field that would otherwise be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
