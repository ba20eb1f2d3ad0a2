/*
 * Shows one delivery challan, picked by the "id" extra of the launching intent, and offers edit,
 * email, share, PDF download, delete and linked-invoice actions. The load runs from onCreate
 * through the presenter to getChallanData, which sends the request; onSuccess then stores the
 * first record in challanData and asks the presenter for setView, which fills the labels and adds
 * one product row per item. ChallanViewPresenter only calls back into this activity, so all state
 * lives here: id, invoiceId, challanData and DOWNLOADURL. Email, edit, invoice view and share read
 * values that only the load response sets.
 */
package app.welvotix.ui.activity.challan.challanview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.ChallanReq;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.ChallanListResposnse;
import app.welvotix.apiresponse.res.InvoiceProductList;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.challan.challanemail.ChallanEmailActivity;
import app.welvotix.ui.activity.challan.deliverychallan.DeliveryChallanActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Response;

public class ChallanViewActivity extends BaseActivity implements IApiCallback, ChallanViewContract.View {

    final String TAG = ChallanViewActivity.class.getSimpleName();
    /**
     * id starts as the intent extra and is replaced by the server's id in setView; invoiceId is
     * only set there and is read by viewInvoice.
     */
    private String id, pdfTitle, invoiceId;
    /**
     * Null until a get_challan_list response with error code "0" arrives, so email() depends on
     * that response.
     */
    private ChallanReq challanData;
    private TextView tvName, tvShippingId, tvShippingDate, tvShippingPreference, tvMobile, tvEmail,
            tvTransName, tvVehicle, tvGSTIN, tvCompanyName, tvAddress, tvNote, tvChallanId;
    private LinearLayout mainRoot, liAddNewProduct;
    private View mLiEdit, mLiDownload, mLiEmail, mLiWhatsapp, mLiInvoiceView, mLiDelete, mIvBack;
    private ChallanViewContract.Presenter presenter;
    /**
     * Built by createUrl and read by download and whatsapp; it stays null if createUrl has never
     * succeeded.
     */
    private String DOWNLOADURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challan_view);

        bindView();

        // The presenter needs the bound views and the activity as its View before any call goes
        // through it.
        presenter = new ChallanViewPresenter(this, this);
        // id must be set before the load request below, because getChallanData sends it as the
        // record id.
        id = getIntent().getStringExtra("id");
        Log.i("DEVLOG", "onCreate: " + id);
        presenter.getChallanData();
    }

    /**
     * One handler for all seven action views, chosen by view id; download goes to the folder
     * picker first instead of straight to the presenter, and any other id does nothing.
     */
    private void onClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.li_email:
                presenter.email();
                break;
            case R.id.li_download:
                pdfTitle = getResources().getString(R.string.download);
                checkingPermission();
                break;
            case R.id.li_delete:
                presenter.deleteChallan();
                break;
            case R.id.li_invoice_view:
                presenter.viewInvoice();
                break;
            case R.id.li_whatsapp:
                presenter.whatsapp();
                break;
            case R.id.li_edit:
                presenter.edit();
                break;
        }
    }

    @Override
    public void createUrl() {
        try {
            final String challanId = Helper.encodeString(id);
            final String action = Helper.encodeString("download");

            DOWNLOADURL = app.welvotix.retrofit.RestClient.BASE_URL_CHALLANDOWNLOAD + challanId + "/" + action;
            // Removes every carriage return and newline, in any pairing, so the URL stays on one
            // line for the download request and the share text.
            DOWNLOADURL = DOWNLOADURL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)","");

            Log.d("myurl", "createUrl: invoice " + DOWNLOADURL);

        } catch (Exception e) {
            // On failure DOWNLOADURL keeps its previous value, which is null the first time.
            e.printStackTrace();
        }
    }

    @Override
    public void download() {

        // The file is named from the challan number shown on screen, e.g. "DC-12" gives
        // "DC-12.pdf".
        createUrl();
        downloadFile(DOWNLOADURL, tvChallanId.getText() + ".pdf", 1);
    }

    /**
     * No permission prompt happens here; access comes from the folder the user picks, and the
     * download starts only after that pick returns RESULT_OK.
     */
    private void checkingPermission() {
        launchBaseDirectoryPicker();
    }

    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        startForResult.launch(intent);
    }

    @Override
    public void addNewProduct(InvoiceProductList invoiceProductList) {
        try {
            // Inflated with no parent and then appended to liAddNewProduct, so each call adds one
            // more row below the earlier ones.
            View view = LayoutInflater.from(this).inflate(R.layout.content_challan_product, null);

            TextView tvProdName = view.findViewById(R.id.tv_prod_name);
            TextView tvProdDescription = view.findViewById(R.id.tv_prod_discription);
            TextView tvProductQty = view.findViewById(R.id.tv_product_qty);
            TextView tvProdHsn = view.findViewById(R.id.tv_prod_hsn);

            tvProdName.setText(invoiceProductList.getName());

            tvProdDescription.setVisibility(View.VISIBLE);
            tvProdDescription.setText(invoiceProductList.getDescription());

            // The quantity field shows the product type value, not a number.
            tvProductQty.setText(invoiceProductList.getProductType());
            tvProdHsn.setText(invoiceProductList.getHsn());

            tvProdName.setTypeface(Typeface.DEFAULT);
            tvProdDescription.setTypeface(Typeface.DEFAULT);
            tvProductQty.setTypeface(Typeface.DEFAULT);
            tvProdHsn.setTypeface(Typeface.DEFAULT);

            liAddNewProduct.addView(view);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller always gets RESULT_OK when this screen closes through back, whether or not
        // anything changed.
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onSuccess(String url, Object response) {

        // The dialog is dismissed before the tag is checked, so it closes for either request.
        progressDialog.dismiss();

        // The url argument is a request tag; unknown tags are ignored after the dialog closes.
        if (url.equals("get_challan_list")) {
            Response<ChallanListResposnse> response1 = (Response<ChallanListResposnse>) response;

            if (response1.isSuccessful()) {
                if (response1.body().getErrorCode().equals("0")) {
                    // Only the first record of the returned list is used, and setView runs only on
                    // HTTP success with error code "0".
                    challanData = response1.body().getData().get(0);
                    Log.d(TAG, "onSuccess: full data " + new Gson().toJson(challanData));
                    presenter.setView();
                }
            }
        } else if (url.equals("delete_challan")) {
            Response<BaseResponse> response1 = (Response<BaseResponse>) response;

            if (response1.isSuccessful()) {
                // The server message is shown for any HTTP success, but the screen navigates away
                // only when the error code is "0".
                showToast(response1.body().getErrorMsg());

                if (response1.body().getErrorCode().equals("0")) {

                    Intent intent = new Intent(this, InvoiceListActivity.class);
                    // CLEAR_TOP returns to an existing invoice list instance and drops the screens
                    // above it, including this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // Only the dialog is closed and the message logged; the user sees no error and mainRoot
        // stays as it was.
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: error " + msg);
    }

    @Override
    public void getChallanData() {
        final BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        baseRequest.setId(id);

        Log.d(TAG, "getChallanDetails: " + new Gson().toJson(baseRequest));

        // The dialog stays up until onSuccess or onFailure dismisses it.
        progressDialog.show();
        ApiCall.getInstance().getChallanList(baseRequest, this);
    }

    @Override
    public void setView() {
        // From here on id is the server's value, used by delete, edit, email and the download URL.
        id = challanData.getId();
        invoiceId = challanData.getInvoiceId();
        tvChallanId.setText(challanData.getShipingId());
        // Each label uses a string resource formatted with the value and parsed as HTML, so markup
        // in the resource, e.g. a bold caption, is rendered.
        tvShippingId.setText(HtmlCompat.fromHtml(getResources().getString(R.string.shipping_id1, challanData.getShipingId()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvShippingDate.setText(HtmlCompat.fromHtml(getResources().getString(R.string.shipping_date1, Helper.formateDate(challanData.getShippingDate())), HtmlCompat.FROM_HTML_MODE_LEGACY));

        tvShippingPreference.setText(HtmlCompat.fromHtml(getResources().getString(R.string.shipping_preference1, challanData.getShipingPrefrence()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvMobile.setText(HtmlCompat.fromHtml(getResources().getString(R.string.mobile1, challanData.getShippingToMobile()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvEmail.setText(HtmlCompat.fromHtml(getResources().getString(R.string.email1, challanData.getShippingToEmail()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvTransName.setText(HtmlCompat.fromHtml(getResources().getString(R.string.name1, challanData.getTransporterName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvVehicle.setText(HtmlCompat.fromHtml(getResources().getString(R.string.vehicle_no1, challanData.getTransporterVehicleNo()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // The GSTIN and note rows are made visible only when their values are non-empty; nothing
        // here hides them again.
        if (!TextUtils.isEmpty(challanData.getTransporterGstin())) {
            tvGSTIN.setVisibility(View.VISIBLE);
            tvGSTIN.setText(HtmlCompat.fromHtml(getResources().getString(R.string.transporter_gstin1, challanData.getTransporterGstin()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        tvCompanyName.setText(challanData.getDeliveryTo());
        tvAddress.setText(HtmlCompat.fromHtml(getResources().getString(R.string.returning_address1, challanData.getDeliveryAddress(), challanData.getPincode()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        if (!TextUtils.isEmpty(challanData.getNote())) {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(HtmlCompat.fromHtml(getResources().getString(R.string.note1, challanData.getNote()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        // Rows are appended, not replaced, so every setView run adds another full set of product
        // rows.
        for (int i = 0; i < challanData.getInvoiceProduct().size(); i++) {
            presenter.addNewProduct(challanData.getInvoiceProduct().get(i));
        }

        // The content becomes visible only after every label and row is filled.
        mainRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteChallan() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        // The delete request is sent only from the positive button; its reply is handled under the
        // "delete_challan" tag in onSuccess.
        builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.show();
                BaseRequest baseRequest = new BaseRequest();
                baseRequest.setUserId(preferences.getUserId());
                baseRequest.setCompanyId(preferences.getCompanyId());
                baseRequest.setId(id);

                Log.d(TAG, "onClick: " + new Gson().toJson(baseRequest));

                ApiCall.getInstance().deleteChallan(baseRequest, ChallanViewActivity.this);
            }
        });
        // A null listener just closes the dialog without sending anything.
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.show();
    }

    @Override
    public void email() {
        Intent intent = new Intent(this, ChallanEmailActivity.class);
        intent.putExtra("email_to", challanData.getShippingToEmail());
        intent.putExtra("delivery_to", challanData.getDeliveryTo());
        intent.putExtra("shipping_id", challanData.getShipingId());
        intent.putExtra("shipping_date", challanData.getShippingDate());
        intent.putExtra("companyname", challanData.getCompanyName());
        intent.putExtra("invoiceno", challanData.getInvoiceNo());
        // The "invoice_id" extra carries the challan's own id, not invoiceId.
        intent.putExtra("invoice_id", id);
        startActivity(intent);
    }

    @Override
    public void whatsapp() {
        // The URL is rebuilt before sharing so the text carries the current id.
        presenter.createUrl();

        try {
            // No target package is set, so any app that takes plain text can receive the share; if
            // none can, the exception is caught and only logged.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_challan, tvChallanId.getText().toString(), DOWNLOADURL));
            startActivity(share);
        } catch (Exception e) {
            Log.d(TAG, "shareWhatsAppLink: " + e.getMessage());
        }
    }

    @Override
    public void viewInvoice() {
        Intent intent = new Intent(this, ViewInvoicePdfActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", invoiceId);
        // The viewer is sent the linked invoice id under request code 1010.
        startActivityForResult(intent, 1010);
    }

    @Override
    public void edit() {
        // The edit screen receives the challan id under the same "id" key this screen reads.
        startActivity(new Intent(this, DeliveryChallanActivity.class).putExtra("id", id));
    }

    /*region storage permission*/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When the inherited allgranted flag is true, the folder picker is opened again.
        if (allgranted)
            checkingPermission();
    }
    /*endregion*/

    // Picks the target folder, keeps read/write access to it and then starts the download
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

                // A cancelled pick does nothing, so no download starts.
                if (result.getResultCode() == RESULT_OK) {
                    // The chosen folder is stored in the static DownloadTask.baseDocumentTreeUri,
                    // shared with the download code; requireNonNull throws if the result carries
                    // no intent.
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();

                    // A persistable grant keeps read and write access to the folder after the app
                    // restarts.
                    getContentResolver().takePersistableUriPermission(result.getData().getData(),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // The presenter builds the URL and then asks this activity to download.
                    presenter.download();
                }
            }
    );

    /**
     * Must run after setContentView, because every lookup reads the inflated layout; each of the
     * seven action views is routed to onClicked.
     */
    private void bindView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        mainRoot = (LinearLayout) findViewById(R.id.main_root);
        tvChallanId = (TextView) findViewById(R.id.tv_challan_id);
        liAddNewProduct = (LinearLayout) findViewById(R.id.li_add_products);
        tvShippingId = (TextView) findViewById(R.id.tv_shipping_id);
        tvShippingDate = (TextView) findViewById(R.id.tv_shipping_date);
        tvShippingPreference = (TextView) findViewById(R.id.tv_shipping_prefernce);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvTransName = (TextView) findViewById(R.id.tv_trans_name);
        tvVehicle = (TextView) findViewById(R.id.tv_vehicle_number);
        tvGSTIN = (TextView) findViewById(R.id.tv_trans_gstin);
        tvCompanyName = (TextView) findViewById(R.id.tv_comp_name);
        tvAddress = (TextView) findViewById(R.id.tv_returning_address);
        tvNote = (TextView) findViewById(R.id.tv_note);
        mLiEdit = findViewById(R.id.li_edit);
        mLiDownload = findViewById(R.id.li_download);
        mLiEmail = findViewById(R.id.li_email);
        mLiWhatsapp = findViewById(R.id.li_whatsapp);
        mLiInvoiceView = findViewById(R.id.li_invoice_view);
        mLiDelete = findViewById(R.id.li_delete);
        mIvBack = findViewById(R.id.iv_back);

        mLiEdit.setOnClickListener(view -> onClicked(view));
        mLiDownload.setOnClickListener(view -> onClicked(view));
        mLiEmail.setOnClickListener(view -> onClicked(view));
        mLiWhatsapp.setOnClickListener(view -> onClicked(view));
        mLiInvoiceView.setOnClickListener(view -> onClicked(view));
        mLiDelete.setOnClickListener(view -> onClicked(view));
        mIvBack.setOnClickListener(view -> onClicked(view));
    }
}
