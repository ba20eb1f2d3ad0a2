/*
 * Wraps a view tree inflated from the activity_report_list layout resource and exposes its child
 * views as typed, non-null fields, so callers need no repeated findViewById calls or casts.
 * Callers get an instance from one of the two inflate overloads, which inflate the layout and pass
 * its root to bind, or they call bind directly on a tree they already hold. bind looks up every
 * child id in a fixed order, stops at the first one it cannot find and throws with that id's
 * resource name; only when every lookup succeeds does it call the private constructor, which just
 * stores the references. The object holds no other state and never changes after construction, and
 * getRoot returns the same root view that bind received.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds references into one inflated tree. Because the constructor is private, bind is the only
 * way to create an instance, which is why every field below is non-null once an instance exists.
 */
public final class ActivityReportListBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayoutCompat, so this is the very object passed to bind, not a copy or
   * wrapper.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView because bind assigns the generic lookup result straight to a
   * variable of this type; if the layout gives this id to a view of another class, that assignment
   * in bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final AppCompatTextView GST;

  /**
   * Like every public field, it is final and set once in the constructor, so pointing it at a
   * different view requires creating a new binding through bind.
   */
  @NonNull
  public final LinearLayoutCompat headSetting;

  @NonNull
  public final AppCompatTextView incomeTax;

  @NonNull
  public final AppCompatTextView invoiceReport;

  @NonNull
  public final AppCompatTextView listExpenses;

  @NonNull
  public final AppCompatTextView listGst;

  @NonNull
  public final AppCompatTextView listInventory;

  @NonNull
  public final AppCompatTextView listOtherReport;

  @NonNull
  public final AppCompatTextView listParty;

  @NonNull
  public final AppCompatTextView listPurchase;

  @NonNull
  public final AppCompatTextView listSale;

  @NonNull
  public final AppCompatTextView listTaxPayment;

  /**
   * The llv fields are typed LinearLayoutCompat, so callers can use LinearLayoutCompat methods on
   * them without a cast; a view of another class under any of these ids makes bind fail with
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayoutCompat llvListExpenses;

  @NonNull
  public final LinearLayoutCompat llvListGst;

  @NonNull
  public final LinearLayoutCompat llvListInventory;

  @NonNull
  public final LinearLayoutCompat llvListOtherReport;

  @NonNull
  public final LinearLayoutCompat llvListParty;

  @NonNull
  public final LinearLayoutCompat llvListPurchase;

  @NonNull
  public final LinearLayoutCompat llvListSale;

  @NonNull
  public final LinearLayoutCompat llvListTaxPayment;

  /**
   * Field names follow their id names with underscores dropped and the next letter capitalised, so
   * tv_day_book becomes tvDayBook and tv_gst_8 becomes tvGst8; this mapping is the quickest way to
   * find the matching lookup in bind when an id changes.
   */
  @NonNull
  public final AppCompatTextView tds;

  @NonNull
  public final AppCompatTextView tvAllPartyReport;

  @NonNull
  public final AppCompatTextView tvChallanReport;

  @NonNull
  public final AppCompatTextView tvCreditorReport;

  @NonNull
  public final AppCompatTextView tvDayBook;

  @NonNull
  public final AppCompatTextView tvDebtorReport;

  @NonNull
  public final AppCompatTextView tvEWayBill;

  @NonNull
  public final AppCompatTextView tvExpenseTransactionReport;

  @NonNull
  public final AppCompatTextView tvExpneseSummaryReport;

  @NonNull
  public final AppCompatTextView tvGst2a;

  @NonNull
  public final AppCompatTextView tvGst8;

  @NonNull
  public final AppCompatTextView tvGstOne;

  @NonNull
  public final AppCompatTextView tvGstThree;

  @NonNull
  public final AppCompatTextView tvInstamojoReport;

  @NonNull
  public final AppCompatTextView tvLowStockSummaryReport;

  @NonNull
  public final AppCompatTextView tvPartyReportByItems;

  @NonNull
  public final AppCompatTextView tvPartyStatement;

  @NonNull
  public final AppCompatTextView tvProfitAndLossReport;

  @NonNull
  public final AppCompatTextView tvPurchaseRepByParty;

  @NonNull
  public final AppCompatTextView tvPurchaseRepByProduct;

  @NonNull
  public final AppCompatTextView tvPurchaseRepOrder;

  @NonNull
  public final AppCompatTextView tvPurchaseReport;

  @NonNull
  public final AppCompatTextView tvReceiptsPayment;

  @NonNull
  public final AppCompatTextView tvSaleByCustomer;

  @NonNull
  public final AppCompatTextView tvSaleByProduct;

  @NonNull
  public final AppCompatTextView tvSaleHsn;

  @NonNull
  public final AppCompatTextView tvSaleQuotationReport;

  @NonNull
  public final AppCompatTextView tvStockDetailsReport;

  @NonNull
  public final AppCompatTextView tvStockItemTransactionReport;

  @NonNull
  public final AppCompatTextView tvStockSummaryReport;

  @NonNull
  public final AppCompatTextView tvStockTrackingReport;

  /**
   * Fields typed as plain View accept whatever widget class the layout uses for their ids, so bind
   * only checks that each id exists and never fails on type for these; callers must cast to reach
   * subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * From viewCess onward the fields follow the same presence-only rule as view1 to view9; they are
   * looked up after all the text views, so an absent one is reported only when every earlier id
   * was found.
   */
  @NonNull
  public final View viewCess;

  @NonNull
  public final View viewChallanReport;

  @NonNull
  public final View viewGst1;

  @NonNull
  public final View viewGst2a;

  @NonNull
  public final View viewGst3b;

  @NonNull
  public final View viewGst8;

  @NonNull
  public final View viewHsn;

  @NonNull
  public final View viewInstaPayReprt;

  /**
   * Performs no checks of its own. The argument order must match bind's final call exactly,
   * because many parameters share a type and a swapped pair would still compile while silently
   * binding the wrong views.
   */
  private ActivityReportListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView GST, @NonNull LinearLayoutCompat headSetting,
      @NonNull AppCompatTextView incomeTax, @NonNull AppCompatTextView invoiceReport,
      @NonNull AppCompatTextView listExpenses, @NonNull AppCompatTextView listGst,
      @NonNull AppCompatTextView listInventory, @NonNull AppCompatTextView listOtherReport,
      @NonNull AppCompatTextView listParty, @NonNull AppCompatTextView listPurchase,
      @NonNull AppCompatTextView listSale, @NonNull AppCompatTextView listTaxPayment,
      @NonNull LinearLayoutCompat llvListExpenses, @NonNull LinearLayoutCompat llvListGst,
      @NonNull LinearLayoutCompat llvListInventory, @NonNull LinearLayoutCompat llvListOtherReport,
      @NonNull LinearLayoutCompat llvListParty, @NonNull LinearLayoutCompat llvListPurchase,
      @NonNull LinearLayoutCompat llvListSale, @NonNull LinearLayoutCompat llvListTaxPayment,
      @NonNull AppCompatTextView tds, @NonNull AppCompatTextView tvAllPartyReport,
      @NonNull AppCompatTextView tvChallanReport, @NonNull AppCompatTextView tvCreditorReport,
      @NonNull AppCompatTextView tvDayBook, @NonNull AppCompatTextView tvDebtorReport,
      @NonNull AppCompatTextView tvEWayBill,
      @NonNull AppCompatTextView tvExpenseTransactionReport,
      @NonNull AppCompatTextView tvExpneseSummaryReport, @NonNull AppCompatTextView tvGst2a,
      @NonNull AppCompatTextView tvGst8, @NonNull AppCompatTextView tvGstOne,
      @NonNull AppCompatTextView tvGstThree, @NonNull AppCompatTextView tvInstamojoReport,
      @NonNull AppCompatTextView tvLowStockSummaryReport,
      @NonNull AppCompatTextView tvPartyReportByItems,
      @NonNull AppCompatTextView tvPartyStatement, @NonNull AppCompatTextView tvProfitAndLossReport,
      @NonNull AppCompatTextView tvPurchaseRepByParty,
      @NonNull AppCompatTextView tvPurchaseRepByProduct,
      @NonNull AppCompatTextView tvPurchaseRepOrder, @NonNull AppCompatTextView tvPurchaseReport,
      @NonNull AppCompatTextView tvReceiptsPayment, @NonNull AppCompatTextView tvSaleByCustomer,
      @NonNull AppCompatTextView tvSaleByProduct, @NonNull AppCompatTextView tvSaleHsn,
      @NonNull AppCompatTextView tvSaleQuotationReport,
      @NonNull AppCompatTextView tvStockDetailsReport,
      @NonNull AppCompatTextView tvStockItemTransactionReport,
      @NonNull AppCompatTextView tvStockSummaryReport,
      @NonNull AppCompatTextView tvStockTrackingReport, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9, @NonNull View viewCess,
      @NonNull View viewChallanReport, @NonNull View viewGst1, @NonNull View viewGst2a,
      @NonNull View viewGst3b, @NonNull View viewGst8, @NonNull View viewHsn,
      @NonNull View viewInstaPayReprt) {
    // Plain assignments with no validation; the @NonNull promises are kept by bind's null checks
    // before this constructor runs, not by anything here.
    this.rootView = rootView;
    this.GST = GST;
    this.headSetting = headSetting;
    this.incomeTax = incomeTax;
    this.invoiceReport = invoiceReport;
    this.listExpenses = listExpenses;
    this.listGst = listGst;
    this.listInventory = listInventory;
    this.listOtherReport = listOtherReport;
    this.listParty = listParty;
    this.listPurchase = listPurchase;
    this.listSale = listSale;
    this.listTaxPayment = listTaxPayment;
    this.llvListExpenses = llvListExpenses;
    this.llvListGst = llvListGst;
    this.llvListInventory = llvListInventory;
    this.llvListOtherReport = llvListOtherReport;
    this.llvListParty = llvListParty;
    this.llvListPurchase = llvListPurchase;
    this.llvListSale = llvListSale;
    this.llvListTaxPayment = llvListTaxPayment;
    this.tds = tds;
    this.tvAllPartyReport = tvAllPartyReport;
    this.tvChallanReport = tvChallanReport;
    this.tvCreditorReport = tvCreditorReport;
    this.tvDayBook = tvDayBook;
    this.tvDebtorReport = tvDebtorReport;
    this.tvEWayBill = tvEWayBill;
    this.tvExpenseTransactionReport = tvExpenseTransactionReport;
    this.tvExpneseSummaryReport = tvExpneseSummaryReport;
    this.tvGst2a = tvGst2a;
    this.tvGst8 = tvGst8;
    this.tvGstOne = tvGstOne;
    this.tvGstThree = tvGstThree;
    this.tvInstamojoReport = tvInstamojoReport;
    this.tvLowStockSummaryReport = tvLowStockSummaryReport;
    this.tvPartyReportByItems = tvPartyReportByItems;
    this.tvPartyStatement = tvPartyStatement;
    this.tvProfitAndLossReport = tvProfitAndLossReport;
    this.tvPurchaseRepByParty = tvPurchaseRepByParty;
    this.tvPurchaseRepByProduct = tvPurchaseRepByProduct;
    this.tvPurchaseRepOrder = tvPurchaseRepOrder;
    this.tvPurchaseReport = tvPurchaseReport;
    this.tvReceiptsPayment = tvReceiptsPayment;
    this.tvSaleByCustomer = tvSaleByCustomer;
    this.tvSaleByProduct = tvSaleByProduct;
    this.tvSaleHsn = tvSaleHsn;
    this.tvSaleQuotationReport = tvSaleQuotationReport;
    this.tvStockDetailsReport = tvStockDetailsReport;
    this.tvStockItemTransactionReport = tvStockItemTransactionReport;
    this.tvStockSummaryReport = tvStockSummaryReport;
    this.tvStockTrackingReport = tvStockTrackingReport;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewCess = viewCess;
    this.viewChallanReport = viewChallanReport;
    this.viewGst1 = viewGst1;
    this.viewGst2a = viewGst2a;
    this.viewGst3b = viewGst3b;
    this.viewGst8 = viewGst8;
    this.viewHsn = viewHsn;
    this.viewInstaPayReprt = viewInstaPayReprt;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower return type LinearLayoutCompat, so users
   * of this class get the root as a LinearLayoutCompat without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout_ attributes are not turned into parameters at this point.
   */
  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and optionally attaches it; parent must be non-null whenever
   * attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here so that inflate returns the layout's
    // root rather than the parent; passing parent still lets the inflater build layout parameters
    // that match the container type.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    // Attaching by hand after inflating keeps the returned reference pointing at the layout root,
    // which bind needs for its cast and lookups; the view is added before binding, so if bind
    // throws, the tree is still left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a caller-supplied view, so a layout
    // variant that lacks a required id fails here with the NullPointerException built at the end
    // of bind.
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be a LinearLayoutCompat and must contain each required
   * id among the views below it; the order of the lookups decides which id is reported when
   * several are absent.
   */
  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed check jump past the success path with a single break, with
    // no loop or flag; the success path returns from inside the block, so the lines after it run
    // only after a break.
    missingId: {
      // id is overwritten before each lookup instead of being kept per view, so no array or map is
      // needed; its value matters only at the moment of a break.
      id = R.id.GST;
      // findChildViewById returns null when no view below rootView has this id. The result is
      // assigned to the declared type through generic inference, so a view of a different class
      // here throws ClassCastException instead of reaching the null check.
      AppCompatTextView GST = ViewBindings.findChildViewById(rootView, id);
      // The first absent view ends the whole search; for example, if both GST and tds are absent,
      // only GST is reported, and none of the lookups after it, tds included, are made.
      if (GST == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, which keeps this sequence
      // easy to compare with the final call when a view is added or removed.
      id = R.id.head_setting;
      LinearLayoutCompat headSetting = ViewBindings.findChildViewById(rootView, id);
      if (headSetting == null) {
        break missingId;
      }

      id = R.id.incomeTax;
      AppCompatTextView incomeTax = ViewBindings.findChildViewById(rootView, id);
      if (incomeTax == null) {
        break missingId;
      }

      id = R.id.invoiceReport;
      AppCompatTextView invoiceReport = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReport == null) {
        break missingId;
      }

      id = R.id.list_expenses;
      AppCompatTextView listExpenses = ViewBindings.findChildViewById(rootView, id);
      if (listExpenses == null) {
        break missingId;
      }

      id = R.id.list_gst;
      AppCompatTextView listGst = ViewBindings.findChildViewById(rootView, id);
      if (listGst == null) {
        break missingId;
      }

      id = R.id.list_inventory;
      AppCompatTextView listInventory = ViewBindings.findChildViewById(rootView, id);
      if (listInventory == null) {
        break missingId;
      }

      id = R.id.list_other_report;
      AppCompatTextView listOtherReport = ViewBindings.findChildViewById(rootView, id);
      if (listOtherReport == null) {
        break missingId;
      }

      id = R.id.list_party;
      AppCompatTextView listParty = ViewBindings.findChildViewById(rootView, id);
      if (listParty == null) {
        break missingId;
      }

      id = R.id.list_purchase;
      AppCompatTextView listPurchase = ViewBindings.findChildViewById(rootView, id);
      if (listPurchase == null) {
        break missingId;
      }

      id = R.id.list_sale;
      AppCompatTextView listSale = ViewBindings.findChildViewById(rootView, id);
      if (listSale == null) {
        break missingId;
      }

      id = R.id.listTaxPayment;
      AppCompatTextView listTaxPayment = ViewBindings.findChildViewById(rootView, id);
      if (listTaxPayment == null) {
        break missingId;
      }

      id = R.id.llv_list_expenses;
      LinearLayoutCompat llvListExpenses = ViewBindings.findChildViewById(rootView, id);
      if (llvListExpenses == null) {
        break missingId;
      }

      id = R.id.llv_list_gst;
      LinearLayoutCompat llvListGst = ViewBindings.findChildViewById(rootView, id);
      if (llvListGst == null) {
        break missingId;
      }

      id = R.id.llv_list_inventory;
      LinearLayoutCompat llvListInventory = ViewBindings.findChildViewById(rootView, id);
      if (llvListInventory == null) {
        break missingId;
      }

      id = R.id.llv_list_other_report;
      LinearLayoutCompat llvListOtherReport = ViewBindings.findChildViewById(rootView, id);
      if (llvListOtherReport == null) {
        break missingId;
      }

      id = R.id.llv_list_party;
      LinearLayoutCompat llvListParty = ViewBindings.findChildViewById(rootView, id);
      if (llvListParty == null) {
        break missingId;
      }

      id = R.id.llv_list_purchase;
      LinearLayoutCompat llvListPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llvListPurchase == null) {
        break missingId;
      }

      id = R.id.llv_list_sale;
      LinearLayoutCompat llvListSale = ViewBindings.findChildViewById(rootView, id);
      if (llvListSale == null) {
        break missingId;
      }

      id = R.id.llv_listTaxPayment;
      LinearLayoutCompat llvListTaxPayment = ViewBindings.findChildViewById(rootView, id);
      if (llvListTaxPayment == null) {
        break missingId;
      }

      // Worked case: if the tree holds every id up to and including llv_listTaxPayment but not
      // tds, this is the 21st lookup, id is left at the tds id, and the thrown message ends with
      // the resource name of tds.
      id = R.id.tds;
      AppCompatTextView tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      id = R.id.tv_all_party_report;
      AppCompatTextView tvAllPartyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPartyReport == null) {
        break missingId;
      }

      id = R.id.tv_challan_report;
      AppCompatTextView tvChallanReport = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanReport == null) {
        break missingId;
      }

      id = R.id.tv_creditor_report;
      AppCompatTextView tvCreditorReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorReport == null) {
        break missingId;
      }

      id = R.id.tv_day_book;
      AppCompatTextView tvDayBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDayBook == null) {
        break missingId;
      }

      id = R.id.tv_debtor_report;
      AppCompatTextView tvDebtorReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtorReport == null) {
        break missingId;
      }

      id = R.id.tv_e_way_bill;
      AppCompatTextView tvEWayBill = ViewBindings.findChildViewById(rootView, id);
      if (tvEWayBill == null) {
        break missingId;
      }

      id = R.id.tv_expense_transaction_report;
      AppCompatTextView tvExpenseTransactionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseTransactionReport == null) {
        break missingId;
      }

      id = R.id.tv_expnese_summary_report;
      AppCompatTextView tvExpneseSummaryReport = ViewBindings.findChildViewById(rootView, id);
      if (tvExpneseSummaryReport == null) {
        break missingId;
      }

      id = R.id.tv_gst2a;
      AppCompatTextView tvGst2a = ViewBindings.findChildViewById(rootView, id);
      if (tvGst2a == null) {
        break missingId;
      }

      id = R.id.tv_gst_8;
      AppCompatTextView tvGst8 = ViewBindings.findChildViewById(rootView, id);
      if (tvGst8 == null) {
        break missingId;
      }

      id = R.id.tv_gst_one;
      AppCompatTextView tvGstOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGstOne == null) {
        break missingId;
      }

      id = R.id.tv_gst_three;
      AppCompatTextView tvGstThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGstThree == null) {
        break missingId;
      }

      id = R.id.tv_instamojo_report;
      AppCompatTextView tvInstamojoReport = ViewBindings.findChildViewById(rootView, id);
      if (tvInstamojoReport == null) {
        break missingId;
      }

      id = R.id.tv_low_stock_summary_report;
      AppCompatTextView tvLowStockSummaryReport = ViewBindings.findChildViewById(rootView, id);
      if (tvLowStockSummaryReport == null) {
        break missingId;
      }

      id = R.id.tv_party_report_by_items;
      AppCompatTextView tvPartyReportByItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyReportByItems == null) {
        break missingId;
      }

      id = R.id.tv_party_statement;
      AppCompatTextView tvPartyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyStatement == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss_report;
      AppCompatTextView tvProfitAndLossReport = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossReport == null) {
        break missingId;
      }

      id = R.id.tv_purchase_rep_by_party;
      AppCompatTextView tvPurchaseRepByParty = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRepByParty == null) {
        break missingId;
      }

      id = R.id.tv_purchase_rep_by_product;
      AppCompatTextView tvPurchaseRepByProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRepByProduct == null) {
        break missingId;
      }

      id = R.id.tv_purchase_rep_order;
      AppCompatTextView tvPurchaseRepOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRepOrder == null) {
        break missingId;
      }

      id = R.id.tv_purchase_report;
      AppCompatTextView tvPurchaseReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseReport == null) {
        break missingId;
      }

      id = R.id.tvReceiptsPayment;
      AppCompatTextView tvReceiptsPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsPayment == null) {
        break missingId;
      }

      id = R.id.tv_sale_by_customer;
      AppCompatTextView tvSaleByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleByCustomer == null) {
        break missingId;
      }

      id = R.id.tv_sale_by_product;
      AppCompatTextView tvSaleByProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleByProduct == null) {
        break missingId;
      }

      id = R.id.tv_sale_hsn;
      AppCompatTextView tvSaleHsn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleHsn == null) {
        break missingId;
      }

      id = R.id.tv_sale_quotation_report;
      AppCompatTextView tvSaleQuotationReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleQuotationReport == null) {
        break missingId;
      }

      id = R.id.tv_stock_details_report;
      AppCompatTextView tvStockDetailsReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailsReport == null) {
        break missingId;
      }

      id = R.id.tv_stock_item_transaction_report;
      AppCompatTextView tvStockItemTransactionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStockItemTransactionReport == null) {
        break missingId;
      }

      id = R.id.tv_stock_summary_report;
      AppCompatTextView tvStockSummaryReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSummaryReport == null) {
        break missingId;
      }

      id = R.id.tv_stock_tracking_report;
      AppCompatTextView tvStockTrackingReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTrackingReport == null) {
        break missingId;
      }

      // From here the variables are plain View, so these checks can fail only on absence, never on
      // class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_cess;
      View viewCess = ViewBindings.findChildViewById(rootView, id);
      if (viewCess == null) {
        break missingId;
      }

      id = R.id.view_challan_report;
      View viewChallanReport = ViewBindings.findChildViewById(rootView, id);
      if (viewChallanReport == null) {
        break missingId;
      }

      id = R.id.view_gst1;
      View viewGst1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGst1 == null) {
        break missingId;
      }

      id = R.id.view_gst2a;
      View viewGst2a = ViewBindings.findChildViewById(rootView, id);
      if (viewGst2a == null) {
        break missingId;
      }

      id = R.id.view_gst3b;
      View viewGst3b = ViewBindings.findChildViewById(rootView, id);
      if (viewGst3b == null) {
        break missingId;
      }

      id = R.id.view_gst8;
      View viewGst8 = ViewBindings.findChildViewById(rootView, id);
      if (viewGst8 == null) {
        break missingId;
      }

      id = R.id.view_hsn;
      View viewHsn = ViewBindings.findChildViewById(rootView, id);
      if (viewHsn == null) {
        break missingId;
      }

      // The last lookup. Passing this check means all 67 child views were found, so the
      // constructor below never receives null.
      id = R.id.view_insta_pay_reprt;
      View viewInstaPayReprt = ViewBindings.findChildViewById(rootView, id);
      if (viewInstaPayReprt == null) {
        break missingId;
      }

      // The cast is the only check made on rootView itself, and it runs after all lookups, so a
      // root of the wrong class surfaces as ClassCastException only once every child id has been
      // found.
      return new ActivityReportListBinding((LinearLayoutCompat) rootView, GST, headSetting,
          incomeTax, invoiceReport, listExpenses, listGst, listInventory, listOtherReport,
          listParty, listPurchase, listSale, listTaxPayment, llvListExpenses, llvListGst,
          llvListInventory, llvListOtherReport, llvListParty, llvListPurchase, llvListSale,
          llvListTaxPayment, tds, tvAllPartyReport, tvChallanReport, tvCreditorReport, tvDayBook,
          tvDebtorReport, tvEWayBill, tvExpenseTransactionReport, tvExpneseSummaryReport, tvGst2a,
          tvGst8, tvGstOne, tvGstThree, tvInstamojoReport, tvLowStockSummaryReport,
          tvPartyReportByItems, tvPartyStatement, tvProfitAndLossReport, tvPurchaseRepByParty,
          tvPurchaseRepByProduct, tvPurchaseRepOrder, tvPurchaseReport, tvReceiptsPayment,
          tvSaleByCustomer, tvSaleByProduct, tvSaleHsn, tvSaleQuotationReport, tvStockDetailsReport,
          tvStockItemTransactionReport, tvStockSummaryReport, tvStockTrackingReport, view1, view2,
          view3, view5, view6, view7, view8, view9, viewCess, viewChallanReport, viewGst1,
          viewGst2a, viewGst3b, viewGst8, viewHsn, viewInstaPayReprt);
    }
    // Turns the numeric id left by the break into its resource name, in the package:type/entry
    // form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: " followed by a name such as
    // package:id/tds; any layout passed to bind must contain every id looked up above, or callers
    // must be prepared to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
