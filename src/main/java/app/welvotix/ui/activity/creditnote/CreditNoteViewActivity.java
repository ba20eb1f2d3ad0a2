/*
 * Shows one credit note that the server returns for the "id" intent extra, and offers email, edit,
 * delete, download, view, print and share actions on it. onCreate binds the views, starts a
 * currency list request and asks the presenter to load the note; the response arrives in
 * onSuccess, which takes the first record, picks the currency symbol and hands it to setData.
 * setData fills the summary rows and turns each credit note line into a Product; each Product goes
 * through addNewProductDetail, which adds one read-only row and then recomputes the tax and
 * subtotal rows in setBalance. The PDF actions first record a `type` code and a `printOption`.
 * createUrl then builds CREDITNOTE_URL from them, a download runs, and showPdf uses `type` to
 * decide what to do with DownloadTask.file. Several values live in static fields (the activity
 * instance, id, taxtype, printOption, CREDITNOTE_URL, pdfTitle), so the latest instance's values
 * are what the static print helper and later calls see.
 */
package app.welvotix.ui.activity.creditnote;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.CurrentQuantityReq;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.CurrencyData;
import app.welvotix.apiresponse.CurrencyRes;
import app.welvotix.apiresponse.data.CreditNoteData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.SchedulerData;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.CreditNoteListRes;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.InvoiceProductList;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.invoice.ViewPdfActivityContract;
import app.welvotix.ui.activity.invoice.ViewPdfActivityPresenter;
import app.welvotix.ui.dialogs.EwayBillCredentialDialog;
import app.welvotix.ui.dialogs.ViewPdfDialog;
import app.welvotix.ui.fragments.CurrencyFragment;
import app.welvotix.utils.MyMultipleChoiceViewHolder;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * Implements the PDF view contract and IApiCallback. Responses to the requests started here (load,
 * delete, settings) therefore come back to onSuccess/onFailure, where they are told apart by tag
 * string.
 */
public class CreditNoteViewActivity extends BaseActivity implements ViewPdfActivityContract.View, IApiCallback {

    private static final String TAG = CreditNoteViewActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and read by the static printiinvocie, which needs it for the
     * PrintManager and the app name string; it refers to whichever instance was created most
     * recently.
     */
    public static CreditNoteViewActivity activity;
    /**
     * Set to "1" directly for view and WhatsApp, or built as a digit string by setOptionParam;
     * createUrl writes its encoded form back here, so after a URL is built the field holds the
     * encoded text.
     */
    public static String printOption;
    /**
     * Written only by createUrl and read by downloadPdf, shareOnWhatsapp and the directory-picker
     * callback, so createUrl must run before any of those use it.
     */
    private static String CREDITNOTE_URL;
    private static String pdfTitle = "";
    private String date;

    private TextView tvCessAmount, tvReverseCharge;
    private TextView tvCgst, tvSgst, tvIgst;
    private TextView tvShippingCharge;
    private TextView tvBalanceDue, tvSubTotal, tvPaidAmount, tvDiscount;
    private TextView tvInvoiceNo;
    private TextView tvInvoiceNo_;
    private TextView tvCompanyName, tvPrice, tvInoiceDate, tvInvTds, tvInvTotal, tvTotalRounded;
    private View viewTdsLine;
    private View mLiEmail, mLiEdit, mLiDownload, mLiWhatsapp, mLiDelete, mLiViewPdf, mLiPrint;
    private View mIvBack;
    private LinearLayout liAddNewProduct;
    /**
     * Receives the result of the document-tree picker opened by launchBaseDirectoryPicker. On
     * RESULT_OK it stores the tree URI for DownloadTask, keeps read and write access to that tree
     * across restarts, and starts the download of the current CREDITNOTE_URL. The credit note id,
     * which setData stored as tvInvoiceNo's view id, is passed along with the URL.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // requireNonNull throws if the picker reports success without returning a data
                    // intent.
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    getContentResolver().takePersistableUriPermission(result.getData().getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    new DownloadTask(this, getResources().getString(R.string.invoice), CREDITNOTE_URL, String.valueOf(tvInvoiceNo.getId()), pdfTitle);
                }
            });
    /**
     * Reused as the scratch value for each line's net amount inside setBalance; after the loop it
     * holds the last line's value.
     */
    Double totalPrice;
    /**
     * Products currently shown as rows; addNewProductDetail appends, getInvoiceList clears, and
     * setBalance sums over the whole list. The local list of the same name in setData is a
     * separate object.
     */
    private ArrayList<Product> customerList = new ArrayList<>();
    private String userId, companyId;
    private int salePermission;
    /**
     * Static credit note id read from the "id" extra; used for the load request, the delete
     * request, the email extra and the PDF URL.
     */
    private static String id;
    private String type, INVOICEID, invoice_date;
    private String titleDownload;
    private String customerId;
    /**
     * Tax mode parsed from the credit note: 1 means rates already include tax, 0 means tax is
     * added on top. A null tax type leaves the previous value, which starts at 0.
     */
    private static int taxtype;
    /**
     * String constants compared against server flags and amounts, which arrive as text.
     */
    private String zero = "0", one = "1";
    private String supplyCode;
    private String companyGstin;
    private String pAmount = "0";
    private String data;
    /**
     * Starts from the parsed balance due, minus pAmount when that is non-empty and not "0"; shown
     * as the net amount and passed to the email screen and the share text.
     */
    private double dueBalanaceSum = 0;
    private String totalBalance;
    private double totBalance = 0.00;
    private String invoiceid, creditInvoiceNo;
    private int progressStatus = 0;
    private Handler handler = new Handler(Looper.getMainLooper());

    private List<ProgressBar> mProgress = new ArrayList<>();
    private List<ImageView> mImage = new ArrayList<>();

