/*
 * Shows a single purchase order as a read-only summary and gives the actions that can be taken on
 * it: share, email, view, print, download, edit, accept, reject, delete and recurring reminders.
 * onCreate requests the order record and its mail status. The record reaches onSuccess and is
 * handed to the presenter's setEditData, which fills the header, tax and product views; each
 * product row then triggers a full recount of the totals. Document actions set pdfreqtype and the
 * static printOption and pdfTitle, build the PDF URL in createUrl and download the file. showPdf
 * then treats the file according to pdfreqtype.
 */
package app.welvotix.ui.activity.purchaseorder;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.welvotix.R;
import app.welvotix.apirequest.MailStatusReq;
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apiresponse.data.MailStatusResponseData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.SchedulerData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.MailStatusResponse;
import app.welvotix.apiresponse.res.PurchaseOrderListResponse;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.email.EmailActivity;
import app.welvotix.ui.activity.purchase.CreatePurchaseActivity;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog2;
import app.welvotix.ui.dialogs.AlertDialogFragment;
import app.welvotix.ui.dialogs.ViewPdfDialog;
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

import retrofit2.Response;

/**
 * Acts both as the MVP view and as the API callback. Every ApiCall request started here reports
 * back through onSuccess or onFailure, and onSuccess picks the branch by the tag string.
 */
public class ViewPurchaseOrderPdfActivity extends BaseActivity implements ViewPurchaseOrderPdfActivityContract.View , IApiCallback {

