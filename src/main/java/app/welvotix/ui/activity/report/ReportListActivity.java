/*
 * Shows a screen of collapsible report groups and sends each report tap either to a date-range
 * download sheet or to another screen. bindView looks up the views and wires group headers to
 * onClicked and report rows to getReports. setLayoutLists then hides rows based on preferences and
 * records header/body pairs, which showLayout uses to keep only one group open. Date-based reports
 * store their name in the static calledMethodName and get a range from a radio dialog or from two
 * chained date pickers. downLoadReports then passes start_date, end_date and called to a
 * DownloadBottomSheet, so the from date must be picked before the to date.
 */
package app.welvotix.ui.activity.report;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.DisplayAllPartyActivity;
import app.welvotix.ui.activity.InstamojoPaymentList;
import app.welvotix.ui.activity.challan.challanlist.ChallanListsActivity;
import app.welvotix.ui.activity.creditor.CreditorListActivity;
import app.welvotix.ui.activity.debtor.DebtorListActivity;
import app.welvotix.ui.activity.ewaybill.EwayBillListActivity;
import app.welvotix.ui.activity.gatr2a.GSTR2AActivity;
import app.welvotix.ui.activity.inventory.InventoryListActivity;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.dialogs.ViewPdfDialog;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;
import app.welvotix.utils.MyRadioViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Implements OnDateSetListener so that both the from picker and the to picker call back into the
 * same onDateSet, where selectDate tells them apart.
 */
