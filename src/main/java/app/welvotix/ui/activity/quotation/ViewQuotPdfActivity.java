/*
 * Shows one quotation fetched from the server and offers actions on it: viewing, downloading,
 * printing and sharing its PDF, emailing it, accepting it into an invoice, rejecting, editing,
 * duplicating, deleting and scheduling. onCreate binds the views, creates the presenter, requests
 * the currency list, asks the presenter for the quotation and requests the mail-status report. The
 * quotation response arrives in onSuccess and passes through setEditData, which fills the header,
 * calls setTaxViews, then calls addNewProductDetail once per line; each of those calls recomputes
 * the totals through setBalance. PDF actions first set pdfreqtype and printOption, then go through
 * downloadPdf and createUrl; showPdf later branches on the same pdfreqtype. Static fields
 * (QUOT_PDF_URL, pdfTitle, printOption, taxtype) carry state between these steps and into the
 * download callback.
 */
package app.welvotix.ui.activity.quotation;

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
import app.welvotix.apirequest.MailStatusReq;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.CurrencyData;
import app.welvotix.apiresponse.CurrencyRes;
import app.welvotix.apiresponse.data.MailStatusResponseData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.SchedulerData;
import app.welvotix.apiresponse.res.GetQuotationRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.MailStatusResponse;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.email.EmailActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog2;
import app.welvotix.ui.dialogs.AlertDialogFragment;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.dialogs.ViewPdfDialog;
import app.welvotix.ui.fragments.CurrencyFragment;
import app.welvotix.utils.MovableFloatingButton;
import app.welvotix.utils.MyMultipleChoiceViewHolder;

import com.github.clans.fab.FloatingActionMenu;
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

/**
 * Acts both as the presenter's view and as the single API callback for its own requests, so
 * onSuccess tells the responses apart by their type string.
 */
public class ViewQuotPdfActivity extends BaseActivity implements ViewQuotPdfActivityContract.View, IApiCallback {
    private static final String TAG = ViewQuotPdfActivity.class.getSimpleName();

    /**
     * Created in onCreate after bindView; every click path and API response calls into it, so it
     * must exist before any of them fires.
     */
    ViewQuotPdfActivityContract.Presenter presenter;
    /**
     * The quotation last applied by setEditData. It starts as an empty request, so the
     * getInvoiceId checks in the accept and reject branches can run before the first load.
     */
    QuotationReq req1 = new QuotationReq();
    private LinearLayout liAddNewProduct;
    /**
     * Products currently rendered as rows; setBalance sums over this list, and showQuotationList
     * clears it so a reload does not double the totals.
     */
    private ArrayList<Product> customerList = new ArrayList<>();

    private ImageView imFirst,imSecond,imThird;
    private MovableFloatingButton floatingShareButton;
    private FloatingActionMenu floatingActionMenu;
    /**
     * Static, so the folder-picker callback in startForResult can pass the title of the last
     * chosen action to DownloadTask.
     */
    private static String pdfTitle;
    private ProgressBar pStart,pMiddle;
    private boolean billGenerated = false;
    /**
     * 1 makes line prices tax-inclusive (tax is extracted as rate/(rate+100)); any other value
     * adds tax on top. Set from the quotation in setEditData, and read by addNewProductDetail and
     * setBalance.
     */
    private static int taxtype;
    private TextView tvIgst, tvBalanceDue,tv_discount, tvCessAmount,tvCgst, tvSgst,tvShippingCharge, tvSubTotal, tvCompanyName,tvPrice, tvQuoteNo,tvQuoteNo_,tvInvoiceNo,tvPaid,tvRejected;
    private TextView tvQuoteDate, tvQuoteValidupto,tvInvTotal,tvInvTds,tvReverseCharge,tvRoundFigure;
    private View viewTdsLine,mFabSms;
    /**
     * zero and one are the string flags the server uses; comparisons go through equals on these,
     * never on numbers.
     */
    private String total_balance,zero="0",one="1",companyGstin,supplyCode;
    private String quotid,invoice_date,invoiceid,customername,titleDownload,data,customer = "";
    private String profile = "",date;
    /**
     * Built by createUrl and read by downloadPdf, shareOnWhatsApp and the startForResult callback,
     * so it must be rebuilt before any of them runs.
     */
    private static String QUOT_PDF_URL;
    Double totalPrice;
    private String customerId = "";
    /**
     * salePermision is a level read from preferences: above 1 allows edit, accept, reject and
     * schedule, and above 3 allows delete.
     */
    private int progressStatus = 0,salePermision;
    private Handler handler = new Handler(Looper.getMainLooper());
    private String pdfreqtype,companyId,userId;
    /**
     * Kept as a field so the anonymous Runnable in setStatus can hand the current loop index to
     * setImage, which a local loop variable would not allow because it is not effectively final.
     */
    private int i;
    private int position;
    /**
     * Bars to animate, in order; mImage holds the step icons at matching indexes (0 is imSecond, 1
     * is imThird).
     */
    List<ProgressBar> mProgress = new ArrayList<>();
    List<ImageView> mImage = new ArrayList<>();
    private SchedulerData schedulerData = null;
    /**
     * Both edit and duplicate use EDIT_REQUEST_CODE; ACCEPT_REQUEST_CODE marks a return that
     * should open the scheduler after reloading.
     */
    private static int EDIT_REQUEST_CODE = 1010,ACCEPT_REQUEST_CODE=2020;
    /**
     * First element of the last successful get_quotation response; null until then, and
     * getDivValue dereferences it, so amount formatting only works after a load.
     */
    private QuotationReq quotationReq = null;
    /**
     * String of option digits sent as a URL segment; createUrl replaces it with its encoded form,
     * so every action resets it before calling createUrl again.
     */
    public static String printOption;
    /**
     * Set when an accept flow returns OK; setEditData consumes it after the reload to open the
     * scheduler once.
     */
    private boolean callYes = false;
    private LinearLayout liReject;
    private List<CurrencyData> currencyDataList;
    private View mFabWhatspp,mFabEmail,mLiDownload,mLiPrint,mLiViewPdf,mLiAccept,mLiEdit,mLiReject,mImgQuoThird,mIvBack,mLiAutoRec;
    /**
     * Default currency symbol; getCurrency swaps in the quotation's own symbol when the currency
     * list has a match.
     */
    private String currencySymbole =  "\u20B9";



