/*
 * Shows one debit note loaded from the server and offers actions on it: email, edit, delete,
 * download, view, print and WhatsApp sharing. onCreate reads the note id from the intent and asks
 * the presenter to load it, and the list reply in onSuccess reaches setData. setData fills the
 * header and hands each product line, as a Product, to presenter.addNewProductDetail. The
 * activity's addNewProductDetail override draws one row and calls presenter.setBalance. PDF
 * actions record a one-character type code, build DEBITNOTE_URL and download the file, and showPdf
 * then dispatches on that code. Several fields are static, so the latest instance, URL, id and
 * print options are shared across instances.
 */
package app.welvotix.ui.activity.debitnote;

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
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.CurrentQuantityMultipleProductResponse;
import app.welvotix.apiresponse.res.DebitNoteListResposnse;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.PurchaseProductsList;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.invoice.ViewPdfActivityContract;
import app.welvotix.ui.activity.invoice.ViewPdfActivityPresenter;
import app.welvotix.ui.dialogs.EwayBillCredentialDialog;
import app.welvotix.ui.dialogs.ProductQuantityDialogFragment;
import app.welvotix.ui.dialogs.ViewPdfDialog;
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
 * Serves as the view for ViewPdfActivityPresenter and as the callback for ApiCall requests.
 * Replies for the list, delete, settings and quantity calls all arrive in onSuccess, where a
 * method-type string tells them apart.
 */
public class DebitNoteViewActivity extends BaseActivity implements ViewPdfActivityContract.View, IApiCallback {
    private static final String TAG = DebitNoteViewActivity.class.getSimpleName();
    /**
     * Static, so the directory-picker callback and the print and share paths read whichever URL
     * createUrl built last, even from a recreated instance. It is null until createUrl runs.
     */
    private static String DEBITNOTE_URL;
    private static String gstin;
    private String purchaseDate, vendorName, purchaseNo, purchaseId, debitNoteNo, debitNoteDate, totalBalance, companyGstin, supplyCode;
    /**
     * Assigned in onCreate. The static printiinvocie uses it to reach a Context, so it holds the
     * most recently created instance.
     */
    public static DebitNoteViewActivity activity;
    /**
     * Digit string for the PDF sections chosen in setOptionParam, or "1" for WhatsApp sharing.
     * createUrl replaces it with its encoded form.
     */
    public static String printOption;
    private static String pdfTitle = "";
    /**
     * Debit note id taken from the launching intent. Because it is static, a second instance
     * overwrites it for the first one.
     */
    private static String id;
    private String type;
    /**
     * 1 means line prices already include tax, as the comment in addNewProductDetail states. 0
     * means tax is added on top. It drives both the per-row and the total tax arithmetic.
     */
    private static int taxType;
    private String calledFrom, companyId;
    /**
     * Request code shared by the email and edit screens. A RESULT_OK under it restarts this screen
     * after a delay.
     */
    private static int EDIT_REQUEST_CODE = 1010;
    Double totalPrice;
    public int i;
    /**
     * Action buttons and the back arrow. bindView wires every one of them to methodCall.
     */
    private View mLiEmail, mLiEdit, mLiDownload, mLiWhatsapp, mLiDelete, mLiViewPdf, mLiPrint, mIvBack;