    private static final String TAG = "ViewPurchaseOrderPdfActivity";
    /**
     * Static, so the directory-picker callback, the share text and DownloadTask all see the URL
     * that createUrl built last; createUrl runs before each use.
     */
    private static String PURCHASEORDER_PDF_URL = null;
    /**
     * Value 1 selects tax-inclusive maths in addNewProductDetail and setBalance; any other value
     * is treated as exclusive in the row maths, while setBalance computes tax only for 0 and 1.
     * Static and only overwritten when the record carries a tax type, so a record without one
     * keeps the previous value.
     */
    private static int taxtype;
    ViewPurchaseOrderPdfActivityContract.Presenter presenter;
    /**
     * Replaced by the loaded record in setEditData; the reject and accept handlers read its status
     * and purchase id, so until the record arrives they see an empty request object.
     */
    PurchaseOrderReq req1 = new PurchaseOrderReq();
    private LinearLayout liAddNewProduct;
    private TextView tvVendorName, tvIgst, tvCgst, tvSgst, tvPrice, tvCessAmount, tvShippingCharge, tvSubTotal, tvDiscount, tvBalanceDue;
    private TextView tvPurchaseNo, tvPorderDate, tvPurchaseNo_, tvPurchaseNUmber, tvPaid;
    private AlertDialog alert;
    private int position;
    private String customerId;
    private LinearLayout liReject;
    private ImageView imFirst, imSecond, imThird;
    private int purchasePermission;
    private String userId;
    private String companyId;
    private String poId;
    private String vendorName;
    private String purchaseOrderId;
    private String po_date;
    private static String pdfTitle;
    public static String titleDownload;
    /**
     * Request code that showPdf and downloadPdf branch on: "1" download, "2" view, "3" share, "4"
     * print, "5" email.
     */
    private String pdfreqtype;
    private View mFabPoWhatspp;
    private View mLiPoReject;
    private View mFabPoEmail, mLiAutoRec;
    private View mLiPoViewPdf, mFabPoSms;
    private View mLiPoPrint;
    private View mLiPoDownload;
    private View mIvPoBack, mImgPoThird;
    private View mLiPoEdit, mLiPoAccept, mLiPoDelete;
    private String data;
    private String totalBalance;
    /**
     * Digit string placed in the PDF URL; setOptionParam builds it from the option dialog, sharing
     * forces "1", and createUrl replaces it with its encoded form.
     */
    public static String printOption;
    private TextView tvTotalRounded;
    private ProgressBar pStart, pMiddle;
    private int i;
    /**
     * Progress bars and tick images for the mail-status strip; setStatus fills them, and index i
     * of mProgress drives index i of mImage.
     */
    List<ProgressBar> mProgress=new ArrayList<>();
    List<ImageView> mImage=new ArrayList<>();
    private static int EDIT_REQUEST_CODE = 1010;
    private static int ACCEPT_REQUEST_CODE = 2020;
    /**
     * Handles the document-tree picker result: it stores the chosen tree URI on DownloadTask,
     * keeps read and write permission across restarts, then starts a download of the current URL
     * into that tree.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    DownloadTask.baseDocumentTreeUri = result.getData().getData();
                    getContentResolver().takePersistableUriPermission(result.getData().getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    new DownloadTask(this, getResources().getString(R.string.purchase_order), PURCHASEORDER_PDF_URL, getString(R.string.purchase_order) + Helper.getTimeInMillis(), pdfTitle);

                }
            });
    /**
     * Scratch value in setBalance: quantity times rate minus discount for the product currently
     * being summed.
     */
    Double totalPrice;
    private ArrayList<Product> productList = new ArrayList<>();
    private boolean billGenerated = false;
    /**
     * String forms of the server codes, compared with equals because the API sends status and
     * error codes as text.
     */
    private String zero = "0";
    private String one = "1";
    private String supplyCode;
    private int progressStatus = 0;
    /**
     * Bound to the main looper so the background progress thread in setStatus can update views
     * through post.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String profile = "";
    private String customer = "";
    private FloatingActionMenu floatingActionMenu;
    private MovableFloatingButton floatingShareButton;
    private TextView tvPOValidupto;
    private SchedulerData schedulerData = null;
    /**
     * First element of the list response; null until that response arrives, and the auto-recurring
     * and vendor-edit paths read it.
     */
    private PurchaseOrderReq purchaseOrderReq=null;
    /**
     * Set when an accept flow returns; setEditData consumes it once the reloaded record arrives
     * and opens the scheduler.
     */
    private boolean callYes=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_viewpdf);

        // Views are bound before the presenter is created and before any request, because the
        // response handlers write into these views.
        bindView();
        presenter = new ViewPurchaseOrderPdfActivityPresenter(getApplicationContext(), this);
        purchasePermission = preferences.getPurchasePemission();
        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();
        poId = getIntent().getStringExtra("id");
        data = getIntent().getStringExtra("data");
        // On the free plan the third status icon starts as pending, and setImage keeps it pending
        // even after the progress animation.
        if (preferences.getPlanType().equals(getResources().getString(R.string.free)))
        {
            imThird.setImageResource(R.drawable.ic_mail_pending);
        }
        // Two independent requests: the order record ("get_purchase_order_list") and the mail
        // status ("mail_status"); their responses can arrive in either order.
        presenter.getPurchaseOrderList();
        getMailStatus();
    }
    /**
     * Only the purchase order id is set; the quotation and invoice ids are sent as "0". The
     * response comes back to onSuccess under the "mail_status" tag.
     */
    private void getMailStatus()
    {
        MailStatusReq req = new MailStatusReq();
        req.setQuotId("0");
        req.setInvoiceId("0");
        req.setPurchase_orderId(poId);
        ApiCall.getInstance().getMailStatusReport(req, this);
    }

    /**
     * Opens the option dialog with the title in the static titleDownload;
     * onRequestPermissionsResult also calls it once permissions are granted.
     */
    private void checkingPermission() {
        selectChoice(titleDownload);
    }

    /**
     * The dialog can't be dismissed by touching outside it. MyMultipleChoiceViewHolder reports the
     * chosen item as an int, which setOptionParam reads as a sum of the flags 8, 4, 2 and 1.
     */
    private void selectChoice(String title) {
        alert = Helper.initDialog(this);

        alert.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_download_options, null);

        TextView downLoadTitle = (TextView) dialogView.findViewById(R.id.dwnl_title);
        downLoadTitle.setText(title);

        MyMultipleChoiceViewHolder holder = new MyMultipleChoiceViewHolder(ViewPurchaseOrderPdfActivity.this, dialogView, alert, new MyMultipleChoiceViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int item) {
                setOptionParam(item);
            }
        });
        alert.setView(dialogView);
        alert.show();
    }

    /**
     * Worked example: item 5 passes the 4 test (adds "3", leaves 1) and the 1 test (adds "1"),
     * giving "31". Item 15 gives "4321". Values above 15 keep only the bits shown here.
     */
    private void setOptionParam(int item) {
        Log.d("itemsare", "ch " + item);
        // Decode the selected option bits into the print option digits
        printOption = "";
        if (item >= 8) {
            item = item - 8;
            printOption += "4";
        }
        if (item >= 4) {
            item = item - 4;
            printOption += "3";
        }
        if (item >= 2) {
            item = item - 2;
            printOption += "2";
        }
        if (item >= 1) {
            printOption += "1";
        }
        // The digits are collected from highest to lowest, so reversing yields ascending order:
        // "31" becomes "13", and "4321" becomes "1234".
        printOption = new StringBuilder(printOption).reverse().toString();

        Log.d("itemsare", "options are " + printOption);
        // pdfreqtype was set before the dialog opened, so this downloads for either the download
        // ("1") or the print ("4") path.
        presenter.downloadPdf();

    }

    /**
     * Builds the mail-status strip: the first bar animates when the email was sent and the second
     * when it was read. The first icon is always ticked; imSecond and imThird are registered as
     * positions 0 and 1 for setImage.
     */
    private void setStatus(MailStatusResponseData data) {
        if (data.getEmailSent().equals("1")) {
            mProgress.add(pStart);
            Log.d("statussize", "in email sent");
        }
        if (data.getEmailStatus().equals("1")) {
            Log.d("statussize", "in email read");
            mProgress.add(pMiddle);
        }
        imFirst.setImageResource(R.drawable.ic_tick_green);
        mImage.add(imSecond);

        mImage.add(imThird);
        // With neither flag set no bar animates and only the first tick shows.
        if (mProgress.size() >= 1) {
            // Fills each queued bar in five steps of 20, about 100 ms apart, on a worker thread.
            // View updates go through the main-looper handler, and the tick for that bar is set
            // once it reaches 100.
            new Thread(new Runnable() {

                public void run() {
                    for (i = 0; i < mProgress.size(); i++) {
                        progressStatus = 0;
                        while (progressStatus < 100) {
                            progressStatus = progressStatus + 20;
                            // Update the progress bar
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgress.get(i).setProgress(progressStatus);
                                }
                            });
                            try {
                                // Sleep for 100 milliseconds.
                                // Just to display the progress slowly
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // The loop above always ends at exactly 100, so this check passes for
                        // every bar and ticks the matching image.
                        if (progressStatus >= 99) {
                            setImage(i);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Runs on the UI thread because it is called from the worker thread in setStatus. Index 1
     * (imThird) stays pending on the free plan.
     */
    private void setImage(int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (i == 1 && preferences.getPlanType().equals(getResources().getString(R.string.free)))
                {
                    mImage.get(i).setImageResource(R.drawable.ic_mail_pending);
                }
                else {
                    mImage.get(i).setImageResource(R.drawable.ic_tick_green);
                }
            }
        });
    }

    /**
     * Single click dispatcher for all action views wired in bindView. Edit, accept, reject and
     * auto-recurring need purchasePermission above 1; delete needs above 3. Other views show the
     * permission message.
     */
    private void methodCalled(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.fab_po_whatspp:

                // Sharing skips the option dialog and always uses option "1";
                // presenter.shareOnWhatsapp leads to the link-sharing method below.
                pdfreqtype = "3";
                pdfTitle = getResources().getString(R.string.sharing);
                printOption = "1";
                presenter.shareOnWhatsapp();
                floatingActionMenu.close(true);
                break;
            case R.id.fab_po_email:
                // The email screen receives the order's display data. Its result (request code
                // 1011) falls into the generic branch of onActivityResult, which reloads the order
                // and the mail status.
                pdfreqtype = "5";
                i=new Intent(this, EmailActivity.class);
                i.putExtra("invoice_id", purchaseOrderId);
                i.putExtra("invoice_date", po_date);
                i.putExtra("customer_name", vendorName);
                i.putExtra("total" ,totalBalance);
                i.putExtra("id", poId);
                i.putExtra("action", "purchaseorder");
                startActivityForResult(i, 1011);
                floatingActionMenu.close(true);

                break;
            case R.id.li_po_view_pdf:
                pdfreqtype = "2";
                pdfTitle = "";
                presenter.downloadPdf();
                break;
            case R.id.li_po_print:
                // Print and download both go through the option dialog, and setOptionParam then
                // calls downloadPdf; only pdfreqtype and pdfTitle differ.
                pdfreqtype = "4";
                pdfTitle = getResources().getString(R.string.printing);
                titleDownload = getResources().getString(R.string.download_pdf_file);
                checkingPermission();
                break;
            case R.id.li_po_download:
                pdfreqtype = one;
                pdfTitle = getResources().getString(R.string.download);
                titleDownload = getResources().getString(R.string.download_pdf_file);
                checkingPermission();
                break;
            case R.id.li_po_reject:
                if (purchasePermission > 1) {

                    // A null purchase id means the order has not been accepted yet; setEditData
                    // shows the accepted number only when it is set. Status "1" allows a reject,
                    // "0" reports it as already rejected, and any other status does nothing.
                    if (req1.getPurchaseId() == null) {
                        if (req1.getStatus().equals("1")) {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(ViewPurchaseOrderPdfActivity.this);
                            builder1.setMessage(R.string.reject_msg);
                            builder1.setPositiveButton(getString(R.string.reject),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The confirmed reject posts the order id; onSuccess's
                                            // "reject_purchase_order" branch shows an alert whose
                                            // OK reloads the order.
                                            progressDialog.show();
                                            PurchaseOrderReq req = new PurchaseOrderReq();
                                            req.setUserId(userId);
                                            req.setCompanyId(companyId);
                                            req.setId(poId);
                                            ApiCall.getInstance().rejectPurchaseOrder(req, ViewPurchaseOrderPdfActivity.this);
                                        }
                                    });
                            builder1.setNegativeButton(getResources().getString(R.string.cancel), null);

                            AlertDialog alert11 = builder1.create();
                            alert11.show();
                        } else if (req1.getStatus().equals(zero)) {
                            Helper.showAlert(getResources().getString(R.string.already_rejected), this);
                        }
                    } else {
                        Helper.showAlert(getResources().getString(R.string.already_accepted), this);
                    }

                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.img_po_third:
                if (purchasePermission > 1) {
                    // Only the free plan reacts here, with a feature dialog; on other plans a
                    // permitted click does nothing.
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                        AlertDialogFragment fragment = AlertDialogFragment.newInstance("",
                                ViewPurchaseOrderPdfActivity.this.getResources().getString(R.string.find_out_email, "vendor"),
                                ViewPurchaseOrderPdfActivity.this.getResources().getString(R.string.this_feature_not_available, "current"),
                                "", preferences.getPlanType(), true, ViewPurchaseOrderPdfActivity.this.getResources().getDrawable(R.drawable.ic_email_read));
                        fragment.show(ViewPurchaseOrderPdfActivity.this.getSupportFragmentManager(), "alert_dialog");
                    }
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.iv_po_back:
                onBackPressed();
                break;
            case R.id.li_po_edit:

                if (purchasePermission > 1) {
                    // Returns with EDIT_REQUEST_CODE, which onActivityResult answers by reloading
                    // the order and the mail status.
                    i = new Intent(ViewPurchaseOrderPdfActivity.this, CreatePurchaseOrderActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("id", poId);
                    startActivityForResult(i, EDIT_REQUEST_CODE);
                } else {
                    Helper.showPermisionMsg(this);
                }

                break;
            case R.id.li_po_delete:
                // Delete requires a higher permission level than the other actions. A successful
                // delete sets RESULT_OK and goes back to the list screen.
                if (purchasePermission > 3) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(ViewPurchaseOrderPdfActivity.this);
                    builder1.setMessage(R.string.delete_msg);
                    builder1.setPositiveButton(getString(R.string.delete),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    progressDialog.show();
                                    PurchaseOrderReq req = new PurchaseOrderReq();
                                    req.setUserId(userId);
                                    req.setCompanyId(companyId);
                                    req.setId(poId);
                                    ApiCall.getInstance().deletePurchaseOrder(req, ViewPurchaseOrderPdfActivity.this);
                                }
                            });
                    builder1.setNegativeButton(getResources().getString(R.string.cancel), null);

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.li_po_accept:

                if (purchasePermission > 1) {
                    Log.d("acceptvalue", req1.getId());
                    // Acceptance creates a purchase from this order; a successful return under
                    // ACCEPT_REQUEST_CODE reloads the order and then opens the scheduler through
                    // callYes.
                    if (req1.getPurchaseId() == null) {
                        i = new Intent(ViewPurchaseOrderPdfActivity.this, CreatePurchaseActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("po_id", poId);
                        startActivityForResult(i, ACCEPT_REQUEST_CODE);
                    } else {
                        Helper.showAlert("Already accepted.", this);
                    }
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.li_auto_rec:

                if (purchasePermission > 1) {
                    // Cloned orders (isClone 1) only get a toast; any other value opens the
                    // reminder bottom sheet.
                    if (purchaseOrderReq.getIsClone().intValue() == 1) {
                        showToast(getResources().getString(R.string.clone_invoice_alert));
                    } else {
                        callScheduler();
                    }
                } else {
                    Helper.showPermisionMsg(this);
                }
        }
    }

    private void callScheduler() {
        getInvoiceRecuringData();
    }

    private void displayAlert() {
        // Confirmation dialog whose OK opens the vendor editor; cancel just closes it.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(R.string.alert_msg);
        builder1.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Uses ACCEPT_REQUEST_CODE. Both results therefore
                        // reopen the scheduler after reload.
                        editCustomer(ACCEPT_REQUEST_CODE);
                    }
                });
        builder1.setNegativeButton(R.string.cencel, null);

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Opens the vendor editor for the vendor of the loaded order; the result returns to
     * onActivityResult under the given request code.
     */
    private void editCustomer(int requestCode) {
        Intent intent = new Intent(this, CreateVendorActivity.class);
        intent.putExtra("id", purchaseOrderReq.getVendorId());
        startActivityForResult(intent, requestCode);
    }

    private void getInvoiceRecuringData() {
        // Passes the user, company, order and vendor ids, with "3" as the final argument.
        ReminderBottomSheetDialog2 reminderBottomSheetDialog =
                ReminderBottomSheetDialog2.Companion.newInstance(userId, companyId, poId, customerId, "3");
        reminderBottomSheetDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void shareOnWhatsapp() {
        // Builds the URL first because the message text embeds PURCHASEORDER_PDF_URL. pdfreqtype
        // is "3" here, so the share form of the URL is used.
        presenter.createUrl();
        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_link, vendorName, preferences.getCompanyName(), "Purchase Order", purchaseOrderId, PURCHASEORDER_PDF_URL, preferences.getCompanyName()));
            startActivity(whatsappIntent);
        } catch (Exception e) {
            Log.d(TAG, "shareWhatsAppLink: " + e.getMessage());
        }
    }

    @Override
    public void showPurchaseOrderList() {
        progressDialog.show();
        productList.clear();
        liAddNewProduct.removeAllViews();

        PurchaseOrderReq req = new PurchaseOrderReq();
        req.setUserId(userId);
        req.setCompanyId(companyId);
        req.setId(poId);
        Log.e("value", " y "+poId );
        ApiCall.getInstance().getPurchaseOrderList(req, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(String tag, Object data) {
        dismissProgressDialog();
        if (tag.equals("get_purchase_order_list")) {
            dismissProgressDialog();
            Response<PurchaseOrderListResponse> res = (Response<PurchaseOrderListResponse>) data;
            if (res.isSuccessful() && res.body().getErrorCode().equals(zero)) {
                // An empty data list keeps whatever purchaseOrderReq held before; setEditData is
                // still called and skips its work when the value is null.
                if (res.body().getData().size() > 0) {
                    purchaseOrderReq=res.body().getData().get(0);
                    customerId=purchaseOrderReq.getVendorId();
                }
                presenter.setEditData(purchaseOrderReq);
            }
        } else if (tag.equals("delete_purchase_order")) {
            dismissProgressDialog();
            Response<LoginRes> res = (Response<LoginRes>) data;
            if (res.isSuccessful() && res.body().getErrorCode().equals(zero)) {
                // RESULT_OK tells the caller that the list changed; onBackPressed then opens the
                // list or notification screen.
                setResult(RESULT_OK);
                onBackPressed();

            }
        } else if (tag.equals("reject_purchase_order")) {
            dismissProgressDialog();
            Response<LoginRes> res = (Response<LoginRes>) data;
            if (res.isSuccessful() && res.body().getErrorCode().equals(zero)) {
                showAlert("Purchase Order rejected.", this);
            }
        } else if (tag.equals("mail_status")) {
            dismissProgressDialog();
            Response<MailStatusResponse> res = (Response<MailStatusResponse>) data;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0") && res.body().getData() != null) {
                setStatus(res.body().getData());
            }
        }
    }

    /**
     * Local alert whose OK reloads the order, so the screen shows the status the server now holds.
     */
    private void showAlert(String msg, Context context) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(msg);
        builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                presenter.getPurchaseOrderList();
            }
        });
        builder1.show();

    }

    @Override
    public void onFailure(String err) {

        Log.d(TAG, "onFailure: " + err);
        dismissProgressDialog();
    }

    /**
     * Guards against a missing dialog and against dismissing one that is not showing, since
     * several paths call it more than once.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setEditData(PurchaseOrderReq data) {
        try {
            DecimalFormat df = new DecimalFormat("0.00");


            if (data != null) {
                req1 = data;
                if (data.getTaxType() != null) {
                    taxtype = Integer.parseInt(data.getTaxType());
                }
                tvVendorName.setText(data.getVendorName());
                vendorName = data.getVendorName();

                tvPurchaseNo.setText(data.getPurchaseOrderId());
                purchaseOrderId = data.getPurchaseOrderId();

                po_date = data.getDate();
                // The vendor GSTIN is kept as companyGstin; setTaxViews and setBalance take its
                // first two characters as the state code to compare with supplyCode.
                companyGstin = data.getVendorGstin();

                // The TextView takes the record's numeric id as its view id; downloadPdf later
                // reads this view's text as the file name.
                tvPurchaseNo.setId(Integer.parseInt(data.getId()));

                if (data.getPurchaseId() != null) {
                    tvPurchaseNUmber.setVisibility(View.VISIBLE);
                    tvPurchaseNUmber.setText(getResources().getString(R.string.accepted_purchase_no) + "\t" + data.getPurchaseOrderId());
                } else {
                    tvPurchaseNUmber.setVisibility(View.GONE);
                }

                tvPurchaseNo_.setText(getResources().getString(R.string.purchase_order_no) + " " + data.getPurchaseOrderId());

                if (data.getDate() != null) {
                    // A dash-separated year-month-day value is shown as day/month/year; a value
                    // without dashes is shown as received.
                    String[] inputDate = data.getDate().split("-");
                    if (inputDate.length > 1) {
                        tvPorderDate.setText(getString(R.string.date) + "\t" + inputDate[2] + "/" + inputDate[1] + "/" + inputDate[0]);
                    } else {
                        tvPorderDate.setText(getString(R.string.date) + "\t" + data.getDate());
                    }
                }

                String validuptoDate = data.getValidUpto();
                if (validuptoDate != null) {
                    tvPOValidupto.setText(getString(R.string.valid_date) + "\t" + Helper.formateDate(validuptoDate));
                }

                String shipping = data.getShippingCharge();
                // Hidden when the charge is "0" or parses to zero or less; otherwise it is shown
                // with the shipping name and two decimals.
                if (shipping.equals(zero) || Double.parseDouble(shipping) <= 0) {
                    tvShippingCharge.setVisibility(View.GONE);
                } else {
                    tvShippingCharge.setVisibility(View.VISIBLE);
                    tvShippingCharge.setText(data.getShipping_name().toString() + " ₹ " + df.format(Double.parseDouble(shipping)));
                }

                String cess = data.getCessAmount();
                if (cess != null && !cess.equals(zero)) {

                    tvCessAmount.setVisibility(View.VISIBLE);
                    tvCessAmount.setText(getString(R.string.cess_total, df.format(Double.parseDouble(cess))));
                } else {
                    tvCessAmount.setVisibility(View.GONE);

                }

                String subTotal = data.getSubTotal();
                if (subTotal != null && !subTotal.equals(zero)) {
                    tvSubTotal.setVisibility(View.VISIBLE);
                    tvSubTotal.setText(getString(R.string.subtotal, df.format(Double.parseDouble(subTotal))));
                } else {
                    tvSubTotal.setVisibility(View.GONE);
                }

                String total = data.getTotalBalance();
                totalBalance = data.getTotalBalance();
                Log.d("balancecheck", "setEditData: totalbalance 1"+total);
                if (total != null && !total.equals(zero)) {

                    tvBalanceDue.setVisibility(View.VISIBLE);
                    tvBalanceDue.setText(getString(R.string.total, df.format(Double.parseDouble(total))));
                } else {
                    tvBalanceDue.setVisibility(View.GONE);

                }

                Log.d(TAG, "setEditData: we are here " + data.getRoundAmount());
                // The sign is dropped so the round-off shows as a magnitude, for example "-0.40"
                // becomes "0.40". Only the exact string "0" hides the line.
                if (!TextUtils.isEmpty(data.getRoundAmount())) {
                    String roundVal = data.getRoundAmount();
                    if (roundVal.contains("-")) {
                        roundVal = roundVal.replace("-", "");
                    }
                    if (!zero.equals(roundVal)) {
                        tvTotalRounded.setText(getResources().getString(R.string.roundoff_figure, Helper.formatDoubleValue(Double.valueOf(Double.parseDouble(roundVal)))));
                        tvTotalRounded.setVisibility(View.VISIBLE);
                    } else {
                        tvTotalRounded.setVisibility(View.GONE);
                    }

                } else {
                    tvTotalRounded.setVisibility(View.GONE);
                }

                // Kept for setBalance, which compares it with the state code to choose CGST/SGST
                // or IGST.
                supplyCode = data.getSupplyCode();

                presenter.setTaxViews(data.getSupplyCode());
                List<Product> result = new ArrayList<>();
                // Each order line becomes a Product. When the line carries a named product detail,
                // that detail object is overwritten with the line's own values; otherwise a new
                // Product is built with empty inventory fields.
                for (int i = 0; i < data.getPurchaseOrderProduct().size(); i++) {
                    if (data.getPurchaseOrderProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(data.getPurchaseOrderProduct().get(i).getProductDetail().getName())) {

                        data.getPurchaseOrderProduct().get(i).getProductDetail().setId(data.getPurchaseOrderProduct().get(i).getProductId());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setName(data.getPurchaseOrderProduct().get(i).getName());


                        data.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseStatus("1");

                        data.getPurchaseOrderProduct().get(i).getProductDetail().setProductType(data.getPurchaseOrderProduct().get(i).getProductType());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setTaxRate(data.getPurchaseOrderProduct().get(i).getTaxRate());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setCess(data.getPurchaseOrderProduct().get(i).getCessCharge());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setHsn(data.getPurchaseOrderProduct().get(i).getHsn());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setProductUnit(data.getPurchaseOrderProduct().get(i).getProductUnit());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscount(data.getPurchaseOrderProduct().get(i).getDiscount());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscountValue(data.getPurchaseOrderProduct().get(i).getDiscountValue());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscountStatus(data.getPurchaseOrderProduct().get(i).getDiscountStatus());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscountAmount(data.getPurchaseOrderProduct().get(i).getDiscountAmount());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseDescription(data.getPurchaseOrderProduct().get(i).getDescription());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseRate(data.getPurchaseOrderProduct().get(i).getProductRate());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setUserId(data.getPurchaseOrderProduct().get(i).getUserId());
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setCompanyId(data.getPurchaseOrderProduct().get(i).getCompanyId());
                        Log.d("itemsize", " o rder view else state " + data.getPurchaseOrderProduct().get(i).getProductDetail().getProductType());

                        result.add(data.getPurchaseOrderProduct().get(i).getProductDetail());

                    } else {

                        // Fallback for lines without product detail: line values are copied and
                        // inventory fields are set to "0" or empty strings, so later parsing and
                        // display see defined values.
                        Product product = new Product();

                        product.setId(data.getPurchaseOrderProduct().get(i).getProductId());

                        product.setName(data.getPurchaseOrderProduct().get(i).getName());


                        product.setPurchaseStatus("1");

                        product.setHsn(data.getPurchaseOrderProduct().get(i).getHsn());

                        product.setBarcode(data.getPurchaseOrderProduct().get(i).getBarcodeId());
                        product.setTaxRate(data.getPurchaseOrderProduct().get(i).getTaxRate());
                        product.setCess(data.getPurchaseOrderProduct().get(i).getCessCharge());
                        product.setHsn(data.getPurchaseOrderProduct().get(i).getHsn());
                        product.setProductUnit(data.getPurchaseOrderProduct().get(i).getProductUnit());
                        product.setDiscount(data.getPurchaseOrderProduct().get(i).getDiscount());
                        product.setDiscountValue(data.getPurchaseOrderProduct().get(i).getDiscountValue());
                        product.setDiscountStatus(data.getPurchaseOrderProduct().get(i).getDiscountStatus());
                        product.setDiscountAmount(data.getPurchaseOrderProduct().get(i).getDiscountAmount());
                        product.setPurchaseDescription(data.getPurchaseOrderProduct().get(i).getDescription());
                        product.setPurchaseRate(data.getPurchaseOrderProduct().get(i).getProductRate());
                        product.setProductType(data.getPurchaseOrderProduct().get(i).getProductType());

                        product.setUserId(data.getPurchaseOrderProduct().get(i).getUserId());
                        product.setCompanyId(data.getPurchaseOrderProduct().get(i).getCompanyId());

                        product.setSalesInventoryStatus(zero);

                        product.setDescription("");
                        product.setProductRate("");
                        product.setTrackInventoryStatus(zero);

                        product.setOpeningStockQuantity("");
                        product.setOpeningStockValue("");
                        product.setReorderLevelQuantity("");
                        product.setReorderLevel("");
                        product.setSKU("");
                        result.add(product);
                    }

                }
                // Rows are added only after the whole list is built, and each addition
                // recalculates the totals.
                for (Product p : result) {
                    presenter.addNewProductDetail(p);
                }
                // Cleared right after use, so only the first reload after an accept opens the
                // scheduler.
                if (callYes)
                {
                    callScheduler();
                    callYes=false;
                }
            }
        }catch (Exception e)
        {
            CustomException.getInstance().handleExcepion(e,this);
        }
    }

    /**
     * Holds the full GSTIN after setEditData, but setTaxViews cuts it down to its first two
     * characters.
     */
    private String companyGstin;

    @Override
    public void setTaxViews(String supplyCode) {
        try {
            if (preferences.isGSTAvail() && !one.equals(companyGstin)) {
                if (companyGstin != null && companyGstin.length() > 5) {
                    // Truncated in place, so setBalance's later substring(0, 2) works on this
                    // two-character value.
                    companyGstin = companyGstin.substring(0, 2);

                    if (supplyCode.equals(companyGstin)) {
                        tvSgst.setVisibility(View.VISIBLE);
                        tvCgst.setVisibility(View.VISIBLE);
                        tvIgst.setVisibility(View.GONE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                        tvCgst.setVisibility(View.GONE);
                        tvIgst.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvSgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                }
            } else {
                tvSgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void addNewProductDetail(Product product) {
        try {
            productList.add(product);
            View itemView = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);
            TextView tvProductName = (TextView) itemView.findViewById(R.id.tv_prod_name);
            TextView tvProductTotalPrice = (TextView) itemView.findViewById(R.id.tv_prod_total_price);
            TextView tvProdustSubTotal = (TextView) itemView.findViewById(R.id.tv_prod_sub_total);
            TextView tvProductSubTotalValue = (TextView) itemView.findViewById(R.id.tv_prod_sub_total_value);
            TextView tvProductDiscountValue = (TextView) itemView.findViewById(R.id.tv_prod_discount_value);
            TextView tvProductTaxRate = (TextView) itemView.findViewById(R.id.tv_prod_tax_rate);
            TextView tvProductDiscountRate = (TextView) itemView.findViewById(R.id.tv_prod_discount);
            TextView tvProductTaxValue = (TextView) itemView.findViewById(R.id.tv_prod_tax_value);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.tax_layout);

            double prodPrice = 0.0;
            // An empty tax rate counts as 0, which also hides the tax views for the row.
            if (!TextUtils.isEmpty(product.getTaxRate())) {
                prodPrice = Double.parseDouble(product.getTaxRate());
            }

            tvProductName.setText(product.getName());
            tvProdustSubTotal.setText(getResources().getString(R.string.item_subtotal, product.getProductType(), product.getPurchaseRate()));
            tvProductTaxRate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(Double.valueOf(prodPrice))));

            double discountVal = 0.0;
            // The discount amount is used only when the discount flag is "1"; otherwise the row is
            // priced with no discount.
            if (!TextUtils.isEmpty(product.getDiscountValue()) && one.equals(product.getDiscount())) {
                discountVal = Double.parseDouble(product.getDiscountValue());
            }

            Double subTotal = 0.0;
            Double tax = 0.0;
            Double total = 0.0;
            Double prod_type = Double.parseDouble(product.getProductType());
            Double prod_rate = Double.parseDouble(product.getPurchaseRate());
            // Inclusive example: 2 × 59 with no discount at 18 gives a total of 118, tax 118 × 18
            // / 118 = 18 and a subtotal of 100. Exclusive: 2 × 50 gives a subtotal of 100, tax 18
            // and a total of 118.
            if (taxtype == 1) {
                total = ((prod_type * prod_rate) - discountVal);
                tax = (total * prodPrice) / (100 + prodPrice);
                subTotal = (total - tax);
            } else {

                subTotal = ((prod_type * prod_rate) - discountVal);
                tax = ((subTotal * prodPrice) / 100);
                total = (subTotal + tax);
            }
            // The shown subtotal adds the discount back, so it is the amount before discount; the
            // discount is shown on its own line.
            tvProductSubTotalValue.setText(getString(R.string.am, String.valueOf(Helper.formatDoubleValue(subTotal + discountVal))));
            tvProductDiscountValue.setText(getString(R.string.am, Helper.formatDoubleValue(discountVal)));

            tvProductTaxValue.setText(getString(R.string.am, Helper.formatDoubleValue(tax)));

            tvProductTotalPrice.setText(getString(R.string.am, String.valueOf(Helper.formatDoubleValue(total))));
            // With discount status "1" the row also shows the discount amount through the
            // discount_rate_apply text.
            if (product.getDiscountStatus().equals("1")) {

                tvProductDiscountRate.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
            }
            // Tax rate, tax value and the tax layout show only when GST is on and the rate is
            // non-zero.
            if (preferences.isGSTAvail() && prodPrice != 0.0) {
                tvProductTaxRate.setVisibility(View.VISIBLE);
                tvProductTaxValue.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                tvProductTaxRate.setVisibility(View.GONE);
                tvProductTaxValue.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
            }
            // Remove and edit icons are hidden because this screen only displays the order.
            itemView.findViewById(R.id.iv_remove).setVisibility(View.GONE);
            itemView.findViewById(R.id.iv_edit_product).setVisibility(View.GONE);
            liAddNewProduct.addView(itemView);
            // Recounts the totals after every row, so for N products the totals are rebuilt N
            // times and the last pass covers them all.
            presenter.setBalance();
        }catch (Exception e)
        {
            CustomException.getInstance().handleExcepion(e,this);
        }
    }
    @SuppressLint("DefaultLocale")
    @Override
    public void setBalance() {
        Double tcess = 0.0;
        Double ttax = 0.0;
        Double bal = 0.0;
        Double mSubTotal = 0.0;
        Double mDiscount = 0.0;
        DecimalFormat df = new DecimalFormat("0.00");
        String companyStateCode;
        if(!TextUtils.isEmpty(companyGstin)) {
            companyStateCode = companyGstin.substring(0, 2);
        }
        else
        {
            companyStateCode="00";
        }
        for (int i = 0; i < productList.size(); i++) {
            Product prod = productList.get(i);

            Double prod_type = Double.parseDouble(prod.getProductType());
            Double prod_rate = Double.parseDouble(prod.getPurchaseRate());
            Double amount = Double.parseDouble(prod.getDiscountValue());
            // Net line amount = quantity × rate − discount; it is added to the running subtotal.
            totalPrice = ((prod_type * prod_rate) - amount);

            mDiscount = mDiscount + amount;
            mSubTotal = mSubTotal + totalPrice;
            tvSubTotal.setText(getString(R.string.subtotal, df.format(mSubTotal)));
            bal = bal + mSubTotal;
            Log.d("balancecheck", "setBalance: totalbalance 2"+bal);
            String tax = prod.getTaxRate();

            if (TextUtils.isEmpty(tax)) {

                tax = zero;
            }

            double taxRate = Double.parseDouble(tax);

            // The discount line shows only once the running discount is positive.
            if (mDiscount > 0.0) {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(getString(R.string.total_discount, df.format(mDiscount)));

            } else {

                tvDiscount.setVisibility(View.GONE);
            }
            // Tax lines are computed only for companies with composition value "0" and GST on;
            // otherwise all tax and cess lines are hidden.
            if (preferences.getCompanyCompositionValue().equals(zero) && preferences.isGSTAvail()) {

                if (taxtype == 0) {

                    Log.d("taxtypein", " yes " + taxtype);
                    // Exclusive tax adds net × rate / 100 per line; 100 at 18 adds 18, shown as
                    // CGST 9 and SGST 9 or as IGST 18.
                    ttax = ttax + (totalPrice * taxRate / 100.0f);
                    double sgst = ttax / 2;
                    double cgst = ttax / 2;
                    if (ttax > 0.0) {
                        tvIgst.setVisibility(View.VISIBLE);
                    } else {
                        tvIgst.setVisibility(View.GONE);
                    }

                    if (sgst > 0.0) {
                        tvSgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }
                    if (cgst > 0.0) {
                        tvCgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }
                    tvCgst.setText(getString(R.string.cgst_total, Helper.formatDoubleValue(ttax / 2)));
                    tvSgst.setText(getString(R.string.sgst_total, Helper.formatDoubleValue(ttax / 2)));
                    tvIgst.setText(getString(R.string.igst_total, Helper.formatDoubleValue(ttax)));

                    // "00" (no GSTIN) or a matching supply code shows the split CGST/SGST lines;
                    // any other code shows IGST. This overrides the visibility set just above.
                    if (companyStateCode.equals("00") || (!TextUtils.isEmpty(supplyCode) && supplyCode.equals(companyStateCode))) {
                        tvCgst.setVisibility(View.VISIBLE);
                        tvSgst.setVisibility(View.VISIBLE);
                        tvIgst.setVisibility(View.GONE);
                    } else {
                        tvCgst.setVisibility(View.GONE);
                        tvSgst.setVisibility(View.GONE);
                        tvIgst.setVisibility(View.VISIBLE);
                    }

                    if (prod.getCess() != null) {
                        tcess = Double.valueOf(prod.getCess());

                    }
                    bal = (mSubTotal + ttax + tcess);
                    Log.d("balancecheck", "setBalance: totalbalance 3 "+bal);

                   tvSubTotal.setText(getString(R.string.subtotal, df.format(mSubTotal)));



                }
                else if (taxtype == 1) {


                    // Inclusive tax calculation

                    ttax = ttax + ((totalPrice * taxRate) / (100 + taxRate));

                    // Inclusive tax is taken out of the gross amount: 118 at 18 gives 118 × 18 /
                    // 118 = 18, so the shown subtotal is 118 − 18 = 100.
                    if (supplyCode.equals(companyStateCode)) {
                        // Each half is rounded through formatDoubleValue and parsed back before
                        // the subtotal is reduced, so the subtotal matches the two amounts as
                        // shown.
                        double sgstpart = Double.parseDouble(Helper.formatDoubleValue(ttax / 2));
                        double cgstpart = Double.parseDouble(Helper.formatDoubleValue(ttax / 2));
                        double subtotal = (mSubTotal - (sgstpart + cgstpart));
                        if (cgstpart > 0.0) {
                            tvCgst.setText(getString(R.string.cgst_total, df.format(cgstpart)));

                        } else {
                            tvCgst.setVisibility(View.GONE);
                        }
                        if (sgstpart > 0.0) {
                            tvSgst.setText(getString(R.string.sgst_total, df.format(sgstpart)));
                        } else {
                            tvSgst.setVisibility(View.GONE);
                        }

                        tvSubTotal.setText(getString(R.string.subtotal, df.format(subtotal)));
                    } else {


                        if (ttax > 0.0) {
                            tvIgst.setText(getString(R.string.igst_total, Helper.formatDoubleValue(ttax)));
                        } else {
                            tvIgst.setVisibility(View.GONE);
                        }
                        // For IGST the subtotal is the gross sum minus the whole inclusive tax.
                        tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(mSubTotal - ttax)));

                    }


                }
            } else {
                // Cess is hidden as well when tax lines are not applicable.
                tvSgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvCessAmount.setVisibility(View.GONE);

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode==ACCEPT_REQUEST_CODE)
            {
                presenter.getPurchaseOrderList();
                callYes=true;
            }
            else {
                presenter.getPurchaseOrderList();
                getMailStatus();

            }
        }
    }

    @Override
    public void createUrl() {
        try {
            String viewType = pdfreqtype.equals("3") ? "view" : "app_web";

            String encodedId = Helper.encodeString(poId);
            printOption = Helper.encodeString(printOption);
            String encodedVersion = Helper.encodeString("2");
            String encodedViewType = Helper.encodeString(viewType);
            if (pdfreqtype.equals("3"))

                PURCHASEORDER_PDF_URL = RestClient.BASE_PURCHASE_ORDER_URL_SHARE + encodedId + "/" + printOption + "/" + encodedViewType + "/"+ encodedVersion;
            else
                PURCHASEORDER_PDF_URL = RestClient.BASE_PURCHASE_ORDER_URL_NEW + encodedId + "/" + printOption;

            // Removes any line breaks the encoded parts carry, so the URL stays on one line.
            PURCHASEORDER_PDF_URL = PURCHASEORDER_PDF_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");

            Log.d("myurl", "createUrl: po " + PURCHASEORDER_PDF_URL);
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    @Override
    public void onBackPressed() {
        if (Helper.isComeFromNotification)
        {
            Helper.isComeFromNotification=false;
            Intent intent = new Intent(ViewPurchaseOrderPdfActivity.this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        else {
            Intent intent = new Intent(ViewPurchaseOrderPdfActivity.this, PurchaseOrderListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void downloadPdf() {
        // The file takes the order number shown in tvPurchaseNo plus ".pdf". Mode 2 is passed for
        // printing ("4") and mode 1 for every other request.
        presenter.createUrl();
        downloadFile(PURCHASEORDER_PDF_URL, tvPurchaseNo.getText() + ".pdf", pdfreqtype.equals("4") ? 2 : 1);
    }


    /**
     * Asks the user to pick a document tree; startForResult stores it and starts the download.
     */
    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);

    }


    @Override
    public void showPdf() {

        // Runs on the file DownloadTask stored in DownloadTask.file, branching on pdfreqtype. "2"
        // and "1" open the viewer dialog, "3" and "5" send the file, and "4" prints it.
        if (pdfreqtype.equals("2")) {
            ViewPdfDialog dialog = ViewPdfDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "showpdf");

        } else if (pdfreqtype.equals("3")) {

            Intent intent = new Intent();
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Limits the send intent to a single fixed package instead of showing a chooser.
            intent.setPackage("com.whatsapp");
            startActivity(intent);

        } else if (pdfreqtype.equals("1")) {

            Toast.makeText(this, "Pdf downloaded & stored in InstaBill Folder", Toast.LENGTH_LONG).show();
            ViewPdfDialog dialog = ViewPdfDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "showpdf");

        } else if (pdfreqtype.equals("4")) {

            printiinvocie(DownloadTask.file);
        } else if (pdfreqtype.equals("5")) {

            Intent intent = new Intent();
            Uri uri = FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
            floatingActionMenu.close(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted is set outside this class; once it is true, the option dialog opens again so
        // the interrupted action can go on.
        if (allgranted) {
            checkingPermission();
        }
    }

    public void printiinvocie(File file) {
        // Prints an existing PDF without drawing pages: onLayout reports a document of unknown
        // page count, and onWrite copies the file's bytes into the print destination.
        PrintDocumentAdapter pda = new PrintDocumentAdapter() {
            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;

                try {


                    input = new FileInputStream(file);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    // Copies in 1 KB chunks until read returns nothing more.
                    byte[] buf = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    // ALL_PAGES because the file is passed through whole rather than split by the
                    // requested ranges.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                } catch (FileNotFoundException ee) {
                } catch (Exception e) {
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

                // Honours a cancel from the print framework before doing any layout work.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }


                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("Name of file").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();


                // true marks the layout as changed, so the framework goes on to call onWrite.
                callback.onLayoutFinished(pdi, true);
            }
        };

        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);


        // The print job name is the app name followed by "Document".
        printManager.print(getString(R.string.app_name) + "Document", pda, null);
    }

    private void bindView() {
        liAddNewProduct = findViewById(R.id.li_po_add_products);
        tvIgst = findViewById(R.id.tv_po_igst);
        tvCgst = findViewById(R.id.tv_po_cgst);
        tvSgst = findViewById(R.id.tv_po_sgst);


        tvCessAmount = findViewById(R.id.tv_po_cess_charge);

        tvShippingCharge = findViewById(R.id.tv_po_shipping_charge);
        tvBalanceDue = findViewById(R.id.tv_po_balance_due);
        tvDiscount = findViewById(R.id.tv_po_discount);
        tvSubTotal = findViewById(R.id.tv_po_subtotal);
        tvVendorName = findViewById(R.id.tv_vender_name);
        tvPrice = findViewById(R.id.tv_po_price);

        tvPurchaseNo = findViewById(R.id.tv_porder_no);
        tvPurchaseNo_ = findViewById(R.id.tv_porder_no_);
        tvPurchaseNUmber = findViewById(R.id.tv_porder_number);

        tvPaid = findViewById(R.id.tv_po_paid);
        tvTotalRounded = findViewById(R.id.tv_po_round_off);
        tvPorderDate = findViewById(R.id.tv_porder_date);
        tvPOValidupto = findViewById(R.id.tv_porder_valid_upto);
        liReject = findViewById(R.id.li_po_reject);
        imFirst = findViewById(R.id.img_po_first);
        imSecond = findViewById(R.id.img_po_second);
        imThird = findViewById(R.id.img_po_third);
        pStart = findViewById(R.id.progress_po_start);
        pMiddle = findViewById(R.id.progress_po_middle);
        floatingShareButton = findViewById(R.id.floating_po_share_button);
        floatingActionMenu = findViewById(R.id.floating_po_menu);
        mFabPoWhatspp = findViewById(R.id.fab_po_whatspp);
        mLiPoReject = findViewById(R.id.li_po_reject);
        mFabPoEmail = findViewById(R.id.fab_po_email);
        mLiPoViewPdf = findViewById(R.id.li_po_view_pdf);
        mLiPoPrint = findViewById(R.id.li_po_print);
        mLiPoDownload = findViewById(R.id.li_po_download);
        mIvPoBack = findViewById(R.id.iv_po_back);
        mLiPoEdit = findViewById(R.id.li_po_edit);
        mImgPoThird = findViewById(R.id.img_po_third);
        mLiPoAccept = findViewById(R.id.li_po_accept);
        mLiPoDelete = findViewById(R.id.li_po_delete);
        mLiAutoRec = findViewById(R.id.li_auto_rec);
        mFabPoSms = findViewById(R.id.fab_po_sms);

        // Every action view goes through methodCalled, which tells them apart by view id.
        mFabPoWhatspp.setOnClickListener(View -> methodCalled(View));
        mLiPoReject.setOnClickListener(View -> methodCalled(View));
        mFabPoEmail.setOnClickListener(View -> methodCalled(View));
        mLiPoViewPdf.setOnClickListener(View -> methodCalled(View));
        mLiPoPrint.setOnClickListener(View -> methodCalled(View));
        mLiPoDownload.setOnClickListener(View -> methodCalled(View));
        mIvPoBack.setOnClickListener(View -> methodCalled(View));
        mLiPoEdit.setOnClickListener(View -> methodCalled(View));
        mImgPoThird.setOnClickListener(View -> methodCalled(View));
        mLiPoAccept.setOnClickListener(View -> methodCalled(View));
        mLiPoDelete.setOnClickListener(View -> methodCalled(View));
        mLiAutoRec.setOnClickListener(View -> methodCalled(View));
        mFabPoSms.setOnClickListener(View->sendSMS());
    }
    private  void sendSMS(){}
}