    /**
     * Result of the folder picker launched by launchBaseDirectoryPicker. On OK it stores the
     * chosen tree Uri for DownloadTask and takes persistable read and write permission so later
     * downloads can reuse it. It then starts the download of QUOT_PDF_URL, naming the file with a
     * value from Helper.getTimeInMillis appended to the quotation label.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
        if (result.getResultCode() == RESULT_OK) {
            DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
            ViewQuotPdfActivity.this.getContentResolver()
                    .takePersistableUriPermission(result.getData().getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            new DownloadTask(ViewQuotPdfActivity.this, getResources().getString(R.string.quotation), QUOT_PDF_URL, getString(R.string.quotation) + app.welvotix.helper.Helper.getTimeInMillis(), pdfTitle);
        }
    });

    /**
     * The quotation id comes from the "id" extra. The currency list and the quotation load run in
     * parallel; if the currency list arrives second, its callback reloads the quotation so the
     * right symbol is applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quot_viewpdf);
        bindView();
        presenter = new ViewQuotPdfActivityPresenter(this.getApplicationContext(), this);
        getCurrencyList();
        salePermision = preferences.getSalePermission();
        userId=preferences.getUserId();
        companyId=preferences.getCompanyId();
        quotid = getIntent().getStringExtra("id");
        data = getIntent().getStringExtra("data");
        // Free-plan users see the third step as pending from the start; setImage keeps it that way
        // after the animation.
        if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
            imThird.setImageResource(R.drawable.ic_mail_pending);
        }
        Log.d("datass", quotid);
        presenter.getQuotationList();
        getMailStatus();
    }

    /**
     * Rebuilds the bar and icon lists on each call, so a repeated mail-status response restarts
     * the animation rather than appending to it. The first icon is always ticked. A bar is queued
     * only when its flag is "1" (emailSent first, then emailStatus).
     */
    private void setStatus(MailStatusResponseData data) {
        mProgress.clear();
        mImage.clear();
        if(data.getEmailSent().equals("1"))
            mProgress.add(pStart);
        if(data.getEmailStatus().equals("1"))
            mProgress.add(pMiddle);

        imFirst.setImageResource(R.drawable.ic_tick_green);
        mImage.add(imSecond);
        mImage.add(imThird);

        if(mProgress.size()>=1) {
            // Runs on a worker thread so the sleeps do not block the UI. Each bar rises in five
            // steps of 20 with 100 ms between them, about half a second per bar, and every
            // setProgress is posted to the main-looper handler.
            new Thread(new Runnable() {
                public void run() {
                    for ( i = 0; i < mProgress.size(); i++) {
                        progressStatus = 0;
                        final ProgressBar bar = mProgress.get(i);
                        while (progressStatus < 100) {
                            progressStatus += 20;
                            final int status = progressStatus;
                            // Update the progress bar
                            handler.post(new Runnable() {
                                public void run() {
                                    bar.setProgress(status);
                                }
                            });
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Five steps of 20 always end at exactly 100, so this holds after every
                        // bar and the matching icon is updated.
                        if (progressStatus >= 99) {
                            setImage(i);
                        }
                    }
                }
            }).start();

        }
    }

    /**
     * Called from the worker thread, so the icon change is moved onto the UI thread. The nested
     * ifs resolve as follows: index 1 on the free plan gets the pending icon, and every other case
     * gets the green tick.
     */
    private void setImage(int i) {
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if(i==1)
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free)))
                        mImage.get(i).setImageResource(R.drawable.ic_mail_pending);
                else
                    mImage.get(i).setImageResource(R.drawable.ic_tick_green);
                else
                    mImage.get(i).setImageResource(R.drawable.ic_tick_green);

            }
        });

    }

    /**
     * The result comes back in onSuccess as "mail_status". The invoice and purchase-order ids are
     * sent as "0" together with the quotation id.
     */
    private void getMailStatus() {
        MailStatusReq req = new MailStatusReq();
        req.setQuotId(quotid);
        req.setInvoiceId("0");
        req.setPurchase_orderId("0");
        ApiCall.getInstance().getMailStatusReport(req,this);
    }

    private AlertDialog alert;
    /**
     * Shows the option chooser for download or print under the given title.
     * MyMultipleChoiceViewHolder reports the chosen options as one int to setOptionParam. Touching
     * outside does not close it, so a choice or the holder's own close is needed.
     */
    private void selectChoice( String title) {
        alert = Helper.initDialog(this);
        alert.setCanceledOnTouchOutside(false);
        View layout = getLayoutInflater().inflate(R.layout.layout_download_options, null);
        ((TextView) layout.findViewById(R.id.dwnl_title)).setText(title);
        new MyMultipleChoiceViewHolder(this, layout, alert, new MyMultipleChoiceViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int options) {
                setOptionParam(options);
            }
        });
        alert.setView(layout);
        alert.show();
    }

    /**
     * Converts the chooser's int into printOption, then starts the download through the presenter.
     * Example: 13 = 8+4+1 appends "4", "3", "1" to give "431", which the reversal turns into
     * "134".
     */
    private void setOptionParam(int options) {
        Log.d("itemsare","ch "+options);
        printOption="";
        // options is a bit mask: 8 -> "4", 4 -> "3", 2 -> "2", 1 -> "1"
        if(options>=8)
        {
            options = options-8;
            printOption = printOption+"4";
        }
        if(options>=4)
        {
            options = options-4;
            printOption = printOption+"3";
        }
        if(options>=2)
        {
            options = options-2;
            printOption = printOption+"2";
        }
        if(options>=1)
            printOption = printOption+"1";

        // The checks run from the highest bit down, so reversing yields the digits in ascending
        // order.
        printOption = new StringBuilder(printOption).reverse().toString();
        Log.d("itemsare","options are "+printOption);
        presenter.downloadPdf();
    }

    /**
     * Click dispatch by view id. Each PDF branch sets pdfreqtype, which createUrl and showPdf read
     * later: "1" download, "2" view, "3" share link, "4" print, "5" email. View and share use the
     * fixed option "1". Download and print go through selectChoice so the user picks options
     * first.
     */
    private void methodCalled(View view) {
        switch (view.getId()) {
            case R.id.fab_whatspp:
                pdfreqtype = "3";
                pdfTitle = this.getResources().getString(R.string.sharing);
                printOption = "1";
                presenter.shareOnWhatsApp();
                floatingActionMenu.close(true);
                break;
            case R.id.fab_email:
                // Email does not download here; EmailActivity gets the quotation details, and its
                // OK result reloads the quotation and mail status in onActivityResult.
                pdfreqtype = "5";
                Intent emailIntent = new Intent(this,EmailActivity.class);
                emailIntent.putExtra("invoice_id",invoiceid);
                emailIntent.putExtra("invoice_date",invoice_date);
                emailIntent.putExtra("customer_name",customername);
                emailIntent.putExtra("total",total_balance);
                emailIntent.putExtra("id",quotid);
                emailIntent.putExtra("action", "quotationmail");
                startActivityForResult(emailIntent, 1011);
                floatingActionMenu.close(true);
                break;

            case R.id.li_view_pdf:
                pdfreqtype = "2";
                pdfTitle="";
                printOption = "1";
                presenter.downloadPdf();
                break;
            case R.id.li_download:
                pdfreqtype = one;
                pdfTitle = this.getResources().getString(R.string.download);
                titleDownload=getResources().getString(R.string.download_pdf_file);
                checkingPermission();
                break;
            case R.id.li_print:
                pdfreqtype = "4";
                pdfTitle = this.getResources().getString(R.string.printing);
                titleDownload=getResources().getString(R.string.print);
                checkingPermission();
                break;
            case R.id.img_quo_third:
                // With enough permission, only free-plan users get the upgrade alert; on other
                // plans this click does nothing.
                if (salePermision > 1) {
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                        AlertDialogFragment.newInstance("", getResources().getString(R.string.find_out_email, "customer"), getResources().getString(R.string.this_feature_not_available, "current"), "", preferences.getPlanType(), true, getResources().getDrawable(R.drawable.ic_email_read)).show(getSupportFragmentManager(), "alert_dialog");
                    }
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.li_accept:
                if (salePermision > 1) {
                    // A quotation that already has an invoice id was accepted before. Otherwise
                    // CreateInvoiceActivity converts it, and its OK result comes back under
                    // ACCEPT_REQUEST_CODE.
                    if (req1.getInvoiceId() == null) {
                        Intent intent = new Intent(this, CreateInvoiceActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("quot_id", quotid);
                        startActivityForResult(intent,ACCEPT_REQUEST_CODE);
                    } else
                        Helper.showAlert("Already accepted.", this);
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.li_edit:
                edit(false);
                break;
            case R.id.li_reject:
                if (salePermision > 1) {
                    if (req1.getInvoiceId() == null) {
                        // Status "1" can still be rejected and "0" is already rejected; any other
                        // status falls through silently. The reject response is handled in
                        // onSuccess as "reject_quotation".
                        if (req1.getStatus().equals("1")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage(R.string.reject_msg);
                            builder.setPositiveButton(getString(R.string.reject), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    progressDialog.show();
                                    QuotationReq req = new QuotationReq();
                                    req.setQuotId(quotid);
                                    ApiCall.getInstance().rejectQuotation(req,ViewQuotPdfActivity.this);
                                }
                            });
                            builder.setNegativeButton(getResources().getString(R.string.cancel), null);
                            builder.show();
                        } else if (req1.getStatus().equals(zero))
                            Helper.showAlert(getResources().getString(R.string.already_rejected), this);
                    } else
                        Helper.showAlert(getResources().getString(R.string.already_accepted), this);
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.li_auto_rec:
                if (salePermision > 1) {
                    // Ignored until the quotation has loaded; cloned quotations only get a toast
                    // instead of the scheduler.
                    if (quotationReq == null)
                        break;
                    if (quotationReq.getIsClone() == 1)
                        showToast(getResources().getString(R.string.clone_invoice_alert));
                    else
                        callScheduler();
                } else {
                    Helper.showPermisionMsg(this);
                }
                break;
        }
    }

    /**
     * Opens the quotation editor. When isDuplicate is true, the "duplicate" extra asks it to
     * create a copy. Both modes return under EDIT_REQUEST_CODE, so an OK result reloads this
     * screen.
     */
    private void edit(boolean isDuplicate) {
        if (salePermision > 1) {
            Intent intents = new Intent(this, CreateQuotationActivity.class);
            intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intents.putExtra("id",quotid);
            intents.putExtra("duplicate", isDuplicate);
            startActivityForResult(intents, EDIT_REQUEST_CODE);
        } else {
            Helper.showPermisionMsg(this);
        }
    }


    /**
     * Needs a higher permission level (above 3) than the other actions. After confirmation the
     * delete response arrives in onSuccess as "delete_quotation", which sets RESULT_OK and leaves
     * the screen.
     */
    private void delete() {
        if (salePermision > 3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.delete_msg);
            builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    progressDialog.show();
                    QuotationReq req = new QuotationReq();
                    req.setUserId(userId);
                    req.setCompanyId(companyId);
                    req.setId(quotid);
                    ApiCall.getInstance().deleteQuotation(req,ViewQuotPdfActivity.this);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), null);
            builder.show();
        } else {
            Helper.showPermisionMsg(this);
        }
    }

    /**
     * Only opens the option chooser; onRequestPermissionsResult calls it again once all
     * permissions are granted.
     */
    private void checkingPermission() {
        selectChoice(titleDownload);
    }

    /**
     * Recurring schedules need the enterprise plan; other plans see the profile-lock dialog
     * showing their plan type.
     */
    private void callScheduler() {
        if (isEnterprisePlan()) {
            getInvoiceRecuringData();
        } else {
            ProfileLockDialog.newInstance(preferences.getPlanType()).show(getSupportFragmentManager(), "Profile_lock");
        }
    }

    /**
     * Confirms with the user, then opens the customer editor under ACCEPT_REQUEST_CODE, so an OK
     * return also sets callYes and reopens the scheduler after the reload.
     */
    private void displayAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editCustomer(ACCEPT_REQUEST_CODE);
            }
        });

        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }
    /**
     * quotationReq must be loaded, since the customer id is read from it.
     */
    private void editCustomer(int reqCode) {
        String id = String.valueOf(quotationReq.getCustomerId());
        Intent intent = new Intent(this, CreateCustomerActivity.class);
        intent.putExtra("id", String.valueOf(quotationReq.getCustomerId()));
        startActivityForResult(intent, reqCode);
    }

    /**
     * Opens the reminder bottom sheet for this quotation and its customer, with "2" as the last
     * argument.
     */
    private void getInvoiceRecuringData() {
        ReminderBottomSheetDialog2.Companion.newInstance(userId, companyId, quotid,customerId , "2").show(getSupportFragmentManager(), null);
    }

    /**
     * Shares a text link, not the file. The message embeds QUOT_PDF_URL, so createUrl has to run
     * first. Exceptions, such as no app handling the intent, are only logged.
     */
    @Override
    public void shareOnWhatsApp() {
        presenter.createUrl();

        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.download_link,customername,preferences.getCompanyName(),"Quotation",invoiceid,QUOT_PDF_URL,preferences.getCompanyName()));
            startActivity(sendIntent);
        } catch (Exception ex) {
            Log.d(TAG, "shareWhatsAppLink: "+ex.getMessage());
        }

    }

    /**
     * Clears the product list and the rendered rows before fetching, so the response rebuilds both
     * from scratch. The progress dialog opened here is closed in onSuccess or onFailure.
     */
    @Override
    public void showQuotationList() {
        progressDialog.show();
        customerList.clear();
        liAddNewProduct.removeAllViews();
        QuotationReq req = new QuotationReq();
        req.setUserId(userId);
        req.setCompanyId(companyId);
        req.setId(quotid);
        Log.d(TAG, " y " + new Gson().toJson(req));
        ApiCall.getInstance().getQuotationList(req,this);
    }

    @Override
    public void onSuccess(String type, Object response) {
        dismissProgressDialog();
        if (type.equals("get_quotation")) {
            dismissProgressDialog();
            retrofit2.Response<GetQuotationRes> getQuotation = (retrofit2.Response<GetQuotationRes>) response;
            if (getQuotation.isSuccessful() && getQuotation.body().getErrorCode().equals(zero)) {
                // Only the first quotation in the response is used. getCurrency runs before
                // setEditData so every amount rendered afterwards uses the right symbol.
                quotationReq = getQuotation.body().getData().get(0);
                getCurrency();
                customerId = quotationReq.getCustomerId().toString();
                Log.d(TAG, "onSuccess: get value " + new Gson().toJson(quotationReq));
                presenter.setEditData(quotationReq);
            }
        }
        else if (type.equals("delete_quotation")) {
            dismissProgressDialog();
            retrofit2.Response<LoginRes> loginResponse = (retrofit2.Response<LoginRes>) response;
            if (loginResponse.isSuccessful() && loginResponse.body().getErrorCode().equals(zero)) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        }
        else if (type.equals("reject_quotation")) {
            dismissProgressDialog();
            retrofit2.Response<LoginRes> loginResponse = (retrofit2.Response<LoginRes>) response;
            if (loginResponse.isSuccessful() && loginResponse.body().getErrorCode().equals(zero)) {
                // The alert's OK reloads the quotation, so the rejected status is shown.
                showAlert("Quotation rejected.", this);
            }
        }
        else if (type.equals("mail_status")) {
            dismissProgressDialog();
            retrofit2.Response<MailStatusResponse> mailStatusResponse = (retrofit2.Response<MailStatusResponse>) response;
            if (mailStatusResponse.isSuccessful() && mailStatusResponse.body().getErrorCode().equals("0")) {
                if(mailStatusResponse.body().getData()!=null)
                    setStatus(mailStatusResponse.body().getData());
            }

        }
    }
    /**
     * Unlike Helper.showAlert, OK here triggers a quotation reload through the presenter.
     */
    private void showAlert(String message, Context mcontext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                presenter.getQuotationList();
            }
        });
        builder.show();
    }

    /**
     * Failures are only logged; the screen keeps whatever it last showed.
     */
    @Override
    public void onFailure(String message) {
        Log.d(TAG, "onFailure: error "+message);
        dismissProgressDialog();
    }
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void setEditData(QuotationReq reqs) {
        try {

            DecimalFormat df= new DecimalFormat("0.00");
            if (reqs != null) {
                req1 = reqs;

                if(req1.getTaxType()!=null)
                    taxtype = Integer.parseInt(req1.getTaxType());
                tvCompanyName.setText(req1.getCompanyName());
                customername = req1.getCompanyName();
                tvQuoteNo.setText(req1.getQuotId());
                invoiceid= req1.getQuotId();
                invoice_date= req1.getDate();
                // The quotation's numeric id is reused as the view id of the number label; a
                // non-numeric id would throw NumberFormatException, which this catch does not
                // cover.
                tvQuoteNo.setId(Integer.parseInt(req1.getId()));
                Log.d(TAG, "setEditData: this is done");

                if (req1.getInvoiceNo() != null) {
                    tvInvoiceNo.setVisibility(View.VISIBLE);
                    tvInvoiceNo.setText(getResources().getString(R.string.accepted_invoice_no) +"\t"+ req1.getInvoiceNo());
                } else {
                    tvInvoiceNo.setVisibility(View.GONE);
                }

                tvQuoteNo_.setText(getResources().getString(R.string.quotation_no)+ " " +   req1.getQuotId());
                if (req1.getDate() != null) {
                    // Server dates arrive as yyyy-MM-dd; splitting on '-' and printing the parts
                    // in reverse gives dd/MM/yyyy.
                    String[] preReminderDate = req1.getDate().split("-");
                    if (preReminderDate.length > 1) {
                        tvQuoteDate.setText(getString(R.string.date)+ "\t" + preReminderDate[2] + "/" + preReminderDate[1] + "/" + preReminderDate[0]); //dd/MM/yyyy
                    } else {
                        tvQuoteDate.setText(getString(R.string.date)+ "\t" +  req1.getDate());
                    }
                }

                // TDS is hidden when empty or exactly "0".
                if (TextUtils.isEmpty(req1.getTds()) || zero.equals(req1.getTds())) {
                    tvInvTds.setVisibility(View.GONE);
                } else {
                    tvInvTds.setText(getString(R.string.tds_multi, currencySymbole,getDivValue(req1.getTds())));
                    tvInvTds.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(req1.getRoundAmount())) {
                    String roundingValue = req1.getRoundAmount();
                    // A negative rounding amount is shown without its sign. Only the exact string
                    // "0" hides the line, so "0.00" would still show.
                    if (roundingValue.contains("-"))
                        roundingValue = roundingValue.replace("-", "");
                    if (zero.equals(roundingValue)) {
                        tvRoundFigure.setVisibility(View.GONE);
                    } else {
                        tvRoundFigure.setText(getResources().getString(R.string.roundoff_figure_multi,currencySymbole,Helper.formatDoubleValue(Double.parseDouble(roundingValue))));
                        tvRoundFigure.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvRoundFigure.setVisibility(View.GONE);
                }

                // The separate total line and its divider only appear when rounding or TDS changes
                // the amount; otherwise the balance already equals the total.
                if ((!TextUtils.isEmpty(req1.getRoundAmount()) && !zero.equals(req1.getRoundAmount())) || (!TextUtils.isEmpty(req1.getTds())&& !zero.equals(req1.getTds()))) {
                    tvInvTotal.setText(getResources().getString(R.string.total_multi, currencySymbole,getDivValue(Helper.formatDoubleValue(Double.parseDouble(req1.getTotal())))));
                    tvInvTotal.setVisibility(View.VISIBLE);
                    viewTdsLine.setVisibility(View.VISIBLE);
                } else {
                    tvInvTotal.setVisibility(View.GONE);
                    viewTdsLine.setVisibility(View.GONE);
                }
                Log.d(TAG, "setEditData: this is done2 ");

                String validDate = req1.getValidUpto();
                if (validDate != null) {
                    // Only the separators change; the part order from the server is kept.
                    tvQuoteValidupto.setText(getString(R.string.valid_date) + "\t" + validDate.replace("-", "/"));
                }

                String shippingCharge = req1.getShippingCharge();
                if (!shippingCharge.equals(zero) || Double.parseDouble(shippingCharge) > 0) {
                    tvShippingCharge.setVisibility(View.VISIBLE);
                    tvShippingCharge.setText(req1.getShipping_name().toString()+" "+currencySymbole+" "+getDivValue(shippingCharge));
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                }

                String cessAmount = req1.getCessAmount();
                if (cessAmount != null && !cessAmount.equals(zero)) {
                    tvCessAmount.setVisibility(View.VISIBLE);
                    tvCessAmount.setText(getString(R.string.cess_total_multi, currencySymbole,getDivValue(df.format(Double.parseDouble(cessAmount)))));
                } else {
                    tvCessAmount.setVisibility(View.GONE);
                }

                String allsubTotal = req1.getSubTotal();
                if (allsubTotal != null && !allsubTotal.equals(zero)) {
                    tvSubTotal.setVisibility(View.VISIBLE);
                    tvSubTotal.setText(getString(R.string.subtotal_multic, currencySymbole, getDivValue(Helper.formatDoubleValue(Double.parseDouble(allsubTotal)))));
                } else {
                    tvSubTotal.setVisibility(View.GONE);
                }
                Log.d(TAG, "setEditData: this is done4 ");

                String allbDue = req1.getBalanceDue();
                // Kept separately because the email action passes it as the "total" extra.
                total_balance = req1.getBalanceDue();
                if (allbDue != null && !allbDue.equals(zero)) {
                    tvBalanceDue.setVisibility(View.VISIBLE);
                    tvBalanceDue.setText(getString(R.string.balance_due_multi, currencySymbole, getDivValue(df.format(Double.parseDouble(allbDue)))));
                } else {
                    tvBalanceDue.setVisibility(View.GONE);
                }

                // Only "Y" shows the reverse-charge line with its amount.
                if (req1.getReverseCharge().equals("Y")){
                    tvReverseCharge.setVisibility(View.VISIBLE);
                    tvReverseCharge.setText(getString(R.string.reverse_charge_,currencySymbole, getDivValue(req1.getReverseChargeAmt())));
                }
                else {
                    tvReverseCharge.setVisibility(View.GONE);
                }

                // Saved for setBalance, which compares it with the state prefix that setTaxViews
                // leaves in companyGstin; setTaxViews therefore runs before any product is added.
                supplyCode = req1.getSupplyCode();
                presenter.setTaxViews(req1.getSupplyCode());

                // Normalises every quotation line into a Product. productType carries the
                // quantity, which addNewProductDetail multiplies by the rate. A line whose product
                // detail has a name reuses that detail object, overwritten with the line's own
                // values. Other lines get a fresh Product with blank inventory fields and "0"
                // flags.
                List<Product> dummyList = new ArrayList<>();
                for (int i =0 ;i<req1.getUserQuotationProduct().size();i++) {
                    if(req1.getUserQuotationProduct().get(i).getProductDetail()!=null && !TextUtils.isEmpty(req1.getUserQuotationProduct().get(i).getProductDetail().getName())) {
                        String Id = req1.getUserQuotationProduct().get(i).getProductDetail().getId();
                        // If the detail has no productId, its own id is used; otherwise the line's
                        // productId is used. The next line then sets the id to the line's
                        // productId in both cases.
                        if(TextUtils.isEmpty(req1.getUserQuotationProduct().get(i).getProductDetail().getProductId()))
                            req1.getUserQuotationProduct().get(i).getProductDetail().setProductId(Id);
                        else
                            req1.getUserQuotationProduct().get(i).getProductDetail().setProductId(req1.getUserQuotationProduct().get(i).getProductId());

                        req1.getUserQuotationProduct().get(i).getProductDetail().setId(req1.getUserQuotationProduct().get(i).getProductId());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setName(req1.getUserQuotationProduct().get(i).getName());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setSalesInventoryStatus(one);
                        req1.getUserQuotationProduct().get(i).getProductDetail().setDescription(req1.getUserQuotationProduct().get(i).getDescription());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setProductRate(req1.getUserQuotationProduct().get(i).getProductRate());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setProductType(req1.getUserQuotationProduct().get(i).getProductType());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setTaxRate(req1.getUserQuotationProduct().get(i).getTaxRate());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setCess(req1.getUserQuotationProduct().get(i).getCess());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setHsn(req1.getUserQuotationProduct().get(i).getHsn());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setProductUnit(req1.getUserQuotationProduct().get(i).getProductUnit());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setDiscount(req1.getUserQuotationProduct().get(i).getDiscount());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setDiscountAmount(req1.getUserQuotationProduct().get(i).getDiscountAmount());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setDiscountStatus(req1.getUserQuotationProduct().get(i).getDiscountStatus());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setDiscountValue(req1.getUserQuotationProduct().get(i).getDiscountValue());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setUserId(req1.getUserQuotationProduct().get(i).getUserId());
                        req1.getUserQuotationProduct().get(i).getProductDetail().setCompanyId(req1.getUserQuotationProduct().get(i).getCompanyId());
                        // Inventory fields are blanked when the product does not track stock
                        // ("0"); purchase fields are blanked the same way when purchase tracking
                        // is "0".
                        if(req1.getUserQuotationProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)){
                            req1.getUserQuotationProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                            req1.getUserQuotationProduct().get(i).getProductDetail().setOpeningStockValue("");
                            req1.getUserQuotationProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                            req1.getUserQuotationProduct().get(i).getProductDetail().setReorderLevel("");
                        }
                        if(req1.getUserQuotationProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)){
                            req1.getUserQuotationProduct().get(i).getProductDetail().setPurchaseRate("");
                            req1.getUserQuotationProduct().get(i).getProductDetail().setPurchaseDescription("");
                        }
                        // An empty product status defaults to "0"; a non-empty one is kept as is.
                        if(!TextUtils.isEmpty(req1.getUserQuotationProduct().get(i).getProductDetail().getProductStatus()))
                            req1.getUserQuotationProduct().get(i).getProductDetail().setProductStatus(req1.getUserQuotationProduct().get(i).getProductDetail().getProductStatus());
                        else
                            req1.getUserQuotationProduct().get(i).getProductDetail().setProductStatus(zero);
                        dummyList.add(req1.getUserQuotationProduct().get(i).getProductDetail());
                    } else {
                        Product product = new Product();
                        product.setId(req1.getUserQuotationProduct().get(i).getProductId());
                        product.setProductId(req1.getUserQuotationProduct().get(i).getProductId());
                        product.setName(req1.getUserQuotationProduct().get(i).getName());
                        product.setSalesInventoryStatus(one);
                        product.setHsn(req1.getUserQuotationProduct().get(i).getHsn());
                        product.setBarcode(req1.getUserQuotationProduct().get(i).getBarcodeId());
                        product.setTaxRate(req1.getUserQuotationProduct().get(i).getTaxRate());
                        product.setCess(req1.getUserQuotationProduct().get(i).getCess());
                        product.setHsn(req1.getUserQuotationProduct().get(i).getHsn());
                        product.setProductUnit(req1.getUserQuotationProduct().get(i).getProductUnit());
                        product.setDiscount(req1.getUserQuotationProduct().get(i).getDiscount());
                        product.setDiscountStatus(req1.getUserQuotationProduct().get(i).getDiscountStatus());
                        product.setDiscountAmount(req1.getUserQuotationProduct().get(i).getDiscountAmount());
                        product.setDiscountValue(req1.getUserQuotationProduct().get(i).getDiscountValue());
                        product.setDescription(req1.getUserQuotationProduct().get(i).getDescription());
                        product.setProductRate(req1.getUserQuotationProduct().get(i).getProductRate());
                        product.setProductType(req1.getUserQuotationProduct().get(i).getProductType());
                        product.setUserId(req1.getUserQuotationProduct().get(i).getUserId());
                        product.setCompanyId(req1.getUserQuotationProduct().get(i).getCompanyId());
                        product.setProductStatus(zero);
                        product.setPurchaseInventoryStatus(zero);
                        product.setPurchaseRate("");
                        product.setPurchaseDescription("");
                        product.setTrackInventoryStatus(zero);
                        product.setOpeningStockQuantity("");
                        product.setOpeningStockValue("");
                        product.setReorderLevelQuantity("");
                        product.setReorderLevel("");
                        product.setSKU("");
                        dummyList.add(product);
                    }
                }

                // Each product is rendered and totalled in turn, so after the last call the
                // summary reflects every line.
                for (Product product : dummyList) {
                    presenter.addNewProductDetail(product);
                }

                // A pending scheduler request from an accept flow opens only after the reloaded
                // data is shown, then clears itself.
                if (callYes) {
                    callScheduler();
                    callYes = false;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the first two characters of the company GSTIN, which are its state code, with the
     * quotation's supply code. A match shows CGST and SGST, and a mismatch shows IGST. A missing
     * or short GSTIN hides all three. companyGstin keeps only the two-character prefix afterwards,
     * and setBalance relies on that.
     */
    @Override
    public void setTaxViews(String supplyCode) {
        try {
            companyGstin = preferences.getCompanyGstin();
            if(companyGstin != null && companyGstin.length()> 5) {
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
        }
        catch (Exception e){
            e.printStackTrace();
            CustomException.getInstance().handleExcepion(e,this);
        }
    }

    /**
     * Adds one read-only product row and recomputes the totals. Example: quantity 2, rate 500,
     * discount flag "1", discountValue "10", status "1" (percent) and no amount give subtotal 1000
     * and discount 100. At 18% exclusive tax, taxable 900 gives tax 162 and a row total of 1062.
     * At 18% inclusive, tax is 900*18/118 = 137.29, the net is 762.71 and the row total is 900.
     */
    @Override
    public void addNewProductDetail(Product product) {
        // Before a quotation is loaded, the rate is converted with a currency rate of "1".
        String calPrice = CurrencyFragment.Companion.getDivValue(product.getProductRate(), quotationReq != null ? quotationReq.getCurrencyRate() : "1");
        customerList.add(product);
        Log.d(TAG,"addNewProductDetail: "+Helper.objectToString(product));
        View child1 = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);
        TextView tvProdName = (TextView) child1.findViewById(R.id.tv_prod_name);
        TextView tvProdPriceValue = (TextView) child1.findViewById(R.id.tv_prod_total_price);
        TextView tvProdSubTotal = (TextView) child1.findViewById(R.id.tv_prod_sub_total);
        TextView tvProdSubTotalValue = (TextView) child1.findViewById(R.id.tv_prod_sub_total_value);
        TextView tvProdDiscountValue = (TextView) child1.findViewById(R.id.tv_prod_discount_value);
        TextView tvProdTaxRate = (TextView) child1.findViewById(R.id.tv_prod_tax_rate);
        TextView tvProdTaxValue = (TextView) child1.findViewById(R.id.tv_prod_tax_value);
        LinearLayout taxLayout = (LinearLayout) child1.findViewById(R.id.tax_layout);
        TextView tvProdApplyDiscount = (TextView) child1.findViewById(R.id.tv_prod_discount);

        double taxRate = 0.0;
        if (!TextUtils.isEmpty(product.getTaxRate()))
            taxRate = Double.parseDouble(product.getTaxRate());
        tvProdName.setText(product.getName());
        tvProdSubTotal.setText(getResources().getString(R.string.item_subtotal,product.getProductType(), calPrice));
        tvProdTaxRate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(taxRate)));

        Double subTotal = Double.parseDouble(product.getProductType()) * Double.parseDouble(calPrice);
        double discount = 0.0;
        if (!TextUtils.isEmpty(product.getDiscountValue()) && one.equals(product.getDiscount())) {
            // A non-zero stored discount amount takes priority over discountValue. When the
            // discount status is "1", the chosen number is treated as a percent of the line
            // subtotal.
            if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0.0)
                discount = Double.parseDouble(product.getDiscountAmount());
            else
                discount = Double.parseDouble(product.getDiscountValue());
            if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1"))
                discount = (subTotal * discount) / 100;
        }

        double calculateTax;
        Double calCulateSubTotal;
        if (taxtype == 1) {
            calCulateSubTotal = subTotal - discount;
            calculateTax = (calCulateSubTotal * taxRate) / (taxRate + 100);
            calCulateSubTotal = calCulateSubTotal - calculateTax;
        } else {
            calCulateSubTotal = subTotal - discount;
            calculateTax = (calCulateSubTotal * taxRate) / 100;
        }

        // The shown subtotal is the net amount plus the discount, i.e. quantity times rate before
        // discount (after tax extraction when tax is inclusive).
        tvProdSubTotalValue.setText(getString(R.string.am_multicurrency,currencySymbole, String.valueOf(Helper.formatDoubleValue(calCulateSubTotal + discount))));

        if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1"))
            tvProdApplyDiscount.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountValue()));
        tvProdDiscountValue.setText(getString(R.string.am_multicurrency,currencySymbole,Helper.formatDoubleValue(discount)));

        // Writes the computed money discount back onto the product, because setBalance subtracts
        // getDiscountAmount directly; a percentage left there would be taken as money.
        product.setDiscountAmount(Helper.formatDoubleValue(discount));

        tvProdTaxValue.setText(getString(R.string.am_multicurrency,currencySymbole, Helper.formatDoubleValue(calculateTax)));
        tvProdPriceValue.setText(getString(R.string.am_multicurrency,currencySymbole, String.valueOf(Helper.formatDoubleValue(calCulateSubTotal + calculateTax ))));
        // The tax rows are hidden when GST is not enabled for the company or the line has no tax.
        if (!preferences.isGSTAvail() || taxRate == 0.0) {
            tvProdTaxRate.setVisibility(View.GONE);
            tvProdTaxValue.setVisibility(View.GONE);
            taxLayout.setVisibility(View.GONE);
        }else {
            tvProdTaxRate.setVisibility(View.VISIBLE);
            tvProdTaxValue.setVisibility(View.VISIBLE);
            taxLayout.setVisibility(View.VISIBLE);
        }

        // This screen is read-only, so the row's remove and edit icons are hidden.
        child1.findViewById(R.id.iv_remove).setVisibility(View.GONE);
        child1.findViewById(R.id.iv_edit_product).setVisibility(View.GONE);
        // Runs after the product has been added to customerList, so the totals already include
        // this line.
        presenter.setBalance();
        liAddNewProduct.addView(child1);
    }


    /**
     * Recomputes the summary from all products each time it is called. Views are updated inside
     * the loop, so the final state comes from the last iteration's running totals. Line price is
     * quantity times rate minus the stored discount amount. Example: quantity 2, rate 500,
     * discount 100 and 18% exclusive tax give 900 and a tax of 162, shown as CGST 81 and SGST 81
     * when the supply code matches the company state, or as IGST 162 when it does not.
     */
    @Override
    public void setBalance() {
        Double allTotal = 0.0, subTotal = 0.0;
        Double totalTax = 0.0;
        Double totalCess = 0.0;
        double discountValue = 0;
        DecimalFormat df = new DecimalFormat("0.00");
        for (int j = 0; j < customerList.size(); j++) {
            Product product = customerList.get(j);
            totalPrice = Double.parseDouble(product.getProductType()) * Double.parseDouble(product.getProductRate())- Double.parseDouble(product.getDiscountAmount());
            discountValue = discountValue + Double.parseDouble(product.getDiscountAmount());
            subTotal = subTotal + totalPrice;
            String taxrate = product.getTaxRate();
            if (TextUtils.isEmpty(taxrate))
                taxrate = zero;
            double taxRateValue = Double.parseDouble(taxrate);
            Log.d("Discountvalue", "value " + discountValue);
            // The total-discount line appears once any line has added a positive discount.
            if (discountValue > 0) {
                Log.d("Discountvalue", "value if " + discountValue);
                tv_discount.setText(getString(R.string.total_discount_multi, currencySymbole ,getDivValue(df.format(discountValue))));
                tv_discount.setVisibility(View.VISIBLE);
            } else {
                Log.d("Discountvalue", "value esle " + discountValue);
                tv_discount.setVisibility(View.GONE);
            }

            if (preferences.isGSTAvail()) {
                if (taxtype == 0) {
                    totalTax = totalTax + (((totalPrice * Double.parseDouble(taxrate)) / 100));
                    double igst = totalTax;
                    double cgst = totalTax / 2;
                    double sgst = totalTax / 2;
                    if (igst > 0.0) {
                        tvIgst.setVisibility(View.VISIBLE);
                    } else {
                        tvIgst.setVisibility(View.GONE);
                    }
                    if (cgst > 0.0) {
                        tvSgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }
                    if (sgst > 0.0) {
                        tvCgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }
                    if (supplyCode.equals(companyGstin)) {
                        tvIgst.setVisibility(View.GONE);
                        if (totalTax > 0.0) {
                            tvCgst.setText(getString(R.string.cgst_total_multi, currencySymbole,getDivValue(Helper.formatDoubleValue(totalTax / 2))));
                            tvSgst.setText(getString(R.string.sgst_total_multi, currencySymbole, getDivValue(Helper.formatDoubleValue(totalTax / 2))));
                        } else {
                            tvCgst.setVisibility(View.GONE);
                            tvSgst.setVisibility(View.GONE);
                        }

                    } else {
                        tvCgst.setVisibility(View.GONE);
                        tvSgst.setVisibility(View.GONE);
                        tvIgst.setText(getString(R.string.igst_total_multi, currencySymbole,getDivValue(Helper.formatDoubleValue(totalTax))));
                    }
                    if (product.getCess() != null)
                        totalCess = Double.valueOf(product.getCess());
                    allTotal = subTotal + totalTax + totalCess;
                    tvSubTotal.setText(getString(R.string.subtotal_multic, currencySymbole ,getDivValue(df.format(subTotal))));
                } else if (taxtype == 1) {
                    // For inclusive prices the tax is taken out of the line price. In the
                    // same-state case, the subtotal shown is the running total minus both
                    // formatted halves.
                    totalTax = totalTax + ((totalPrice * Double.parseDouble(taxrate)) / (Double.parseDouble(taxrate) + 100));
                    if (supplyCode.equals(companyGstin)) {
                        double temp = Double.parseDouble(Helper.formatDoubleValue(totalTax / 2));
                        double temp1 = Double.parseDouble(Helper.formatDoubleValue(totalTax / 2));
                        double tempSubTotal = subTotal - (temp + temp1);
                        if (temp1 > 0.0)
                            tvCgst.setText(getString(R.string.cgst_total_multi, currencySymbole,getDivValue(df.format(temp1))));
                        else
                            tvCgst.setVisibility(View.GONE);

                        if (temp > 0.0)
                            tvSgst.setText(getString(R.string.sgst_total_multi, currencySymbole,getDivValue(df.format(temp))));
                        else
                            tvSgst.setVisibility(View.GONE);
                        tvSubTotal.setText(getString(R.string.subtotal_multic, currencySymbole ,getDivValue(df.format(tempSubTotal))));
                    } else {
                        if (totalTax > 0.0){
                            tvIgst.setText(getString(R.string.igst_total_multi, currencySymbole,getDivValue(Helper.formatDoubleValue(totalTax))));
                        }
                        else
                            tvIgst.setVisibility(View.GONE);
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

    /**
     * Any OK result reloads the quotation. An accept return sets callYes so setEditData then opens
     * the scheduler; other returns also refresh the mail status.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            presenter.getQuotationList();
            if (requestCode == ACCEPT_REQUEST_CODE)
                callYes = true;
            else
                getMailStatus();
        }

    }

    /**
     * Builds the PDF URL from the encoded quotation id, print options, output name and type. A
     * share ("3") uses type "2" and name "view"; every other action uses "1" and "app_web".
     * printOption is overwritten with its encoded value, so it must be reset before the next call.
     */
    @Override
    public void createUrl() {
        try{
            String type= "1",name= "app_web";
            if(pdfreqtype.equals("3")){
                type= "2";
                name= "view";
            }
            String enctype = Helper.encodeString(type);
            String opdf = Helper.encodeString(name);
            String usrid = Helper.encodeString(quotid);
            printOption = Helper.encodeString(printOption);
            QUOT_PDF_URL =  RestClient.BASE_URL_QUOTATION_SHARE+usrid+"/"+printOption+"/"+opdf+"/"+enctype;
            // Strips any line breaks the encoding left in the segments, since they would corrupt
            // the URL path.
            QUOT_PDF_URL = QUOT_PDF_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");

            Log.d("myurl", "createUrl: quo  "+QUOT_PDF_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns to the notification list if the screen was opened from a notification, clearing that
     * flag; otherwise it returns to the quotation list. Both use CLEAR_TOP and finish this screen.
     */
    @Override
    public void onBackPressed() {
        if (app.welvotix.helper.Helper.isComeFromNotification) {
            app.welvotix.helper.Helper.isComeFromNotification = false;
            Intent intent = new Intent(this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent quot_list = new Intent(this, QuotationListActivity.class);
            quot_list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(quot_list);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted comes from BaseActivity; once every permission is granted, the option chooser
        // opens again.
        if (allgranted) {
            checkingPermission();
        }
    }

    /**
     * Rebuilds the URL for the current pdfreqtype and printOption, then downloads it under the
     * displayed quotation number with ".pdf". The mode is 2 for print and 1 otherwise.
     */
    @Override
    public void downloadPdf() {
        presenter.createUrl();
        downloadFile(QUOT_PDF_URL, tvQuoteNo.getText()+".pdf", pdfreqtype.equals("4") ? 2 : 1);
    }

    /**
     * The chosen folder is handled by startForResult, which stores it and starts the download.
     */
    public void launchBaseDirectoryPicker() {
        Intent openFolderIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        startForResult.launch(openFolderIntent);

    }

    /**
     * Shares the last downloaded file through the app's FileProvider authority, limited to the
     * single package set on the intent.
     */
    private void shareWhatsApp() {
        Uri uri = FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setPackage("com.whatsapp");
        startActivity(intent);
    }


    /**
     * Runs after a download finishes and acts on the pdfreqtype chosen before it. "2" and "1" open
     * the viewer, with "1" also showing a toast. "3" shares the file, "4" prints it and "5" opens
     * a general share chooser. DownloadTask.file must point at the finished file.
     */
    @Override
    public void showPdf() {
        if (pdfreqtype.equals("2")) {
            ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
        }else if(pdfreqtype.equals("3")){
            shareWhatsApp();
        }
        else if(pdfreqtype.equals("1")){
            Toast.makeText(this, "Pdf downloaded & stored in DocBox Folder", Toast.LENGTH_LONG).show();
            ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
        }  else if (pdfreqtype.equals("4")) {
            printiinvocie(DownloadTask.file);
        }
        else if(pdfreqtype.equals("5")){
            Uri uri = FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
            floatingActionMenu.close(true);
        }
    }

    /**
     * Sends the PDF file to the system print service as it is. onWrite copies the bytes in 1 KB
     * chunks into the printer's descriptor and reports all pages written. onLayout reports a
     * document with an unknown page count. Streams are closed in finally whether the copy succeeds
     * or fails.
     */
    public void printiinvocie(File file) {
        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
            public void onWrite(final PageRange[] pages, final ParcelFileDescriptor destination, final CancellationSignal cancellationSignal, final WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;
                try {
                    input = new FileInputStream(file);
                    output = new FileOutputStream(destination.getFileDescriptor());
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (FileNotFoundException ee) {
                    ee.printStackTrace();
                    callback.onWriteFailed(ee.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    try {
                        if (input != null)
                            input.close();
                        if (output != null)
                            output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            public void onLayout(final PrintAttributes oldAttributes, final PrintAttributes newAttributes, final CancellationSignal cancellationSignal, final LayoutResultCallback callback, final Bundle metadata) {
                // A cancelled layout must be reported as cancelled, not finished, so the print job
                // stops.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                final PrintDocumentInfo udi = new PrintDocumentInfo.Builder("Name of file").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                callback.onLayoutFinished(udi, true);
            }
        };
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + "Document";
        printManager.print(jobName, printAdapter, null);
    }

    private void getCurrencyList() {
        // Uses its own callback, so this response never reaches the type dispatch in onSuccess. On
        // failure the list stays null and getCurrency falls back to the default symbol.
        ApiCall.getInstance().getCurrencyList(new IApiCallback() {
            @Override
            public void onSuccess(String type, Object response) {
                retrofit2.Response<CurrencyRes> currencyRes = (retrofit2.Response<CurrencyRes>) response;
                if (currencyRes.isSuccessful()) {
                    currencyDataList = currencyRes.body().getData();
                    // If the quotation loaded first, it is reloaded so its amounts are shown again
                    // with the matching symbol.
                    if (quotationReq != null)
                        presenter.getQuotationList();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Looks up the symbol for the quotation's currency type. With no list, an empty list or no
     * match, it resets to the default, so a previous quotation's symbol is never kept.
     */
    private void getCurrency() {
        if(currencyDataList != null && !currencyDataList.isEmpty()) {
            for (CurrencyData currencyData : currencyDataList) {
                if (currencyData.getCurrencyId().equals(quotationReq.getCurrencyType())) {
                    currencySymbole = currencyData.getSymbol();
                    return;
                }
            }
        }
        currencySymbole =  "\u20B9";
    }

    /**
     * Converts an amount with the quotation's currency rate; quotationReq must already be loaded.
     */
    private String getDivValue(String value) {
        return CurrencyFragment.Companion.getDivValue(value, quotationReq.getCurrencyRate());
    }

    /**
     * Finds every view once. Most action views send their clicks to methodCalled, which tells them
     * apart by view id; the options icon opens the popup menu.
     */
    private void bindView(){
        liAddNewProduct = (LinearLayout) findViewById(R.id.li_add_products);
        tvIgst = (TextView) findViewById(R.id.tv_igst);
        tvCgst = (TextView) findViewById(R.id.tv_cgst);
        tvSgst = (TextView) findViewById(R.id.tv_sgst);
        tvCessAmount = (TextView) findViewById(R.id.tv_cess_charge);
        tvShippingCharge = (TextView) findViewById(R.id.tv_shipping_charge);
        tvBalanceDue = (TextView) findViewById(R.id.tv_balance_due);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        tvSubTotal = (TextView) findViewById(R.id.tv_subtotal);
        tvCompanyName = (TextView) findViewById(R.id.tv_name);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvQuoteNo = (TextView) findViewById(R.id.tv_quote_no);
        tvQuoteNo_ = (TextView) findViewById(R.id.tv_quote_no_);
        tvInvoiceNo = (TextView) findViewById(R.id.tv_invoice_no_);
        tvPaid = (TextView) findViewById(R.id.tv_paid);
        tvQuoteDate = (TextView) findViewById(R.id.tv_quote_date);
        tvQuoteValidupto = (TextView) findViewById(R.id.tv_quote_valid_upto);
        liReject = (LinearLayout) findViewById(R.id.li_reject);
        tvRejected = (TextView) findViewById(R.id.tv_rejected);
        tvInvTotal = (TextView) findViewById(R.id.tv_quo_view_total);
        tvInvTds = (TextView) findViewById(R.id.tv_quo_view_tds);
        tvRoundFigure = (TextView) findViewById(R.id.tv_quo_view_round_figure);
        viewTdsLine = findViewById(R.id.view_quo_view_tds);
        imFirst = (ImageView) findViewById(R.id.img_quo_first);
        imSecond = (ImageView) findViewById(R.id.img_quo_second);
        imThird = (ImageView) findViewById(R.id.img_quo_third);
        floatingShareButton = (MovableFloatingButton) findViewById(R.id.floating_share_button);
        floatingActionMenu =  (FloatingActionMenu)findViewById(R.id.floating_menu);
        pStart = (ProgressBar) findViewById(R.id.progress_quo_start);
        pMiddle = (ProgressBar) findViewById(R.id.progress_quo_middle);
        mLiReject = findViewById(R.id.li_reject);
        mFabWhatspp = findViewById(R.id.fab_whatspp);
        mFabEmail = findViewById(R.id.fab_email);
        mLiDownload = findViewById(R.id.li_download);
        mLiPrint = findViewById(R.id.li_print);
        mLiViewPdf = findViewById(R.id.li_view_pdf);
        mLiAccept = findViewById(R.id.li_accept);
        mLiEdit = findViewById(R.id.li_edit);
        mImgQuoThird = findViewById(R.id.img_quo_third);
        mIvBack = findViewById(R.id.iv_back);
        mLiAutoRec = findViewById(R.id.li_auto_rec);
        mFabSms = findViewById(R.id.fab_sms);
        tvReverseCharge
                = (TextView) findViewById(R.id.tvReverseCharge);

        mLiReject.setOnClickListener(view->methodCalled(view));
        mFabWhatspp.setOnClickListener(view->methodCalled(view));
        mFabEmail.setOnClickListener(view->methodCalled(view));
        mLiDownload.setOnClickListener(view->methodCalled(view));
        mLiPrint.setOnClickListener(view->methodCalled(view));
        mLiViewPdf.setOnClickListener(view->methodCalled(view));
        mLiAccept.setOnClickListener(view->methodCalled(view));
        mLiEdit.setOnClickListener(view->methodCalled(view));
        mImgQuoThird.setOnClickListener(view->methodCalled(view));
        mIvBack.setOnClickListener(view->methodCalled(view));
        mLiAutoRec.setOnClickListener(view->methodCalled(view));
        mFabSms.setOnClickListener(view->sendSMS());
        findViewById(R.id.optionIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOptionMenu(view);
            }
        });
    }
    /**
     * Offers delete, duplicate and edit. Duplicate and edit both open the editor, differing only
     * in the duplicate flag.
     */
    private void showOptionMenu(View view){
        PopupMenu popupMenu = new PopupMenu(this,view);
        //Inflating the Popup using xml file
        popupMenu.inflate(R.menu.edit_mode_menu);

        //menu item click listener
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    case R.id.deleteMenu:
                        delete();
                        break;

                    case R.id.duplicateMenu:
                        edit(true);
                        break;
                    case R.id.edit:
                        edit(false);
                        break;
                }
                return false;
            }
        });
        //showing popup menu
        popupMenu.show();
    }
    private void sendSMS() {
    }


}
