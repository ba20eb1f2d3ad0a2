/*
 * Inflates or binds the inflate_reporting_options_side_menu layout and holds fifteen required
 * children: eleven LinearLayout rows and four views typed only as View. Both inflate overloads
 * route to bind, which looks the ids up in a fixed order. bind stops at the first id that is
 * absent and throws with its resource name. Otherwise it passes all sixteen views, root included,
 * to the private constructor. Once built, every field is final and was checked as non-null, so
 * callers can read the fields without null checks.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class InflateReportingOptionsSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liCreditor;

  @NonNull
  public final LinearLayout liDebtor;

  @NonNull
  public final LinearLayout liEwayBill;

  @NonNull
  public final LinearLayout liExpenseReport;

  @NonNull
  public final LinearLayout liGstr3b;

  @NonNull
  public final LinearLayout liGstr4;

  @NonNull
  public final LinearLayout liGstrOne;

  @NonNull
  public final LinearLayout liPaymentReport;

  @NonNull
  public final LinearLayout liPurchaseReport;

  @NonNull
  public final LinearLayout liSale;

  @NonNull
  public final LinearLayout liSaleByProduct;

  /**
   * This field and the three after it are declared as plain View. bind therefore accepts any view
   * class under these ids, and callers get only the View API unless they cast.
   */
  @NonNull
  public final View viewGSTR1;

  @NonNull
  public final View viewGSTR3B;

  @NonNull
  public final View viewGSTR4;

  @NonNull
  public final View viewPaymentReport;

  /**
   * Private, so bind is the only way to create an instance. The parameters follow the lookup order
   * in bind. Swapping two LinearLayout arguments would still compile but would put the wrong rows
   * in the fields.
   */
  private InflateReportingOptionsSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liCreditor, @NonNull LinearLayout liDebtor,
      @NonNull LinearLayout liEwayBill, @NonNull LinearLayout liExpenseReport,
      @NonNull LinearLayout liGstr3b, @NonNull LinearLayout liGstr4,
      @NonNull LinearLayout liGstrOne, @NonNull LinearLayout liPaymentReport,
      @NonNull LinearLayout liPurchaseReport, @NonNull LinearLayout liSale,
      @NonNull LinearLayout liSaleByProduct, @NonNull View viewGSTR1, @NonNull View viewGSTR3B,
      @NonNull View viewGSTR4, @NonNull View viewPaymentReport) {
    this.rootView = rootView;
    this.liCreditor = liCreditor;
    this.liDebtor = liDebtor;
    this.liEwayBill = liEwayBill;
    this.liExpenseReport = liExpenseReport;
    this.liGstr3b = liGstr3b;
    this.liGstr4 = liGstr4;
    this.liGstrOne = liGstrOne;
    this.liPaymentReport = liPaymentReport;
    this.liPurchaseReport = liPurchaseReport;
    this.liSale = liSale;
    this.liSaleByProduct = liSaleByProduct;
    this.viewGSTR1 = viewGSTR1;
    this.viewGSTR3B = viewGSTR3B;
    this.viewGSTR4 = viewGSTR4;
    this.viewPaymentReport = viewPaymentReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateReportingOptionsSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the returned root detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateReportingOptionsSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below attaches the root only when asked, and
    // it needs a non-null parent for that.
    View root = inflater.inflate(R.layout.inflate_reporting_options_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateReportingOptionsSideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure ends the block. For example, if
      // li_gstr_4 and view_payment_report are both missing, the break after li_gstr_4 exits at
      // once. Only li_gstr_4 is named, and the later ids are never looked up.
      id = R.id.li_creditor;
      LinearLayout liCreditor = ViewBindings.findChildViewById(rootView, id);
      if (liCreditor == null) {
        break missingId;
      }

      id = R.id.li_debtor;
      LinearLayout liDebtor = ViewBindings.findChildViewById(rootView, id);
      if (liDebtor == null) {
        break missingId;
      }

      id = R.id.li_eway_bill;
      LinearLayout liEwayBill = ViewBindings.findChildViewById(rootView, id);
      if (liEwayBill == null) {
        break missingId;
      }

      id = R.id.li_expense_report;
      LinearLayout liExpenseReport = ViewBindings.findChildViewById(rootView, id);
      if (liExpenseReport == null) {
        break missingId;
      }

      id = R.id.li_gstr_3b;
      LinearLayout liGstr3b = ViewBindings.findChildViewById(rootView, id);
      if (liGstr3b == null) {
        break missingId;
      }

      id = R.id.li_gstr_4;
      LinearLayout liGstr4 = ViewBindings.findChildViewById(rootView, id);
      if (liGstr4 == null) {
        break missingId;
      }

      id = R.id.li_gstr_one;
      LinearLayout liGstrOne = ViewBindings.findChildViewById(rootView, id);
      if (liGstrOne == null) {
        break missingId;
      }

      id = R.id.li_payment_report;
      LinearLayout liPaymentReport = ViewBindings.findChildViewById(rootView, id);
      if (liPaymentReport == null) {
        break missingId;
      }

      id = R.id.li_purchase_report;
      LinearLayout liPurchaseReport = ViewBindings.findChildViewById(rootView, id);
      if (liPurchaseReport == null) {
        break missingId;
      }

      id = R.id.li_sale;
      LinearLayout liSale = ViewBindings.findChildViewById(rootView, id);
      if (liSale == null) {
        break missingId;
      }

      id = R.id.li_sale_by_product;
      LinearLayout liSaleByProduct = ViewBindings.findChildViewById(rootView, id);
      if (liSaleByProduct == null) {
        break missingId;
      }

      // From here the targets are View variables. No class check applies beyond the view being
      // present under the id.
      id = R.id.viewGSTR1;
      View viewGSTR1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGSTR1 == null) {
        break missingId;
      }

      id = R.id.viewGSTR3B;
      View viewGSTR3B = ViewBindings.findChildViewById(rootView, id);
      if (viewGSTR3B == null) {
        break missingId;
      }

      id = R.id.viewGSTR4;
      View viewGSTR4 = ViewBindings.findChildViewById(rootView, id);
      if (viewGSTR4 == null) {
        break missingId;
      }

      id = R.id.view_payment_report;
      View viewPaymentReport = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentReport == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen lookups succeed. A root of another type
      // therefore fails with ClassCastException instead of the missing-view message.
      return new InflateReportingOptionsSideMenuBinding((LinearLayout) rootView, liCreditor,
          liDebtor, liEwayBill, liExpenseReport, liGstr3b, liGstr4, liGstrOne, liPaymentReport,
          liPurchaseReport, liSale, liSaleByProduct, viewGSTR1, viewGSTR3B, viewGSTR4,
          viewPaymentReport);
    }
    // getResourceName returns the full package:type/entry form. The message for a missing
    // li_gstr_4 therefore ends in id/li_gstr_4 rather than in a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
