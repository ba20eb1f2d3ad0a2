/*
 * Displays one invoice loaded from the server and runs the actions offered on it: PDF viewing,
 * download, printing and sharing, email, payment, credit notes, delivery challans, e-way bills,
 * e-invoices and recurring schedules. Each onPostResume re-reads the invoice id from the launching
 * intent and calls getInvoiceList. The "get_invoice" reply in onSuccess picks the currency symbol
 * and hands the record to the presenter, which calls back into setEditData, setTaxViews,
 * addNewProductDetail and setBalance to fill the totals and product rows. Every request made with
 * this activity as callback is answered through onSuccess, which dispatches on the service name.
 * PDF actions set type and printOption first; downloadPdf then builds INVOICE_URL through
 * createUrl, and showPdf acts on the downloaded file according to type.
 */
package app.welvotix.ui.activity.invoice;

import android.app.AlertDialog;
import android.content.Context;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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
import app.welvotix.apirequest.MailStatusReq;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.CurrencyData;
import app.welvotix.apiresponse.CurrencyRes;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.MailStatusResponseData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.SchedulerData;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.CurrentQuantityMultipleProductResponse;
import app.welvotix.apiresponse.res.CustomerListRes;
import app.welvotix.apiresponse.res.GetInvoiceRes;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.InvoiceProductList;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.MailStatusResponse;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.challan.deliverychallan.DeliveryChallanActivity;
import app.welvotix.ui.activity.challanReport.ViewChallan;
import app.welvotix.ui.activity.creditnote.CreditNoteActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteViewActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.debtor.DebtorProfileActivity;
import app.welvotix.ui.activity.email.EmailActivity;
import app.welvotix.ui.activity.ewaybill.EwayBillOptionsActivity;
import app.welvotix.ui.activity.payment.RazorPaymentActivity;
import app.welvotix.ui.bottomsheet.BottomSheetFragment;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog2;
import app.welvotix.ui.bottomsheet.ShareLinkFragment;
import app.welvotix.ui.dialogs.AlertDialogFragment;
import app.welvotix.ui.dialogs.EwayBillCredentialDialog;
import app.welvotix.ui.dialogs.EwayBillDialog;
import app.welvotix.ui.dialogs.MakePaymentDialog;
import app.welvotix.ui.dialogs.ProductQuantityDialogFragment;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.dialogs.ViewPdfDialog;
import app.welvotix.ui.fragments.CurrencyFragment;
import app.welvotix.utils.MovableFloatingButton;
import app.welvotix.utils.MyMultipleChoiceViewHolder;

import com.github.clans.fab.FloatingActionMenu;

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

public class ViewInvoicePdfActivity extends BaseActivity implements ViewPdfActivityContract.View, IApiCallback, MakePaymentDialog.OnCompleteListener {


    private static final String TAG = "InvoiceView";
    /**
     * Request code for the edit, duplicate, credit note and email screens. A RESULT_OK answer
     * under this code restarts the whole activity through delayInLoading instead of reloading in
     * place.
     */
    private static int EDIT_REQUEST_CODE = 1010;
    /**
     * Title handed to DownloadTask when the directory picker returns. methdodCall sets it for each
     * action, and the view action clears it to an empty string.
     */
    private static String pdfTitle = "";
    /**
     * Option digits chosen in the download dialog and built by setOptionParam, or "1" for link
     * sharing; createUrl encodes this value into the share URL. Being static, it is shared by
     * every instance and keeps its last value between actions.
     */
    public static String printOption;
    ViewPdfActivityContract.Presenter presenter;
    /**
     * Parsed from the invoice tax type in setEditData. A value of 1 makes addNewProductDetail and
     * setBalance treat tax rates as already included in the price; 0 adds tax on top. setBalance
     * acts only on 0 and 1, while addNewProductDetail treats anything other than 1 as tax on top.
     */
    private static int taxtype;
    /**
     * Share and download address produced by createUrl; read by downloadPdf, by the directory
     * picker callback and by the link-sharing text.
     */
    private static String INVOICE_URL;
    /**
     * id is the invoice's server id, taken from the "id" extra in onCreate and again in
     * onPostResume; gstin comes from the loaded invoice and is passed to the e-way bill dialog.
     */
    private static String id, gstin;
    private LinearLayout liAddNewProduct, layoutBanner;
    /**
     * The most recently created instance, assigned in onCreate. printiinvocie is static and
     * reaches the print service and the app name through it.
     */
    public static ViewInvoicePdfActivity activity;
    private TextView tvIgst, tvCgst, tvSgst, tvCompanyName, tvPrice, tvInvoiceNo, tvInvoiceNo_, tvPaid, tvInoiceDate,
            tvDiscount, tvPaidAmount, tvInvTotal, tvInvTds, tvSubTotal, tvTotalRounded, tvBalanceDue, tvCessAmount, tvShippingCharge;
    private View mFabEmail, mLiDownload, mFabWhatspp, mLiEwayBill, mLiDeliveryChallan, mImgInvThird, mLiPaid,mLiCreditNote, mLiViewPdf, mLiPartyBalance,mLiAutoRec,
                 mLiPrint, mIvBack, mIvClose, mTvSignupNow, mFabSms,mLiEinvoice;
    private View viewTdsLine;
    /**
     * Guards setBalance so that setEditData runs it only on the first load handled by this
     * instance.
     */
    Boolean flagG = true;
    /**
     * Balance due computed at the end of setEditData, reduced by any reverse charge and rounded to
     * two decimals. setPreviousDueBalance subtracts it from the customer's closing balance.
     */
    Double amount = null;

    private AlertDialog alert;
    private TextView tvReverseCharge;

    /**
     * Handles the result of the directory picker launched by launchBaseDirectoryPicker.
     * Registering it as a field initializer meets the rule that launchers are registered before
     * the activity is started. On RESULT_OK the chosen tree URI is stored in
     * DownloadTask.baseDocumentTreeUri with persistable read and write permission, and a
     * DownloadTask for INVOICE_URL starts with a file name made of the invoice string plus the
     * current time in milliseconds. Any other result code does nothing.
     */
    ActivityResultLauncher<Intent> startForResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

