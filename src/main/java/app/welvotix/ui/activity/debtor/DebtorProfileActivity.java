/*
 * Shows one debtor's profile: it loads the debtor by the company name passed in the intent, shows
 * the due balance, and lists the current month's transactions with a running balance recomputed on
 * the device. Every API request uses this activity as its callback, and onSuccess routes each
 * reply by its method string. The static startDate, endDate, selectDate and INVOICE_URL fields are
 * shared by the period dialog, the two date pickers, the report download and the invoice or
 * receipt download. Invoice and receipt files are saved only after the user picks a folder through
 * the document-tree launcher. Child screens started with request code 1010 make this activity
 * restart itself when they return RESULT_OK.
 */
package app.welvotix.ui.activity.debtor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.DebtorDetailsAdapter;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.DebtorCreditorReq;
import app.welvotix.apirequest.DebtorDetailsReq;
import app.welvotix.apirequest.Whatsappurl;
import app.welvotix.apiresponse.data.DebtorData;
import app.welvotix.apiresponse.data.DebtorReportData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.SchedulerData;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.DebtorDetailsResponse;
import app.welvotix.apiresponse.res.DebtorRes;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.module.ReceivePayData;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.RestClient;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.MapDebtorInvoiceActivity;
import app.welvotix.ui.activity.bahikhata.BahiKhataActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteViewActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog;
import app.welvotix.ui.bottomsheet.ShowPaidReceiveDialog;
import app.welvotix.ui.dialogs.MakePaymentDialog;
import app.welvotix.ui.dialogs.ViewPdfDialog;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;
import app.welvotix.utils.MyRadioViewHolder;
import app.welvotix.utils.mUtils;

import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Response;

/**
 * One instance serves as the API callback for every request, the click target for the transaction
 * list, the date listener for both the from and to pickers, and the completion listener for
 * MakePaymentDialog.
 */
public class DebtorProfileActivity extends BaseActivity implements IApiCallback, MakePaymentDialog.OnCompleteListener, IRecyclerClickListener, DatePickerDialog.OnDateSetListener {
    private static final String TAG = DebtorProfileActivity.class.getName();
    /**
     * Built by downLoadInvoice or downLoadReciept just before the folder picker opens, and read
     * later in the startForResult callback, so it must be set before launchBaseDirectoryPicker is
     * called.
     */
    private static String INVOICE_URL;

    private TextView tvPofileName, tvAmountTitle, tvAmount, tvProfileType, tvDate, tvBalanceOut, tvInnitial;
    private View mCardEditProfile, mCardReminder, mCardCall, mFabEmail, mFabWhatspp, mIvSupport;
    private FloatingActionMenu floatingActionMenu;
    private String phone, email, customerId;
    /**
     * Due balance kept as text. checkFigure treats an empty or negative value as money owed to the
     * debtor and strips the minus sign only for display.
     */
    private static String amount = "0";
    private LinearLayout view;
    /**
     * Read in onRequestPermissionsResult: "0" downloads the report, and any other value downloads
     * the invoice stored in item.
     */
    private static String downloadType = "0";
    /**
     * Titles from the payment_mode reply, passed to DebtorUpdatePaymentBottomSheetDialog when an
     * invoice payment is updated.
     */
    private ArrayList<String> mPaymentMode = new ArrayList<>();
    /**
     * Period-choice dialog opened by the download button. The updated_amount branch of onSuccess
     * dismisses it.
     */
    private AlertDialog alert = null;
    private static String pdfTitle = "";
    private String type, userId, companyId;
    private RecyclerView recyclerView;
    /**
     * The date range is shared by getAllReports, setDates, onDateSet and downLoadDebtorReports.
     * userName starts as the intent's "username" extra and setView replaces it with the loaded
     * company name.
     */
    private static String startDate, endDate, userName = "";
    /**
     * Same list instance the adapter was built with, so replies must clear and refill it and then
     * notify the adapter instead of replacing it.
     */
    private ArrayList<DebtorReportData> arrayListPaid = new ArrayList<>();
    private DebtorDetailsAdapter adapter;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;
    /**
     * "1" while the from-date is being picked and "2" once the to-date picker has been shown, so
     * the single onDateSet can tell the two pickers apart.
     */
    private static String selectDate;
    private DebtorData debtorData;
    private SchedulerData schedulerData = null;
    private String downLoadInvoiceNo = "";
    /**
     * position holds the last period index chosen in getData (0 current month, 1 last month, 2
     * custom). showMSg and paid reuse it to repeat that choice.
     */
    private int position, hour, minute;
    private TextView tvData;
    private DebtorReportData item;
    private ProgressBar progress;
    /**
     * Customer name from the latest debtor_details reply, passed to MakePaymentDialog as
     * "customerName".
     */
    private static String calledMethodName, baseUrl, customerName;
    private String customer = "";