    private List<Boolean> mlistDisplay = new ArrayList<>();
    private ArrayList<String> nameList;
    private ArrayList<String> qtyList;
    private AlertDialog alert;
    /**
     * Shared by the email and edit screens; a RESULT_OK from either triggers delayInLoading, which
     * restarts this screen.
     */
    private static int EDIT_REQUEST_CODE = 1010;
    private String calledFrom;
    private static String gstin;
    private SchedulerData schedulerData = null;
    /**
     * Assigned only in onSuccess; getDivValue and getCurrency dereference it, so neither may run
     * before the first successful load.
     */
    private CreditNoteData creditNoteData = null;
    private boolean callYes = false;
    private String challanStatus;
    private double roundedValue = 0.00;
    private double totalNewRoundValue = 0;
    ViewPdfActivityContract.Presenter presenter;
    public int i;
    private int position;
    private String currInvoiceid;
    private String customername;
    private String creditNoteDate;
    private String challanId;
    private List<CurrencyData> currencyDataList;
    /**
     * Default symbol, also restored by getCurrency when no currency entry matches.
     */
    private String currencySymbole = "₹";

    /**
     * Sends an already downloaded PDF file to the system print service without re-rendering it;
     * the adapter copies the file's bytes to the printer's descriptor. Needs the static activity
     * to be set, which onCreate does. showPdf calls it for the print action with
     * DownloadTask.file.
     */
    public static void printiinvocie(final File file) {
        PrintDocumentAdapter pda = new PrintDocumentAdapter() {
            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;

                try {

                    input = new FileInputStream(file);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    // Copies in 1 KB chunks; read returns -1 at end of file, which ends the loop
                    // because the test is > 0.
                    byte[] buf = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    // Reports ALL_PAGES because the whole file is copied regardless of the
                    // requested page ranges.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                } catch (FileNotFoundException ee) {
                    // Both failure paths report the exception message to the print framework, so
                    // the job ends as failed rather than hanging.
                    callback.onWriteFailed(ee.getMessage());
                } catch (Exception e) {
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    // Streams are closed whether the copy succeeded or not.
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback,
                                 Bundle metadata) {
                // A cancelled layout must be reported through onLayoutCancelled instead of
                // finishing.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }

                // The document name and content type are fixed; passing true tells the framework
                // the layout changed, so it asks for onWrite again.
                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("Name of file").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                callback.onLayoutFinished(pdi, true);
            }
        };
        PrintManager printManager = (PrintManager) activity.getSystemService(PRINT_SERVICE);
        // The job name is the app name followed directly by "Document", with no separator.
        printManager.print(activity.getString(R.string.app_name) + "Document", pda, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_note_view);
        bindView();
        activity = this;
        presenter = new ViewPdfActivityPresenter(getApplicationContext(), this);
        getCurrencyList();

        salePermission = preferences.getSalePermission();
        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();
        id = getIntent().getStringExtra("id");
        presenter.getInvoiceList();
    }

    /**
     * Switches the image at index i to the pending mail icon when i is 1 and the plan type equals
     * the free-plan string, and to the green tick otherwise. The change is posted to the UI
     * thread, so it can be called from a background callback.
     */
    private void setImage(int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (i == 1 && preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                    mImage.get(i).setImageResource(R.drawable.ic_mail_pending);
                } else {
                    mImage.get(i).setImageResource(R.drawable.ic_tick_green);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Single click handler for every action view. It records a `type` code that showPdf reads
     * later: "1" download, "2" view, "3" WhatsApp, "4" print, "5" email.
     */
    private void methodCall(View v) {

        switch (v.getId()) {
            case R.id.li_email:
                type = "5";
                Intent intentEmail = new Intent(CreditNoteViewActivity.this, CreditNoteEmailActivity.class);
                // The amount extra is dueBalanaceSum as computed by setData, i.e. after any paid
                // amount is subtracted.
                intentEmail.putExtra("amount", String.valueOf(dueBalanaceSum));
                intentEmail.putExtra("invoiceid", INVOICEID);
                intentEmail.putExtra("credit_note_date", creditNoteDate);
                intentEmail.putExtra("companyname", customername);
                intentEmail.putExtra("credit_note_id", id);
                intentEmail.putExtra("credit_invoice_no", creditInvoiceNo);
                intentEmail.putExtra("action", "invoicemail");
                startActivityForResult(intentEmail, EDIT_REQUEST_CODE);
                break;
            case R.id.li_edit:
                // Editing needs a sale permission level above 1; deleting, below, needs a level
                // above 3.
                if (salePermission > 1) {
                    Intent intent = new Intent(this, CreditNoteActivity.class);
                    // CLEAR_TOP reuses an existing CreditNoteActivity in the task instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("creditnoteid", id);
                    startActivityForResult(intent, EDIT_REQUEST_CODE);
                } else {
                    Helper.showPermisionMsg(this);
                }

                break;
            case R.id.li_delete:
                if (salePermission > 3) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setMessage(R.string.delete_msg);
                    builder1.setPositiveButton(
                            getString(R.string.delete),
                            new DialogInterface.OnClickListener() {
                                // The listener's `id` parameter hides the static field, which is
                                // why the request below names CreditNoteViewActivity.id
                                // explicitly. The result comes back in onSuccess under the tag
                                // "credit_note_deleted".
                                public void onClick(DialogInterface dialog, int id) {
                                    progressDialog.show();
                                    InvoiceReq request = new InvoiceReq();
                                    request.setUserId(userId);
                                    request.setCompanyId(companyId);
                                    request.setId(CreditNoteViewActivity.id);
                                    ApiCall.getInstance().deleteCreditNote(request, CreditNoteViewActivity.this);
                                }
                            });

                    builder1.setNegativeButton("Cancel", null);
                    builder1.show();
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.li_download:
                // Download and print both go through checkingPermission, which opens the option
                // dialog; the chosen options then trigger presenter.downloadPdf via
                // setOptionParam.
                type = "1";
                pdfTitle = getResources().getString(R.string.download);
                titleDownload = getResources().getString(R.string.download_pdf_file);
                checkingPermission();
                break;
            case R.id.li_view_pdf:
                // Viewing skips the option dialog and fixes the print option to "1".
                type = "2";
                pdfTitle = "";
                printOption = "1";
                presenter.downloadPdf();
                break;
            case R.id.li_print:
                type = "4";
                pdfTitle = getResources().getString(R.string.printing);
                titleDownload = getResources().getString(R.string.print);
                checkingPermission();
                break;
            case R.id.li_whatsapp:
                // WhatsApp here sends a text message containing the PDF link (see
                // shareOnWhatsapp), not the file itself.
                type = "3";
                pdfTitle = getResources().getString(R.string.sharing);
                printOption = "1";
                presenter.shareOnWhatsapp();
                break;
        }
    }

    /**
     * Asks for confirmation, then opens the customer screen with request code 2020;
     * onActivityResult reloads the note when that screen returns RESULT_OK.
     */
    private void displayAlert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(R.string.alert_msg);
        builder1.setPositiveButton(
                R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        editCustomer(2020);
                    }
                });

