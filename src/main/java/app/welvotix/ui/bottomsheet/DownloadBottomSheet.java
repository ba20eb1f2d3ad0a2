/*
 * Shows a bottom sheet where the user picks PDF or Excel for one report, then builds that report's
 * download URL and passes it to the hosting BaseActivity's downloadFile. onCreate copies the
 * fragment arguments into static fields, onCLicked sets isPdf and applies the plan checks, and
 * downLoadReports picks an endpoint from calledMethodName, appends the path segments and calls
 * download. Because the fields are static, every instance shares them. A later onCreate with
 * arguments overwrites them, and one without arguments leaves the earlier values in place. A
 * second path, launchBaseDirectoryPicker, asks for a folder and then starts a DownloadTask with
 * whatever URL downLoadReports last stored in baseUrl.
 */
package app.welvotix.ui.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.retrofit.RestClient;
import app.welvotix.helper.Helper;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.dialogs.ViewPdfDialog;

import java.util.Objects;

public class DownloadBottomSheet  extends BaseBottomSheetDialogFragment {
    /**
     * Log tag used only for the final URL logged in downLoadReports.
     */
    final String TAG = DownloadBottomSheet.class.getName();
    /**
     * Report label taken from the "called" argument. downLoadReports compares it with string
     * resources to choose the endpoint, and download strips its spaces to start the file name.
     */
    private static String calledMethodName;
    /**
     * Most recently built download URL. download and the folder-picker callback read it, so it
     * must be set by downLoadReports before either runs.
     */
    private static String baseUrl;
    private View mIvPdf, mIvExcel,mIvBClose;
    /**
     * The dates stay raw here. downLoadReports encodes them for most endpoints but inserts them
     * unchanged for a few, such as the sales-by-customer, sales-by-product, expense-summary,
     * invoice and purchase reports.
     */
    private static String startDate,endDate,id,name,type,paymentStatus,partyType;
    private static String modeOfPayment;
    private static String partyName;