    /**
     * When the folder picker returns OK, the chosen tree Uri is stored for DownloadTask, and a
     * persistable read/write grant is taken so the folder stays usable after the process restarts.
     * A download then starts from INVOICE_URL. On any other result nothing is downloaded.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
            getContentResolver().takePersistableUriPermission(
                    result.getData().getData(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Receipt downloads clear downLoadInvoiceNo, so their file is named after the current
            // millisecond time. Invoice downloads use the invoice number.
            if (TextUtils.isEmpty(downLoadInvoiceNo)) {
                new DownloadTask(DebtorProfileActivity.this, getResources().getString(R.string.debtor_report), INVOICE_URL, String.valueOf(System.currentTimeMillis()), "Invoice Download");
            } else {
                new DownloadTask(DebtorProfileActivity.this, getResources().getString(R.string.debtor_report), INVOICE_URL, downLoadInvoiceNo, "Invoice Download");
            }
        }
    });
    private View mLiAdd, mLiDownload, mIvBack, mLiTransaction, mViewStatement2;
    /**
     * Set to true by the download button so that picking a period opens DownloadBottomSheet rather
     * than reloading the profile. Transaction action "2" sets it back to false.
     */
    private boolean downloadCalled = false;

    /**
     * Order matters: views are bound before anything touches them, the preferences and intent
     * extras are read before getlist uses userName, and setFromDatePickerDialog builds the adapter
     * before the getAllReports reply fills it. onResume, which runs right after this, issues the
     * same three calls again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debtor_profile);
        bindView();
        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();
        userName = getIntent().getStringExtra("username");
        customerId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Log.d("notification", "onCreate: username " + userName);
        Log.d("notification", "onCreate: type " + type);
        Log.d("notification", "onCreate: userID " + customerId);
        getlist();
        setFromDatePickerDialog();
        getAllReports();
    }

    /**
     * Both pickers open on today's date and report back to this activity. The recycler view is
     * rebuilt each time this runs.
     */
    private void setFromDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        fromDatePickerDialog = new FromDatePickerDialog(this, this, year, month, day);
        toDatePickerDialog = new ToDatePickerDialog(this, this, year, month, day);
        setRecyleView();
    }

    /**
     * Looks the debtor up by userName sent as the company name, with the stored user and company
     * ids. The reply arrives in onSuccess as "debtor_list" and feeds setView.
     */
    private void getlist() {
        DebtorCreditorReq req = new DebtorCreditorReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setComapnyName(userName);
        progressDialog.show();
        Log.d(TAG, "getlist: full request call " + new Gson().toJson(req));
        ApiCall.getInstance().getDebtorList(req, this);
    }


    /**
     * Confirms that the file was stored, then opens the PDF viewer dialog.
     */
    public void showPdf() {
        Toast.makeText(this, getResources().getString(R.string.downloaded_stored), Toast.LENGTH_LONG).show();
        ViewPdfDialog dialog = ViewPdfDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "showpdf");
    }

    /**
     * Confirmation shown after the profile email is sent. Touches outside the dialog are ignored,
     * so it closes only through its button. The local alert is separate from the download dialog
     * field.
     */
    private void callAnimate() {
        View alertDialog = LayoutInflater.from(this).inflate(R.layout.content_email_sent_msg, null);
        ImageView ivSentImage = alertDialog.findViewById(R.id.iv_sent_image);
        AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setView(alertDialog);
        ivSentImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_zoom));
        alert.setCanceledOnTouchOutside(false);
        alertDialog.findViewById(R.id.btn_sent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Copies the contact details and due balance into the fields that the call, email, reminder
     * and share actions read. Because userName changes here, later requests go out under the
     * server's company name.
     */
    private void setView(DebtorData debtorData) {
        userName = debtorData.getCompanyName();
        tvInnitial.setText(userName);
        tvPofileName.setText(userName);
        email = debtorData.getEmail();
        phone = debtorData.getMobile();
        amount = debtorData.getDueBalance();
        checkFigure();
    }

    /**
     * An empty or negative balance shows the "you will give" title and hides the share menu and
     * share label. Any other value shows "you will receive". For example "-250.5" is shown as
     * 250.50 and an empty amount as 0.00. A value that is not numeric makes Double.parseDouble
     * throw.
     */
    private void checkFigure() {
        if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) < 0) {
            floatingActionMenu.setVisibility(View.GONE);
            findViewById(R.id.shareTv).setVisibility(View.GONE);
            tvAmountTitle.setText(getResources().getString(R.string.you_will_give));
        } else {
            tvAmountTitle.setText(getResources().getString(R.string.you_will_receive));
            floatingActionMenu.setVisibility(View.VISIBLE);
            findViewById(R.id.shareTv).setVisibility(View.VISIBLE);
        }
        tvAmount.setText(getResources().getString(R.string.rs1, String.format("%.2f", TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount.replace("-", "")))));
    }


    /**
     * A failed request only logs the error and closes the progress dialog. Nothing is shown to the
     * user.
     */
    @Override
    public void onFailure(String e) {
        Log.d(TAG, "onFailure: " + e);
        progressDialog.dismiss();

    }

    /**
     * Single click handler for every view wired in bindView, dispatched on the view id.
     */
    private void onClicked(View view) {
        switch (view.getId()) {
            case R.id.cardCall:
                call();
                break;
            case R.id.cardEditProfile:
                // Editing is offered only when the intent's type is "0". Any other type ignores
                // the tap.
                if (type.equals("0")) {
                    editCustomer(1010);
                }
                break;
            case R.id.cardReminder:
                reminder();
                break;
            // Sends the statement email only when an address is loaded, with the amount stripped
            // of its minus sign. The "email_sent" reply triggers callAnimate.
            case R.id.fab_email:
                floatingActionMenu.close(true);
                if (!TextUtils.isEmpty(email)) {
                    DebtorDetailsReq dReq = new DebtorDetailsReq();
                    dReq.setUserId(preferences.getUserId());
                    dReq.setCompanyId(preferences.getCompanyId());
                    dReq.setCustomerName(userName);
                    dReq.setEmail(email);
                    dReq.setAmount(amount.replace("-", ""));
                    progressDialog.show();
                    ApiCall.getInstance().sendProfileEmail(dReq, this);
                } else {
                    showToast(getString(R.string.ops_email_address_invalid));
                }
                break;
            case R.id.fab_whatspp:
                sendWhatsApp();
                floatingActionMenu.close(true);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_support:
                mUtils.supportWhatsApp(this);
                break;
            case R.id.li_add:
                // A customer permission level below 3 only shows the permission message. Otherwise
                // the receive dialog opens with the loaded debtor's contact data as JSON, so
                // debtorData must already have arrived.
                if (preferences.getCustomerPemission() < 3) {
                    Helper.showPermisionMsg(this);
                } else {
                    ReceivePayData pData = new ReceivePayData();
                    pData.setName(debtorData.getCompanyName());
                    pData.setMobile(debtorData.getMobile());
                    pData.setEmail(debtorData.getEmail());
                    pData.setType("Customer");
                    ShowPaidReceiveDialog dialog = ShowPaidReceiveDialog.newInstance("1", new Gson().toJson(pData));
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
                break;
            // Opens the period choice. The chosen index goes through getData, and because
            // downloadCalled is true it ends in downLoadDebtorReports, either directly or after
            // both dates are picked.
            case R.id.li_download:
                downloadCalled = true;
                alert = Helper.initDialog(this);
                View layout = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
                new MyRadioViewHolder(this, layout, alert, index -> getData(index));
                alert.setView(layout);
                alert.show();
                break;
            // Both views open the full statement with the debtor's sub-invoices serialised to
            // JSON. An OK result for 1010 restarts this screen.
            case R.id.li_transaction:
            case R.id.viewStatement2:
                Intent intent = new Intent(this, DebtorDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(debtorData.getSubInvoice()));
                Bundle bundle = new Bundle();
                bundle.putString("username", debtorData.getCompanyName());
                bundle.putString("customer_id", debtorData.getCustomerId());
                intent.putExtras(bundle);
                startActivityForResult(intent, 1010);
                break;
        }
    }

    /**
     * Dials only when a mobile number is loaded. Otherwise a toast reports that there is no
     * number.
     */
    private void call() {
        if (!TextUtils.isEmpty(phone)) {
            Helper.call(this, phone);
        } else {
            showToast(getString(R.string.ops_no_phone_number));
        }
    }

    /**
     * Delegates to getSchedulerData, which opens the reminder sheet.
     */
    private void reminder() {
        getSchedulerData();
    }


    /**
     * Closes this screen before handing the back press to the framework.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Asks for confirmation and then opens the customer editor with request code 1011.
     * onActivityResult acts only on 1010, so this code does not trigger a restart.
     */
    private void displayAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                editCustomer(1011);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * Opens the customer editor for the current customerId, using the given request code.
     */
    private void editCustomer(int id) {
        Intent intent = new Intent(this, CreateCustomerActivity.class);
        intent.putExtra("id", customerId);
        startActivityForResult(intent, id);
    }

    /**
     * The reminder sheet receives the user, company and customer ids plus the phone and email,
     * along with a fixed "1" argument.
     */
    private void getSchedulerData() {
        ReminderBottomSheetDialog.Companion.newInstance(userId, companyId, customerId, phone, email, "1").show(getSupportFragmentManager(), null);
    }

    /**
     * The observer's onChanged fires on notifyDataSetChanged and toggles the empty-list text.
     * clearOnScrollListeners stops listeners from piling up, because this method runs again on
     * every onResume.
     */
    private void setRecyleView() {
        // The second statement link stays hidden until the user scrolls to the end of the list.
        findViewById(R.id.viewStatement2).setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(DebtorProfileActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new DebtorDetailsAdapter(this, arrayListPaid, this, true);
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    tvData.setVisibility(View.VISIBLE);
                } else {
                    tvData.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Shows the statement link once the last item is on screen. For example, with 5
                // visible children, first visible position 15 and 20 items, 5 + 15 >= 20.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    findViewById(R.id.viewStatement2).setVisibility(View.VISIBLE);
                }
                Log.e("LAST_V", dx + "  " + dy);
            }
        });
    }

    /**
     * The progress dialog is dismissed first for every reply. Each branch checks the method name
     * and casts the data to the matching Response type without a check.
     */
    @Override
    public void onSuccess(String method, Object data) {
        progressDialog.dismiss();
        if (method.equals("debtor_list")) {
            Response<DebtorRes> response = (Response<DebtorRes>) data;
            if (response.isSuccessful() && Objects.requireNonNull(response.body()).getErrorCode().equals("0")) {
                // Uses only the first debtor in the reply. An empty list makes get(0) throw.
                debtorData = Objects.requireNonNull(response.body()).getData().get(0);
                setView(debtorData);
            }
        }
        // Shows the sent animation on any successful HTTP reply. The body's error code is not
        // checked.
        if (method.equals("email_sent")) {

            if (((Response<DebtorRes>) data).isSuccessful()) {
                callAnimate();
            }
        }
        // prepareList rewrites balances on the reply's own items before they are copied into
        // arrayListPaid, so the adapter receives the recomputed values.
        if (method.equals("debtor_details")) {
            progressDialog.show();
            Response<DebtorDetailsResponse> response = (Response<DebtorDetailsResponse>) data;
            if (response.isSuccessful() && Objects.requireNonNull(response.body()).getErrorCode().equals("0")) {
                arrayListPaid.clear();
                customerName = response.body().getCustomerName();
                prepareList(response.body().getDebtorData(), response.body().getOpeningBal());
                arrayListPaid.addAll(response.body().getDebtorData());
                adapter.notifyDataSetChanged();
                progress.setVisibility(View.GONE);
            }
            progressDialog.hide();
        }
        if (method.equals("payment_mode")) {
            Response<PaymentModeResponse> response = (Response<PaymentModeResponse>) data;
            if (response.isSuccessful() && Objects.requireNonNull(response.body()).getErrorCode().equals("0")) {
                mPaymentMode.clear();
                prepareList(response.body().getData());
            }
        }
        // On HTTP success, closes the download dialog held in alert and shows the server's message
        // through showMSg.
        if (method.equals("updated_amount")) {
            Response<EmailSentResponse> response = (Response<EmailSentResponse>) data;
            if (response.isSuccessful()) {
                alert.dismiss();
                showMSg(response.body().getErrorMsg());
            }
        }
        // A successful delete with error code "0" restarts the activity with its own intent so
        // that every list reloads.
        if (method.equals("deleted")) {
            Response<BasicResponse> response = (Response<BasicResponse>) data;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    showToast(response.body().getErrorMsg());
                    finish();
                    startActivity(getIntent());
                }
            }
        }
    }

    /**
     * The dialog's OK button replays the last period choice through getData(position). The
     * current-month reports reload as soon as the dialog is shown, before OK is pressed.
     */
    void showMSg(String msg) {
        AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
        builder3.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog1, whichButton1) -> getData(position));
        AlertDialog dialog = builder3.create();
        dialog.show();
        getAllReports();
    }

    /**
     * Appends each payment mode title in reply order. The caller clears mPaymentMode first so
     * titles are not duplicated.
     */
    private void prepareList(List<PaymentModeData> data) {
        for (int i = 0; i < data.size(); i++) {
            mPaymentMode.add(data.get(i).getTitle());
        }
    }

    /**
     * Runs in three passes over the reply list, which this parameter shadows. The first collects
     * distinct invoice ids in order, the second sums the positive paid amounts per invoice, and
     * the third recomputes each row's due balance from the previous row's already-rewritten
     * balance.
     */
    private void prepareList(List<DebtorReportData> arrayListPaid, String openingBal) {
        progressDialog.show();
        ArrayList<String> invoiceList = new ArrayList<>();
        for (int i = 0; i < arrayListPaid.size(); i++) {
            if (!invoiceList.contains(arrayListPaid.get(i).getInvoiceId())) {
                invoiceList.add(arrayListPaid.get(i).getInvoiceId());
            }
        }
        HashMap<String, Double> map = new HashMap<>();
        for (int i = 0; i < invoiceList.size(); i++) {
            double totalPaid = 0;
            for (int j = 0; j < arrayListPaid.size(); j++) {
                if (invoiceList.get(i).equals(arrayListPaid.get(j).getInvoiceId())) {
                    // Zero and negative paid amounts are left out of the invoice's paid-till-date
                    // total.
                    if (Double.parseDouble(arrayListPaid.get(j).getPaidAmount()) > 0)
                        totalPaid += Double.parseDouble(arrayListPaid.get(j).getPaidAmount());
                }
            }
            map.put(invoiceList.get(i), totalPaid);
        }
        double currentBalance;
        for (int i = 0; i < arrayListPaid.size(); i++) {
            if (i == 0) {
                Log.d(TAG, "prepareList: " + arrayListPaid.get(i).getPaidAmount());
                if (TextUtils.isEmpty(arrayListPaid.get(i).getModeOfPayment())) {
                    // For the first row: with an opening balance of 1000 and an invoice total of
                    // 500, the balance becomes 1500.00.
                    currentBalance = Double.parseDouble(openingBal) + Double.parseDouble(arrayListPaid.get(i).getInvoiceTotal());
                } else {
                    // A credit_note row subtracts its invoice total. Any other non-empty mode is a
                    // payment and subtracts its paid amount.
                    if (!TextUtils.isEmpty(arrayListPaid.get(i).getModeOfPayment()) && arrayListPaid.get(i).getModeOfPayment().equals("credit_note")) {
                        currentBalance = Double.parseDouble(openingBal) - Double.parseDouble(arrayListPaid.get(i).getInvoiceTotal());
                    } else {
                        currentBalance = Double.parseDouble(openingBal) - Double.parseDouble(arrayListPaid.get(i).getPaidAmount());
                    }
                }
            } else {
                if (TextUtils.isEmpty(arrayListPaid.get(i).getModeOfPayment())) {
                    // Row i starts from row i-1's due balance, which the previous pass of this
                    // loop has already overwritten. For example, 1500.00 followed by a payment of
                    // 200 gives 1300.00, and a credit note of 100 after that gives 1200.00.
                    currentBalance = Double.parseDouble(arrayListPaid.get(i - 1).getDueBalance()) + Double.parseDouble(arrayListPaid.get(i).getInvoiceTotal());
                } else {
                    if (!TextUtils.isEmpty(arrayListPaid.get(i).getModeOfPayment()) && arrayListPaid.get(i).getModeOfPayment().equals("credit_note")) {
                        currentBalance = Double.parseDouble(arrayListPaid.get(i - 1).getDueBalance()) - Double.parseDouble(arrayListPaid.get(i).getInvoiceTotal());
                    } else {
                        currentBalance = Double.parseDouble(arrayListPaid.get(i - 1).getDueBalance()) - Double.parseDouble(arrayListPaid.get(i).getPaidAmount());
                    }
                }
            }
            // Locale.US keeps a dot as the decimal separator, so Double.parseDouble can read the
            // value back on the next row even on devices whose locale uses a comma.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            arrayListPaid.get(i).setDueBalance(String.valueOf(df.format(currentBalance)));
            // Attaches the invoice's summed payments, so every row of the same invoice carries the
            // same paid-till-date total.
            if (map.containsKey(arrayListPaid.get(i).getInvoiceId())) {
                arrayListPaid.get(i).setPaidTillDate(map.get(arrayListPaid.get(i).getInvoiceId()));
            }
        }
        progressDialog.dismiss();
    }

    /**
     * data1 is the action code from the adapter. The row is kept in item so
     * onRequestPermissionsResult can still reach it. Codes "1" and "5" both open the invoice PDF
     * view, and code "12" only shows a toast.
     */
    @Override
    public void onRecyclerClick(Object data1, Object data) {
        item = (DebtorReportData) data;
        if (data1.equals("1")) {
            Intent intent = new Intent(this, ViewInvoicePdfActivity.class);
            intent.putExtra("id", item.getInvoiceNo());
            intent.putExtra("cat", "debtorList");
            startActivityForResult(intent, 1010);
        } else if (data1.equals("2")) {
            downloadCalled = false;
            paid(item);
        } else if (data1.equals("3")) {
            Intent intent = new Intent(this, CreateInvoiceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", item.getInvoiceNo());
            startActivityForResult(intent, 1010);
        } else if (data1.equals("4")) {
            downLoadInvoice(item);
        } else if (data1.equals("5")) {
            Intent intent = new Intent(this, ViewInvoicePdfActivity.class);
            intent.putExtra("id", item.getInvoiceNo());
            intent.putExtra("cat", "debtorList");
            startActivityForResult(intent, 1010);
        } else if (data1.equals("6")) {
            showAlertForPaid(item);
        } else if (data1.equals("7")) {
            edit(item);
        } else if (data1.equals("8")) {
            Intent intent = new Intent(this, MapDebtorInvoiceActivity.class);
            intent.putExtra("customer_id", customerId);
            intent.putExtra("company_name", userName);
            intent.putExtra("paid_id", item.getPaidId());
            startActivityForResult(intent, 1010);
        } else if (data1.equals("9")) {
            deleteTransaction(item);
        } else if (data1.equals("10")) {
            Intent intent = new Intent(this, CreditNoteViewActivity.class);
            intent.putExtra("id", item.getInvoiceNo());
            startActivityForResult(intent, 1010);
        } else if (data1.equals("11")) {
            Intent intent = new Intent(this, CreditNoteActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("creditnoteid", item.getInvoiceNo());
            startActivityForResult(intent, 1010);
        } else if (data1.equals("12")) {
            showToast("Download DN");
        } else if (data1.equals("15")) {
            downLoadReciept(item, false);
        } else if (data1.equals("16")) {
            downLoadReciept(item, true);
        }
    }

    /**
     * An isPaid value of "1" opens the ledger entry as a receipt and anything else as a payment.
     * The intent's "cust" extra is passed on, or "customer" when it is missing.
     */
    private void edit(DebtorReportData item) {
        String called = "";
        if ((item.getIsPaid().equals("1"))) {
            called = "Receipt";
        } else {
            called = "Pay";
        }
        Intent intent = new Intent(this, BahiKhataActivity.class);
        intent.putExtra("called", called);
        intent.putExtra("id", item.getPaidId());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("cust"))) {
            intent.putExtra("cust", getIntent().getStringExtra("cust"));
        } else {
            intent.putExtra("cust", "customer");
        }
        intent.putExtra("type", "customer");
        startActivityForResult(intent, 1010);
    }

    /**
     * After confirmation, deletes by paid id. The "deleted" reply restarts this screen.
     */
    private void deleteTransaction(DebtorReportData item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, (dialog, id) -> {
            progressDialog.show();
            BahiKhataReq req = new BahiKhataReq();
            req.setUserId(preferences.getUserId());
            req.setCompanyId(preferences.getCompanyId());
            req.setPaidId(item.getPaidId());
            ApiCall.getInstance().deleteTransaction(req, this);
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * A row with an empty invoice number is a standalone payment and opens the ledger editor.
     * Otherwise the row and the loaded payment modes go to the update-payment sheet.
     */
    private void showAlertForPaid(DebtorReportData data) {
        if (data.getInvoiceNo().isEmpty()) {
            // Only a null isPaid becomes "Pay". A value of "1" becomes "Receipt", and any other
            // value, such as "0", is passed through unchanged.
            String called = data.getIsPaid();
            if (called != null) {
                if (called.equals("1")) {
                    called = "Receipt";
                }
            } else {
                called = "Pay";
            }
            Intent intent = new Intent(this, BahiKhataActivity.class);
            intent.putExtra("called", called);
            intent.putExtra("id", data.getPaidId());
            if (!TextUtils.isEmpty(getIntent().getStringExtra("cust"))) {
                intent.putExtra("cust", getIntent().getStringExtra("cust"));
            } else {
                intent.putExtra("cust", "customer");
            }
            intent.putExtra("type", "customer");
            // Started without a request code, so returning from the editor does not trigger the
            // 1010 restart.
            startActivity(intent);
        } else {
            Log.d(TAG, "showAlertForPaid: 2" + new Gson().toJson(data));
            DebtorUpdatePaymentBottomSheetDialog.newInstance(null, data, mPaymentMode).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Each path segment passes through Helper.encodeString. The invoice number is remembered so
     * that the saved file is named after it.
     */
    private void downLoadInvoice(DebtorReportData item) {
        downLoadInvoiceNo = item.getInvoiceNo();
        String source = Helper.encodeString("app_web");
        String token = Helper.encodeString("1");
        String isDraft = Helper.encodeString("1");
        INVOICE_URL = RestClient.BASE_URL_INVOICE_SHARE + Helper.encodeString(item.getInvoiceNo()) + "/" + isDraft + "/" + source + "/" + token;
        // Removes CR and LF sequences from the assembled URL so it stays a single line.
        INVOICE_URL = INVOICE_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");

        Log.d(TAG, "createUrl: invoice " + INVOICE_URL);

        launchBaseDirectoryPicker();
    }

    /**
     * A flag of false builds the encoded receipt URL from the paid id. A flag of true replaces it
     * with the payment-receipt URL built from the vendor payment log id, which is used as it is.
     */
    private void downLoadReciept(DebtorReportData item, boolean flag) {
        INVOICE_URL = RestClient.BASE_URL_DEBTOR_RECEIPT_DOWNLOAD + Helper.encodeString(item.getPaidId());
        INVOICE_URL = INVOICE_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
        if (flag) {
            INVOICE_URL = RestClient.DOWNLOAD_PAYMENT_RECEIPT + item.getVendorPaymentLogId();
        }
        downLoadInvoiceNo = "";
        launchBaseDirectoryPicker();
    }

    /**
     * The folder picker opens for every download. The download itself starts only in the
     * startForResult callback.
     */
    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    /**
     * Index 2 opens the from-date picker and continues in onDateSet. Indexes 0 and 1 take the
     * current or previous month from Helper. Other values only update position.
     */
    public void getData(int index) {
        position = index;
        selectDate = "1";
        Log.d("debtordetails", "getData: called " + index + " position " + position);
        if (index == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (index == 0) {
            setDates(Helper.getCurrentMonthStartEndDate());
        } else if (index == 1) {
            setDates(Helper.getLastMonthStartEndDate());
        }
    }

    /**
     * arr[0] is the start and arr[1] the end. When a download is in progress the range goes to
     * DownloadBottomSheet. Otherwise the debtor is reloaded through getlist.
     */
    private void setDates(String[] arr) {
        startDate = arr[0];
        endDate = arr[1];
        if (downloadCalled) {
            downLoadDebtorReports();
        } else {
            getlist();
        }
    }

    /**
     * Opens the payment dialog for the invoice as a sale. When payment completes,
     * onCompletePayment reloads the reports.
     */
    private void paid(DebtorReportData item) {
        MakePaymentDialog dialog = new MakePaymentDialog();
        Bundle args = new Bundle();
        args.putString("invoiceid", item.getInvoiceNo());
        args.putString("customerName", customerName);
        args.putString("type", "sale");
        args.putString("url", "get_paid_invoiceList");
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "makepayment");

        // Replays the last period choice. If that choice was a custom range (2), the from-date
        // picker opens again.
        getData(position);
    }


    /**
     * Builds the statement link from a request encoded by Helper.convertWhatsurl and renders a
     * summary card into a bitmap. It then shares the link text and the card image with WhatsApp
     * through a FileProvider URI.
     */
    private void sendWhatsApp() {
        String shareURl;
        Whatsappurl whatsaapReq = new Whatsappurl();
        whatsaapReq.setUserId(preferences.getUserId());
        whatsaapReq.setCompanyId(preferences.getCompanyId());
        whatsaapReq.setAmount(amount);
        shareURl = "https://www.billing-portal.example/statement/" + Helper.convertWhatsurl(whatsaapReq);
        shareURl = shareURl.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
        String whats_text = getResources().getString(R.string.whats_statement, userName, amount, shareURl, "http://link.example/billing-app");
        View whatsapp_layout = getLayoutInflater().inflate(R.layout.content_whatsapp_layout, null);
        TextView tv_send_via = whatsapp_layout.findViewById(R.id.tv_sendvia);
        TextView tv_current_date = whatsapp_layout.findViewById(R.id.tv_currentdate);
        TextView tv_amount = whatsapp_layout.findViewById(R.id.tv_amount);
        tv_current_date.setText(Helper.getCurrentDateForWhatsapp());
        tv_amount.setText(getResources().getString(R.string.rs1, amount.replace("-", "0")));
        tv_send_via.setText(HtmlCompat.fromHtml(getResources().getString(R.string.send_by_user, preferences.getCompanyName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        Bitmap profile = Helper.viewToBitmap(whatsapp_layout);
        try {
            // A millisecond timestamp gives each shared image a new name in the external cache
            // directory.
            String path = "" + System.currentTimeMillis() + ".png";
            File imageFile = new File(getExternalCacheDir(), File.separator + path);
            FileOutputStream fout = new FileOutputStream(imageFile);
            profile.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();

            // make sure your FileProvider exists in manifest
            imageFile.setReadable(true, false);
            // This authority must match a provider declared for the app, otherwise getUriForFile
            // throws and the catch block shows "Unable to share".
            final Uri shareFileUri = FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", imageFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.setPackage("com.whatsapp");
            /*set message string to intent*/
            shareIntent.putExtra(Intent.EXTRA_TEXT, whats_text);
            /*set uri to intent*/
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            // This second setType replaces "text/plain", so the intent goes out as an image share
            // that still carries the text extra.
            shareIntent.setType("image/jpeg");
            // Lets the receiving app read the cached PNG through the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            /*start activity*/
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "OnClickShare: " + e.getMessage());
            Log.d(TAG, "OnClickShare: " + e.getCause());
            showToast("Unable to share");
        }
    }

    /**
     * Always loads the current month and overwrites the shared startDate and endDate, whatever
     * period was chosen earlier. The reply arrives as "debtor_details".
     */
    private void getAllReports() {
        String[] arr = Helper.getCurrentMonthStartEndDate();
        startDate = arr[0];
        endDate = arr[1];
        DebtorDetailsReq req = new DebtorDetailsReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setStartDate(startDate);
        req.setEndDate(endDate);
        req.setCustomerName(userName);
        progressDialog.show();
        ApiCall.getInstance().getDebtorDetails(req, this);
        Log.d(TAG, "getAllReports: " + new Gson().toJson(req));
    }

    /**
     * Hands the chosen range, the debtor report title and the debtor name to DownloadBottomSheet,
     * which performs the report download.
     */
    private void downLoadDebtorReports() {
        Bundle bundle = new Bundle();
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putString("called", this.getString(R.string.debtor_report));
        bundle.putString("name", userName);
        Log.d(TAG, "downLoadReports: full data " + new Gson().toJson(bundle));
        DownloadBottomSheet bottomSheetDialog = new DownloadBottomSheet();
        bottomSheetDialog.setArguments(bundle);
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());

    }

    /**
     * Both pickers call this method. With selectDate "1" it stores the start date, opens the
     * to-date picker and switches to "2". The next call stores the end date and then downloads or
     * reloads. The second check reads selectDate before it changes, so the to-date picker opens
     * only after the from-date is set.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if (selectDate.equals("1")) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            if (downloadCalled) {
                downLoadDebtorReports();
            } else {
                getlist();
            }
        }
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }

    /**
     * An OK result for 1010 is passed up to this screen's caller, and the activity restarts from
     * its own intent to reload everything.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1010 == requestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
                startActivity(getIntent());
            }
        }
    }


    /**
     * A completed payment reloads the current month's transactions.
     */
    @Override
    public void onCompletePayment(String intro) {
        Log.d(TAG, "onCompletePayment: " + intro);
        getAllReports();
    }


    /**
     * Any denied permission returns at once. An empty grantResults array leaves permissionGranted
     * false, so nothing happens. When all permissions are granted, the download chosen by
     * downloadType runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionGranted = false;
        for (int permission : grantResults
        ) {
            if (permission == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                return;
            }
        }
        if (permissionGranted) {
            if (downloadType.equals("0")) {
                downLoadDebtorReports();
            } else {
                downLoadInvoice(item);
            }
        }
    }

    /**
     * Reloads the profile, rebuilds the pickers and list, and refetches the current month each
     * time the screen comes to the front, including when returning from the dialogs and screens
     * started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getlist();
        setFromDatePickerDialog();
        getAllReports();
    }

    /**
     * Looks up every view used by the activity and sends each clickable one to onClicked, which
     * tells them apart by id.
     */
    private void bindView() {
        tvPofileName = (TextView) findViewById(R.id.tv_profile_name);
        tvAmountTitle = (TextView) findViewById(R.id.tv_c_amount_title);
        tvAmount = (TextView) findViewById(R.id.tv_c_amount);
        tvProfileType = (TextView) findViewById(R.id.tv_profile_type);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvBalanceOut = (TextView) findViewById(R.id.tv_balance_outstanding);
        tvInnitial = (TextView) findViewById(R.id.tv_p_name);
        view = (LinearLayout) findViewById(R.id.root);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        floatingActionMenu = (FloatingActionMenu) findViewById(R.id.floating_menu);
        tvData = (TextView) findViewById(R.id.tv_data_show);
        progress = (ProgressBar) findViewById(R.id.progress);
        mIvSupport = findViewById(R.id.iv_support);
        mCardEditProfile = findViewById(R.id.cardEditProfile);
        mCardReminder = findViewById(R.id.cardReminder);
        mCardCall = findViewById(R.id.cardCall);
        mLiAdd = findViewById(R.id.li_add);
        mLiDownload = findViewById(R.id.li_download);
        mIvBack = findViewById(R.id.iv_back);
        mLiTransaction = findViewById(R.id.li_transaction);
        mViewStatement2 = findViewById(R.id.viewStatement2);
        mFabEmail = findViewById(R.id.fab_email);
        mFabWhatspp = findViewById(R.id.fab_whatspp);
        mIvSupport.setOnClickListener(view -> {
            onClicked(view);
        });
        mCardEditProfile.setOnClickListener(view -> {
            onClicked(view);
        });
        mCardReminder.setOnClickListener(view -> {
            onClicked(view);
        });
        mCardCall.setOnClickListener(view -> {
            onClicked(view);
        });
        mLiAdd.setOnClickListener(view -> {
            onClicked(view);
        });
        mLiDownload.setOnClickListener(view -> {
            onClicked(view);
        });
        mIvBack.setOnClickListener(view -> {
            onClicked(view);
        });
        mLiTransaction.setOnClickListener(view -> {
            onClicked(view);
        });
        mViewStatement2.setOnClickListener(view -> {
            onClicked(view);
        });
        mFabEmail.setOnClickListener(view -> {
            onClicked(view);
        });
        mFabWhatspp.setOnClickListener(view -> {
            onClicked(view);
        });
    }
}