    /**
     * Products currently shown. addNewProductDetail appends to it and setBalance sums it.
     * getInvoiceList clears it together with the row container on each reload.
     */
    private ArrayList<Product> productList = new ArrayList<>();
    private TextView tvIgst, tvCgst, tvSgst, tvCess, tvShippingCharge, tvSubTotal, tvBalanceDue, tvVendorName, tvPrice,
            tvPurchaseNo, tvPurchaseNo_, tvPurchaseDate, tvDiscount, tvPaidAmount, tvTotalRounded, tvInvTotal;
    private View viewTdsLine;
    /**
     * The server sends flags and amounts as strings, so comparisons use the literal text "0" and
     * "1". A value such as "0.00" does not count as zero in these checks.
     */
    private String zero = "0";
    /**
     * Paid amount that setData subtracts from the due balance. It starts at "0", and while it
     * stays there setData hides the paid-amount line and leaves the balance unchanged.
     */
    private String pAmount = "0";
    private String titleDownload;
    ViewPdfActivityContract.Presenter presenter;
    /**
     * setData sets dueBalanace from the note's balance due, and every setBalance pass rewrites it.
     * The email and WhatsApp actions read whatever value it holds at that moment.
     */
    private double dueBalanace = 0, totBalance = 0;
    private LinearLayout liAddNewProduct;
    /**
     * Permission level read from preferences. Editing needs a value above 1 and deleting needs a
     * value above 3.
     */
    private int purchasePermission;
    private String data;
    private int progressStatus = 0;
    private String one = "1";
    private String userId;
    /**
     * Registered as a field initializer because the AndroidX result API must be registered before
     * the activity starts. It receives the folder the user picks through
     * launchBaseDirectoryPicker.
     */
    ActivityResultLauncher<Intent> startForResult =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled picker returns a result code other than OK, so nothing is
                        // stored or downloaded in that case.
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                            // Taking persistable read and write grants keeps the chosen folder
                            // usable after the app restarts. The tree URI is also stored in a
                            // static DownloadTask field.
                            getContentResolver().takePersistableUriPermission(result.getData().getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            // setData reused the id of tvPurchaseNo to hold the numeric note id.
                            // That id is passed here as text, together with the last built URL and
                            // title.
                            new DownloadTask(DebitNoteViewActivity.this, getResources().getString(R.string.invoice), DEBITNOTE_URL, String.valueOf(tvPurchaseNo.getId()), pdfTitle);

                        }
                    });

    private Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog alert;

    /**
     * Parallel lists that are meant to be indexed the same way. setImage looks up mImage by that
     * index.
     */
    private List<ProgressBar> mProgress = new ArrayList<>();
    private List<ImageView> mImage = new ArrayList<>();
    private List<Boolean> mlistDisplay = new ArrayList<>();

    private ArrayList<String> nameList, qtyList;
    private int position;

    /**
     * The last note loaded from the server. getProductQuantity reads its product lines, so this
     * must be set before that call.
     */
    private DebitNoteData debitNoteData = null;

    /**
     * Sends an already downloaded PDF file to the system print service by streaming its bytes
     * unchanged. The static activity must be set first, because the print manager is fetched from
     * it.
     */
    public static void printiinvocie(File file) {

        PrintDocumentAdapter adapter = new PrintDocumentAdapter() {
            @Override
            public void onLayout(final PrintAttributes oldAttributes, final PrintAttributes newAttributes, final CancellationSignal cancellationSignal, final LayoutResultCallback callback, final Bundle metadata) {
                // A cancelled layout must be reported to the callback and must not also be
                // reported as finished.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }

                // Only the content type is given and the page count is left unknown. Passing true
                // tells the framework the layout changed, so it goes on to request a write.
                PrintDocumentInfo info = new PrintDocumentInfo.Builder("Name of file").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                callback.onLayoutFinished(info, true);
            }

            @Override
            public void onWrite(final PageRange[] pages, final ParcelFileDescriptor destination, final CancellationSignal cancellationSignal, final WriteResultCallback callback) {

                InputStream input = null;
                OutputStream output = null;

                try {

                    // Copies the file byte for byte into the descriptor the print framework
                    // supplies. Requested page ranges are ignored, and ALL_PAGES is reported when
                    // the copy completes.
                    input = new FileInputStream(file);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    byte[] buf = new byte[1024];
                    int bytesRead;

                    // read returns -1 at end of file, which ends the loop. Each pass moves at most
                    // 1024 bytes.
                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                } catch (FileNotFoundException ee) {
                } catch (Exception e) {
                } finally {
                    // Both streams are closed here whether or not the copy succeeded.
                    try {
                        input.close();
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The job name is the app name followed directly by "Document". Null attributes leave
        // paper and layout choices to the print dialog.
        PrintManager printMgr = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        printMgr.print(activity.getString(R.string.app_name) + "Document", adapter, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout must be set before bindView looks up its views. bindView must run before any
        // load, because getInvoiceList clears liAddNewProduct.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_note_view);
        bindView();
        activity = this;
        // The presenter receives the application context, not this activity. Most actions in this
        // class go through it.
        presenter = new ViewPdfActivityPresenter(getApplicationContext(), this);
        purchasePermission = preferences.getPurchasePemission();
        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();
        // Every request on this screen sends this value as the note id. Without the extra it is
        // null.
        id = getIntent().getStringExtra("id");
        Log.d("myid", "view page: id " + id);

        // Starts the first load. This activity's getInvoiceList override builds and sends the
        // request, and the reply comes back to onSuccess.
        presenter.getInvoiceList();
    }


    /**
     * Posts to the UI thread, so it can be called from background work. Index 1 on a free plan
     * gets a pending-mail icon, and every other case gets a green tick.
     */
    private void setImage(int index) {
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


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Central click handler. Each action sets type before anything else, because showPdf later
     * reads it to decide what to do with the downloaded file.
     */
    private void methodCall(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.li_email: {
                // Email opens its own screen and passes the note's numbers along. The amount sent
                // is dueBalanace as last computed by setData or setBalance.
                type = "5";
                Intent emailIntent = new Intent(DebitNoteViewActivity.this, DebitNoteEmailActivity.class);
                emailIntent.putExtra("amount", String.valueOf(dueBalanace));
                emailIntent.putExtra("purchaseno", purchaseNo);
                emailIntent.putExtra("purchaseid", purchaseId);
                emailIntent.putExtra("vendor_name", vendorName);
                emailIntent.putExtra("debit_note_id", id);
                emailIntent.putExtra("debit_note_no", debitNoteNo);
                emailIntent.putExtra("debit_note_date", debitNoteDate);
                emailIntent.putExtra("action", "invoicemail");
                startActivityForResult(emailIntent, EDIT_REQUEST_CODE);
            }
            break;


            case R.id.li_edit: {
                // The edit screen's result comes back under EDIT_REQUEST_CODE, and an OK result
                // there restarts this screen. CLEAR_TOP reuses an existing edit screen in the task
                // if one is present.
                if (purchasePermission > 1) {
                    Intent editIntent = new Intent(DebitNoteViewActivity.this, DebitNoteActivity.class);
                    editIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    editIntent.putExtra("Id", id);
                    startActivityForResult(editIntent, EDIT_REQUEST_CODE);
                } else {
                    Helper.showPermisionMsg(this);
                }
            }
            break;
            case R.id.li_download: {
                // Download and print only open the section-choice dialog. The actual download or
                // print starts once a choice reaches setOptionParam.
                type = "1";
                pdfTitle = getResources().getString(R.string.download);
                titleDownload = getResources().getString(R.string.download_pdf_file);
                checkingPermission();
            }
            break;
            case R.id.li_whatsapp: {
                // WhatsApp sharing skips the choice dialog and fixes the options to "1". It shares
                // a link rather than the file itself.
                type = "3";
                pdfTitle = getResources().getString(R.string.sharing);
                printOption = "1";
                presenter.shareOnWhatsapp();
            }
            break;
            case R.id.li_delete: {
                // Deleting needs a permission above 3 and a confirmation. The reply arrives in
                // onSuccess as "debit_note_deleted".
                if (purchasePermission > 3) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setMessage(R.string.delete_msg);
                    alertBuilder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            progressDialog.show();
                            BaseRequest baseRequest = new BaseRequest();
                            baseRequest.setUserId(userId);
                            baseRequest.setCompanyId(companyId);
                            baseRequest.setId(id);
                            Log.d(TAG, "onClick delete : " + new Gson().toJson(baseRequest));
                            // The delete request carries the same user, company and note id as the
                            // load request.
                            ApiCall.getInstance().deleteDebitNote(baseRequest, DebitNoteViewActivity.this);
                        }
                    });
                    alertBuilder.setNegativeButton("Cancel", null);
                    alertBuilder.show();
                } else {
                    Helper.showPermisionMsg(this);
                }
            }
            break;
            case R.id.li_view_pdf: {
                // Viewing skips the choice dialog and leaves printOption as it already was.
                type = "2";
                pdfTitle = "";
                presenter.downloadPdf();
            }
            break;
            case R.id.li_print:
                // Printing sets the same titles as downloading, but with print wording.
                // selectChoice uses that title to strip the button icon.
                type = "4";
                pdfTitle = getResources().getString(R.string.printing);
                titleDownload = getResources().getString(R.string.print);

                checkingPermission();
                break;
        }
    }


    /**
     * Asks the user to update the customer. On OK it opens the customer form with request code
     * 2020, and an OK result from that form reloads the note.
     */
    private void displayAlert() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage(R.string.alert_msg);
        alertBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                editCustomer(2020);
            }
        });
        alertBuilder.setNegativeButton(R.string.cencel, null);
        alertBuilder.show();
    }


    private void editCustomer(int reuestCode) {
        Intent editCustomerIntent = new Intent(this, CreateCustomerActivity.class);
        startActivityForResult(editCustomerIntent, reuestCode);
    }

    /**
     * Only opens the choice dialog. titleDownload must already be set by the download or print
     * branch.
     */
    private void checkingPermission() {
        selectChoice(titleDownload);

    }


    /**
     * Builds the section-choice dialog, which cannot be dismissed by tapping outside it.
     * MyMultipleChoiceViewHolder reports the chosen sections to setOptionParam as a single int.
     */
    private void selectChoice(String title) {

        final View customLayout;
        final TextView header;
        alert = Helper.initDialog(this);
        alert.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = getLayoutInflater();
        customLayout = inflater.inflate(R.layout.layout_download_options, null);
        header = customLayout.findViewById(R.id.dwnl_title);
        Button btnDwn = customLayout.findViewById(R.id.dwn_btn_download);
        // When printing, the button loses its icon and shows the print title instead of its
        // default text.
        if (title.equals(getResources().getString(R.string.print)))
        {
            btnDwn.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            btnDwn.setText(title);
        }
        header.setText(title);
        MyMultipleChoiceViewHolder myViewHolder = new MyMultipleChoiceViewHolder(this, customLayout, alert, value -> setOptionParam(value));
        alert.setView(customLayout);
        alert.show();
    }
    /**
     * Turns the bitmask into one digit per set bit: 1 gives "1", 2 gives "2", 4 gives "3" and 8
     * gives "4". Bits are tested from high to low and the string is then reversed, so the digits
     * read in ascending order. Example: 13 (8+4+1) builds "431", which becomes "134". An input of
     * 0 yields an empty string.
     */
    private void setOptionParam(int value)
    {
        printOption = "";
        if(value>=8)
        {
            value-=8;
            printOption+="4";
        }
        if(value>=4)
        {
            value-=4;
            printOption+="3";
        }
        if(value>=2)
        {
            value-=2;
            printOption+="2";
        }
        if(value>=1)
        {
            printOption+="1";
        }
        printOption = new StringBuilder(printOption).reverse().toString();
        // The download starts only once the option string is complete.
        presenter.downloadPdf();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted comes from the base activity. When the permission request succeeds, the
        // choice dialog opens again with the last title.
        if (allgranted) {
            selectChoice(titleDownload);
        }
    }

    /**
     * Toggles only the views whose id is cc or bcc between visible and gone. Any other view is
     * left as it is.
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

        // The product list and row container are cleared before the request, so a reload does not
        // duplicate rows.
        progressDialog.show();
        productList.clear();
        liAddNewProduct.removeAllViews();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(userId);
        baseRequest.setCompanyId(companyId);
        baseRequest.setId(id);
        Log.d(TAG, " this is called " + new Gson().toJson(baseRequest));
        ApiCall.getInstance().getDebitNoteList(baseRequest, this);
    }

    @Override
    public void onSuccess(String methodType, Object response) {
        dismissProgressDialog();
        if (methodType.equals("get_debit_note_list")) {
            Response<DebitNoteListResposnse> res = (Response<DebitNoteListResposnse>) response;
            if (res.isSuccessful()) {
                DebitNoteListResposnse debitNoteListResposnse = res.body();
                if (debitNoteListResposnse.getErrorCode().equals("0")) {
                    Log.d(TAG, "onSuccess: " + new Gson().toJson(debitNoteListResposnse.getData().get(0)));
                    // Only the first element of the returned list is used.
                    debitNoteData = debitNoteListResposnse.getData().get(0);
                    setData(debitNoteData);
                    // Quantities are fetched only after debitNoteData is assigned, because
                    // getProductQuantity reads its lines.
                    getProductQuantity();
                }
            }
        } else if (methodType.equals("debit_note_deleted")) {
            dismissProgressDialog();
            Response<BaseResponse> res = (Response<BaseResponse>) response;
            if (res.isSuccessful()) {
                // The server message is shown on success and on failure alike. Only error code "0"
                // sets RESULT_OK and leaves the screen.
                showToast(res.body().getErrorMsg());
                if (res.body().getErrorCode().equals("0")) {
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            }
        }else if(methodType.equals("get_setting")){
            Response<GetSettingRes>  res=(Response<GetSettingRes>)response;
            if(res.isSuccessful())
            {
                if(res.body().getErrorCode().equals("0")) {

                    SettingRequest settingRequest=res.body().getData();
                    String ewayUserName=settingRequest.getEwayUserName();
                    String ewayPassword=settingRequest.getEwayPassword();
                    // If either e-way credential is empty, an alert appears and then the
                    // credential dialog opens with empty fields. If both are present, the
                    // presenter is asked to open the e-way bill dialog.
                    if(TextUtils.isEmpty(ewayUserName) || TextUtils.isEmpty(ewayPassword))
                    {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                        alertBuilder.setMessage(R.string.enter_eway_user_pass);
                        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                EwayBillCredentialDialog.newInstance("","").show(getFragmentManager(),"eway_bill");
                            }
                        });
                        alertBuilder.show();
                    }
                    else {
                        presenter.openEwayBillDialog();
                    }

                }
            }
        }else if(methodType.equals("get_multiple_quantity"))
        {
            Response<CurrentQuantityMultipleProductResponse> res = (Response<CurrentQuantityMultipleProductResponse>) response;
            if (res.isSuccessful())
            {
                CurrentQuantityMultipleProductResponse response1 = res.body();
                if (response1.getErrorCode().equals("0"))
                {
                    // The quantities are shown in a dialog fragment. A non-zero error code shows
                    // nothing.
                    ProductQuantityDialogFragment.newInstance(response1.getData()).show(getSupportFragmentManager(),"");
                }
            }
        }
    }

    /**
     * Runs only when the launching intent sets SHOW_QUANTITY to true. It joins the note's product
     * ids into one comma-separated string, so lines for 7, 9 and 7 give "7,9".
     */
    private void getProductQuantity() {
        boolean valueFromPrefernce = getIntent().getBooleanExtra("SHOW_QUANTITY", false);
        if (valueFromPrefernce) {
            StringBuilder builder = new StringBuilder();
            for (PurchaseProductsList product : debitNoteData.getDebitNoteProduct()) {
                String productId = product.getProductId();
                if (!builder.toString().contains(productId)) {
                    builder.append(productId).append(",");
                }
            }
            // Drops the trailing comma. With no lines the string is empty and no request is sent.
            String productId = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
            if (!productId.isEmpty()) {
                CurrentQuantityReq request = new CurrentQuantityReq();
                request.setCompanyId(debitNoteData.getCompanyId());
                request.setProductId(productId);
                request.setUserId(preferences.getUserId());
                ApiCall.getInstance().getCurrentQuantityForMultipleProducts(request, this);
            }

        }
    }

    /**
     * Fills the header and totals from the note, then converts every product line into a Product
     * for the rows. Everything runs inside one try, so a number that fails to parse stops the rest
     * of the method and leaves later views and all rows unset.
     */
    private void setData(DebitNoteData data) {
        Log.d("DebitNoteActivity", "setEditData view: this is called " + new Gson().toJson(data));
        try {
            gstin = data.getGstin();
            // If the note has no tax type, taxType keeps its previous static value.
            if (data.getTaxType() != null)
                taxType = Integer.parseInt(data.getTaxType());
            tvVendorName.setText(data.getVendorName());
            vendorName = data.getVendorName();
            debitNoteNo = data.getDebitNo();
            debitNoteDate = data.getDate();
            tvPurchaseNo.setText(data.getDebitNo());
            purchaseId = data.getPurchaseId();
            purchaseNo = data.getPurchaseNo();
            // The view id is reused to carry the numeric note id, which the picker callback reads
            // back. A non-numeric id throws and stops setData at this point.
            tvPurchaseNo.setId(Integer.parseInt(data.getId()));
            tvPurchaseNo_.setText(getString(R.string.debit_note_no_, data.getDebitNo()));
            tvPurchaseDate.setText(getString(R.string.date1, Helper.formateDate(data.getDate())));

            purchaseDate = data.getDate();
            if (!TextUtils.isEmpty(data.getTotal()))
                totBalance = Double.parseDouble(data.getTotal());

            String shipping = data.getShippingCharge();
            Log.d(TAG, "setData: shipping "+shipping);
            // A null shipping charge is treated as "0" so the checks below can compare and parse
            // it.
            if (data.getShippingCharge() == null || data.getShippingCharge().equals(null)) {
                shipping = "0";
            }
            DecimalFormat globalFormatter = new DecimalFormat("0.00");

            // Shipping is hidden only for the exact text "0". Any other value, including "0.00",
            // is shown with the shipping name and two decimals.
            if (shipping.equals(zero) && Double.parseDouble(shipping) <= 0) {
                tvShippingCharge.setVisibility(View.GONE);
            } else {
                tvShippingCharge.setVisibility(View.VISIBLE);
                tvShippingCharge.setText(data.getShipping_name() + " ₹ " + globalFormatter.format(Double.parseDouble(shipping)));

            }

            String cessTotal = data.getCessAmount();
            // The cess and subtotal lines appear only when the value exists and is not the text
            // "0".
            if (cessTotal != null && !cessTotal.equals(zero)) {
                tvCess.setVisibility(View.VISIBLE);
                tvCess.setText(getString(R.string.cess_total, globalFormatter.format(Double.parseDouble(cessTotal))));
            } else {
                tvCess.setVisibility(View.GONE);
            }

            String dueAmount = data.getSubTotal();
            if (dueAmount != null && !dueAmount.equals(zero)) {
                tvSubTotal.setVisibility(View.VISIBLE);
                tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(Double.parseDouble(dueAmount))));
            } else {
                tvSubTotal.setVisibility(View.GONE);
            }

            String balanceDue = data.getBalanceDue();
            Log.d(TAG, "setData: due balance before shipping charge " + dueBalanace);


            // totalBalance adds TDS back onto the balance due, so 1000 due with 20 TDS gives
            // "1020.0". Without TDS it is the balance text unchanged.
            if (!TextUtils.isEmpty(data.getTds()))
                DebitNoteViewActivity.this.totalBalance = String.valueOf(Double.parseDouble(data.getBalanceDue()) + Double.parseDouble(data.getTds()));
            else
                DebitNoteViewActivity.this.totalBalance = data.getBalanceDue();
            // The displayed balance starts from the server's balance due. Any paid amount is taken
            // off further down.
            dueBalanace = Double.parseDouble(data.getBalanceDue());
            Log.d(TAG, "setData: due balance before shipin " + dueBalanace);


            // The round-off is shown without its minus sign, so a negative adjustment displays as
            // its size. An exact "0" hides the line.
            if (!TextUtils.isEmpty(data.getRoundAmount())) {
                String rounded = data.getRoundAmount();
                if (rounded.contains("-"))
                    rounded = rounded.replace("-", "");
                if (!zero.equals(rounded)) {
                    tvTotalRounded.setText(getResources().getString(R.string.roundoff_figure, Helper.formatDoubleValue(Double.parseDouble(rounded))));
                    tvTotalRounded.setVisibility(View.VISIBLE);

                } else {
                    tvTotalRounded.setVisibility(View.GONE);
                }
            } else {
                tvTotalRounded.setVisibility(View.GONE);
            }

            supplyCode = data.getSupplyCode();
            companyGstin = data.getGstin();
            // supplyCode and companyGstin are stored before the presenter is asked to set the tax
            // views, because setTaxViews compares against them.
            presenter.setTaxViews(data.getSupplyCode());

            // A discount is shown only if it parses to a value above zero. A null discount hides
            // the line.
            if (data.getDiscount() != null && Double.parseDouble(data.getDiscount()) > 0) {
                tvDiscount.setText(getString(R.string.total_discount, Helper.formatDoubleValue(Double.parseDouble(data.getDiscount()))));
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(pAmount) && !zero.equals(pAmount)) {

                // Example: a balance of 500 with a paid amount of "200" leaves dueBalanace at 300
                // for the net-amount line.
                dueBalanace = dueBalanace - Double.parseDouble(pAmount);

                tvPaidAmount.setText(getString(R.string.paid_amount1, Helper.formatDoubleValue(Double.parseDouble(pAmount))));
                tvPaidAmount.setVisibility(View.VISIBLE);
            } else {
                tvPaidAmount.setVisibility(View.GONE);
            }

            // The invoice total and its divider line appear only when a round-off other than "0"
            // exists.
            if (!TextUtils.isEmpty(data.getRoundAmount()) && !zero.equals(data.getRoundAmount())) {
                tvInvTotal.setText(getResources().getString(R.string.total, Helper.formatDoubleValue(Double.valueOf(data.getTotal()))));
                tvInvTotal.setVisibility(View.VISIBLE);
                viewTdsLine.setVisibility(View.VISIBLE);
            } else {
                tvInvTotal.setVisibility(View.GONE);
                viewTdsLine.setVisibility(View.GONE);
            }



            // The net amount shows dueBalanace, after any paid amount, with two decimals. It is
            // hidden when the server's balance text is missing or "0".
            if (balanceDue != null && !balanceDue.equals(zero)) {
                Log.d(TAG, "setData: due balance else");
                tvBalanceDue.setVisibility(View.VISIBLE);
                tvBalanceDue.setText(getString(R.string.net_amount, globalFormatter.format(dueBalanace)));

            } else {
                tvBalanceDue.setVisibility(View.GONE);
                Log.d(TAG, "setData: due balance if");
            }
            Log.d(TAG, "setData: due balance " + dueBalanace);

            List<Product> productlist = new ArrayList<>();
            // Each line becomes a Product. If the server attached product details with a name,
            // those details are reused and overwritten with the line's own rate, tax, discount and
            // unit. Otherwise a new Product is built from the line alone.
            for (int i = 0; i < data.getDebitNoteProduct().size(); i++) {

                if (data.getDebitNoteProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(data.getDebitNoteProduct().get(i).getProductDetail().getName())) {
                    Log.d("DebitNoteActivity", "setData: view else ");
                    String id = Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).getId();
                    // The detail's productId comes from the line when the line has one, and from
                    // the detail's own id otherwise. The detail's id is then replaced by the
                    // line's productId.
                    if (TextUtils.isEmpty(data.getDebitNoteProduct().get(i).getProductDetail().getProductId())) {
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setProductId(id);
                    } else {
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setProductId(data.getDebitNoteProduct().get(i).getProductId());
                    }
                    String productId = Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).getProductId();
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setId(data.getDebitNoteProduct().get(i).getProductId());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setName(data.getDebitNoteProduct().get(i).getName());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setSalesInventoryStatus(one);
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setTaxRate(data.getDebitNoteProduct().get(i).getTaxRate());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setCess(data.getDebitNoteProduct().get(i).getCessCharge());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setHsn(data.getDebitNoteProduct().get(i).getHsn());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setProductUnit(data.getDebitNoteProduct().get(i).getProductUnit());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setDiscount(data.getDebitNoteProduct().get(i).getDiscount());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setDiscountStatus(data.getDebitNoteProduct().get(i).getDiscountStatus());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setDiscountAmount(data.getDebitNoteProduct().get(i).getDiscountAmount());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setDiscountValue(data.getDebitNoteProduct().get(i).getDiscountValue());


                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setDescription(data.getDebitNoteProduct().get(i).getDescription());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setProductRate(data.getDebitNoteProduct().get(i).getProductRate());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setProductType(data.getDebitNoteProduct().get(i).getProductType());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setUserId(data.getDebitNoteProduct().get(i).getUserId());
                    Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setCompanyId(data.getDebitNoteProduct().get(i).getCompanyId());


                    // Products that do not track stock have their opening stock and reorder fields
                    // blanked.
                    if (data.getDebitNoteProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)) {

                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setOpeningStockQuantity("");
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setOpeningStockValue("");
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setReorderLevelQuantity("");
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setReorderLevel("");
                    }

                    // Products without purchase inventory lose their purchase rate and
                    // description. Otherwise the line's rate becomes the purchase rate.
                    if (data.getDebitNoteProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {

                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setPurchaseInventoryStatus(zero);
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setPurchaseDescription("");
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setPurchaseRate("");


                    } else {
                        Objects.requireNonNull(data.getDebitNoteProduct().get(i).getProductDetail()).setPurchaseRate(data.getDebitNoteProduct().get(i).getProductRate());

                    }
                    productlist.add(data.getDebitNoteProduct().get(i).getProductDetail());
                } else {
                    Log.d("DebitNoteActivity", "setData: view if");
                    // Fallback product marked as neither stock-tracked nor purchase-stocked. The
                    // line's rate becomes its purchase rate.
                    Product product = new Product();
                    product.setId(data.getDebitNoteProduct().get(i).getProductId());
                    product.setProductId(data.getDebitNoteProduct().get(i).getProductId());
                    product.setName(data.getDebitNoteProduct().get(i).getName());
                    product.setSalesInventoryStatus(one);
                    product.setHsn(data.getDebitNoteProduct().get(i).getHsn());
                    product.setBarcode(data.getDebitNoteProduct().get(i).getBarcodeId());
                    product.setTaxRate(data.getDebitNoteProduct().get(i).getTaxRate());
                    product.setCess(data.getDebitNoteProduct().get(i).getCessCharge());
                    product.setHsn(data.getDebitNoteProduct().get(i).getHsn());
                    product.setProductUnit(data.getDebitNoteProduct().get(i).getProductUnit());
                    product.setDiscount(data.getDebitNoteProduct().get(i).getDiscount());
                    product.setDiscountValue(data.getDebitNoteProduct().get(i).getDiscountValue());
                    product.setDiscountAmount(data.getDebitNoteProduct().get(i).getDiscountAmount());
                    product.setDiscountStatus(data.getDebitNoteProduct().get(i).getDiscountStatus());
                    product.setDescription(data.getDebitNoteProduct().get(i).getDescription());
                    product.setProductRate(data.getDebitNoteProduct().get(i).getProductRate());
                    product.setProductType(data.getDebitNoteProduct().get(i).getProductType());
                    product.setUserId(data.getDebitNoteProduct().get(i).getUserId());
                    product.setCompanyId(data.getDebitNoteProduct().get(i).getCompanyId());
                    product.setPurchaseInventoryStatus(zero);
                    product.setPurchaseRate(data.getDebitNoteProduct().get(i).getProductRate());
                    product.setPurchaseDescription("");
                    product.setTrackInventoryStatus(zero);
                    product.setOpeningStockQuantity("");
                    product.setOpeningStockValue("");

                    product.setReorderLevelQuantity("");
                    product.setReorderLevel("");
                    product.setProductStatus(zero);
                    product.setSKU("");

                    productlist.add(product);

                }


            }
            // Rows are added only after every line has converted, so one failing line leaves the
            // screen with no rows at all.
            for (Product product : productlist) {
                presenter.addNewProductDetail(product);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error) {
        // A failed request only closes the progress dialog. The screen keeps whatever it showed
        // before.
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    @Override
    public void setTaxViews(String customerState1) {
        // Under GST, the first two characters of a GSTIN are the state code. A matching supply
        // code shows CGST and SGST, and a different one shows IGST. A missing or one-character
        // company GSTIN falls back to CGST and SGST. A null supply code throws inside the try and
        // leaves the views unchanged.
        if (!TextUtils.isEmpty(companyGstin) && companyGstin.length() > 1) {
            String companyState = companyGstin.substring(0, 2);
            try {
                if (customerState1.equals(companyState)) {

                    tvSgst.setVisibility(View.VISIBLE);
                    tvCgst.setVisibility(View.VISIBLE);
                    tvIgst.setVisibility(View.GONE);

                } else {
                    tvSgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            tvSgst.setVisibility(View.VISIBLE);
            tvCgst.setVisibility(View.VISIBLE);
            tvIgst.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBalance() {
        // Recomputes the totals over every shown product. Cess, discount and amount accumulate
        // across products, and the tax labels are rewritten on each pass, so the last product's
        // pass decides what is shown.
        String composition = preferences.getCompanyCompositionValue();
        double cess = 0, subtotal = 0, amount = 0, clickedApplyDiscount = 0, taxx = 0, igstf;
        double taxRate = 0;
        try {
            for (int i = 0; i < productList.size(); i++) {

                Product product = productList.get(i);
                if (product.getCess() != null)
                    cess += Double.parseDouble(product.getCess());
                // A product's subtotal is its getProductType value times its purchase rate, minus
                // its discount value. For example, 2 × 100 − 20 = 180.
                if (product.getProductType() != null && product.getPurchaseRate() != null && product.getDiscountValue() != null)
                    subtotal = Double.parseDouble(product.getProductType()) * Double.parseDouble(product.getPurchaseRate()) - Double.parseDouble(product.getDiscountValue());
                if (product.getDiscountValue() != null)
                    clickedApplyDiscount += Double.parseDouble(product.getDiscountValue());

                amount += subtotal;
                if (cess > 0) {
                    tvCess.setVisibility(View.VISIBLE);
                    tvCess.setText(getString(R.string.cess_total, Helper.formatDoubleValue(cess)));
                } else {
                    tvCess.setText("");
                    tvCess.setVisibility(View.GONE);
                }
                String rate = product.getTaxRate();
                // taxRate changes only for a numeric rate above zero. Otherwise it keeps the
                // previous product's rate.
                if (Helper.isNumeric(rate) && Double.parseDouble(rate) > 0) {
                    taxRate = Helper.stringToDouble(rate);
                }
                if (clickedApplyDiscount > 0) {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText(getString(R.string.total_discount, Helper.formatDoubleValue(clickedApplyDiscount)));
                } else {
                    tvDiscount.setText(getString(R.string.total_discount, Helper.formatDoubleValue(0)));
                    tvDiscount.setVisibility(View.GONE);
                }
                // Tax figures are computed only for a non-composition company with GST enabled.
                // Otherwise every tax and cess line is hidden and the due balance is the plain
                // amount.
                if (composition.equals("0") && preferences.isGSTAvail()) {
                    if (taxType == 0) {

                        // Tax-exclusive case: tax is added on top and split in half between CGST
                        // and SGST. A subtotal of 180 at 18% gives 32.4 tax, 16.2 CGST, 16.2 SGST
                        // and a due balance of 212.4 plus any cess.
                        taxx += subtotal * taxRate / 100;
                        igstf = taxx / 2;
                        tvCgst.setText(getString(R.string.cgst_total, Helper.formatDoubleValue(igstf)));
                        tvSgst.setText(getString(R.string.sgst_total, Helper.formatDoubleValue(igstf)));
                        tvIgst.setText(getString(R.string.igst_total, Helper.formatDoubleValue(taxx)));

                        if (cess > 0) {
                            dueBalanace = amount + taxx + cess;
                        } else {
                            dueBalanace = amount + taxx;
                        }
                    } else if (taxType == 1) {
                        // Tax-inclusive case: the tax already inside the price is extracted, so
                        // 118 at 18% gives 118 × 18 / 118 = 18. The due balance stays at the
                        // amount because the tax is already part of it.
                        taxx += subtotal * taxRate / (100 + taxRate);
                        igstf = taxx / 2;
                        // Each half goes through Helper.formatDoubleValue and back to a double
                        // before display, so CGST and SGST show the rounded half.
                        double igstf1 = Double.parseDouble(Helper.formatDoubleValue(igstf));
                        double igstf2 = Double.parseDouble(Helper.formatDoubleValue(igstf));
                        DecimalFormat globalFormatter = new DecimalFormat("0.00");
                        tvCgst.setText(getString(R.string.cgst_total, globalFormatter.format(igstf1)));
                        tvSgst.setText(getString(R.string.sgst_total, globalFormatter.format(igstf2)));
                        tvIgst.setText(getString(R.string.igst_total, globalFormatter.format(taxx)));
                        dueBalanace = amount;
                    }
                } else {
                    tvSgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                    tvCess.setVisibility(View.GONE);
                    dueBalanace = amount;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.d(TAG, "setBalanceView: ex " + e.getMessage());
        }
        // Tax-line visibility is reset after the totals, using the stored supply code.
        presenter.setTaxViews(supplyCode);


    }

    /**
     * Shows the due balance plus the shipping price. A negative price leaves the label unchanged.
     */
    void updateBalanceDue(double shippingPrice) {
        if (shippingPrice >= 0) {
            tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(dueBalanace + shippingPrice)));
        }
    }


    @Override
    public void addNewProductDetail(Product product) {
        Log.d(TAG, "addNewProductDetail: full details " + new Gson().toJson(product));
        try {

            productList.add(product);

            final View inflate = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);
            TextView tvName = inflate.findViewById(R.id.tv_prod_name);
            TextView tvPrice = inflate.findViewById(R.id.tv_prod_total_price);
            TextView tvSubTot = inflate.findViewById(R.id.tv_prod_sub_total);
            TextView tvSubTotVAl = inflate.findViewById(R.id.tv_prod_sub_total_value);
            TextView tvProdDiscountVal = inflate.findViewById(R.id.tv_prod_discount_value);
            TextView tvTaxRate = inflate.findViewById(R.id.tv_prod_tax_rate);
            TextView tvTaxValue = inflate.findViewById(R.id.tv_prod_tax_value);
            LinearLayout taxLayout = inflate.findViewById(R.id.tax_layout);

            TextView tvprodDiscount = inflate.findViewById(R.id.tv_prod_discount);

            double tax = 0.0;

            // An empty tax rate is treated as 0%, which also hides the row's tax details further
            // down.
            if (!TextUtils.isEmpty(product.getTaxRate())) {
                tax = Double.parseDouble(product.getTaxRate());
            }
            tvName.setText(product.getName());
            tvSubTot.setText(getResources().getString(R.string.item_subtotal, product.getProductType(), product.getPurchaseRate()));
            tvTaxRate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(tax)));

            // The gross line value is getProductType times the purchase rate. A null or
            // non-numeric value throws, and the row is not added.
            double sub = Double.parseDouble(product.getProductType()) * Double.parseDouble(product.getPurchaseRate());
            double discountAmount = 0;
            // A discount applies only when the discount flag is "1" and a discount value exists.
            // The discount amount is used in preference to the value. With discount status "1" it
            // is a percentage of the gross, so 10 on a gross of 200 gives 20.
            if (!TextUtils.isEmpty(product.getDiscountValue()) && one.equals(product.getDiscount())) {
                if (!TextUtils.isEmpty(product.getDiscountAmount())) {
                    discountAmount = Double.parseDouble(product.getDiscountAmount());
                } else {
                    discountAmount = Double.parseDouble(product.getDiscountValue());
                }
                if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                    discountAmount = (discountAmount * sub) / 100;
                }
            }


            double taxVal = 0.0, afterDiscount = 0, total = 0;

            // Example with a gross of 200, a discount of 20 and 18% tax. Inclusive: total 180, tax
            // 180 × 18 / 118 ≈ 27.46, net 152.54. Exclusive: net 180, tax 32.4, total 212.4.
            if (taxType == 1) {
                // Prices include tax: split the tax out of the discounted amount
                afterDiscount = sub - discountAmount;
                taxVal = afterDiscount * tax / (100 + tax);
                sub = afterDiscount - taxVal;
                total = afterDiscount;
            } else {
                sub -= discountAmount;
                taxVal = sub * tax / 100;
                total = sub + taxVal;
            }

            // The displayed subtotal adds the discount back in, giving 200 in the exclusive
            // example and about 172.54 in the inclusive one.
            tvSubTotVAl.setText(getString(R.string.am, String.valueOf(Helper.formatDoubleValue(sub + discountAmount))));

            if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {

                // For a percentage discount, the label shows the discount amount text as the rate.
                tvprodDiscount.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
            }

            tvProdDiscountVal.setText(getString(R.string.am, Helper.formatDoubleValue(discountAmount)));
            tvTaxValue.setText(getString(R.string.am, Helper.formatDoubleValue(taxVal)));
            tvPrice.setText(getString(R.string.am, String.valueOf(Helper.formatDoubleValue(total))));

            Log.d(TAG, "addNewProductDetail: " + tax);
            // The row's tax details appear only with GST enabled and a non-zero rate.
            if (preferences.isGSTAvail() && tax != 0) {
                tvTaxRate.setVisibility(View.VISIBLE);
                tvTaxValue.setVisibility(View.VISIBLE);
                taxLayout.setVisibility(View.VISIBLE);
            } else {

                tvTaxRate.setVisibility(View.GONE);
                tvTaxValue.setVisibility(View.GONE);
                taxLayout.setVisibility(View.GONE);
            }
            // The remove and edit controls are hidden, since this screen only views the note.
            inflate.findViewById(R.id.iv_remove).setVisibility(View.GONE);
            inflate.findViewById(R.id.iv_edit_product).setVisibility(View.GONE);
            liAddNewProduct.addView(inflate);

            // presenter.setBalance is called once per row, so the totals are rebuilt after each
            // product is added.
            presenter.setBalance();


        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the edit or email screen restarts this screen after a delay. An OK from the
        // customer form (2020) reloads the note in place. Any other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == EDIT_REQUEST_CODE)
                delayInLoading();
            else if (requestCode == 2020) {
                presenter.getInvoiceList();
            }
        }
    }


    /**
     * Shows the progress dialog for 4 × 1000 = 4000 ms, then finishes and relaunches this activity
     * with its original intent, which loads the note from scratch.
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
        }, 4 * 1000);
    }

    @Override
    public void createUrl() {
        try {
            String app_view = Helper.encodeString("app_view");
            String newid = Helper.encodeString(id);
            // After this line printOption holds encoded text rather than plain digits.
            printOption = Helper.encodeString(printOption);
            DEBITNOTE_URL = app.welvotix.retrofit.RestClient.BASE_URL_DEBITNOTE + newid + "/" + app_view + "/" + printOption;
            // Removes every kind of line break, so none can remain inside the URL.
            DEBITNOTE_URL = DEBITNOTE_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
            Log.d(TAG, "createUrl: invoice " + DEBITNOTE_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, back goes to the notification list
        // instead of the previous screen. The flag is cleared so later screens behave normally.
        if (Helper.isComeFromNotification) {
            Helper.isComeFromNotification = false;
            Intent intent = new Intent(this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else {

            super.onBackPressed();
        }
    }

    @Override
    public void downloadPdf() {
        // Builds the URL first, then downloads it under a name taken from the shown note number.
        // Printing uses mode 2, and every other action uses mode 1.
        presenter.createUrl();
        downloadFile(DEBITNOTE_URL, tvPurchaseNo.getText() + ".pdf", type.equals("4") ? 2 : 1);
    }

    public void launchBaseDirectoryPicker() {
        // Lets the user pick a folder. The choice is handled by startForResult.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    @Override
    public void showPdf() {
        // Dispatches on the type set by the last action. "2" views the file, "3" shares it to
        // WhatsApp, "1" shows a toast and views it, "4" prints it and "5" emails it. Types 3, 4
        // and 5 read the static DownloadTask.file.
        if (type.equals("2")) {
            ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
        } else if (type.equals("3")) {
            shareWhatsApp();

        } else if (type.equals("1")) {
            Toast.makeText(DebitNoteViewActivity.this, getResources().getString(R.string.downloaded_stored), Toast.LENGTH_LONG).show();
            ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");

        } else if (type.equals("4"))
            printiinvocie(DownloadTask.file);
        else if (type.equals("5")) {
            Intent emailintent = new Intent(android.content.Intent.ACTION_SEND);
            // The rfc822 type limits the chooser to email apps.
            emailintent.setType("message/rfc822");
            // The file URI goes through the app's FileProvider authority so the receiving app can
            // read the file.
            Uri pdfUri= FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file);
            emailintent.putExtra(Intent.EXTRA_STREAM,pdfUri);
            startActivity(emailintent);

        }

    }

    @Override
    public void openEwayBillDialog() {

    }

    @Override
    public void shareOnWhatsapp() {
        // Shares a text message containing a link to the PDF, not the file itself. The URL is
        // built just before it is placed in the text.
        presenter.createUrl();
        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            // The message is filled with the vendor name, the current due balance, the purchase
            // number, the URL and the company name, in that order.
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_debit_note, vendorName, Helper.formatDoubleValue(dueBalanace), purchaseNo, DEBITNOTE_URL,preferences.getCompanyName()));
            startActivity(whatsappIntent);
        } catch (Exception ex) {
            Log.d(TAG, "shareWhatsAppLink: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    private void shareWhatsApp() {
        // Sends the downloaded PDF as a stream to the WhatsApp package only, through the
        // FileProvider URI.
        Intent share = new Intent();
        Uri pdfUri=FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", DownloadTask.file);
        share.setAction(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_STREAM, pdfUri);
        share.setPackage("com.whatsapp");

        startActivity(share);
    }

    @Override
    public void getSetting() {
        // Loads the company settings to check the e-way credentials. The reply is handled in
        // onSuccess under "get_setting".
        BaseRequest baseRequest=new BaseRequest();
        baseRequest.setUserId(userId);
        baseRequest.setCompanyId(companyId);
        progressDialog.show();
        ApiCall.getInstance().getSetting(baseRequest,this);
    }

    // Initialize views
    private void bindView() {
        // The summary TextViews found here are the ones that setData, setBalance and setTaxViews
        // update.
        liAddNewProduct = findViewById(R.id.li_add_products);
        tvIgst = findViewById(R.id.tv_igst);
        tvCgst = findViewById(R.id.tv_cgst);
        tvSgst = findViewById(R.id.tv_sgst);
        tvCess = findViewById(R.id.tv_cess_charge);
        tvShippingCharge = findViewById(R.id.tv_shipping_charge);
        tvBalanceDue = findViewById(R.id.tv_balance_due);
        tvSubTotal = findViewById(R.id.tv_subtotal);
        tvVendorName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvPurchaseNo = findViewById(R.id.tv_purchase_no);
        tvPurchaseNo_ = findViewById(R.id.tv_purchase_no_);
        tvPurchaseDate = findViewById(R.id.tv_purchase_date);
        tvDiscount = findViewById(R.id.tv_discount);
        tvPaidAmount = findViewById(R.id.tv_inv_paid);
        tvTotalRounded=findViewById(R.id.tv_inv_view_total_rounded);
        tvInvTotal= findViewById(R.id.tv_inv_view_total);
        viewTdsLine=findViewById(R.id.view_inv_view_tds);

        mLiEmail = findViewById(R.id.li_email);
        mLiEdit = findViewById(R.id.li_edit);
        mLiDownload = findViewById(R.id.li_download);
        mLiWhatsapp = findViewById(R.id.li_whatsapp);
        mLiDelete = findViewById(R.id.li_delete);
        mLiViewPdf = findViewById(R.id.li_view_pdf);
        mLiPrint = findViewById(R.id.li_print);
        mIvBack = findViewById(R.id.iv_back);


        // Every action view routes its click to methodCall, which switches on the clicked view's
        // id.
        mLiEmail.setOnClickListener(v -> {
            methodCall(v);
        });
        mLiEdit.setOnClickListener(v -> {
            methodCall(v);
        });
        mLiDownload.setOnClickListener(v -> {
            methodCall(v);
        });
        mLiWhatsapp.setOnClickListener(v -> {
            methodCall(v);
        });
        mLiDelete.setOnClickListener(v -> {
            methodCall(v);
        });
        mLiViewPdf.setOnClickListener(v -> {
            methodCall(v);
        });
        mLiPrint.setOnClickListener(v -> {
            methodCall(v);
        });
        mIvBack.setOnClickListener(v -> {
            methodCall(v);
        });
    }
    private void reqPer() {

    }

    @Override
    public void setEditData(InvoiceReq reqObj) {

    }



}