    /**
     * Picks both the endpoint variant and the file extension. A click sets it, and the vendor
     * statement branch forces it back to true.
     */
    private boolean isPdf = true;
    /**
     * Assigned in onCreateView, so downLoadReports works only after the view exists. The click
     * listeners are also attached there, which keeps that order.
     */
    private AppSharedPreferences preferences;

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * AndroidX result API requires. A cancelled picker does nothing.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // requireNonNull throws if the OK result carries no data Intent. The chosen
                    // tree Uri is stored statically on DownloadTask for it to use.
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    // Takes persistable read and write permission so the app keeps access to the
                    // picked folder after the picker closes and across restarts.
                    getContext().getContentResolver().takePersistableUriPermission(result.getData().getData(),Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The task's name is the label plus the current millisecond count, which gives
                    // two downloads of the same report different names.
                    new DownloadTask(getContext(),calledMethodName,baseUrl,calledMethodName+Helper.getTimeInMillis(),getString(R.string.download),getFragmentManager());
                }
            }
    );

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every static field keeps the value left by an earlier instance.
        if (getArguments() != null) {
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            calledMethodName = getArguments().getString("called");
            name = getArguments().getString("name");
            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // bindView attaches the listeners right after inflation, so the sheet responds to clicks
        // as soon as it is shown.
        View v =  inflater.inflate(R.layout.fragment_download_bottom_sheet, container, false);
        bindView(v);
        preferences = AppSharedPreferences.getInstance(getContext());
        return v;
    }

    /**
     * Sends each click by view id: the Excel icon first passes plan checks, the PDF icon downloads
     * at once, and any other id, the close icon here, dismisses the sheet. isPdf is set to false
     * before the checks, so a blocked Excel click still leaves it false until the next click.
     */
    private void onCLicked(View view) {
        if (view.getId() == R.id.iv_excel) {
            isPdf = false;
            // Creditor and debtor reports need the enterprise plan for Excel. For example, a
            // creditor report on any other plan shows the upgrade alert and toast, then returns
            // before the basic-plan check.
            if (calledMethodName.equals(getString(R.string.creditor_report))||calledMethodName.equals(getString(R.string.debtor_report))){
                if (!((BaseActivity)requireActivity()).isEnterprisePlan()) {
                    ((BaseActivity)requireActivity()).upgradePlanAlert();
                    showToast("Excel format download not available in the current plan, Upgrade your plan to enterprise.");
                    return;
                }
            }

            // The basic-plan block applies to Excel for every report, including creditor and
            // debtor reports that passed the enterprise check.
            if (((BaseActivity)requireActivity()).isBasicPlan())
            {
                ((BaseActivity)requireActivity()).upgradePlanAlert();
                showToast(getString(R.string.excel_formate_not_available));
            } else
                downLoadReports();
        }
        else if (R.id.iv_pdf == view.getId()) {
            isPdf = true;
            downLoadReports();
        } else {
            dismiss();
        }
    }

    /**
     * Builds baseUrl as an endpoint chosen by report label, with the PDF or Excel variant chosen
     * by isPdf, followed by slash-separated segments. Most branches use encoded user id, company
     * id, start and end; some add an encoded name or id. Debtor and creditor put the name before
     * the dates. When no branch matches, baseUrl keeps whatever an earlier call left in it.
     */
    private void downLoadReports() {
        String plainUserId  = preferences.getUserId() ;
        String plainCompanyId  = preferences.getCompanyId();
        // These locals shadow the static dates. TextUtils.isEmpty treats null as empty, so a
        // missing date becomes an empty segment: user u, company c and no dates give "u/c//".
        String startDate = "";
        String endDate = "";
        if (!TextUtils.isEmpty(DownloadBottomSheet.startDate))
             startDate = Helper.encodeString(DownloadBottomSheet.startDate);
        if (!TextUtils.isEmpty(DownloadBottomSheet.endDate))
            endDate = Helper.encodeString(DownloadBottomSheet.endDate);

        // The encoded ids feed most branches. The plain values are kept for the branches that
        // insert ids unencoded.
        String userId  = Helper.encodeString(plainUserId);
        String companyId  = Helper.encodeString(plainCompanyId);

         if (calledMethodName.equals(getString(R.string.gstr_one))) {
            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/gstr1/" : RestClient.BASE_URL2 + "api/gstr1_excel/";
            baseUrl += ""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"";
        } else if (calledMethodName.equals(getString(R.string.gstr_3b))) {
            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/gstr3b/" : RestClient.BASE_URL2 + "api/gstr3b_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        } else if (calledMethodName.equals(getString(R.string.gstcmp08))) {
            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/gstr4/" : RestClient.BASE_URL2 + "api/gstr4_excel/";
            baseUrl = (baseUrl + (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+""));

        }
        else if (calledMethodName.equals(getString(R.string.instamojo_payment_report))) {
            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/get_payment_report/" : RestClient.BASE_URL2 + "api/get_payment_report_excel/";
            baseUrl = (baseUrl + (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+""));

        }
        else if (calledMethodName.equals(getString(R.string.sales_by_customer))) {

            baseUrl =isPdf ? RestClient.BASE_URL2 + "api/dowmload_sales_customer/" : RestClient.BASE_URL2 + "api/download_excel_sales_customer/";
            // This branch uses the plain ids and raw static dates, not the encoded locals built
            // above.
            baseUrl = baseUrl + plainUserId + "/" + plainCompanyId + "/" + DownloadBottomSheet.startDate + "/" + DownloadBottomSheet.endDate;

        }
        else if (calledMethodName.equals(getString(R.string.sales_by_product))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/download_sales_product/" :  RestClient.BASE_URL2 + "api/download_excel_sales_product/";
            baseUrl = baseUrl + plainUserId + "/" + plainCompanyId + "/" + DownloadBottomSheet.startDate + "/" + DownloadBottomSheet.endDate;

        }
        else if (calledMethodName.equals(getString(R.string.quotation_report))){

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/quotation_report/" : RestClient.BASE_URL2 + "api/quotation_report_excel/";
            baseUrl = (baseUrl + "" +userId + "/" + companyId + "/" + startDate + "/" + endDate);

        }
        else if (calledMethodName.equals(getString(R.string.sales_by_hsn_sac))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/download_sales_hsn/" :  RestClient.BASE_URL2 + "api/download_excel_sales_by_hsn/";
            baseUrl =baseUrl + userId + "/" + companyId + "/" + startDate + "/" + endDate;

        }
        else if (calledMethodName.equals(getString(R.string.all_party_report))) {
            baseUrl =  isPdf ? RestClient.BASE_URL2 + "api/all_parties_report/" : RestClient.BASE_URL2 + "api/all_parties_report_excel/";
            baseUrl = baseUrl + userId + "/" + companyId + "/" + startDate + "/" + endDate;
        }
        else if (calledMethodName.equals(getString(R.string.expense_transaction_report))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/expense_transaction_report/" : RestClient.BASE_URL2 + "api/expense_transaction_report_excel/";
            baseUrl += userId + "/" + companyId + "/" + startDate + "/" + endDate;
        }
        else if (calledMethodName.equals(getString(R.string.purchase_report_by_product))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/purchase_report_download/" : RestClient.BASE_URL2 + "api/purchase_report_download_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.purchase_report_by_party))) {

            baseUrl = isPdf ?  RestClient.BASE_URL2 + "api/purchase_report_party/" : RestClient.BASE_URL2 + "api/purchase_report_party_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.purchase_order_report)))
        {
            baseUrl = isPdf ?  RestClient.BASE_URL2 + "api/purchase_order_report/" : RestClient.BASE_URL2 + "api/purchase_order_report_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.expense_summary_report))) {
            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/download_expence_report/" : RestClient.BASE_URL2 + "api/download_excel_expence_report/";
            baseUrl += plainUserId + "/" + plainCompanyId + "/" + DownloadBottomSheet.startDate + "/" + DownloadBottomSheet.endDate;

        }
        else if (calledMethodName.equals(getString(R.string.stock_summary_report))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/stock_summery_report/" : RestClient.BASE_URL2 + "api/stock_summery_report_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.low_stock_summary_report))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/low_stock_report/" : RestClient.BASE_URL2 + "api/low_stock_report_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.stock_tracking_report))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/stock_tracking_report/" : RestClient.BASE_URL2 + "api/stock_tracking_report_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.day_book_report))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/day_book_report/" : RestClient.BASE_URL2 + "api/day_book_report_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.profit_and_loss_report))) {

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/profit_loss_report/" : RestClient.BASE_URL2 + "api/profit_loss_report_excel/";
            baseUrl += (""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");

        }
        else if (calledMethodName.equals(getString(R.string.party_report_by_items))) {
            // name is encoded before it is appended as the last path segment.
            String encodedName = Helper.encodeString(name);

            baseUrl =  isPdf ? RestClient.BASE_URL2 + "api/party_report_by_item/" : RestClient.BASE_URL2 + "api/party_report_by_item_excel/";
            baseUrl += ""+userId + "/" + companyId + "/" + startDate + "/" + endDate+ "/" + encodedName;
        }
        else if (calledMethodName.equals(getString(R.string.party_statement_report))){
            String encodedName = Helper.encodeString(name);

            // The party type is compared without regard to case. Any value other than "customer"
            // takes the vendor branch.
            if(type.equalsIgnoreCase("customer")){
                baseUrl = isPdf ? RestClient.BASE_URL2 + "api/customer_report/" : RestClient.BASE_URL2 + "api/customer_report_excel/";
                baseUrl += ""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"/"+encodedName;
            }else{
                // A vendor's statement comes as a PDF alone, so it is saved as one.
                isPdf = true;
                baseUrl = RestClient.BASE_URL2 + "api/vendor_report/";
                baseUrl += ""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"/"+encodedName;
            }
        }
        else if (calledMethodName.equals(getString(R.string.stock_item_transaction_report)) || calledMethodName.equals(getString(R.string.product_stock_statement1)))  {
            String encodedName = Helper.encodeString(name);
            String encodedId = Helper.encodeString(id);
            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/download_product_inventory_report_test/" : RestClient.BASE_URL2 + "api/download_product_inventory_report_excel/";
            baseUrl += ""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"/"+encodedId+"/"+encodedName;
        }
        else if (calledMethodName.equals(getString(R.string.debtor_report)))   {
            String encodedName = Helper.encodeString(name);

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/debtor_test1_pdf/" : RestClient.BASE_URL2 + "api/debtor_test1_excel/";
            // The segment order differs here: the name sits between the company id and the dates.
            baseUrl += ""+userId+"/"+companyId+"/"+encodedName+"/"+startDate+"/"+endDate+"";
        }
        else if (calledMethodName.equals(getString(R.string.creditor_report)))  {
            String encodedName = Helper.encodeString(name);

            baseUrl = isPdf ? RestClient.BASE_URL2 + "api/downlaod_creditor_data/" :  RestClient.BASE_URL2 + "api/download_creditor_data_excel/";
            baseUrl = (baseUrl + ""+userId+"/"+companyId+"/"+encodedName+"/"+startDate+"/"+endDate+"");
        }
        else if (calledMethodName.equals(getString(R.string.inventory_reports))){
            baseUrl = isPdf ?  RestClient.BASE_URL2 + "api/download_inventory_report_test/" : RestClient.BASE_URL2 + "api/download_inventory_report_excel/";
            baseUrl = (baseUrl + ""+userId+"/"+companyId+"/"+startDate+"/"+endDate+"");
        }
        else if (calledMethodName.equals(getString(R.string.invoice_report)))  {
            baseUrl = isPdf ?   RestClient.BASE_URL2 + "api/invoice_report_pdf/" :  RestClient.BASE_URL2 + "api/invoice_report_excel/";
            // Reads the ids from preferences again and uses them raw, together with the raw static
            // dates.
            baseUrl += preferences.getUserId() + "/" + preferences.getCompanyId() + "/" + DownloadBottomSheet.startDate + "/" + DownloadBottomSheet.endDate;
        }
        else if (calledMethodName.equals(getString(R.string.purchase_report)))  {
            // One endpoint serves both formats, and the format goes last as a segment. For
            // example, PDF gives "…/start/end/pdf" and Excel gives "…/start/end/excel".
            baseUrl =  RestClient.BASE_URL2 + "api/purchaseReport/";
            baseUrl += (""+plainUserId+"/"+plainCompanyId+"/"+DownloadBottomSheet.startDate+"/"+DownloadBottomSheet.endDate+ (isPdf ? "/pdf" : "/excel"));
        }

        // For the receipts and payments label nothing is downloaded. baseUrl is left as it was.
        if (!calledMethodName.equals(getString(R.string.receipts_payment))) {
            // Removes CRLF, LFCR, LF and CR breaks and then every space, so line breaks or spaces
            // inside the encoded values cannot split the URL path.
            baseUrl = baseUrl.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
            baseUrl = baseUrl.replace(" ", "");
            Log.d(TAG, "downLoadReports: "+baseUrl);
            download();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Joins the label with its spaces removed, the raw static start and end dates, and the
     * extension. For example, label "Day Book" with dates S and E gives "DayBookS_E.pdf", or
     * "DayBookS_E.xlsx" for Excel.
     */
    private void download(){
        String fileName = calledMethodName.replaceAll(" ","")+startDate+"_"+ endDate+ ((isPdf) ? ".pdf" : ".xlsx");
                ((BaseActivity)requireActivity()).downloadFile(baseUrl,fileName,1);
    }
    /**
     * Opens the system folder picker. startForResult handles the chosen tree and starts the
     * download from the stored baseUrl.
     */
    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    /**
     * Shows the saved-file toast, then opens ViewPdfDialog on this fragment's manager under the
     * tag "showpdf".
     */
    public void showPdf(){
        showToast(getString(R.string.downloaded_stored));
        ViewPdfDialog.newInstance().show(getFragmentManager(),"showpdf");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * All three icons share onCLicked, which tells them apart by view id, so a new icon needs both
     * its listener here and a branch there.
     */
    private void bindView(View v) {
        mIvPdf =  v.findViewById(R.id.iv_pdf);
        mIvExcel = v.findViewById(R.id.iv_excel);
        mIvBClose = v.findViewById(R.id.iv_b_close);

        mIvPdf.setOnClickListener(this::onCLicked);
        mIvExcel.setOnClickListener(this::onCLicked);
        mIvBClose.setOnClickListener(this::onCLicked);

    }


}