public class ReportListActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    static final String TAG = ReportListActivity.class.getName();
    /**
     * Phase marker for a custom range. setDateParam sets it to Config.one, and onDateSet changes
     * it to "2" after the from date is picked. Being static, it is shared by every instance of
     * this activity.
     */
    private static String selectDate;
    /**
     * Start of the range sent to the download sheet. It is filled by setDates for preset ranges,
     * or by onDateSet on the first pick of a custom range.
     */
    private static String startDate;
    /**
     * End of the range. It is filled by setDates, or by onDateSet on the second pick, and that
     * second pick is what triggers downLoadReports.
     */
    private static String endDate;
    /**
     * Name of the report waiting for a date range, sent as "called" to the bottom sheet. It is
     * public and static, so it outlives this instance and can be read outside the class.
     */
    public static String calledMethodName;
    /**
     * Set to the download label each time setDates runs. The custom-range path through onDateSet
     * does not touch it.
     */
    public static String pdfTitle;
    private ToDatePickerDialog toDatePickerDialog;
    private FromDatePickerDialog fromDatePickerDialog;
    private AlertDialog alert;
    public static String baseUrl;
    private View viewGSTR2A, viewGST1,viewGST3B,viewGST8, viewInstaLine;
    private TextView tvGSTR2A;
    private AppCompatTextView listTaxPayment;
    private View mTvSaleByCustomer, mTvSaleByProduct, mTvSaleHsn, mTvPurchaseRepByProduct, mTvPurchaseRepByParty,
            mTvPurchaseReport, mTvPurchaseRepOrder, mTvExpenseTransactionReport,
            mTvExpneseSummaryReport, mTvAllPartyReport, mTvCreditorReport, mTvDebtorReport, mTvPartyReportByItems,
            mTvStockItemTransactionReport, mTvStockSummaryReport, mTvStockDetailsReport, mTvLowStockSummaryReport,
            mTvGstOne, mTvGstThree,mTvGst8, mTvGst2a, mTvStockTrackingReport, mTvSaleQuotationReport, mTvEWayBill,
            mTvInstamojoReport, mTvChallanReport ;

    private View mListSale, mListPurchase, mListExpenses, mListParty, mListInventory, mListGst, mListOtherReport,mListTaxPayment;
    private AppCompatTextView tvListSale, tvListPurchase, tvListExpenses, tvListParty, tvListInventory, tvListGST, tvListOtherReport;
    private AppCompatTextView tvInstamojoReport, tvGSTONE, tvGST3B, tvGST8;

    private LinearLayoutCompat llvListSale, llvListPurchase, llvListParty, llvListInventory, llvListGST, llvListOtherReport,llv_listTaxPayment, llvListExpenses;
    private View view1, view2, view3, view5, view6, view7, view8;
    /**
     * Kept index-aligned with listAppTextView: entry i here is the body that header i opens. Both
     * are filled in the same order in setLayoutLists.
     */
    private ArrayList<LinearLayoutCompat> listLayout = new ArrayList<>();
    private ArrayList<AppCompatTextView> listAppTextView = new ArrayList<>();
    private ArrayList<View> listView = new ArrayList<>();
    private View mTvDayBook, mTvProfitAndLossReport, mInvoiceReport, mIncomeTax,mGST,mTds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        // requireNonNull throws if the theme gives no action bar. The next two calls reuse
        // getSupportActionBar without a check and rely on this line having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.reports);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        // bindView must run first, because setLayoutLists dereferences the views it assigns and
        // would throw NullPointerException on unset fields.
        bindView();
        setLayoutLists();
        // This runs after setLayoutLists, so for any business type other than "Service Provider"
        // it sets the inventory header visible only when isInventoryActive is true.
        if(preferences.getBusinessType().equals("Service Provider")){
            tvListInventory.setVisibility(View.GONE);
        }else if (preferences.isInventoryActive()){
            tvListInventory.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles taps on group headers only. Each case toggles its group through showLayout, which
     * also collapses every other group.
     */
    private void onClicked(View view) {
        switch (view.getId()) {
            case R.id.list_sale:
                showLayout(tvListSale, llvListSale);
                break;

            case R.id.list_purchase:
                showLayout(tvListPurchase, llvListPurchase);
                break;

            case R.id.list_party:
                showLayout(tvListParty, llvListParty);
                break;

            case R.id.list_inventory:
                showLayout(tvListInventory, llvListInventory);
                break;

            case R.id.list_expenses:
                showLayout(tvListExpenses, llvListExpenses);
                break;

            case R.id.list_gst:
                showLayout(tvListGST, llvListGST);
                // Re-checked on every tap of the GST header. The GSTR-2A row and its divider show
                // only when the composition value is the string "0"; any other value hides both.
                if (preferences.getCompanyCompositionValue().equals("0")) {
                    tvGSTR2A.setVisibility(View.VISIBLE);
                    viewGSTR2A.setVisibility(View.VISIBLE);
                } else {
                    tvGSTR2A.setVisibility(View.GONE);
                    viewGSTR2A.setVisibility(View.GONE);
                }
                break;

            case R.id.list_other_report:
                showLayout(tvListOtherReport, llvListOtherReport);
                break;
            case R.id.listTaxPayment:
                showLayout(listTaxPayment, llv_listTaxPayment);
                break;
        }
    }

    /**
     * Routes a report row by view id in one of four ways. Rows using checkPermissionForDowload ask
     * for a date range. Rows using callIntent open another screen after a network check. The three
     * stock summary and tracking rows download right away for the current month. The rest start
     * activities or dialogs directly. Ids with no case do nothing.
     */
    private void getReports(View view) {
        switch (view.getId()) {
            case R.id.tv_sale_by_customer:
                checkPermissionForDowload(getResources().getString(R.string.sales_by_customer));
                break;
            case R.id.tv_sale_by_product:
                checkPermissionForDowload(getResources().getString(R.string.sales_by_product));
                break;
            case R.id.tv_sale_quotation_report:
                checkPermissionForDowload(getResources().getString(R.string.quotation_report));
                break;
            case R.id.tv_sale_hsn:
                checkPermissionForDowload(getResources().getString(R.string.sales_by_hsn_sac));
                break;
            case R.id.tv_purchase_rep_by_party:
                checkPermissionForDowload(getString(R.string.purchase_report_by_party));
                break;
            case R.id.tv_purchase_rep_by_product:
                checkPermissionForDowload(getString(R.string.purchase_report_by_product));
                break;
            case R.id.tv_purchase_rep_order:
                checkPermissionForDowload(getResources().getString(R.string.purchase_order_report));
                break;
            case R.id.tv_purchase_report:
                checkPermissionForDowload(getString(R.string.purchase_report));
                break;
            case R.id.tv_expnese_summary_report:
                checkPermissionForDowload(getString(R.string.expense_summary_report));
                break;
            case R.id.tv_expense_transaction_report:
                checkPermissionForDowload(getResources().getString(R.string.expense_transaction_report));
                break;
            case R.id.tv_all_party_report:
                checkPermissionForDowload(getResources().getString(R.string.all_party_report));
                break;
            case R.id.tv_party_statement:
                callIntent(DisplayAllPartyActivity.class, getResources().getString(R.string.party_statement_report));
                break;
            case R.id.tv_creditor_report:
                // An empty string makes callIntent skip the "called" extra, so these screens open
                // without a report name.
                callIntent(CreditorListActivity.class,"");
                break;
            case R.id.tv_debtor_report:
                callIntent(DebtorListActivity.class,"");
                break;
            case R.id.tv_party_report_by_items:
                callIntent(DisplayAllPartyActivity.class, getResources().getString(R.string.party_report_by_items));
                break;
            case R.id.tv_stock_tracking_report:
                // Skips the range dialog and goes straight to the download sheet, using the
                // current month's start and end from Helper.
                calledMethodName = getResources().getString(R.string.stock_tracking_report);
                setDates(Helper.getCurrentMonthStartEndDate());
                break;
            case R.id.tv_stock_details_report:
                callIntent(InventoryListActivity.class, getString(R.string.stock_details_report));
                break;
            case R.id.tv_stock_item_transaction_report:
                callIntent(DisplayAllPartyActivity.class, getResources().getString(R.string.stock_item_transaction_report));
                break;
            case R.id.tv_stock_summary_report:
                calledMethodName = getResources().getString(R.string.stock_summary_report);
                setDates(Helper.getCurrentMonthStartEndDate());
                break;
            case R.id.tv_low_stock_summary_report:
                calledMethodName = getResources().getString(R.string.low_stock_summary_report);
                setDates(Helper.getCurrentMonthStartEndDate());
                break;
            case R.id.tv_gst_one:
                checkPermissionForDowload(getResources().getString(R.string.gstr_one));
                break;

            case R.id.tv_gst_three:
                checkPermissionForDowload(getResources().getString(R.string.gstr_3b));
                break;

            case R.id.tv_gst_8:
                checkPermissionForDowload(getResources().getString(R.string.gstcmp08));
                break;

            case R.id.tv_gst2a:
                callIntent(GSTR2AActivity.class,"");
                break;

            case R.id.tv_e_way_bill:
                callIntent(EwayBillListActivity.class,"");
                break;

            case R.id.tv_instamojo_report:
                callIntent(InstamojoPaymentList.class, getString(R.string.instamojo_payment_report));
                break;

            case R.id.tv_day_book:
                checkPermissionForDowload(getString(R.string.day_book_report));
                break;

            case R.id.tv_profit_and_loss_report:
                checkPermissionForDowload(getString(R.string.profit_and_loss_report));
                break;

            case R.id.invoiceReport:
                checkPermissionForDowload(getResources().getString(R.string.invoice_report));
                break;

            case R.id.incomeTax:
                // Income tax and TDS both open ItrReport, and only the "flag" extra (0 or 1) tells
                // them apart. These start directly, without the network check that callIntent
                // performs.
                Intent intent = new Intent(this, ItrReport.class);
                intent.putExtra("flag",0);
                startActivity(intent);
                break;

            case R.id.tds:
                Intent intent1 = new Intent(this, ItrReport.class);
                intent1.putExtra("flag",1);
                startActivity(intent1);
                break;

            case R.id.GST :
                Intent intent2 = new Intent(this, GstReport.class);
                startActivity(intent2);
                break;

            case R.id.tv_challan_report :
                // Accounts whose plan type equals the "free" string resource get the lock dialog
                // instead of the challan list.
                if(preferences.getPlanType().equals(getResources().getString(R.string.free))){
                    ProfileLockDialog.newInstance(preferences.getPlanType()).show(getSupportFragmentManager(),"Profile_lock");
                }else{
                    callIntent(ChallanListsActivity.class,"");
                }
                break;

            case R.id.tvReceiptsPayment :
                // Last case in the switch, so leaving out break makes no difference. It opens the
                // filter sheet in "report" mode.
                FilterBottomSheetDialog.Companion.newInstance("report").show(getSupportFragmentManager(),"");

        }
    }

    public void showPdf() {
        ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
    }

    /**
     * Starts calledActivity only when Helper reports a network connection; otherwise it returns
     * silently and nothing happens. A null or empty calledMethod adds no "called" extra, because
     * TextUtils.isEmpty is true for both.
     */
    private void callIntent(Class calledActivity, String calledMethod) {
        if (!Helper.isNetworkConnected(this))
            return;
        Intent intent = new Intent(this, calledActivity);
        if (!TextUtils.isEmpty(calledMethod))
            intent.putExtra("called", calledMethod);
        startActivity(intent);
    }

    /**
     * Builds a new range dialog on every call and keeps it in alert. Taps outside it do not
     * dismiss it. MyRadioViewHolder receives the dialog and forwards the chosen option id to
     * setDateParam.
     */
    private void callSelectDate() {
        alert = Helper.initDialog(this);
        alert.setCanceledOnTouchOutside(false);
        // This local view1 shadows the field of the same name, so the divider field stays
        // untouched.
        final View view1 = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
        TextView title = view1.findViewById(R.id.tv_title);
        new MyRadioViewHolder(this, view1, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int checkedId) {
                setDateParam(checkedId);
            }
        });
        alert.setView(view1);
        alert.show();
    }

    /**
     * Only records the report name and opens the range dialog. No permission is requested here,
     * and the name is read later by downLoadReports.
     */
    private void checkPermissionForDowload(String name) {
        calledMethodName = name;
        callSelectDate();
    }


    /**
     * Option 0 means the current month and 1 means last month; both go straight to setDates.
     * Option 2 starts a custom range by showing the from picker. Both pickers are rebuilt with
     * today's date each time. selectDate is reset so the next onDateSet is treated as the from
     * date. For example, with 2 the user picks 5 March: onDateSet stores startDate, shows the to
     * picker and sets selectDate to "2". The next pick stores endDate and downloads. Any other id
     * only builds the pickers.
     */
    private void setDateParam(int checkedId) {
        final Calendar c1 = Calendar.getInstance();
        int mYear = c1.get(Calendar.YEAR);
        int mMonth = c1.get(Calendar.MONTH);
        int mDay = c1.get(Calendar.DAY_OF_MONTH);
        fromDatePickerDialog = new FromDatePickerDialog(this, this, mYear, mMonth, mDay);
        toDatePickerDialog = new ToDatePickerDialog(this, this, mYear, mMonth, mDay);
        selectDate = Config.one;
        if (checkedId == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            fromDatePickerDialog.show();
        } else {
            if (checkedId == 0)
                setDates(Helper.getCurrentMonthStartEndDate());
            else if (checkedId == 1) {
                setDates(Helper.getLastMonthStartEndDate());
            }
        }
    }

    /**
     * Expects an array of at least two entries, with the start at index 0 and the end at index 1.
     * A shorter array throws ArrayIndexOutOfBoundsException before anything is shown.
     */
    private void setDates(String[] dates) {
        startDate = dates[0];
        endDate = dates[1];
        pdfTitle = getResources().getString(R.string.download);
        downLoadReports();
    }

    /**
     * Builds a new sheet each time from the current static startDate, endDate and
     * calledMethodName, so all three must be set before this runs. getTag() on a fragment not yet
     * added is null, so the sheet is shown without a tag.
     */
    private void downLoadReports() {
        Bundle bundle = new Bundle();
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putString("called",calledMethodName);
        DownloadBottomSheet bottomSheet = new DownloadBottomSheet();
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    /**
     * Toggles the tapped group, then collapses every other group, comparing layouts by reference.
     * For example, with Purchase open, tapping Sale opens Sale, and the loop closes Purchase and
     * the rest. Tapping Sale again closes it, leaving every group closed. The loop relies on the
     * two lists being filled and index-aligned by setLayoutLists.
     */
    private void showLayout(AppCompatTextView mTvApp, LinearLayoutCompat mLLay) {
        if (mLLay.getVisibility() == View.VISIBLE)
            hideLayout(mTvApp, mLLay);
        else
            showLayout1(mTvApp, mLLay);
        for (int i = 0; i < listLayout.size(); i++) {
            if (mLLay != listLayout.get(i)) {
                hideLayout(listAppTextView.get(i), listLayout.get(i));
            }
        }
    }

    /**
     * Open style: white text on the accent colour, an up arrow on the right, and the body made
     * visible on a white background.
     */
    private void showLayout1(AppCompatTextView mTvApp, LinearLayoutCompat mLLay) {
        mTvApp.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvApp.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        mTvApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_white, 0);
        mLLay.setVisibility(View.VISIBLE);
        mLLay.setBackgroundResource(R.color.white);
    }

    /**
     * Closed style, the reverse of showLayout1: body gone, primary-coloured text on light grey,
     * and a down arrow.
     */
    private void hideLayout(AppCompatTextView mTvApp, LinearLayoutCompat mLLay) {
        mLLay.setVisibility(View.GONE);
        mTvApp.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTvApp.setBackgroundColor(ContextCompat.getColor(this, R.color.lightGrey));
        mTvApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow, 0);
    }

    /**
     * Hides rows that do not apply to this account, then fills the header/body lists. The
     * Instamojo row and its line show only when the payment button status equals Config.one. With
     * no company GSTIN the whole GST header and its divider are hidden. Otherwise, a composition
     * value equal to Config.one hides the GSTR-1 and 3B rows, and any other value hides the CMP-08
     * row. The lists are appended to, not replaced, so this runs once, from onCreate.
     */
    private void setLayoutLists() {
        if (Config.one.equals(preferences.getPaymentBtnStatus())) {
            tvInstamojoReport.setVisibility(View.VISIBLE);
            viewInstaLine.setVisibility(View.VISIBLE);
        } else {
            tvInstamojoReport.setVisibility(View.GONE);
            viewInstaLine.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(preferences.getCompanyGstin())) {
            tvListGST.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
        } else {
            if(preferences.getCompanyCompositionValue().equals(Config.one))     {
                tvGSTONE.setVisibility(View.GONE);
                viewGST1.setVisibility(View.GONE);
                tvGST3B.setVisibility(View.GONE);
                viewGST3B.setVisibility(View.GONE);
            } else {
                tvGST8.setVisibility(View.GONE);
                viewGST8.setVisibility(View.GONE);
            }
        }
        if (!preferences.isInventoryActive())
            tvListInventory.setVisibility(View.GONE);
        // The add order here must match the listAppTextView adds below. showLayout pairs them by
        // index, and a mismatch would close the wrong header.
        listLayout.add(llvListSale);
        listLayout.add(llvListPurchase);
        listLayout.add(llvListExpenses);
        listLayout.add(llvListParty);
        listLayout.add(llvListInventory);
        listLayout.add(llvListGST);
        listLayout.add(llvListOtherReport);
        listLayout.add(llv_listTaxPayment);

        listAppTextView.add(tvListSale);
        listAppTextView.add(tvListPurchase);
        listAppTextView.add(tvListExpenses);
        listAppTextView.add(tvListParty);
        listAppTextView.add(tvListInventory);
        listAppTextView.add(tvListGST);
        listAppTextView.add(tvListOtherReport);
        listAppTextView.add(listTaxPayment);

        listView.add(view1);
        listView.add(view2);
        listView.add(view3);
        listView.add(view5);
        listView.add(view6);
        listView.add(view7);
        listView.add(view8);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (selectDate.equals(Config.one))
            startDate = Helper.getFinalDate(year, monthOfYear, dayOfMonth);
        else {
            endDate = Helper.getFinalDate(year, monthOfYear, dayOfMonth);
            downLoadReports();
        }
        if (selectDate.equals(Config.one)) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (allgranted) {
            callSelectDate();

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Looks up every view and attaches click handlers. Each id must exist in activity_report_list,
     * or the setOnClickListener calls throw NullPointerException. Header ids are looked up twice:
     * once as AppCompatTextView for styling, and once as View for the listener. Both refer to the
     * same view.
     */
    private void bindView() {
        tvListSale = findViewById(R.id.list_sale);
        tvListPurchase = findViewById(R.id.list_purchase);
        tvListExpenses = findViewById(R.id.list_expenses);
        tvListInventory = findViewById(R.id.list_inventory);
        tvListParty = findViewById(R.id.list_party);
        tvListGST = findViewById(R.id.list_gst);
        tvListOtherReport = findViewById(R.id.list_other_report);
        listTaxPayment = findViewById(R.id.listTaxPayment);
        tvInstamojoReport = findViewById(R.id.tv_instamojo_report);
        tvGSTONE = findViewById(R.id.tv_gst_one);
        tvGST3B = findViewById(R.id.tv_gst_three);
        tvGST8 = findViewById(R.id.tv_gst_8);
        viewGST1 = findViewById(R.id.view_gst1);
        viewGSTR2A = findViewById(R.id.view_gst2a);
        viewGST3B = findViewById(R.id.view_gst3b);
        viewGST8 = findViewById(R.id.view_gst8);
        llvListSale = findViewById(R.id.llv_list_sale);
        llvListPurchase = findViewById(R.id.llv_list_purchase);
        llvListParty = findViewById(R.id.llv_list_party);
        llvListInventory = findViewById(R.id.llv_list_inventory);
        llvListGST = findViewById(R.id.llv_list_gst);
        llvListOtherReport = findViewById(R.id.llv_list_other_report);
        llv_listTaxPayment = findViewById(R.id.llv_listTaxPayment);
        llvListExpenses = findViewById(R.id.llv_list_expenses);
        tvGSTR2A = findViewById(R.id.tv_gst2a);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view5 = findViewById(R.id.view5);
        view6 = findViewById(R.id.view6);
        view7 = findViewById(R.id.view7);
        view8 = findViewById(R.id.view8);
        viewInstaLine = findViewById(R.id.view_insta_pay_reprt);

        mListSale = findViewById(R.id.list_sale);
        mListPurchase = findViewById(R.id.list_purchase);
        mListExpenses = findViewById(R.id.list_expenses);
        mListParty = findViewById(R.id.list_party);
        mListInventory = findViewById(R.id.list_inventory);
        mListGst = findViewById(R.id.list_gst);
        mListOtherReport = findViewById(R.id.list_other_report);
        mListTaxPayment = findViewById(R.id.listTaxPayment);

        mTvSaleByCustomer = findViewById(R.id.tv_sale_by_customer);
        mTvSaleByProduct = findViewById(R.id.tv_sale_by_product);
        mTvSaleQuotationReport = findViewById(R.id.tv_sale_quotation_report);
        mTvSaleHsn = findViewById(R.id.tv_sale_hsn);
        mTvPurchaseRepByProduct = findViewById(R.id.tv_purchase_rep_by_product);
        mTvPurchaseRepByParty = findViewById(R.id.tv_purchase_rep_by_party);
        mTvPurchaseReport = findViewById(R.id.tv_purchase_report);
        mTvPurchaseRepOrder = findViewById(R.id.tv_purchase_rep_order);
        mTvExpneseSummaryReport = findViewById(R.id.tv_expnese_summary_report);
        mTvExpenseTransactionReport = findViewById(R.id.tv_expense_transaction_report);
        mTvAllPartyReport = findViewById(R.id.tv_all_party_report);
        // Kept local because this row needs only its listener and is never restyled.
        View mTv_partyStatement = findViewById(R.id.tv_party_statement);

        mTvCreditorReport = findViewById(R.id.tv_creditor_report);
        mTvDebtorReport = findViewById(R.id.tv_debtor_report);

        mTvPartyReportByItems = findViewById(R.id.tv_party_report_by_items);
        mTvStockSummaryReport = findViewById(R.id.tv_stock_summary_report);
        mTvStockDetailsReport = findViewById(R.id.tv_stock_details_report);
        mTvStockItemTransactionReport = findViewById(R.id.tv_stock_item_transaction_report);
        mTvLowStockSummaryReport = findViewById(R.id.tv_low_stock_summary_report);
        mTvStockTrackingReport = findViewById(R.id.tv_stock_tracking_report);
        mTvGstOne = findViewById(R.id.tv_gst_one);
        mTvGst2a = findViewById(R.id.tv_gst2a);
        mTvGstThree = findViewById(R.id.tv_gst_three);
        mTvGst8 = findViewById(R.id.tv_gst_8);
        mTvEWayBill = findViewById(R.id.tv_e_way_bill);
        mTvDayBook = findViewById(R.id.tv_day_book);
        mTvProfitAndLossReport = findViewById(R.id.tv_profit_and_loss_report);
        mTvInstamojoReport = findViewById(R.id.tv_instamojo_report);
        mTvChallanReport = findViewById(R.id.tv_challan_report);
        mInvoiceReport = findViewById(R.id.invoiceReport);
        mIncomeTax = findViewById(R.id.incomeTax);
        mGST = findViewById(R.id.GST);
        mTds = findViewById(R.id.tds);

        // Every group header goes to onClicked, which expands or collapses the matching body.
        mListSale.setOnClickListener(this::onClicked);
        mListPurchase.setOnClickListener(this::onClicked);
        mListExpenses.setOnClickListener(this::onClicked);
        mListParty.setOnClickListener(this::onClicked);
        mListInventory.setOnClickListener(this::onClicked);
        mListGst.setOnClickListener(this::onClicked);
        mListOtherReport.setOnClickListener(this::onClicked);
        mListTaxPayment.setOnClickListener(this::onClicked);

        // Every report row goes to getReports, which switches on the view id, so each row's id
        // needs a case there to do anything.
        mTvSaleByCustomer.setOnClickListener(this::getReports);
        mTvSaleByProduct.setOnClickListener(this::getReports);
        mTvSaleQuotationReport.setOnClickListener(this::getReports);
        mTvSaleHsn.setOnClickListener(this::getReports);
        mTvPurchaseRepByProduct.setOnClickListener(this::getReports);
        mTvPurchaseRepByParty.setOnClickListener(this::getReports);
        mTvPurchaseReport.setOnClickListener(this::getReports);
        mTvPurchaseRepOrder.setOnClickListener(this::getReports);
        mTvExpneseSummaryReport.setOnClickListener(this::getReports);
        mTvExpenseTransactionReport.setOnClickListener(this::getReports);
        mTvAllPartyReport.setOnClickListener(this::getReports);
        mTv_partyStatement.setOnClickListener(this::getReports);
        mTvCreditorReport.setOnClickListener(this::getReports);
        mTvDebtorReport.setOnClickListener(this::getReports);
        mTvPartyReportByItems.setOnClickListener(this::getReports);
        mTvStockSummaryReport.setOnClickListener(this::getReports);
        mTvStockDetailsReport.setOnClickListener(this::getReports);
        mTvStockItemTransactionReport.setOnClickListener(this::getReports);
        mTvLowStockSummaryReport.setOnClickListener(this::getReports);
        mTvStockTrackingReport.setOnClickListener(this::getReports);
        mTvGstOne.setOnClickListener(this::getReports);
        mTvGst2a.setOnClickListener(this::getReports);
        mTvGstThree.setOnClickListener(this::getReports);
        mTvGst8.setOnClickListener(this::getReports);
        mTvEWayBill.setOnClickListener(this::getReports);
        mTvDayBook.setOnClickListener(this::getReports);
        mTvProfitAndLossReport.setOnClickListener(this::getReports);

        mTvInstamojoReport.setOnClickListener(this::getReports);
        mTvChallanReport.setOnClickListener(this::getReports);
        mInvoiceReport.setOnClickListener(this::getReports);
        mIncomeTax.setOnClickListener(this::getReports);
        mGST.setOnClickListener(this::getReports);
        mTds.setOnClickListener(this::getReports);
        // Looked up and wired in one step because no field keeps this row. It opens the filter
        // sheet through getReports.
        findViewById(R.id.tvReceiptsPayment).setOnClickListener(this::getReports);

    }
}