                if (result.getResultCode() == RESULT_OK) {
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    getContentResolver().takePersistableUriPermission(result.getData().getData(),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    new DownloadTask(ViewInvoicePdfActivity.this, ViewInvoicePdfActivity.this.getResources().getString(R.string.invoice), INVOICE_URL, ViewInvoicePdfActivity.this.getString(R.string.invoice) + Helper.getTimeInMillis(), pdfTitle);
                }
            });


    private String one = "1", profile = "", pAmount = "1000";
    Double totalPrice;
    private ArrayList<String> qtyList;
    private ArrayList<String> nameList;
    /**
     * Products shown as rows. addNewProductDetail appends to it, getInvoiceList clears it, and
     * setBalance totals over it.
     */
    private ArrayList<Product> customerList = new ArrayList<>();
    /**
     * True when the loaded invoice carries an e-way bill number; the e-way bill action then offers
     * the options screen instead of starting a new bill.
     */
    private boolean billGenerated = false;
    private int position;
    private String userId, companyId, type, creditNoteId;
    private String currInvoiceid, supplyCode, date, data, customerId, mobile;
    private ImageView imFirst, imSecond, imThird, imFour;
    private ProgressBar pStart, pMiddle, pEnd;
    int day, year, hour, myHour;
    public int i;
    int month, minute, myday, myYear, myMonth, myMinute;
    private int progressStatus = 0;
    /**
     * Main-thread handler to which the progress thread in setStatus posts its bar updates.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * mProgress, mImage and mlistDisplay run in parallel: entry i of mlistDisplay decides whether
     * bar i of mProgress fills and icon i of mImage changes.
     */
    private List<ProgressBar> mProgress = new ArrayList<>();
    private List<ImageView> mImage = new ArrayList<>();
    private List<Boolean> mlistDisplay = new ArrayList<>();
    private SchedulerData schedulerData = null;
    /**
     * Invoice record from the last "get_invoice" reply; it stays null until that reply arrives,
     * and several actions check it before using it.
     */
    private InvoiceReq invoiceObject = null;
    /**
     * Set when the customer edit under request code 2020 returns, so that the next setEditData
     * opens the recurring schedule sheet once and then clears it.
     */
    private boolean callYes = false;
    private double roundedValue = 0, totalNewRoundValue = 0;
    private String flag = "", calledFrom, invoice_date, challanId, challanStatus, email;
    private String totalBalance, invoiceid, customername, companyGstin, titleDownload;
    private String customer = "";
    private String zero = "0";

    private double dueBalanaceSum = 0, totBalance = 0;
    private FloatingActionMenu floatingActionMenu;
    private MovableFloatingButton floatingShareButton;
    /**
     * Symbol placed before every amount. getCurrency replaces it for each loaded invoice and falls
     * back to ₹ when no match is found.
     */
    private String currencySymbole = "₹";
    /**
     * Currency catalogue filled asynchronously by getCurrencyList. It stays null if that request
     * fails or has not answered yet.
     */
    private List<CurrencyData> currencyDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_viewpdf);
        Log.i(TAG, "onCreate: -----------------------------------------------------------------------");

        // Views are bound first because the code below already touches layoutBanner and imThird.
        bindView();


        activity = this;

        // Requested before the invoice so that getCurrency can match the invoice's currency; if
        // the list has not arrived by then, getCurrency falls back to ₹.
        getCurrencyList();

        presenter = new ViewPdfActivityPresenter(getApplicationContext(), this);

        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();

        // The invoice itself is not requested here: onPostResume re-reads this extra and calls
        // getInvoiceList on every resume, including the first one after onCreate.
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        calledFrom = getIntent().getStringExtra("cat");
        Log.e("datass", id);

        getIntent().getStringExtra("index");
        nameList = getIntent().getStringArrayListExtra("namelist");
        qtyList = getIntent().getStringArrayListExtra("qtylist");
        // The banner shows only when both payment ids read from preferences are blank after
        // trimming; callIntentSignUp branches on the same test.
        if ( TextUtils.isEmpty(preferences.getInstamojoId().trim())
                && TextUtils.isEmpty(preferences.getUpiID().trim())) {
            layoutBanner.setVisibility(View.VISIBLE);
        } else {
            layoutBanner.setVisibility(View.GONE);
        }

        // On the free plan the third timeline icon starts as pending, and setImage keeps it
        // pending later.
        if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
            imThird.setImageResource(R.drawable.ic_mail_pending);
        }

        // The reply comes back in onSuccess under "mail_status" and is passed to setStatus
        // together with the paid status.
        getMailStatus();

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: --------------------------------------------------------------------------------------");
    }

    /**
     * Asks for the mail status of this invoice alone: the quotation and purchase order ids are
     * sent as "0" and only the invoice id is real.
     */
    private void getMailStatus() {
        MailStatusReq req = new MailStatusReq();
        req.setQuotId("0");
        req.setInvoiceId(id);
        req.setPurchase_orderId("0");
        ApiCall.getInstance().getMailStatusReport(req, this);
    }


    /**
     * Builds the status timeline from the mail status reply. mlistDisplay gets one entry for the
     * sent flag, one for the email status flag, and a third false entry when paidStatus is not
     * "1". A null data counts as false for both flags. The three lists are appended to without
     * being cleared first. Example: sent "1", status "0", unpaid gives true, false, false, so only
     * the first bar fills and only imSecond is ticked.
     */
    private void setStatus(MailStatusResponseData data, String paidStatus) {

        if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
            imThird.setImageResource(R.drawable.ic_mail_pending);
        }
        if (data != null && data.getEmailSent().equals("1")) {
            mlistDisplay.add(true);
        } else {
            mlistDisplay.add(false);
        }


        if (data != null && data.getEmailStatus().equals("1")) {
            mlistDisplay.add(true);
        } else {
            mlistDisplay.add(false);
        }

        // A paid invoice adds no third entry, so the last bar is not animated here; imFour is set
        // from paidUnpaid in setEditData instead.
        if (!paidStatus.equals("1")) {
            mlistDisplay.add(false);
        }

        mProgress.add(pStart);
        mProgress.add(pMiddle);
        mProgress.add(pEnd);

        // The first step is always shown as done, whatever the reply says.
        imFirst.setImageResource(R.drawable.ic_tick_green);

        mImage.add(imSecond);
        mImage.add(imThird);
        mImage.add(imFour);

        // mlistDisplay already holds the two entries added above, so the thread always starts.
        if (mlistDisplay.size() >= 1) {
            // The loop runs off the main thread because it sleeps between steps; bar updates are
            // posted to handler and icon changes go through runOnUiThread in setImage.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {


                    // i is a field rather than a local. The posted runnables run later, so they
                    // take copies of the current step and progress.
                    for (i = 0; i < mlistDisplay.size(); i++) {
                        // Steps whose entry is false leave their bar and icon untouched, and the
                        // loop moves straight to the next step.
                        if (mlistDisplay.get(i)) {

                            progressStatus = 0;
                            // Four increments of 25 reach 100. Each increment is posted and
                            // followed by a 100 ms sleep, so a true step fills in about 400 ms
                            // before the next one starts.
                            while (progressStatus < 100) {
                                progressStatus += 25;
                                final int step = i;
                                final int status = progressStatus;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            // Any exception from the bar update is caught and
                                            // dropped inside the posted runnable, so it cannot
                                            // reach the main looper.
                                            mProgress.get(step).setProgress(status);

                                        } catch (Exception ignored) {
                                        }
                                    }


                                });

                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The while loop ends with progressStatus at 100, so a true step
                            // always switches its icon.
                            if (progressStatus >= 99) {
                                setImage(i);
                            }
                        }
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Posts the icon change to the UI thread. index arrives as a parameter, so later changes to
     * the field i do not affect it. On the free plan, index 1 (imThird) gets the pending mail icon
     * instead of the green tick.
     */
    private void setImage(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (index == 1 && preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                    mImage.get(index).setImageResource(R.drawable.ic_mail_pending);
                } else {
                    mImage.get(index).setImageResource(R.drawable.ic_tick_green);
                }
            }
        });
    }

    /**
     * Single click handler for the views wired in bindView, switching on the view id. Sale
     * permission above 1 gates most actions, and recording a payment needs above 3. The PDF
     * actions set type first because createUrl and showPdf branch on it: "1" download, "2" view,
     * "3" link share, "4" print, "5" email.
     */
    private void methdodCall(View v) {
        switch (v.getId()) {
            case R.id.tv_signup_now:
                callIntentSignUp();
                break;

            case R.id.li_auto_rec:

                if (preferences.getSalePermission() > 1) {
                    // Invoices whose import id is "3" cannot have a recurring schedule.
                    // Nothing happens until invoiceObject has loaded.
                    if (invoiceObject == null) {
                        break;
                    }
                    if (invoiceObject.getImportId().equals("3")) {
                        showToast(getResources().getString(R.string.clone_invoice_alert));
                    } else {
                        callScheduler();
                    }
                } else {
                    Helper.showPermisionMsg(this);
                }

                break;


            case R.id.li_credit_note:
                if (preferences.getSalePermission() > 1) {
                    // A stored credit note id other than "0" opens that note for viewing; an empty
                    // or "0" id starts a new note for this invoice. Both use EDIT_REQUEST_CODE, so
                    // a RESULT_OK return restarts this screen.
                    if (!TextUtils.isEmpty(creditNoteId) && !creditNoteId.equals("0")) {
                        Intent intent = new Intent(ViewInvoicePdfActivity.this, CreditNoteViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", String.valueOf(creditNoteId));
                        startActivityForResult(intent, EDIT_REQUEST_CODE);

                    } else {
                        Intent intent = new Intent(this, CreditNoteActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", id);
                        startActivityForResult(intent, EDIT_REQUEST_CODE);
                    }
                } else {
                    Helper.showPermisionMsg(ViewInvoicePdfActivity.this);
                }
                break;


            case R.id.fab_email: {
                // Sets type "5" before opening the email screen with the invoice number, date,
                // customer name, total and server id.
                type = "5";

                Intent intent = new Intent(this, EmailActivity.class);
                intent.putExtra("invoice_id", invoiceid);
                intent.putExtra("invoice_date", invoice_date);
                intent.putExtra("customer_name", customername);
                intent.putExtra("total", totalBalance);
                intent.putExtra("id", id);
                intent.putExtra("action", "invoicemail");
                startActivityForResult(intent, EDIT_REQUEST_CODE);
                floatingActionMenu.close(true);
                break;
            }

            case R.id.fab_whatspp:
                // Link sharing uses type "3" and printOption "1", which makes createUrl build the
                // "view" form of the URL with email flag "2".
                type = "3";
                pdfTitle = getResources().getString(R.string.sharing);
                printOption = "1";
                presenter.shareOnWhatsapp();
                floatingActionMenu.close(true);
                break;

            case R.id.li_view_pdf:
                // Viewing clears pdfTitle and downloads with whatever printOption was last set;
                // showPdf then opens the viewer dialog.
                type = "2";
                pdfTitle = "";
                presenter.downloadPdf();
                break;

            case R.id.img_inv_third:
                // Only the free plan reacts here, with a dialog saying the email-read feature is
                // unavailable; a paid plan with permission does nothing on this tap.
                if (preferences.getSalePermission() > 1) {
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free)))

                        AlertDialogFragment.newInstance("", getResources().getString(R.string.find_out_email, "customer"), getResources().getString(R.string.this_feature_not_available, "current"), "", preferences.getPlanType(), true, getResources().getDrawable(R.drawable.ic_email_read))
                                .show(getSupportFragmentManager(), "alert_dialog");
                } else {
                    Helper.showPermisionMsg(this);
                }

                break;
            case R.id.li_paid:
                // The payment dialog receives this invoice id, the customer name, a fixed "sale"
                // type and a fixed list endpoint. Completion returns through onCompletePayment,
                // which restarts the activity.
                if (preferences.getSalePermission() > 3) {
                    MakePaymentDialog makePaymentDialog = new MakePaymentDialog();
                    Bundle bundle = new Bundle();
                    currInvoiceid = id;
                    bundle.putString("invoiceid", currInvoiceid);
                    bundle.putString("customerName", customername);
                    bundle.putString("type", "sale");
                    bundle.putString("url", "get_paid_invoiceList");
                    makePaymentDialog.setArguments(bundle);
                    makePaymentDialog.show(getSupportFragmentManager(), "makepayment");

                } else {
                    Helper.showPermisionMsg(ViewInvoicePdfActivity.this);
                }

                break;

            case R.id.li_download:
                // Download and print both open the options dialog first; the chosen options go
                // through setOptionParam into presenter.downloadPdf.
                type = "1";
                pdfTitle = getResources().getString(R.string.download);
                titleDownload = getResources().getString(R.string.download_pdf_file);
                checkingPermission();

                break;

            case R.id.li_print:
                type = "4";
                pdfTitle = getResources().getString(R.string.printing);
                titleDownload = getResources().getString(R.string.print);
                checkingPermission();
                break;

            case R.id.li_delivery_challan:
                if (preferences.getSalePermission() > 1) {

                    /* Opens DeliveryChallanActivity when the invoice has no challan yet, otherwise ViewChallan. */
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                        ProfileLockDialog.newInstance(preferences.getPlanType())
                                .show(getSupportFragmentManager(), "Profile_lock");
                        return;
                    }


                    if (invoiceObject.getDeliveryChalanId() != null) {
                        if (invoiceObject.getDeliveryChalanId().toString().equals("0")) {
                            startActivity(new Intent(ViewInvoicePdfActivity.this, DeliveryChallanActivity.class)
                                    .putExtra("invoice_id", id));
                        } else {
                            Intent intent = new Intent(ViewInvoicePdfActivity.this, ViewChallan.class);
                            intent.putExtra("challanData", invoiceObject.getDeliveryChalanId());
                            startActivity(intent);
                        }
                    } else {
                        startActivity(new Intent(ViewInvoicePdfActivity.this, DeliveryChallanActivity.class)
                                .putExtra("invoice_id", id));
                    }
                } else {
                    Helper.showPermisionMsg(ViewInvoicePdfActivity.this);
                }
                break;

            case R.id.li_eway_bill:
                if (preferences.getSalePermission() > 1) {

                    /* Checking if Amount is remaining or not.*/
                    if (preferences.getAmount() < 2) {
                        new AlertDialog.Builder(this).setMessage(R.string.eway_bill_alert_message)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(ViewInvoicePdfActivity.this, RazorPaymentActivity.class));
                                    }
                                }).show();
                        return;
                    }

                    // check if already generated bill
                    if (!billGenerated) {
                        // The settings reply returns in onSuccess as "get_setting", which either
                        // asks for the e-way bill credentials or opens the e-way bill dialog.
                        presenter.getSetting();
                    } else {
                        new AlertDialog.Builder(this).setMessage(getString(R.string.eway_bill_alert_message1)
                                + getString(R.string.eway_bill_alert_message2))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(ViewInvoicePdfActivity.this,
                                                EwayBillOptionsActivity.class);
                                        intent.putExtra("invoice_id", "" + id);
                                        intent.putExtra("name", tvCompanyName.getText().toString());
                                        startActivity(intent);
                                    }
                                }).show();
                    }
                } else {
                    Helper.showPermisionMsg(ViewInvoicePdfActivity.this);
                }

                break;

            case R.id.li_party_balance:
                // Ignored until the invoice has loaded; the debtor profile opens with the loaded
                // invoice's customer id and type "0".
                if (invoiceObject != null) {
                    Log.i(TAG, "methdodCall: " + customerId+" :: "+invoiceObject.getCustomerId());


                    Intent intent = new Intent(this, DebtorProfileActivity.class);
                    intent.putExtra("username", customername);
                    intent.putExtra("id", invoiceObject.getCustomerId().toString());
                    intent.putExtra("type","0");
                    startActivity(intent);
                }
                break;

            case R.id.iv_back:
                onBackPressed();
                // falls through: the banner is hidden as well
            case R.id.iv_close:
                layoutBanner.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }


    /**
     * Asks for confirmation before deleting. The reply arrives in onSuccess as "delete_invoice",
     * which sets RESULT_OK and leaves through onBackPressed.
     */
    private void deleteInvoive() {
        if (preferences.getSalePermission() > 3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.delete_msg);
            builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.show();
                    InvoiceReq req = new InvoiceReq();
                    req.setUserId(userId);
                    req.setCompanyId(companyId);
                    req.setInvoiceId(id);
                    ApiCall.getInstance().deleteInvoice(req, ViewInvoicePdfActivity.this);
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.show();
        } else {
            Helper.showPermisionMsg(this);
        }
    }

    /**
     * Opens the create screen with this invoice id and passes isDuplicate as the "duplicate"
     * extra: false from the edit menu item, true from the duplicate item. A RESULT_OK return under
     * EDIT_REQUEST_CODE restarts this screen.
     */
    private void editInvoice(boolean isDuplicate) {
        if (preferences.getSalePermission() > 1) {
            Intent intent = new Intent(this, CreateInvoiceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", id);
            intent.putExtra("duplicate", isDuplicate);
            startActivityForResult(intent, EDIT_REQUEST_CODE);
        } else {
            Helper.showPermisionMsg(ViewInvoicePdfActivity.this);
        }

    }

    private void callScheduler() {

        // The recurring schedule is opened directly as a bottom sheet; nothing is fetched first.
        getInvoiceRecuringData();


    }

    /**
     * Offers to edit the customer under request code 2020. On RESULT_OK, onActivityResult reloads
     * the invoice and sets callYes, so setEditData then opens the schedule sheet.
     */
    private void displayAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editCustomer(2020);
            }
        });

        builder.setNegativeButton(R.string.cencel, null);
        builder.show();

    }

    private void editCustomer(int callBack) {

        // Needs invoiceObject to be loaded, since the customer id comes from it.
        String cId = String.valueOf(invoiceObject.getCustomerId());
        Intent intent = new Intent(ViewInvoicePdfActivity.this, CreateCustomerActivity.class);
        intent.putExtra("id", cId);
        startActivityForResult(intent, callBack);
    }

    /**
     * With both payment ids blank, the signup bottom sheet opens; with either set, the share-link
     * sheet opens instead.
     */
    private void callIntentSignUp() {
        if (TextUtils.isEmpty(preferences.getInstamojoId().trim())
                && TextUtils.isEmpty(preferences.getUpiID().trim())) {
            BottomSheetFragment bottomSheetDialogFragment = new BottomSheetFragment();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        } else {
            ShareLinkFragment bottomSheetDialogFragment = new ShareLinkFragment();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        }
    }

    private void checkingPermission() {
        // No permission is requested here; the options dialog opens straight away, the same way
        // onRequestPermissionsResult reopens it.
        selectChoice(titleDownload);
    }


    /**
     * Builds the options dialog for download or print. For print, the button loses its icon and
     * shows the print label. The user's choice returns from MyMultipleChoiceViewHolder as an
     * integer mask and goes to setOptionParam.
     */
    private void selectChoice(String title) {
        alert = Helper.initDialog(ViewInvoicePdfActivity.this);
        alert.setCanceledOnTouchOutside(false);
        View view = getLayoutInflater().inflate(R.layout.layout_download_options, null);
        TextView tvTitle = view.findViewById(R.id.dwnl_title);

        Button button = view.findViewById(R.id.dwn_btn_download);

        if (title.equals(getResources().getString(R.string.print))) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            button.setText(title);
        }
        tvTitle.setText(title);

        new MyMultipleChoiceViewHolder(ViewInvoicePdfActivity.this, view, alert, new MyMultipleChoiceViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int selected) {
                setOptionParam(selected);

            }
        });
        alert.setView(view);
        alert.show();
    }

    /**
     * Turns the option mask into digits, one per set bit: 8 gives "4", 4 gives "3", 2 gives "2", 1
     * gives "1". Example: selected 13 is 8 + 4 + 1, which builds "431"; the reverse gives "134".
     * Selected 0 gives an empty printOption. Values of 16 or more subtract 8 only once, so only
     * the low four bits map to digits.
     */
    private void setOptionParam(int selected) {
        printOption = "";
        int pow = 8;
        int temp = selected;
        if (temp >= pow) {
            temp = temp - pow;
            printOption = printOption + "4";
        }

        if (temp >= 4) {
            temp = temp - 4;
            printOption = printOption + "3";
        }
        if (temp >= 2) {
            temp = temp - 2;
            printOption = printOption + "2";
        }

        if (temp >= 1) {
            printOption = printOption + "1";
        }

        // The bits are tested from high to low, so the string is reversed to list the digits in
        // ascending order before the download starts.
        printOption = new StringBuilder(printOption).reverse().toString();
        presenter.downloadPdf();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When allgranted holds after the request, the options dialog reopens with the last
        // titleDownload.
        if (allgranted) {
            selectChoice(titleDownload);
        }


    }


    /**
     * Toggles the visibility of the tapped view itself when it is the cc or bcc view; any other
     * view is left alone.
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

        v.getId();
        v.getId();

    }


    @Override
    public void getInvoiceList() {

        // customerList and the product rows are cleared before the request so that the rows built
        // from the reply do not stack on the old ones. The reply comes back as "get_invoice".
        progressDialog.show();

        customerList.clear();
        liAddNewProduct.removeAllViews();
        InvoiceReq req = new InvoiceReq();
        req.setUserId(userId);
        req.setCompanyId(companyId);

        req.setId(id);
        Log.d("idss", id);

        ApiCall.getInstance().getInvoiceList(req, this);
    }

    /**
     * Single callback for requests made with this activity: the service name chooses the branch,
     * and each branch casts response to the matching Retrofit Response type. A branch acts only on
     * an HTTP success whose error code is "0".
     */
    @Override
    public void onSuccess(String serviceName, Object response) {

        dismissProgressDialog();

        if (serviceName.equals("get_invoice")) {

            dismissProgressDialog();
            Response<GetInvoiceRes> response1 = (Response<GetInvoiceRes>) response;
            if (response1.isSuccessful() && response1.body().getErrorCode().equals("0")) {
                try {

                    // Only the first record of the reply is used.
                    invoiceObject = response1.body().getData().get(0);
                    // getCurrency runs before presenter.setEditData because every amount set there
                    // is prefixed with currencySymbole.
                    getCurrency();
                    customerId = invoiceObject.getCustomerId();
                    mobile = invoiceObject.getMobile();
                    email = invoiceObject.getCustomerEmail();
                    presenter.setEditData(invoiceObject);
                    getProductQuantity();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(TAG, "onSuccess: Exception" + e.getLocalizedMessage());
                    // On any exception while applying the record, the dashboard is opened; this
                    // activity is not finished.
                    startActivity(new Intent(this, DashboardActivity.class));
                }
            }
        } else if (serviceName.equals("delete_invoice")) {
            dismissProgressDialog();
            Response<LoginRes> response1 = (Response<LoginRes>) response;
            if (response1.isSuccessful() && response1.body().getErrorCode().equals("0")) {
                // RESULT_OK tells the caller the invoice was removed before leaving through
                // onBackPressed.
                setResult(RESULT_OK);
                onBackPressed();
            }
        } else if (serviceName.equals("get_setting")) {

            Response<GetSettingRes> resposne1 = (Response<GetSettingRes>) response;
            if (resposne1.isSuccessful() && resposne1.body().getErrorCode().equals("0")) {
                SettingRequest request1 = resposne1.body().getData();
                String userName = request1.getEwayUserName();
                String password = request1.getEwayPassword();

                /* Checking if Username and Password are entered.*/
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.enter_eway_user_pass);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            EwayBillCredentialDialog.newInstance("", "")
                                    .show(getFragmentManager(), "eway_bill");
                        }
                    });
                    builder.show();
                } else {
                    presenter.openEwayBillDialog();
                }
            }
        } else if (serviceName.equals("mail_status")) {
            dismissProgressDialog();
            Response<MailStatusResponse> response1 = (Response<MailStatusResponse>) response;
            if (response1.isSuccessful() && response1.body().getErrorCode().equals("0")) {
                // The paid status travels with the mail data so that setStatus can decide whether
                // a third timeline entry is needed.
                setStatus(response1.body().getData(), response1.body().getPaidStatus());
            }
        } else if (serviceName.equals("get_customer")) {

            progressDialog.dismiss();

            Response<CustomerListRes> response1 = (Response<CustomerListRes>) response;
            if (response1.isSuccessful() && response1.body().getErrorCode().equals("0")) {
                CustomerData exData = response1.body().getData().get(0);
                // The closing balance of the invoice's customer feeds the previous and total due
                // rows.
                setPreviousDueBalance(exData.getClosingBalance());

            }
        } else if (serviceName.equals("get_multiple_quantity")) {

            Response<CurrentQuantityMultipleProductResponse> response1 = (Response<CurrentQuantityMultipleProductResponse>) response;
            if (response1.isSuccessful() && response1.body().getErrorCode().equals("0")) {
                // Shown only when getProductQuantity asked for it through the SHOW_QUANTITY extra.
                ProductQuantityDialogFragment.newInstance(response1.body().getData()).show(getSupportFragmentManager(), "");
            }
        }

    }

    @Override
    public void onFailure(String message) {

        Log.d(TAG, "onFailure: " + message);
        dismissProgressDialog();
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it twice in one branch is
     * harmless.
     */
    private void dismissProgressDialog() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills the header, totals and product rows from the loaded invoice; the presenter calls it
     * after "get_invoice". An exception inside the try goes to CustomException, and the balance
     * due, paid icon, tax row and previous balance steps after it still run.
     */
    @Override
    public void setEditData(InvoiceReq exData) {


        try {

            String ewayBillNo = exData.getEway_bill_no();
            creditNoteId = exData.getCreditNoteId();
            gstin = exData.getGstin();
            challanId = exData.getDeliveryChalanId();
            challanStatus = exData.getDeliveryChalanStatus();


            currInvoiceid = exData.getId();

            // An empty or null e-way bill number means no bill yet, which sends the e-way bill
            // action to getSetting.
            if (!TextUtils.isEmpty(ewayBillNo)) {
                billGenerated = true;
            } else {
                billGenerated = false;
            }

            if (exData.getTaxType() != null) {
                taxtype = Integer.parseInt(exData.getTaxType());
            }

            tvCompanyName.setText(exData.getCompanyName());
            customername = exData.getCompanyName();
            tvInvoiceNo.setText(exData.getInvoiceId());
            invoiceid = exData.getInvoiceId();
            // The server id also becomes the view id of tvInvoiceNo; a non-numeric id throws and
            // ends the try block here.
            tvInvoiceNo.setId(Integer.parseInt(exData.getId()));
            tvInvoiceNo_.setText(getString(R.string.invoice_no_, exData.getInvoiceId()));
            tvInoiceDate.setText(getString(R.string.date1, Helper.formateDate(exData.getDate())));

            invoice_date = exData.getDate();
            String Total = exData.getTotalBalance();
            if (!TextUtils.isEmpty(Total)) {
                // Left at its previous value when the invoice total is empty.
                totBalance = Double.parseDouble(Total);
            }

            String shippingCharge = exData.getShippingCharge();
            if (exData.getShippingCharge() == null || exData.getShippingCharge().equals(null)) {
                shippingCharge = "0";
            }


            // Amounts are formatted with two decimals before the currency rate is applied.
            DecimalFormat removeZero = new DecimalFormat("0.00");
            if (shippingCharge.equals(zero)) {
                if (Double.parseDouble(shippingCharge) > 0) {
                    tvShippingCharge.setVisibility(View.VISIBLE);
                    tvShippingCharge.setText(exData.getShipping_name().toString() + " " + currencySymbole + " " + getDivValue(removeZero.format(Double.parseDouble(shippingCharge))));
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                }

            } else {
                tvShippingCharge.setVisibility(View.VISIBLE);
                tvShippingCharge.setText(exData.getShipping_name().toString() + " " + currencySymbole + " " + getDivValue(removeZero.format(Double.parseDouble(shippingCharge))));
            }

            String cess = exData.getCessAmount();
            // The cess row is hidden when the cess is null or exactly "0"; a value such as "0.00"
            // is still shown.
            if (cess == null || cess.equals(zero)) {
                tvCessAmount.setVisibility(View.GONE);
            } else {
                tvCessAmount.setVisibility(View.VISIBLE);
                tvCessAmount.setText(getString(R.string.cess_total_multi,
                        currencySymbole, getDivValue(removeZero.format(Double.parseDouble(cess)))));
            }

            String subTotal = exData.getSubTotal();
            if (subTotal == null || subTotal.equals(zero)) {
                tvSubTotal.setVisibility(View.GONE);
            } else {
                tvSubTotal.setVisibility(View.VISIBLE);
                // The subtotal passes through CurrencyFragment's getDivValue with the invoice's
                // currency rate, like the other converted amounts.
                tvSubTotal.setText(getString(R.string.subtotal_multic,
                        currencySymbole, CurrencyFragment.Companion.getDivValue(Helper.formatDoubleValue(Double.valueOf(Double.parseDouble(subTotal))), invoiceObject.getCurrencyRate())));
            }

            String balanceDue = exData.getBalanceDue();
            exData.getCessTotal();
            // dueBalanaceSum starts as the server's balance due; a paid amount is subtracted from
            // it further down.
            dueBalanaceSum = Double.parseDouble(balanceDue);
            Log.i(TAG, "setEditData: BALANCE DUE " + balanceDue);
            balancedueamount = Helper.getDoublevalue(Total);
            Log.d(TAG, "setEditData: roundfigure " + exData.getRoundAmount());
            if (!TextUtils.isEmpty(exData.getRoundAmount())) {
                String roundedAmt = exData.getRoundAmount();

                // The round-off row appears only for a non-empty value other than "0".
                if (!zero.equals(roundedAmt)) {
                    tvTotalRounded.setText(getResources().getString(R.string.roundoff_figure,
                            Helper.formatDoubleValue(Double.valueOf(Double.parseDouble(roundedAmt)))));
                    tvTotalRounded.setVisibility(View.VISIBLE);
                } else {
                    tvTotalRounded.setVisibility(View.GONE);
                }
            } else {
                tvTotalRounded.setVisibility(View.GONE);
            }
            // supplyCode is kept for setBalance, which compares it with the company GSTIN prefix
            // that setTaxViews stores.
            supplyCode = exData.getSupplyCode();
            presenter.setTaxViews(exData.getSupplyCode());


            // A discount that is null, zero or negative hides the discount row; a non-numeric
            // value throws and ends the try block.
            if (exData.getDiscount() == null || Double.parseDouble(exData.getDiscount()) <= 0) {
                tvDiscount.setVisibility(View.GONE);

            } else {
                tvDiscount.setText(getString(R.string.total_discount_multi, currencySymbole,
                        CurrencyFragment.Companion.getDivValue(Helper.formatDoubleValue(Double.valueOf(Double.parseDouble(exData.getDiscount()))), invoiceObject.getCurrencyRate())));
                tvDiscount.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(exData.getTds()) && !zero.equals(exData.getTds())) {
                tvInvTds.setText(getString(R.string.tds_multi, currencySymbole,
                        getDivValue(Helper.formatDoubleValue(Double.valueOf(exData.getTds())))));
                tvInvTds.setVisibility(View.VISIBLE);
            } else {
                tvInvTds.setVisibility(View.GONE);
            }

            pAmount = exData.getPaidAmount();
            if (!TextUtils.isEmpty(pAmount) && !zero.equals(pAmount)) {
                dueBalanaceSum = dueBalanaceSum - Double.parseDouble(pAmount);
                tvPaidAmount.setText(getString(R.string.paid_amount1_multi, currencySymbole,
                        getDivValue(Helper.formatDoubleValue(Double.valueOf(pAmount)))));
                tvPaidAmount.setVisibility(View.VISIBLE);
            } else {
                tvPaidAmount.setVisibility(View.GONE);
            }


            // The total row and its divider appear when rounding, TDS or a paid amount is
            // non-zero, since the balance due then differs from the total.
            if ((!TextUtils.isEmpty(exData.getRoundAmount()) && !zero.equals(exData.getRoundAmount())) ||
                    (!TextUtils.isEmpty(exData.getTds()) && !zero.equals(exData.getTds())) ||
                    (!TextUtils.isEmpty(exData.getPaidAmount()) && !zero.equals(exData.getPaidAmount()))) {
                tvInvTotal.setText(getResources().getString(R.string.total_multi, currencySymbole,
                        getDivValue(Helper.formatDoubleValue(Double.valueOf(Total)))));
                tvInvTotal.setVisibility(View.VISIBLE);
                viewTdsLine.setVisibility(View.VISIBLE);

            } else {
                tvInvTotal.setVisibility(View.GONE);
                viewTdsLine.setVisibility(View.GONE);
            }

            String paidUnpaid = exData.getPaidUnpaid();

            tdsAmounts = Helper.getDoublevalue(exData.getTds());
            recievedAmount = Helper.getDoublevalue(exData.getPaidAmount());
            shippingchargeamount = Helper.getDoublevalue(exData.getShippingCharge());
            tvPaid.setText(R.string.add_payment);

            // Add payment stays enabled only while paidUnpaid is "0".
            if ((paidUnpaid.equals(zero))) {
                tvPaid.setEnabled(true);
            } else {
                tvPaid.setEnabled(false);
            }
            List<Product> productList = new ArrayList<>();
            // Each invoice line becomes a Product for display. Lines whose product detail has a
            // name reuse that detail, overwritten with the values stored on the invoice line, so
            // rows show the rate, tax, discount and quantity of the invoice rather than the
            // product's current ones. Lines without such a detail get a new Product built from the
            // line.
            for (int i = 0; i < exData.getUserInvoiceProduct().size(); i++) {
                if (exData.getUserInvoiceProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(exData.getUserInvoiceProduct().get(i).getProductDetail().getName())) {
                    final String productIdProductDetail = exData.getUserInvoiceProduct().get(i).getProductDetail().getId();
                    // An empty productId on the detail is filled with the detail's own id;
                    // otherwise it takes the invoice line's product id.
                    if (TextUtils.isEmpty(exData.getUserInvoiceProduct().get(i).getProductDetail().getProductId())) {
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setProductId(productIdProductDetail);
                    } else {
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setProductId(exData.getUserInvoiceProduct().get(i).getProductId());
                    }
                    exData.getUserInvoiceProduct().get(i).getProductDetail().getProductId();

                    // Replace Id with Product Id in User Invoice Product
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setId(exData.getUserInvoiceProduct().get(i).getProductId());
                    // Set Name
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setName(exData.getUserInvoiceProduct().get(i).getName());

                    // Every line, whichever branch builds it, is marked with sales inventory
                    // status "1".
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setSalesInventoryStatus(one);
                    // Set Tax Rate
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setTaxRate(exData.getUserInvoiceProduct().get(i).getTaxRate());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setCess(exData.getUserInvoiceProduct().get(i).getCessCharge());
                    // Set Hsn Number
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setHsn(exData.getUserInvoiceProduct().get(i).getHsn());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setProductUnit(exData.getUserInvoiceProduct().get(i).getProductUnit());

                    exData.getUserInvoiceProduct().get(i).getProductDetail().setDiscount(exData.getUserInvoiceProduct().get(i).getDiscount());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setDiscountStatus(exData.getUserInvoiceProduct().get(i).getDiscountStatus());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setDiscountAmount(exData.getUserInvoiceProduct().get(i).getDiscountAmount());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setDiscountValue(exData.getUserInvoiceProduct().get(i).getDiscountValue());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setDescription(exData.getUserInvoiceProduct().get(i).getDescription());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setProductRate(exData.getUserInvoiceProduct().get(i).getProductRate());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setProductType(exData.getUserInvoiceProduct().get(i).getProductType());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setUserId(exData.getUserInvoiceProduct().get(i).getUserId());
                    exData.getUserInvoiceProduct().get(i).getProductDetail().setCompanyId(exData.getUserInvoiceProduct().get(i).getCompanyId());


                    // Products not tracked in inventory get blank stock and reorder fields, and
                    // products not bought get blank purchase fields.
                    if (exData.getUserInvoiceProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)) {
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setOpeningStockValue("");
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setReorderLevel("");
                    }
                    if (exData.getUserInvoiceProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseInventoryStatus(zero);
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseDescription("");
                        exData.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseRate("");
                    }
                    productList.add(exData.getUserInvoiceProduct().get(i).getProductDetail());

                } else {
                    // The fallback product copies the line's values and sets the purchase,
                    // tracking and product status to "0", with stock, reorder and SKU fields left
                    // empty.
                    Product product = new Product();
                    product.setId(exData.getUserInvoiceProduct().get(i).getProductId());
                    product.setProductId(exData.getUserInvoiceProduct().get(i).getProductId());
                    product.setName(exData.getUserInvoiceProduct().get(i).getName());
                    product.setSalesInventoryStatus(one);
                    product.setHsn(exData.getUserInvoiceProduct().get(i).getHsn());
                    product.setBarcode(exData.getUserInvoiceProduct().get(i).getBarcodeId());
                    product.setTaxRate(exData.getUserInvoiceProduct().get(i).getTaxRate());
                    product.setCess(exData.getUserInvoiceProduct().get(i).getCessCharge());
                    product.setHsn(exData.getUserInvoiceProduct().get(i).getHsn());
                    product.setProductUnit(exData.getUserInvoiceProduct().get(i).getProductUnit());

                    product.setDiscount(exData.getUserInvoiceProduct().get(i).getDiscount());
                    product.setDiscountStatus(exData.getUserInvoiceProduct().get(i).getDiscountStatus());
                    product.setDiscountAmount(exData.getUserInvoiceProduct().get(i).getDiscountAmount());
                    product.setDiscountValue(exData.getUserInvoiceProduct().get(i).getDiscountValue());
                    product.setDescription(exData.getUserInvoiceProduct().get(i).getDescription());
                    product.setProductRate(exData.getUserInvoiceProduct().get(i).getProductRate());
                    product.setProductType(exData.getUserInvoiceProduct().get(i).getProductType());
                    product.setUserId(exData.getUserInvoiceProduct().get(i).getUserId());
                    product.setCompanyId(exData.getUserInvoiceProduct().get(i).getCompanyId());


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

                    productList.add(product);
                }
            }


            // Rows are cleared again so only this list is shown; each product goes through the
            // presenter back to addNewProductDetail, which appends it to customerList and adds its
            // row.
            liAddNewProduct.removeAllViews();
            for (Product item : productList) {
                presenter.addNewProductDetail(item);
            }

            // Set after the customer edit returns, so the schedule sheet opens once on the load
            // that follows.
            if (callYes) {

                callScheduler();
                callYes = false;
            }


            // Runs once per instance, after the rows above have filled customerList.
            if (flagG == true) {
                presenter.setBalance();
                flagG = false;
            }

        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }
        // With round-off on, the balance due is total minus paid plus rounding minus TDS; with it
        // off, rounding is left out and its row hidden. Example: total 1000, paid 300, rounding
        // 0.40, TDS 20 gives 680.40 with round-off on and 680.00 with it off.
        String tBalance = exData.getTotalBalance();
        if (preferences.getRoundOff() == true) {
            if (exData.getTds() != null) {
                amount = Double.parseDouble(tBalance) - Double.parseDouble(exData.getPaidAmount())
                        + Double.parseDouble(exData.getRoundAmount()) - Double.parseDouble(exData.getTds());
            } else {
                amount = Double.parseDouble(tBalance) - Double.parseDouble(exData.getPaidAmount())
                        + Double.parseDouble(exData.getRoundAmount());
            }
            // setReverseCharge subtracts the reverse charge amount from amount, so it has to run
            // after amount is computed and before it is formatted for display.
            setReverseCharge(exData);
            String AmtBalanceDue = String.format("%.2f", amount);

            // A tiny negative result formats as "-0.00", which is shown as "0.00" instead.
            if (AmtBalanceDue.equals("-0.00")) {
                AmtBalanceDue = "0.00";
            }
            amount = Double.valueOf(AmtBalanceDue);
            tvBalanceDue.setText(getString(R.string.balance_due_multi, currencySymbole,
                    getDivValue(AmtBalanceDue)));
        } else {
            tvTotalRounded.setVisibility(View.GONE);
            if (exData.getTds() != null) {
                amount = Double.parseDouble(tBalance) - Double.parseDouble(exData.getPaidAmount())
                        - Double.parseDouble(exData.getTds());
            } else {
                amount = Double.parseDouble(tBalance) - Double.parseDouble(exData.getPaidAmount());
            }

            setReverseCharge(exData);
            String AmtBalanceDue = String.format("%.2f", amount);

            if (AmtBalanceDue.equals("-0.00")) {
                AmtBalanceDue = "0.00";
            }
            amount = Double.valueOf(AmtBalanceDue);
            tvBalanceDue.setText(getString(R.string.balance_due_multi, currencySymbole,
                    getDivValue(AmtBalanceDue)));
        }
        // The last timeline icon is ticked only when paidUnpaid is "1".
        if (exData.getPaidUnpaid().equals("1")) {
            imFour.setImageResource(R.drawable.ic_tick_green);
        } else {
            imFour.setImageResource(R.drawable.ic_radio_checked);
        }


        // Rows hidden here stay hidden for exactly "0"; a null value leaves the visibility set by
        // setTaxViews.
        if (exData.getSgst() != null && exData.getSgst().equals("0")) {
            tvSgst.setVisibility(View.GONE);
        }
        if (exData.getCgst() != null && exData.getCgst().equals("0")) {
            tvCgst.setVisibility(View.GONE);
        }

        // With the preference on, the customer's closing balance is fetched and answered as
        // "get_customer"; otherwise "0" hides the previous and total due rows.
        if (preferences.getShowPreviewBalanceDue()) {
            getCustomerList(exData.getCustomerId());

        } else
            setPreviousDueBalance("0");

    }

    /**
     * The customer id is sent as the request id, so the first customer in the reply is the one
     * used.
     */
    private void getCustomerList(String customerId) {

        progressDialog.show();

        BaseRequest baseReq = new BaseRequest();
        baseReq.setUserId(userId);
        baseReq.setCompanyId(companyId);
        baseReq.setId(customerId);

        ApiCall.getInstance().getCustomerList(baseReq, this);
    }

    /**
     * Only a reverse charge flag of "Y" shows the row and subtracts its amount from the balance
     * due; other values hide it.
     */
    private void setReverseCharge(InvoiceReq invoiceObj) {
        if (invoiceObj.getReverseCharge().equals("Y")){
            tvReverseCharge.setVisibility(View.VISIBLE);
            tvReverseCharge.setText(getString(R.string.reverse_charge_, currencySymbole,
                    getDivValue(invoiceObj.getReverseChargeAmt())));
            amount = amount - Double.valueOf(invoiceObj.getReverseChargeAmt());
        } else tvReverseCharge.setVisibility(View.GONE);
    }

    /**
     * The previous balance is the closing balance minus this invoice's balance due. Example:
     * closing 1500 and amount 680.40 give a previous balance of 819.60, with 1500 shown as the
     * total due. A zero closing balance hides both rows, and any parsing failure hides them too.
     */
    private void setPreviousDueBalance(String closingBalance) {

        TextView tvPreviousBalance = findViewById(R.id.tvPreviousBalance);
        TextView tvTotalDueBalanceLabel = findViewById(R.id.tvTotalDueBalance);

        try {
            double dueBalance = Helper.stringToDouble(closingBalance);
            if (dueBalance != 0) {
                tvPreviousBalance.setText(getString(R.string.previous_balance_multi,
                        currencySymbole,
                        getDivValue(Helper.formatDoubleValue(
                                Double.valueOf(dueBalance - amount)))));
                tvTotalDueBalanceLabel.setText(getString(R.string.total_due_balance_multi,
                        currencySymbole,
                        getDivValue(closingBalance)));
            } else {
                tvPreviousBalance.setVisibility(View.GONE);
                tvTotalDueBalanceLabel.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            tvPreviousBalance.setVisibility(View.GONE);
            tvTotalDueBalanceLabel.setVisibility(View.GONE);
        }
    }


    /**
     * Compares the first two characters of the company GSTIN with the invoice's supply code: equal
     * shows the CGST and SGST rows, different shows IGST. Example: a GSTIN starting "27" with
     * supply code "27" shows CGST and SGST. A GSTIN shorter than two characters hides all three
     * rows, and a null supply code leaves them as they were.
     */
    @Override
    public void setTaxViews(String suplyCode) {
        companyGstin = preferences.getCompanyGstin();
        if (companyGstin.length() > 1) {
            // The shortened value is stored in companyGstin, which setBalance later compares with
            // supplyCode.
            companyGstin = companyGstin.substring(0, 2);
            try {
                if (suplyCode.equals(companyGstin)) {

                    tvSgst.setVisibility(View.VISIBLE);
                    tvCgst.setVisibility(View.VISIBLE);
                    tvIgst.setVisibility(View.GONE);
                } else {

                    tvSgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.VISIBLE);

                }
            } catch (NullPointerException ignored) {
                // supply code may be missing
            }


        } else {
            tvSgst.setVisibility(View.GONE);
            tvCgst.setVisibility(View.GONE);
            tvIgst.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one read-only product row and appends the product to customerList for setBalance.
     * getProductType holds the multiplier applied to the rate. Any NumberFormatException drops the
     * row silently; because customerList.add runs before most parsing, such a product stays in the
     * list without a row.
     */
    @Override
    public void addNewProductDetail(Product product) {


        try {
            // The rate is converted with the invoice's currency rate, or with "1" while
            // invoiceObject is still null.
            String rate = CurrencyFragment.Companion.getDivValue(product.getProductRate(),
                    (invoiceObject != null ? invoiceObject.getCurrencyRate() : "1"));

            customerList.add(product);
            View view = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_prod_name);
            TextView tvTotalPrice = (TextView) view.findViewById(R.id.tv_prod_total_price);
            TextView tvSubTotlTitle = (TextView) view.findViewById(R.id.tv_prod_sub_total);
            TextView tvSubTotal = (TextView) view.findViewById(R.id.tv_prod_sub_total_value);
            TextView tvDiscount = (TextView) view.findViewById(R.id.tv_prod_discount_value);
            TextView tvTaxRate = (TextView) view.findViewById(R.id.tv_prod_tax_rate);
            TextView tvTaxAmount = (TextView) view.findViewById(R.id.tv_prod_tax_value);
            LinearLayout liTax = (LinearLayout) view.findViewById(R.id.tax_layout);
            TextView tvDiscTitle = (TextView) view.findViewById(R.id.tv_prod_discount);

            double taxPercent = 0.0;
            if (!TextUtils.isEmpty(product.getTaxRate())) {
                taxPercent = Double.parseDouble(product.getTaxRate());
            }
            tvName.setText(product.getName());
            tvSubTotlTitle.setText(getResources().getString(R.string.item_subtotal, product.getProductType(), rate ));
            tvTaxRate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(Double.valueOf(taxPercent))));
            // Example: multiplier "2" at rate "150" gives an item subtotal of 300.
            Double itemSubTotal = Double.parseDouble(product.getProductType())
                    * Double.parseDouble(rate);
            double discount = 0;
            // A discount applies only when the discount flag equals one ("1") and a value exists.
            // A non-zero discount amount is preferred over the discount value. Status "1" makes it
            // a percentage: 10 on a subtotal of 300 becomes 30.
            if (!TextUtils.isEmpty(product.getDiscountValue()) && one.equals(product.getDiscount())) {
                if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0) {
                    discount = Double.parseDouble(product.getDiscountAmount());

                } else {
                    discount = Double.parseDouble(product.getDiscountValue());
                }
                if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                    discount = (discount * itemSubTotal) / 100;
                }
            }
            Double amount;
            Double totalAmount;
            Double totalPrice;
            // Tax-inclusive example at 18%: 118 after discount gives tax 118 × 18 / 118 = 18, a
            // line total of 118 and a net of 100. Tax on top: 100 gives tax 18 and a total of 118.
            if (taxtype == 1) {
                amount = itemSubTotal - discount;
                totalAmount = amount * taxPercent / (100 + taxPercent);
                totalPrice = amount;
                amount = amount - totalAmount;

            } else {
                amount = itemSubTotal - discount;
                totalAmount = amount * (taxPercent) / 100;
                totalPrice = amount + (totalAmount);
            }


            // The shown subtotal adds the discount back, so for tax-inclusive prices it is the net
            // before discount.
            tvSubTotal.setText(getString(R.string.am_multicurrency, currencySymbole, String.valueOf(Helper.formatDoubleValue(Double.valueOf(amount + discount)))));
            if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                tvDiscTitle.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
            }
            tvDiscount.setText(getString(R.string.am_multicurrency,
                    currencySymbole, Helper.formatDoubleValue(Double.valueOf(discount))));
            tvTaxAmount.setText(getString(R.string.am_multicurrency, currencySymbole, Helper.formatDoubleValue(totalAmount)));
            tvTotalPrice.setText(getString(R.string.am_multicurrency, currencySymbole, String.valueOf(Helper.formatDoubleValue(totalPrice))));
            // Tax details appear only when GST is enabled in preferences and the rate is non-zero.
            if (preferences.isGSTAvail() && taxPercent != 0.0) {
                tvTaxRate.setVisibility(View.VISIBLE);
                tvTaxAmount.setVisibility(View.VISIBLE);
                liTax.setVisibility(View.VISIBLE);
            } else {
                tvTaxRate.setVisibility(View.GONE);
                tvTaxAmount.setVisibility(View.GONE);
                liTax.setVisibility(View.GONE);
            }

            // Rows on this screen are read-only, so their remove and edit icons are hidden.
            view.findViewById(R.id.iv_remove).setVisibility(View.GONE);
            view.findViewById(R.id.iv_edit_product).setVisibility(View.GONE);

            liAddNewProduct.addView(view);
        } catch (NumberFormatException ignored) {
        }

    }

    /**
     * Recomputes the tax rows from customerList. The totals are running sums, and the rows are
     * rewritten on every pass, so the values left after the last product are the ones shown. With
     * GST off, all tax and cess rows are hidden. An empty list changes nothing.
     */
    @Override
    public void setBalance() {

        Log.i(TAG, "setBalance: ONE");

        double discount, totalAmount = 0, igstValue, subtotalValue, productRate, productAmount, totalTax = 0;
        for (int i = 0; i < customerList.size(); i++) {
            Product product = customerList.get(i);
            productAmount = Double.parseDouble(product.getProductType());
            productRate = Double.parseDouble(product.getProductRate());
            productAmount = productAmount * productRate;
            // The discount value is subtracted as a plain amount here, without the percentage
            // handling used in addNewProductDetail.
            productAmount = productAmount - Double.parseDouble(product.getDiscountValue());
            totalPrice = productAmount;
            discount = Double.parseDouble(product.getDiscountValue());
            totalAmount = totalAmount + productAmount;

            String productTax = product.getTaxRate();
            if (TextUtils.isEmpty(productTax)) {
                productTax = "0";
            }

            double taxPercentage = Double.parseDouble(productTax);

            if (preferences.isGSTAvail()) {
                // Tax on top of the price: the running total tax at each product's rate is split
                // evenly, with half shown as CGST and half as SGST when the supply code matches
                // the company prefix, and the whole as IGST otherwise.
                if (taxtype == 0) {

                    totalTax += productAmount * taxPercentage / 100;
                    igstValue = totalTax / 2;

                    if (totalTax > 0) {
                        tvIgst.setVisibility(View.VISIBLE);
                    } else {
                        tvIgst.setVisibility(View.GONE);
                    }

                    if (igstValue > 0) {
                        tvSgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }
                    if (igstValue > 0) {
                        tvCgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }

                    if (!(TextUtils.isEmpty(supplyCode)) && supplyCode.equals(companyGstin)) {

                        tvIgst.setVisibility(View.GONE);

                        if (totalTax > 0) {
                            Log.i(TAG, "setBalance: settDATA if " + totalTax);
                            tvCgst.setText(getString(R.string.cgst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.valueOf(igstValue)))));
                            tvSgst.setText(getString(R.string.sgst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.valueOf(igstValue)))));


                        } else {
                            tvCgst.setVisibility(View.GONE);
                            tvSgst.setVisibility(View.GONE);
                        }
                    } else {
                        tvCgst.setVisibility(View.GONE);
                        tvSgst.setVisibility(View.GONE);
                        tvIgst.setText(getString(R.string.igst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.valueOf(totalTax)))));

                    }

                    if (product.getCess() != null && !product.getCess().isEmpty()) {
                        Double cess = Double.valueOf(product.getCess());
                    }
                    DecimalFormat df2 = new DecimalFormat("0.00");

                } else if (taxtype == 1) {
                    // tax included in the price
                    totalTax += productAmount * taxPercentage / (100 + taxPercentage);
                    // Tax included in the price: example of 118 at 18% gives a total tax of 18
                    // with halves of 9.00 each, rounded to two decimals, and a subtotal of 118 −
                    // 18 = 100.
                    if (supplyCode.equals(companyGstin)) {

                        igstValue = totalTax / 2;

                        double igstValu = Double.parseDouble(Helper.formatDoubleValue(igstValue));
                        double gstValu = Double.parseDouble(Helper.formatDoubleValue(igstValue));

                        DecimalFormat df2 = new DecimalFormat("0.00");
                        subtotalValue = totalAmount - (igstValu + gstValu);

                        if (gstValu > 0) {
                            tvCgst.setText(getString(R.string.cgst_total_multi, currencySymbole, getDivValue(df2.format(gstValu))));
                        } else {
                            tvCgst.setVisibility(View.GONE);
                        }
                        if (igstValu > 0) {
                            tvSgst.setText(getString(R.string.sgst_total_multi, currencySymbole, getDivValue(df2.format(igstValu))));
                        } else {

                            tvSgst.setVisibility(View.GONE);
                        }

                        tvSubTotal.setText(getString(R.string.subtotal_multic, currencySymbole, getDivValue(df2.format(subtotalValue))));


                    } else {
                        if (totalTax > 0) {
                            tvIgst.setText(getString(R.string.igst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.valueOf(totalTax)))));
                        } else tvIgst.setVisibility(View.GONE);


                    }
                }


            } else {
                tvSgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvCessAmount.setVisibility(View.GONE);
            }
        }

    }


    private void getInvoiceRecuringData() {

        // Opens the recurring schedule sheet for this invoice and its customer, passing "1" as the
        // last argument.
        ReminderBottomSheetDialog2.Companion
                .newInstance(userId, companyId, id, customerId, "1")
                .show(getSupportFragmentManager(), null);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK answers act. Codes other than EDIT_REQUEST_CODE and 2020 reload the
        // invoice and the mail status without restarting the screen.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == EDIT_REQUEST_CODE) { // Invoice Edited
                delayInLoading();
            } else if (requestCode == 2020) { // After editing the customer
                presenter.getInvoiceList();
                callYes = true;
            } else {
                presenter.getInvoiceList();
                getMailStatus();
            }
        }

    }

    /**
     * Restarts the screen with the same intent, so every field, the timeline and flagG start
     * fresh.
     */
    private void delayInLoading() {
        finish();
        startActivity(getIntent());
    }

    /**
     * Builds INVOICE_URL from the share base address and four encoded parts: invoice id,
     * printOption, page form and email flag. Type "3" uses "view" with flag "2"; every other type
     * uses "app_web" with flag "1". Any exception is only printed and leaves the previous
     * INVOICE_URL in place.
     */
    @Override
    public void createUrl() {
        try {

            String onlineInvoice = "app_web";
            String emailSend = "1";
            if (type.equals("3")) {
                onlineInvoice = "view";
                emailSend = "2";
            }

            String encodedHtml = Helper.encodeString(onlineInvoice);
            String encodedEmail = Helper.encodeString(emailSend);
            String encodedId = Helper.encodeString(id);

            // printOption itself is left as set; only its encoded form goes into the URL.
            String encodedOption = Helper.encodeString(printOption);

            INVOICE_URL = app.welvotix.retrofit.RestClient.BASE_URL_INVOICE_SHARE + encodedId + "/" + encodedOption + "/" + encodedHtml + "/" + encodedEmail;

            // Removes CR LF, LF CR, LF and CR line breaks that the encoded parts may carry, so the
            // URL stays on one line.
            INVOICE_URL = INVOICE_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
            Log.d("myurl", "createUrl: invoice " + INVOICE_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Arrival from a notification clears that flag and returns to the notification list. A
        // "debtorList" caller simply finishes. A "ViewChallan" flag uses the default back
        // behaviour, any other non-null flag goes to the invoice list, and a null flag goes to the
        // dashboard.
        if (Helper.isComeFromNotification) {
            Helper.isComeFromNotification = false;
            Intent intent = new Intent(ViewInvoicePdfActivity.this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(calledFrom) && calledFrom.equals("debtorList")) {
            finish();
        } else if (flag != null) {
            if (flag.equals("ViewChallan")) {
                super.onBackPressed();
            } else {

                Intent intent = new Intent(ViewInvoicePdfActivity.this, InvoiceListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

        } else {

            Intent intent = new Intent(ViewInvoicePdfActivity.this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void downloadPdf() {
        // The URL is rebuilt first so it reflects the current type and printOption; print passes
        // mode 2 to downloadFile and every other type passes 1.
        presenter.createUrl();
        downloadFile(INVOICE_URL, tvInvoiceNo.getText() + ".pdf", type.equals("4") ? 2 : 1);
    }

    /**
     * Opens the system directory picker; the chosen folder is handled by startForResult, which
     * starts the download.
     */
    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    /**
     * Acts on the downloaded DownloadTask.file according to type: view dialog, file share to one
     * app, a toast followed by the view dialog, printing, or an email intent. Any other type does
     * nothing.
     */
    @Override
    public void showPdf() {
        if (type.equals("2")) {
            ViewPdfDialog.newInstance()
                    .show(getSupportFragmentManager(), "showpdf");

        } else if (type.equals("3")) {
            shareWhatsApp();
        } else if (type.equals("1")) {
            Toast.makeText(ViewInvoicePdfActivity.this, getResources().getString(R.string.downloaded_stored), Toast.LENGTH_LONG).show();
            ViewPdfDialog.newInstance()
                    .show(getSupportFragmentManager(), "showpdf");
        } else if (type.equals("4")) {
            printiinvocie(DownloadTask.file);
        } else if (type.equals("5")) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("message/rfc822");

            // The email intent uses the message/rfc822 type and attaches the file through the
            // app's FileProvider authority, which must match the provider declared by the app.
            i.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file));
            startActivity(i);

            floatingActionMenu.close(true);
        }
    }

    @Override
    public void shareOnWhatsapp() {
        // Shares a text message with the invoice link rather than the file; the URL is rebuilt
        // first so it uses type "3" and option "1".
        presenter.createUrl();
        try {
            Intent sendintent = new Intent(Intent.ACTION_SEND);
            sendintent.setType("text/plain");
            sendintent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_link, customername, preferences.getCompanyName(), "Invoice", invoiceid, INVOICE_URL, preferences.getCompanyName()));
            startActivity(sendintent);
        } catch (Exception e) {
            Log.d(TAG, " exception shareWhatsAppLink: " + e.getMessage());

        }
    }

    private void shareWhatsApp() {
        Intent share = new Intent();
        // Shares the downloaded PDF through the FileProvider URI, limited to one fixed app
        // package; startActivity throws if that package cannot handle it.
        Uri uri = FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file);
        share.setAction(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setPackage("com.whatsapp");
        startActivity(share);
    }


    @Override
    public void getSetting() {
        BaseRequest req = new BaseRequest();
        req.setUserId(userId);
        req.setCompanyId(companyId);
        // The progress dialog is dismissed when the "get_setting" reply reaches onSuccess.
        progressDialog.show();
        ApiCall.getInstance().getSetting(req, this);
    }

    @Override
    public void openEwayBillDialog() {

        // Opens the e-way bill form with this invoice id, the invoice GSTIN and the data field.
        EwayBillDialog ewayBillDialog = EwayBillDialog.newInstance(id, gstin, data);
        ewayBillDialog.show(getSupportFragmentManager(), "eway_bill_enter");

    }

    /**
     * Prints the given PDF through the platform print service. The adapter reports layout as
     * finished with its content changed, then copies the whole file into the print destination in
     * 1024-byte chunks. It reaches the context through the static activity, so that field must be
     * set before this is called.
     */
    public static void printiinvocie(File file) {
        PrintDocumentAdapter pda = new PrintDocumentAdapter() {


            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;

                try {

                    input = new FileInputStream(file);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    byte[] buf = new byte[1024];
                    int bytesRead;

                    // read returns -1 at the end of the file, which ends the loop; a 0 would also
                    // end it, but a read into a non-empty buffer blocks until data is available
                    // instead of returning 0.
                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    // The whole file is always written, so every page is reported, whatever range
                    // was requested.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                } catch (FileNotFoundException ee) {
                    callback.onWriteFailed(ee.getMessage());
                } catch (Exception e) {
                    callback.onWriteFailed(e.getMessage());
                } finally {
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
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {

                // A cancelled layout is reported as cancelled and nothing else is done.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }

                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("Name of file").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();

                callback.onLayoutFinished(pdi, true);
            }
        };

        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        String jobName = activity.getString(R.string.app_name) + "Document";
        printManager.print(jobName, pda, null);
    }

    /**
     * Restarts the screen after a payment so the balances and timeline are loaded again.
     */
    @Override
    public void onCompletePayment(String successInfo) {
        Intent intent = this.getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The id is re-read and the invoice reloaded on every resume, so returns from other
        // screens and the first start all refresh the data.
        id = getIntent().getStringExtra("id");
        getInvoiceList();
    }

    private void getCurrencyList() {
        // Uses its own callback so the reply bypasses the service-name dispatch in onSuccess; a
        // failure is ignored and leaves currencyDataList unset.
        ApiCall.getInstance().getCurrencyList(new IApiCallback() {
            @Override
            public void onSuccess(String serviceName, Object response) {
                Response<CurrencyRes> res = (Response<CurrencyRes>) response;
                if (res.isSuccessful()) {
                    currencyDataList = res.body().getData();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Picks the symbol whose currency id equals the invoice's currency type; an empty list or no
     * match restores ₹.
     */
    private void getCurrency() {
        if (currencyDataList != null && !currencyDataList.isEmpty()) {
            for (CurrencyData data : currencyDataList) {
                if (data.getCurrencyId().equals(invoiceObject.getCurrencyType())) {
                    currencySymbole = data.getSymbol();
                    return;
                }
            }
        }
        currencySymbole = "₹";
    }

    /**
     * Converts an amount with the loaded invoice's currency rate, so it must only be called after
     * invoiceObject is set.
     */
    private String getDivValue(String amount) {
        return CurrencyFragment.Companion.getDivValue(amount, invoiceObject.getCurrencyRate());
    }


    /**
     * Starts e-invoice creation only when the settings hold both e-way bill user name and
     * password; otherwise the credential dialog opens with "1" as its third argument. Failures and
     * error codes other than "0" dismiss the progress dialog.
     */
    private void settingEinvoice() {
        BaseRequest req = new BaseRequest();
        req.setUserId(userId);
        req.setCompanyId(companyId);
        progressDialog.show();
        ApiCall.getInstance().getSetting(req, new IApiCallback() {
            @Override
            public void onSuccess(String serviceName, Object response) {

                Response<GetSettingRes> resposne1 = (Response<GetSettingRes>) response;
                if (resposne1.isSuccessful()) {

                    if (resposne1.body().getErrorCode().equals("0")) {
                        SettingRequest request1 = resposne1.body().getData();
                        String userName = request1.getEwayUserName();
                        String password = request1.getEwayPassword();


                        /* Checking if Username and Password are entered.*/
                        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                            progressDialog.dismiss();
                            EwayBillCredentialDialog.newInstance("", "","1")
                                    .show(getFragmentManager(), "eway_bill");

                        } else {
                            // Passes false because the progress dialog shown above is still open;
                            // createEInvoice dismisses it when its reply arrives.
                            createEInvoice(false);
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(String message) {
                progressDialog.dismiss();
                showToast(message);
            }
        });
    }

    /**
     * Requests an e-invoice for this invoice. isPermission true shows the progress dialog here for
     * callers that have not shown it. The server message is shown as a toast on any HTTP success,
     * whatever the error code.
     */
    public void createEInvoice(boolean isPermission) {
        if (isPermission)
            progressDialog.show();
        ApiCall.getInstance().createEInvoice(preferences.getUserId(), preferences.getCompanyId(), id, new IApiCallback() {
            @Override
            public void onSuccess(String serviceName, Object response) {
                progressDialog.dismiss();
                Response<BasicResponse> response1 = (Response<BasicResponse>) response;
                if (response1.isSuccessful()) {
                    showToast(response1.body().getErrorMsg());
                    // A successful e-invoice regenerates the PDF using the current type and print
                    // option; before any PDF action is chosen (no type) there is none to regenerate.
                    if (response1.body().getErrorCode().equals("0") && type != null) {
                        downloadPdf();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                progressDialog.dismiss();
                showToast(message);
            }
        });
    }

    /**
     * Runs only when the SHOW_QUANTITY extra is true: it joins the distinct product ids of the
     * invoice lines with commas and asks for their current quantities, answered as
     * "get_multiple_quantity".
     */
    private void getProductQuantity() {
        if (getIntent().getBooleanExtra("SHOW_QUANTITY", false)) {
            StringBuilder sb = new StringBuilder();
            for (InvoiceProductList product : invoiceObject.getUserInvoiceProduct()) {
                // The leading comma in both strings makes the test match whole ids only. Example:
                // ids 5, 15, 5 build "5," then "5,15,"; for the third, ",5,15," contains ",5,", so
                // it is skipped, and the trimmed result is "5,15".
                if (!("," + sb).contains("," + product.getProductId() + ","))
                    sb.append(product.getProductId()).append(",");
            }
            String productIds = "";
            // The trailing comma is dropped; with no lines the string stays empty and no request
            // is sent.
            if (sb.length() > 0)
                productIds = sb.substring(0, sb.length() - 1);

            if (!productIds.isEmpty()) {
                CurrentQuantityReq req = new CurrentQuantityReq();
                req.setCompanyId(invoiceObject.getCompanyId());
                req.setProductId(productIds);
                req.setUserId(preferences.getUserId());
                ApiCall.getInstance().getCurrentQuantityForMultipleProducts(req, this);
            }

        }

    }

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
        tvPaid = findViewById(R.id.tv_paid);
        tvInoiceDate = findViewById(R.id.tv_invoice_date);
        tvDiscount = findViewById(R.id.tv_discount);
        tvPaidAmount = findViewById(R.id.tv_inv_paid);
        tvTotalRounded = findViewById(R.id.tv_inv_view_total_rounded);
        tvInvTotal = findViewById(R.id.tv_inv_view_total);
        tvInvTds = findViewById(R.id.tv_inv_view_tds);
        viewTdsLine = findViewById(R.id.view_inv_view_tds);
        imFirst = findViewById(R.id.img_inv_first);
        floatingShareButton = findViewById(R.id.floating_share_button);
        floatingActionMenu = findViewById(R.id.floating_menu);
        imSecond = findViewById(R.id.img_inv_second);
        imThird = findViewById(R.id.img_inv_third);
        imFour = findViewById(R.id.img_inv_four);
        pStart = findViewById(R.id.progress_invoice_start);
        pMiddle = findViewById(R.id.progress_invoice_middle);
        layoutBanner = findViewById(R.id.layout_banner);
        pEnd = findViewById(R.id.progress_invoice_end);
        mFabEmail = findViewById(R.id.fab_email);
        mLiDownload = findViewById(R.id.li_download);
        mFabWhatspp = findViewById(R.id.fab_whatspp);
        mLiEwayBill = findViewById(R.id.li_eway_bill);
        mLiDeliveryChallan = findViewById(R.id.li_delivery_challan);
        // mImgInvThird looks up the same id as imThird, so its click listener and the timeline
        // icon are one view.
        mImgInvThird = findViewById(R.id.img_inv_third);
        mLiPaid = findViewById(R.id.li_paid);
        mLiViewPdf = findViewById(R.id.li_view_pdf);
        mLiPrint = findViewById(R.id.li_print);
        mIvBack = findViewById(R.id.iv_back);
        mIvClose = findViewById(R.id.iv_close);
        mTvSignupNow = findViewById(R.id.tv_signup_now);
        mLiAutoRec = findViewById(R.id.li_auto_rec);
        mLiCreditNote = findViewById(R.id.li_credit_note);
        mLiPartyBalance = findViewById(R.id.li_party_balance);
        mFabSms = findViewById(R.id.fab_sms);
        mLiEinvoice = findViewById(R.id.li_einvoice);
        tvReverseCharge = findViewById(R.id.tvReverseCharge);

        // Every listener here goes to methdodCall except the SMS button, the e-invoice item and
        // the options icon, which call their own methods.
        mFabEmail.setOnClickListener(v -> methdodCall(v));
        mLiDownload.setOnClickListener(v -> methdodCall(v));
        mFabWhatspp.setOnClickListener(v -> methdodCall(v));
        mLiEwayBill.setOnClickListener(v -> methdodCall(v));
        mLiDeliveryChallan.setOnClickListener(v -> methdodCall(v));
        mImgInvThird.setOnClickListener(v -> methdodCall(v));
        mLiPaid.setOnClickListener(v -> methdodCall(v));
        mLiViewPdf.setOnClickListener(v -> methdodCall(v));
        mLiPrint.setOnClickListener(v -> methdodCall(v));
        mIvBack.setOnClickListener(v -> methdodCall(v));
        mIvClose.setOnClickListener(v -> methdodCall(v));
        mTvSignupNow.setOnClickListener(v -> methdodCall(v));
        mLiAutoRec.setOnClickListener(v -> methdodCall(v));
        mLiCreditNote.setOnClickListener(v -> methdodCall(v));
        mLiPartyBalance.setOnClickListener(v -> methdodCall(v));
        mFabSms.setOnClickListener(v -> sendSMS());
        mLiEinvoice.setOnClickListener(v -> settingEinvoice());
        findViewById(R.id.optionIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(v);
            }
        });
    }

    /**
     * Edit, delete and duplicate all return false from the listener after starting their action.
     */
    private void showOptionMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.inflate(R.menu.edit_mode_menu);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit:
                        editInvoice(false);
                        return false;
                    case R.id.deleteMenu:
                        deleteInvoive();
                        return false;
                    case R.id.duplicateMenu:
                        editInvoice(true);
                        return false;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    private void sendSMS() {
    }


}