        builder1.setNegativeButton(R.string.cencel, null);
        builder1.show();
    }

    private void editCustomer(int num) {
        startActivityForResult(new Intent(this, CreateCustomerActivity.class), num);
    }

    /**
     * Goes straight to the option dialog, titled with whatever titleDownload the caller set.
     */
    private void checkingPermission() {
        selectChoice(titleDownload);
    }

    /**
     * Builds the download-options dialog; MyMultipleChoiceViewHolder reports the chosen options as
     * an int, which setOptionParam turns into printOption before downloading. The dialog cannot be
     * dismissed by touching outside it.
     */
    private void selectChoice(String title) {
        alert = Helper.initDialog(this);
        alert.setCanceledOnTouchOutside(false);
        View v = getLayoutInflater().inflate(R.layout.layout_download_options, null);
        TextView dwnl_title = v.findViewById(R.id.dwnl_title);
        Button dwn_btn_download = v.findViewById(R.id.dwn_btn_download);

        // For printing, the button loses its icon and takes the print label instead of the
        // download label.
        if (title.equals(getResources().getString(R.string.print))) {
            dwn_btn_download.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            dwn_btn_download.setText(title);
        }
        dwnl_title.setText(title);

        new MyMultipleChoiceViewHolder(this, v, alert, i -> setOptionParam(i));

        alert.setView(v);
        alert.show();

    }

    // Turns the selected option bits into the print option digits
    private void setOptionParam(int i) {
        // Worked example: i = 13 (8+4+1) appends "4", then "3", skips "2", then appends "1",
        // giving "431", which the reverse turns into "134". So bit values 1, 2, 4, 8 map to digits
        // 1, 2, 3, 4 in ascending order. i = 0 leaves an empty string, and the mapping assumes 0
        // to 15.
        printOption = "";
        if (i >= 8) {
            i = i - 8;
            printOption = printOption + "4";

        }
        if (i >= 4) {
            i = i - 4;
            printOption = printOption + "3";
        }
        if (i >= 2) {
            printOption = printOption + "2";
            i = i - 2;

        }
        if (i >= 1) {
            printOption = printOption + "1";
        }
        printOption = new StringBuilder(printOption).reverse().toString();
        // The download uses the option string just built, so printOption must be set before this
        // call.
        presenter.downloadPdf();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (allgranted) {
            selectChoice(titleDownload);
        }
    }

    /**
     * Toggles between VISIBLE and GONE, but only for views whose id is cc or bcc.
     */
    private void checkViewClicked(View v) {
        if (v.getId() == R.id.cc) {
            if (v.getVisibility() == View.VISIBLE) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }

        if (v.getId() == R.id.bcc) {
            if (v.getVisibility() == View.VISIBLE) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getInvoiceList() {

        progressDialog.show();
        customerList.clear();
        liAddNewProduct.removeAllViews();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(userId);
        baseRequest.setCompanyId(companyId);
        baseRequest.setId(id);
        Log.d(TAG, " this is called " + new Gson().toJson(baseRequest));
        ApiCall.getInstance().getCreditNoteList(baseRequest, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        dismissProgressDialog();
        if (tag.equals("get_credit_note_list")) {
            Response<CreditNoteListRes> res = (Response<CreditNoteListRes>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    // Only the first record of the returned list is used. getCurrency runs before
                    // setData so that every amount text built in setData already carries the right
                    // symbol.
                    creditNoteData = res.body().getData().get(0);
                    getCurrency();
                    setData(creditNoteData);
                }
            }
        } else if (tag.equals("credit_note_deleted")) {
            // A second dismiss is harmless because dismissProgressDialog checks isShowing.
            dismissProgressDialog();
            Response<BaseResponse> res = (Response<BaseResponse>) response;
            if (res.isSuccessful()) {
                showToast(res.body().getErrorMsg());
                if (res.body().getErrorCode().equals("0")) {
                    // RESULT_OK tells the caller the note was deleted, and onBackPressed then
                    // leaves this screen.
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            }
        } else if (tag.equals("get_setting")) {
            Response<GetSettingRes> res = (Response<GetSettingRes>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    SettingRequest data = res.body().getData();
                    String ewayUserName = data.getEwayUserName();
                    String ewayPassword = data.getEwayPassword();
                    // If either e-way credential is empty, the user is prompted and a credential
                    // dialog opens with blank values; otherwise the presenter is asked to open the
                    // e-way bill dialog.
                    if (TextUtils.isEmpty(ewayUserName) || TextUtils.isEmpty(ewayPassword)) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                        builder1.setMessage(R.string.enter_eway_user_pass);
                        builder1.setPositiveButton("OK", (dialog, id) -> EwayBillCredentialDialog.newInstance("", "").show(getFragmentManager(), "eway_bill"));
                        builder1.show();
                    } else {
                        presenter.openEwayBillDialog();
                    }
                }
            }
        }
    }

    /**
     * Fills the summary rows and builds the product rows from one credit note. Any exception, such
     * as a null or non-numeric amount, skips the rest of the method and goes to CustomException,
     * leaving the rows set so far as they are.
     */
    private void setData(CreditNoteData creditNoteData) {
        Log.d(TAG, "setEditData: this is called");
        try {

            // gstin and taxtype are static fields, so their values survive into any later instance
            // until overwritten.
            gstin = creditNoteData.getGstin();
            currInvoiceid = creditNoteData.getId();
            if (creditNoteData.getTaxType() != null) {
                taxtype = Integer.parseInt(creditNoteData.getTaxType());
            }
            INVOICEID = creditNoteData.getInvoiceNo();
            creditNoteDate = creditNoteData.getDate();
            tvCompanyName.setText(creditNoteData.getCompanyName());
            customername = creditNoteData.getCompanyName();
            creditInvoiceNo = creditNoteData.getCreditInvoiceId();
            tvInvoiceNo.setText(creditNoteData.getCreditInvoiceId());
            invoiceid = creditNoteData.getInvoiceId();
            // The numeric credit note id is stored as the TextView's view id; the picker callback
            // later passes it to DownloadTask. A non-numeric id throws into the catch block.
            tvInvoiceNo.setId(Integer.parseInt(creditNoteData.getId()));
            tvInvoiceNo_.setText(getString(R.string.invoice_no_, creditNoteData.getInvoiceId()));
            tvInoiceDate.setText(getString(R.string.date1, Helper.formateDate(creditNoteData.getDate())));
            invoice_date = creditNoteData.getDate();
            if (!TextUtils.isEmpty(creditNoteData.getTotal())) {
                totBalance = Double.parseDouble(creditNoteData.getTotal());
            }
            // A null shipping charge is treated as "0".
            String shipingCharg = creditNoteData.getShippingCharge();
            if (creditNoteData.getShippingCharge() == null) {
                shipingCharg = "0";
            } else {
                if (creditNoteData.getShippingCharge().equals(null)) {
                    shipingCharg = "0";
                }
            }

            DecimalFormat df = new DecimalFormat("0.00");
            // The row is hidden only for the exact text "0"; a value such as "0.00" does not match
            // and is shown.
            if ((shipingCharg.equals(zero)) && (Double.parseDouble(shipingCharg) <= 0)) {
                tvShippingCharge.setVisibility(View.GONE);
            } else {
                Log.i("ALEX", "setData: " + creditNoteData.getShipping_name());
                tvShippingCharge.setVisibility(View.VISIBLE);
                tvShippingCharge.setText(creditNoteData.getShipping_name() + currencySymbole + getDivValue(shipingCharg));
            }

            String cess = creditNoteData.getCessAmount();
            // Cess and subtotal rows are hidden when the value is null or exactly "0".
            if (cess != null && !cess.equals(zero)) {
                tvCessAmount.setVisibility(View.VISIBLE);
                tvCessAmount.setText(getString(R.string.cess_total_multi, currencySymbole, getDivValue(df.format(Double.parseDouble(cess)))));
            } else {
                tvCessAmount.setVisibility(View.GONE);
            }

            String subtotal = creditNoteData.getSubTotal();
            if (subtotal != null && !subtotal.equals(zero)) {
                tvSubTotal.setVisibility(View.VISIBLE);
                double round = Double.parseDouble(subtotal);
                tvSubTotal.setText(getString(R.string.subtotal_multic, currencySymbole, getDivValue(Helper.formatDoubleValue(round))));
            } else {
                tvSubTotal.setVisibility(View.GONE);
            }


            String balanceDue = creditNoteData.getBalanceDue();
            // totalBalance adds TDS back onto the balance due, e.g. "900" and "100" give "1000.0";
            // without TDS it is the balance text unchanged.
            if (!TextUtils.isEmpty(creditNoteData.getTds())) {
                totalBalance = String.valueOf(Double.parseDouble(creditNoteData.getBalanceDue()) + Double.parseDouble(creditNoteData.getTds()));

            } else {
                totalBalance = creditNoteData.getBalanceDue();
            }
            // Double.parseDouble throws on a null balance, which ends setData through the catch
            // block.
            dueBalanaceSum = Double.parseDouble(creditNoteData.getBalanceDue());

            Log.d(TAG, "setEditData: roundfigure " + creditNoteData.getRoundAmount());
            if (!TextUtils.isEmpty(creditNoteData.getRoundAmount())) {
                String roundedval = creditNoteData.getRoundAmount();
                // The sign is stripped so the round-off is shown as a magnitude, e.g. "-0.40"
                // becomes "0.40"; an exact "0" hides the row.
                if (roundedval.contains("-")) {
                    roundedval = roundedval.replace("-", "");
                }

                if (!zero.equals(roundedval)) {
                    tvTotalRounded.setText(getResources().getString(R.string.roundoff_figure_multi, currencySymbole, Helper.formatDoubleValue(Double.parseDouble(roundedval))));
                    tvTotalRounded.setVisibility(View.VISIBLE);
                } else {
                    tvTotalRounded.setVisibility(View.GONE);
                }
            } else {
                tvTotalRounded.setVisibility(View.GONE);
            }

            supplyCode = creditNoteData.getSupplyCode();
            // The full GSTIN is stored first; setTaxViews, when it runs, replaces this field with
            // its first two characters, and setBalance compares supplyCode against whatever the
            // field holds.
            companyGstin = preferences.getCompanyGstin();
            presenter.setTaxViews(creditNoteData.getSupplyCode());

            // The discount row appears only for a parsed value above zero.
            if (creditNoteData.getDiscount() != null && Double.parseDouble(creditNoteData.getDiscount()) > 0) {
                String discount = creditNoteData.getDiscount();
                double roundDiscount = Double.parseDouble(discount);
                tvDiscount.setText(getString(R.string.total_discount_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(roundDiscount))));
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(creditNoteData.getTds()) && !zero.equals(creditNoteData.getTds())) {
                String tds = creditNoteData.getTds();
                tvInvTds.setText(getString(R.string.tds_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.valueOf(tds)))));
                tvInvTds.setVisibility(View.VISIBLE);
            } else {
                tvInvTds.setVisibility(View.GONE);
            }

            // A non-empty, non-"0" paid amount is both shown and subtracted from the net balance.
            if (!TextUtils.isEmpty(pAmount) && !zero.equals(pAmount)) {
                dueBalanaceSum = dueBalanaceSum - Double.parseDouble(pAmount);
                tvPaidAmount.setText(getString(R.string.paid_amount1_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.valueOf(pAmount)))));
                tvPaidAmount.setVisibility(View.VISIBLE);
            } else {
                tvPaidAmount.setVisibility(View.GONE);
            }

            // The total row and its divider line appear when either a round-off or a TDS value is
            // present and not the exact text "0".
            if ((!TextUtils.isEmpty(creditNoteData.getRoundAmount()) && !zero.equals(creditNoteData.getRoundAmount())) || (!TextUtils.isEmpty(creditNoteData.getTds()) && !zero.equals(creditNoteData.getTds()))) {
                tvInvTotal.setText(getResources().getString(R.string.total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.valueOf(creditNoteData.getTotal())))));
                tvInvTotal.setVisibility(View.VISIBLE);
                viewTdsLine.setVisibility(View.VISIBLE);
            } else {
                tvInvTotal.setVisibility(View.GONE);
                viewTdsLine.setVisibility(View.GONE);
            }

            // The visibility check uses the raw balance text, while the shown figure is
            // dueBalanaceSum, i.e. after any paid amount is taken off.
            if (balanceDue != null && !balanceDue.equals(zero)) {
                tvBalanceDue.setVisibility(View.VISIBLE);
                tvBalanceDue.setText(getString(R.string.net_amount_multi, currencySymbole, getDivValue(df.format(dueBalanaceSum))));
            } else {
                tvBalanceDue.setVisibility(View.GONE);
            }

            // Only "Y" shows the reverse-charge row; a null flag throws into the catch block.
            if (creditNoteData.getReverseCharge().equals("Y")) {
                tvReverseCharge.setVisibility(View.VISIBLE);
                tvReverseCharge.setText(getString(R.string.reverse_charge_, currencySymbole, getDivValue(creditNoteData.getReverseChargeAmt())));
            } else {
                tvReverseCharge.setVisibility(View.GONE);
            }

            // Each credit note line becomes a Product whose fields come from the line rather than
            // the catalog entry. In these Products productType is used as the quantity:
            // addNewProductDetail and setBalance multiply it by the rate.
            List<Product> customerList = new ArrayList<>();
            for (int i = 0; i < creditNoteData.getCreditNoteProduct().size(); i++) {
                // Lines whose product detail has a name reuse and overwrite that detail; any other
                // line gets a fresh Product built from the line alone.
                if (creditNoteData.getCreditNoteProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getName())) {
                    String _id_ = creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getId();
                    // productId becomes the detail's own id when the detail has none, and the
                    // line's productId otherwise; the detail's id is then set to the line's
                    // productId as well.
                    if (TextUtils.isEmpty(creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getProductId()))
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductId(_id_);
                    else
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    String id_ = creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getProductId();
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setName(creditNoteData.getCreditNoteProduct().get(i).getName());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setSalesInventoryStatus(one);
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setTaxRate(creditNoteData.getCreditNoteProduct().get(i).getTaxRate());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setCess(creditNoteData.getCreditNoteProduct().get(i).getCessCharge());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setHsn(creditNoteData.getCreditNoteProduct().get(i).getHsn());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductUnit(creditNoteData.getCreditNoteProduct().get(i).getProductUnit());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscount(creditNoteData.getCreditNoteProduct().get(i).getDiscount());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscountStatus(creditNoteData.getCreditNoteProduct().get(i).getDiscountStatus());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscountAmount(creditNoteData.getCreditNoteProduct().get(i).getDiscountAmount());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscountValue(creditNoteData.getCreditNoteProduct().get(i).getDiscountValue());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDescription(creditNoteData.getCreditNoteProduct().get(i).getDescription());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductRate(creditNoteData.getCreditNoteProduct().get(i).getProductRate());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductType(creditNoteData.getCreditNoteProduct().get(i).getProductType());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setUserId(creditNoteData.getCreditNoteProduct().get(i).getUserId());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setCompanyId(creditNoteData.getCreditNoteProduct().get(i).getCompanyId());
                    // When inventory tracking is "0", the stock fields are blanked; a null
                    // tracking status throws into the catch block.
                    if (creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)) {
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setOpeningStockValue("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setReorderLevel("");
                    }
                    // When purchase inventory is off, the purchase rate and description are
                    // cleared.
                    if (creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setPurchaseInventoryStatus(zero);
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setPurchaseDescription("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setPurchaseRate("");
                    }

                    customerList.add((creditNoteData.getCreditNoteProduct().get(i).getProductDetail()));
                } else {
                    // The new Product has every inventory and status flag set to "0" and every
                    // stock field blank, so it carries only the line's sale values.
                    Product product = new Product();
                    product.setId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    product.setProductId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    product.setName(creditNoteData.getCreditNoteProduct().get(i).getName());
                    product.setSalesInventoryStatus(one);
                    product.setHsn(creditNoteData.getCreditNoteProduct().get(i).getHsn());
                    product.setBarcode(creditNoteData.getCreditNoteProduct().get(i).getBarcodeId());
                    product.setTaxRate(creditNoteData.getCreditNoteProduct().get(i).getTaxRate());
                    product.setCess(creditNoteData.getCreditNoteProduct().get(i).getCessCharge());
                    product.setHsn(creditNoteData.getCreditNoteProduct().get(i).getHsn());
                    product.setProductUnit(creditNoteData.getCreditNoteProduct().get(i).getProductUnit());
                    product.setDiscount(creditNoteData.getCreditNoteProduct().get(i).getDiscount());
                    product.setDiscountStatus(creditNoteData.getCreditNoteProduct().get(i).getDiscountStatus());
                    product.setDiscountAmount(creditNoteData.getCreditNoteProduct().get(i).getDiscountAmount());
                    product.setDiscountValue(creditNoteData.getCreditNoteProduct().get(i).getDiscountValue());
                    product.setDescription(creditNoteData.getCreditNoteProduct().get(i).getDescription());
                    product.setProductRate(creditNoteData.getCreditNoteProduct().get(i).getProductRate());
                    product.setProductType(creditNoteData.getCreditNoteProduct().get(i).getProductType());
                    product.setUserId(creditNoteData.getCreditNoteProduct().get(i).getUserId());
                    product.setCompanyId(creditNoteData.getCreditNoteProduct().get(i).getCompanyId());
                    product.setPurchaseInventoryStatus(zero);
                    product.setPurchaseRate("");
                    product.setPurchaseDescription("");
                    product.setTrackInventoryStatus(zero);
                    product.setOpeningStockQuantity("");
                    product.setOpeningStockValue("");
                    product.setReorderLevelQuantity("");
                    product.setReorderLevel("");
                    product.setProductStatus(zero);
                    product.setSKU("");
                    customerList.add(product);
                }
            }

            // Rows are added one at a time through the presenter, in the order of the credit note
            // lines.
            for (Product product1 : customerList) {
                presenter.addNewProductDetail(product1);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    @Override
    public void onFailure(String msg) {
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    @Override
    public void setTaxViews(String supply) {
        companyGstin = preferences.getCompanyGstin();
        if (!TextUtils.isEmpty(companyGstin) && companyGstin.length() > 1) {
            // Writes the two-character prefix back into companyGstin, which is the value
            // setBalance later compares supplyCode with.
            companyGstin = companyGstin.substring(0, 2);

            try {
                if (supply != null && supply.equals(companyGstin)) {
                    tvSgst.setVisibility(View.VISIBLE);
                    tvCgst.setVisibility(View.VISIBLE);
                    tvIgst.setVisibility(View.GONE);
                } else {
                    tvSgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvSgst.setVisibility(View.GONE);
            tvCgst.setVisibility(View.GONE);
            tvIgst.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEditData(InvoiceReq invoiceListData) {

    }

    @Override
    public void addNewProductDetail(Product customer) {
        try {

            // The product is appended before the row is built, so setBalance at the end already
            // includes it.
            customerList.add(customer);
            double taxValue = 0;
            // The rate text used for this row is the one returned by getDivValue with the credit
            // note's currency rate, and that text is what gets parsed below.
            String productRate = getDivValue(customer.getProductRate());

            View view = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);
            TextView tv_prodName = view.findViewById(R.id.tv_prod_name);
            TextView tv_totalPrice = view.findViewById(R.id.tv_prod_total_price);
            TextView tv_subTotal = view.findViewById(R.id.tv_prod_sub_total);
            TextView tv_prod_sub_total_value = view.findViewById(R.id.tv_prod_sub_total_value);
            TextView tv_prod_discount_value = view.findViewById(R.id.tv_prod_discount_value);
            TextView tv_taxRate = view.findViewById(R.id.tv_prod_tax_rate);
            TextView tv_prodTaxValue = view.findViewById(R.id.tv_prod_tax_value);
            LinearLayout tax_layout = view.findViewById(R.id.tax_layout);
            TextView tv_prodDiscount = view.findViewById(R.id.tv_prod_discount);
            double taxRate = !TextUtils.isEmpty(customer.getTaxRate()) ? Double.parseDouble(customer.getTaxRate()) : 0;

            tv_prodName.setText(customer.getName());
            tv_subTotal.setText(getResources().getString(R.string.item_subtotal, customer.getProductType(), productRate));
            tv_taxRate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(taxRate)));

            double total = Double.parseDouble(customer.getProductType()) * Double.parseDouble(productRate);
            double discount = 0;
            // A discount applies only when the discount flag is "1" and a discount value is
            // present. A non-zero discountAmount is preferred over discountValue.
            if (!TextUtils.isEmpty(customer.getDiscountValue()) && one.equals(customer.getDiscount())) {

                discount = !TextUtils.isEmpty(customer.getDiscountAmount()) && Helper.getDoublevalue(customer.getDiscountAmount()) != 0 ? Double.parseDouble(customer.getDiscountAmount()) : Double.parseDouble(customer.getDiscountValue());

                // Percentage discount
                if (!TextUtils.isEmpty(customer.getDiscountStatus()) && customer.getDiscountStatus().equals("1")) {
                    discount = discount * total / 100;
                }
            }

            double subTotal;
            if (taxtype == 1) {
                // Tax is included in the rate
                double taxableAmt = (total - discount);
                taxValue = taxableAmt * taxRate / (taxRate + 100.00);
                total = taxableAmt;
                subTotal = taxableAmt - taxValue;
            } else {
                subTotal = total - discount;
                taxValue = subTotal * taxRate / 100;
                total = subTotal + taxValue;
            }
            // The subtotal shown is subTotal plus discount, i.e. the value before the discount
            // (200 in the example above).
            tv_prod_sub_total_value.setText(getString(R.string.am_multicurrency, currencySymbole, Helper.formatDoubleValue(subTotal + discount)));

            if (!TextUtils.isEmpty(customer.getDiscountStatus()) && customer.getDiscountStatus().equals("1")) {
                // The rate label is set only for percentage discounts; the discount amount line is
                // always filled.
                tv_prodDiscount.setText(getResources().getString(R.string.discount_rate_apply, customer.getDiscountAmount()));
            }
            tv_prod_discount_value.setText(getString(R.string.am_multicurrency, currencySymbole, Helper.formatDoubleValue(discount)));

            tv_prodTaxValue.setText(getString(R.string.am_multicurrency, currencySymbole, Helper.formatDoubleValue(taxValue)));
            tv_totalPrice.setText(getString(R.string.am_multicurrency, currencySymbole, Helper.formatDoubleValue(total)));

            Log.d("taxrate", "addNewProductDetail: " + taxRate);
            // Tax rows appear only when GST is enabled in preferences and the rate is non-zero.
            if (preferences.isGSTAvail() && 0 != taxRate) {
                tv_taxRate.setVisibility(View.VISIBLE);
                tv_prodTaxValue.setVisibility(View.VISIBLE);
                tax_layout.setVisibility(View.VISIBLE);
            } else {
                tv_taxRate.setVisibility(View.GONE);
                tv_prodTaxValue.setVisibility(View.GONE);
                tax_layout.setVisibility(View.GONE);
            }
            // Remove and edit icons are hidden because the rows on this screen cannot be changed.
            ImageView iv_remove = view.findViewById(R.id.iv_remove);
            iv_remove.setVisibility(View.GONE);
            ImageView iv_edit_product = view.findViewById(R.id.iv_edit_product);
            iv_edit_product.setVisibility(View.GONE);
            liAddNewProduct.addView(view);
            // Totals are recomputed after every row, over all products added so far.
            presenter.setBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBalance() {

        Double discountSum = 0.00;
        Double subTotalSum = 0.00;
        Double taxSum = 0.00;
        Double cessSum = 0.00;

        for (int i = 0; i < customerList.size(); i++) {

            Product product = customerList.get(i);
            double lineTotal = Double.parseDouble(product.getProductType()) * Double.parseDouble(product.getProductRate());
            double lineDiscount = 0;
            if (!TextUtils.isEmpty(product.getDiscountValue()) && one.equals(product.getDiscount())) {
                lineDiscount = !TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0 ? Double.parseDouble(product.getDiscountAmount()) : Double.parseDouble(product.getDiscountValue());
                if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                    lineDiscount = lineDiscount * lineTotal / 100;
                }
            }
            // A line's net is quantity times rate minus its discount; for example 2 x 100 less a
            // 10 percent discount gives 180.
            totalPrice = lineTotal - lineDiscount;

            discountSum = discountSum + lineDiscount;
            subTotalSum = subTotalSum + (totalPrice);
            String tax = product.getTaxRate();

            tax = TextUtils.isEmpty(tax) ? "0" : tax;
            if (preferences.isGSTAvail()) {
                if (taxtype == 0) {
                    // Tax added on top accumulates as rate times net over 100; two lines of 180 at
                    // 18 percent and 100 at 5 percent sum to 32.40 + 5.00 = 37.40, shown as 18.70
                    // CGST and 18.70 SGST when the supply code matches, or 37.40 IGST otherwise.
                    taxSum = taxSum + (Double.parseDouble(tax) * totalPrice) / 100;
                    double sgst = taxSum / 2;
                    double cgst = taxSum / 2;
                    if (taxSum > 0) {
                        tvIgst.setVisibility(View.VISIBLE);
                    } else {
                        tvIgst.setVisibility(View.GONE);
                    }

                    if (sgst > 0) {
                        tvSgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }

                    if (cgst > 0) {
                        tvCgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }
                    // An empty supply code is treated like a different state, so the whole tax
                    // goes to the IGST row.
                    if (!TextUtils.isEmpty(supplyCode)) {
                        if (supplyCode.equals(companyGstin)) {
                            tvIgst.setVisibility(View.GONE);
                            if (taxSum > 0) {
                                tvCgst.setText(getString(R.string.cgst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(taxSum / 2))));
                                tvSgst.setText(getString(R.string.sgst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(taxSum / 2))));

                            } else {
                                tvCgst.setVisibility(View.GONE);
                                tvSgst.setVisibility(View.GONE);
                            }
                        } else {
                            tvCgst.setVisibility(View.GONE);
                            tvSgst.setVisibility(View.GONE);
                            tvIgst.setText(getString(R.string.igst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(taxSum))));

                        }
                    } else {
                        tvCgst.setVisibility(View.GONE);
                        tvSgst.setVisibility(View.GONE);
                        tvIgst.setText(getString(R.string.igst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(taxSum))));

                    }
                    if (product.getCess() != null && !product.getCess().isEmpty()) {
                        cessSum = Double.valueOf(product.getCess());
                    }

                    Double totalAmt = subTotalSum + taxSum + cessSum;
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvSubTotal.setText(getString(R.string.subtotal_multic, currencySymbole, getDivValue(df.format(subTotalSum))));
                } else if (taxtype == 1) {
                    double taxValue = Double.parseDouble(tax);

                    // For inclusive rates the tax inside a line is net times rate over (100 +
                    // rate): 118 at 18 percent holds 18.
                    taxSum = taxSum + ((Double.parseDouble(tax) * totalPrice) / (100.00 + taxValue));
                    if (supplyCode != null && supplyCode.equals(companyGstin)) {

                        // Each half is rounded to two places and parsed back, so the subtotal
                        // below equals the net minus exactly the shown halves, e.g. 118 - (9.00 +
                        // 9.00) = 100.00.
                        double taxValue1 = Double.parseDouble(Helper.formatDoubleValue(taxSum / 2));
                        double taxValue2 = Double.parseDouble(Helper.formatDoubleValue(taxSum / 2));
                        DecimalFormat df = new DecimalFormat("0.00");
                        double subtotals = (subTotalSum - (taxValue2 + taxValue1));
                        if (taxValue2 > 0) {
                            tvCgst.setText(getString(R.string.cgst_total_multi, currencySymbole, getDivValue(df.format(taxValue2))));
                        } else {
                            tvCgst.setVisibility(View.GONE);
                        }
                        if (taxValue1 > 0) {
                            tvSgst.setText(getString(R.string.sgst_total_multi, currencySymbole, getDivValue(df.format(taxValue1))));
                        } else {
                            tvSgst.setVisibility(View.GONE);
                        }
                        tvSubTotal.setText(getString(R.string.subtotal_multic, currencySymbole, getDivValue(df.format(subtotals))));
                    } else {

                        if (taxSum > 0) {
                            tvIgst.setText(getString(R.string.igst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(taxSum))));
                        } else {
                            tvIgst.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Without GST, every tax row and the cess row are hidden whatever the products
                // hold.
                tvSgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvCessAmount.setVisibility(View.GONE);
            }

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == EDIT_REQUEST_CODE) {
                delayInLoading();
            } else if (requestCode == 2020) {

                presenter.getInvoiceList();
                callYes = true;
            }
        }
    }

    /**
     * Shows the progress dialog for four seconds, then finishes and restarts this activity with
     * the same intent, so the note reloads from the same "id" extra.
     */
    private void delayInLoading() {
        progressDialog.show();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        }, 4000);
    }

    @Override
    public void createUrl() {
        try {
            String apiKey = Helper.encodeString("app_view");
            String _invoiceId = id;
            String invoice = Helper.encodeString(_invoiceId);

            printOption = Helper.encodeString(printOption);
            CREDITNOTE_URL = app.welvotix.retrofit.RestClient.BASE_URL_CREDITNOTE + invoice + "/" + apiKey + "/" + printOption;
            // Carriage returns and line feeds, in any combination, are removed from the whole URL
            // so it stays on one line.
            CREDITNOTE_URL = CREDITNOTE_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");

            Log.d(TAG, "createUrl: invoice " + CREDITNOTE_URL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (Helper.isComeFromNotification) {
            Helper.isComeFromNotification = false;
            Intent intentSignIn = new Intent(this, NotificationActivity.class);
            intentSignIn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentSignIn);
            finish();
        } else {
            if (!TextUtils.isEmpty(calledFrom) && calledFrom.equals("debtorList")) {
                finish();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void downloadPdf() {
        presenter.createUrl();
        downloadFile(CREDITNOTE_URL, tvInvoiceNo.getText() + ".pdf", type.equals("4") ? 2 : 1);
    }

    /**
     * Opens the system document-tree picker; the chosen folder is handled by startForResult.
     */
    public void launchBaseDirectoryPicker() {

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    @Override
    public void showPdf() {
        if (type.equals("2")) {
            ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
        } else if (type.equals("3")) {
            shareWhatsApp();
        } else if (type.equals("1")) {
            Toast.makeText(this, getResources().getString(R.string.downloaded_stored), Toast.LENGTH_LONG).show();
            ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
        } else if (type.equals("4")) {

            printiinvocie(DownloadTask.file);
        } else if (type.equals("5")) {
            // Sends the PDF as a mail attachment, exposing it through the app's FileProvider
            // authority.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this, "app.welvotix.provider.MyProvider",
                    DownloadTask.file));
            startActivity(intent);
        }
    }


    @Override
    public void shareOnWhatsapp() {
        presenter.createUrl();

        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_creditnote, customername, Helper.formatDoubleValue(Double.valueOf(dueBalanaceSum)), INVOICEID, CREDITNOTE_URL, preferences.getCompanyName()));
            startActivity(sendIntent);

        } catch (Exception e) {
            Log.d(TAG, "shareWhatsAppLink: " + e.getMessage());
        }
    }

    /**
     * Shares the PDF file itself, through the FileProvider URI, and limits the intent to the
     * WhatsApp package.
     */
    private void shareWhatsApp() {
        Intent shareIntent = new Intent();

        Uri uri = FileProvider.getUriForFile(
                this, "app.welvotix.provider.MyProvider",
                DownloadTask.file);

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setPackage("com.whatsapp");
        startActivity(shareIntent);
    }

    @Override
    public void getSetting() {
        BaseRequest request = new BaseRequest();
        request.setUserId(userId);
        request.setCompanyId(companyId);

        progressDialog.show();
        ApiCall.getInstance().getSetting(request, this);
    }

    @Override
    public void openEwayBillDialog() {

    }

    /**
     * Uses its own callback, so this response does not go through the tag dispatch in onSuccess. A
     * failure is ignored, which leaves the list null, so getCurrency uses the rupee symbol.
     */
    private void getCurrencyList() {
        ApiCall.getInstance().getCurrencyList(new IApiCallback() {
            @Override
            public void onSuccess(String tag, Object response) {
                Response<CurrencyRes> res = (Response<CurrencyRes>) response;
                if (res.isSuccessful()) {
                    currencyDataList = res.body().getData();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Takes the symbol of the first currency whose id equals the credit note's currency type; with
     * no list or no match it uses the rupee symbol.
     */
    private void getCurrency() {
        if (currencyDataList != null && !currencyDataList.isEmpty()) {
            for (CurrencyData data : currencyDataList) {
                if (data.getCurrencyId().equals(creditNoteData.getCurrencyType())) {
                    currencySymbole = data.getSymbol();
                    return;
                }
            }
        }
        currencySymbole = "₹";
    }

    /**
     * Passes the credit note's currency rate with every amount, so it requires creditNoteData to
     * be loaded.
     */
    private String getDivValue(String number) {
        return CurrencyFragment.Companion.getDivValue(number, creditNoteData.getCurrencyRate());
    }

    /**
     * Runs only when the "SHOW_QUANTITY" extra is true. It builds a comma-separated list of
     * product ids, skipping any id already found in the text, so ids 7, 9, 7 give "7,9". The
     * trailing comma is cut off, and the request is skipped when the list is empty.
     */
    private void getProductQuantity() {

        boolean isFromChallan = getIntent().getBooleanExtra("SHOW_QUANTITY", false);
        if (isFromChallan) {
            StringBuilder pIdList = new StringBuilder();
            for (InvoiceProductList p : creditNoteData.getCreditNoteProduct()) {
                if (!pIdList.toString().contains(p.getProductId()))
                    pIdList.append(p.getProductId()).append(",");
            }

            String numbers = "";
            if (pIdList.length() > 0)
                numbers = pIdList.substring(0, pIdList.length() - 1);

            if (!numbers.isEmpty()) {
                CurrentQuantityReq currentQuantityReq = new CurrentQuantityReq();
                currentQuantityReq.setCompanyId(creditNoteData.getCompanyId());
                currentQuantityReq.setProductId(numbers);
                currentQuantityReq.setUserId(preferences.getUserId());
                ApiCall.getInstance().getCurrentQuantityForMultipleProducts(currentQuantityReq, this);
            }
        }
    }

    /**
     * Looks up every view this screen writes to, and routes each action view and the back icon to
     * methodCall.
     */
    private void bindView() {
        liAddNewProduct = findViewById(R.id.li_add_products);
        tvIgst = findViewById(R.id.tv_igst);
        tvCgst = findViewById(R.id.tv_cgst);
        tvSgst = findViewById(R.id.tv_sgst);
        tvCessAmount = findViewById(R.id.tv_cess_charge);
        tvShippingCharge = findViewById(R.id.tv_shipping_charge);
        tvBalanceDue = findViewById(R.id.tv_balance_due);
        tvSubTotal = findViewById(R.id.tv_subtotal);
        tvCompanyName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvInvoiceNo = findViewById(R.id.tv_invoice_no);
        tvInvoiceNo_ = findViewById(R.id.tv_invoice_no_);
        tvInoiceDate = findViewById(R.id.tv_invoice_date);
        tvDiscount = findViewById(R.id.tv_discount);
        tvPaidAmount = findViewById(R.id.tv_inv_paid);
        tvTotalRounded = findViewById(R.id.tv_inv_view_total_rounded);
        tvInvTotal = findViewById(R.id.tv_inv_view_total);
        tvInvTds = findViewById(R.id.tv_inv_view_tds);
        viewTdsLine = findViewById(R.id.view_inv_view_tds);
        mLiEmail = findViewById(R.id.li_email);
        mLiEdit = findViewById(R.id.li_edit);
        mLiDownload = findViewById(R.id.li_download);
        mLiWhatsapp = findViewById(R.id.li_whatsapp);
        mLiDelete = findViewById(R.id.li_delete);
        mLiViewPdf = findViewById(R.id.li_view_pdf);
        mLiPrint = findViewById(R.id.li_print);
        mIvBack = findViewById(R.id.iv_back);
        tvReverseCharge = findViewById(R.id.tvReverseCharge);

        mLiEmail.setOnClickListener(this::methodCall);
        mLiEdit.setOnClickListener(this::methodCall);
        mLiDownload.setOnClickListener(this::methodCall);
        mLiWhatsapp.setOnClickListener(this::methodCall);
        mLiDelete.setOnClickListener(this::methodCall);
        mLiViewPdf.setOnClickListener(this::methodCall);
        mLiPrint.setOnClickListener(this::methodCall);
        mIvBack.setOnClickListener(this::methodCall);
    }
}
