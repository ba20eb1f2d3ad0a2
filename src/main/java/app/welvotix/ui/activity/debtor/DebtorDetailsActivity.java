/*
 * Shows one customer's debtor ledger for a chosen date range, with a running due balance on every
 * row and a paid-to-date total for each invoice. onCreate reads the customer from the intent
 * extras, requests payment modes and unmapped invoices, and calls setFromDatePickerDialog, which
 * builds the adapter and loads the current month. getData picks the range (current month, last
 * month, or custom dates through two chained pickers); setDates and getList send the request;
 * onSuccess routes each response by its called-method name. Row actions arrive in onRecyclerClick,
 * and the screens opened with request code 1010 reload the list through onActivityResult.
 */
package app.welvotix.ui.activity.debtor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.DebtorDetailsAdapter;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.CustomerReq;
import app.welvotix.apirequest.DebtorDetailsReq;
import app.welvotix.apiresponse.data.DebtorReportData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.SubInvoice;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.DebtorDetailsResponse;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.RestClient;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.MapDebtorInvoiceActivity;
import app.welvotix.ui.activity.bahikhata.BahiKhataActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteViewActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.dialogs.DebterRemainingDialog;
import app.welvotix.ui.dialogs.MakePaymentDialog;
import app.welvotix.ui.dialogs.ViewPdfDialog;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;
import app.welvotix.utils.MyRadioViewHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Response;

public class DebtorDetailsActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener, DatePickerDialog.OnDateSetListener, MakePaymentDialog.OnCompleteListener, DebterRemainingDialog.OnCompleteListener {
    private static final String TAG = DebtorDetailsActivity.class.getName();
    private RecyclerView recyclerView;
    private AlertDialog alert = null;
    private DebtorDetailsAdapter adapter;
    private static String pdfTitle = "";
    private View viewNoData;
    private LinearLayout layoutOpening, headerTitle, titlelayout;
    private TextView tvOpening, tvShowDate;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;
    private ProgressBar progressView;
    /**
     * calledFrom chooses the download path: "1" means the ledger report and any other value means
     * the clicked row's invoice. userName comes from the "username" extra and is used as the
     * title, as the customer name in getList and as the company name in getUnmappedInvoice.
     */
    private static String calledFrom, userName = "";
    /**
     * Range shared by setDates, onDateSet, getList, setDateTimeline and the report bundle; getList
     * always sends the latest pair.
     */
    private static String startDate, endDate;
    private static String customerName;


    /**
     * "1" means the next date picked is the start date, "2" the end date; getData resets it to "1"
     * before any picker opens.
     */
    private static String selectDate;
    /**
     * The same list instance is handed to the adapter, so onSuccess clears and refills it in place
     * and then notifies the adapter.
     */
    private ArrayList<DebtorReportData> arrayListPaid = new ArrayList<>();
    /**
     * Payment-mode titles from the payment_mode response, passed to the update-payment sheet;
     * empty until that response arrives.
     */
    private ArrayList<String> mPaymentMode = new ArrayList<>();
    /**
     * INVOICE_URL is built by downLoadInvoice and read again by the directory-picker callback when
     * it starts the download.
     */
    private static String baseUrl, INVOICE_URL, calledMethodName;
    /**
     * Row most recently clicked; set in onRecyclerClick and read later by the download paths and
     * the picker callback.
     */
    private DebtorReportData item;
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. On RESULT_OK it stores the chosen
     * document-tree URI for DownloadTask, then downloads the current INVOICE_URL under the clicked
     * row's invoice number.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    // Persist access permissions.

                    final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

                    // A persistable grant keeps read and write access to the chosen folder after
                    // the app restarts, so later downloads can reuse baseDocumentTreeUri without
                    // asking again.
                    getContentResolver().takePersistableUriPermission(result.getData().getData(), takeFlags);
                    new DownloadTask(DebtorDetailsActivity.this, getResources().getString(R.string.debtor_report), INVOICE_URL, item.getInvoiceNo(), "Invoice Download");


                }
            });
    /**
     * Parsed from the "data" extra and passed unchanged to DebterRemainingDialog.
     */
    private List<SubInvoice> subInvoiceList;
    private String customerId;
    /**
     * Last range choice (0 current month, 1 last month, 2 custom), reused when the screen resumes
     * or another screen returns.
     */
    private int position;
    private AlertDialog.Builder builder;

    /**
     * bindView must run first because every later step touches the bound views; the balance,
     * header and title sections stay hidden until the first ledger response or a failure reveals
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debtor_details);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); // for back button.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        bindView();
        layoutOpening.setVisibility(View.GONE);
        headerTitle.setVisibility(View.GONE);
        titlelayout.setVisibility(View.GONE);
        String data = getIntent().getStringExtra("data");
        userName = getIntent().getStringExtra("username");
        customerId = getIntent().getStringExtra("customer_id");
        Log.d("cidjee", "in me " + customerId);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the generic type List<SubInvoice> to Gson; a
        // missing "data" extra makes fromJson return null.
        subInvoiceList = gson.fromJson(data, new TypeToken<List<SubInvoice>>() {
        }.getType());
        getPaymode();
        getSupportActionBar().setTitle(userName);
        setFromDatePickerDialog();
        getUnmappedInvoice();

    }

    /**
     * Needs only the user and company ids; onSuccess fills mPaymentMode from the payment_mode
     * response.
     */
    private void getPaymode() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        Log.d("payment_mode", " called userid " + preferences.getUserId() + " com id " + preferences.getCompanyId());
        ApiCall.getInstance().getModeOfPayment(baseRequest, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return true;
    }

    /**
     * Results come back from the screens started with code 1010. RESULT_OK is passed on to this
     * screen's caller so it can refresh too. The list is reloaded with the last range whatever the
     * result; for the custom range this opens the from-date picker again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
        }
        getData(position);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.downloadOption:
                calledFrom = "1";
                checkPermission();
                break;

            case R.id.addProductOption:
                // Customer permission levels below 3 may not open the remaining-invoice dialog and
                // get the permission message instead.
                if (preferences.getCustomerPemission() < 3) {
                    Helper.showPermisionMsg(this);
                } else {
                    DebterRemainingDialog.newInstance(subInvoiceList, customerId).show(getFragmentManager(), "remaining_dialog");
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The report sheet receives the current range, the report label and the customer name; it does
     * the download itself.
     */
    private void downLoadDebtorReports() {

        final Bundle bundle = new Bundle();
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putString("called", getString(R.string.debtor_report));
        bundle.putString("name", userName);
        Log.d(TAG, "downLoadReports: full data " + new Gson().toJson(bundle));
        final DownloadBottomSheet downloadBottomSheet = new DownloadBottomSheet();
        downloadBottomSheet.setArguments(bundle);
        downloadBottomSheet.show(getSupportFragmentManager(), downloadBottomSheet.getTag());
    }

    /**
     * Both pickers start at today's date. This method also sets up the RecyclerView and loads the
     * current month, so it has to run once, after bindView.
     */
    private void setFromDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        fromDatePickerDialog = new FromDatePickerDialog(this, this, year, month, day);
        toDatePickerDialog = new ToDatePickerDialog(this, this, year, month, day);
        setRecyleView();
        getData(0);
    }

    /**
     * Example: 0 sets the current month, 1 the last month, 2 opens the from-date picker and leaves
     * the request to onDateSet. Any other value only stores the position and resets selectDate.
     */
    public void getData(final int position1) {
        this.position = position1;
        selectDate = "1";
        Log.d("debtordetails", "getData: called " + position1 + " position " + this.position);
        if (position1 == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (position1 == 0) {
            setDates(Helper.getCurrentMonthStartEndDate());
        } else if (position1 == 1) {
            setDates(Helper.getLastMonthStartEndDate());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode1, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode1, permissions, grantResults);
        // allgranted is inherited state; once it is set, the routing matches downloadOption: "1"
        // gives the ledger report and anything else the clicked invoice.
        if (allgranted) {
            if (calledFrom.equals("1"))
                downLoadDebtorReports();
            else {
                downLoadInvoice(item);

            }

        }
    }

    /**
     * Expects a two-element array, start at index 0 and end at index 1, as the Helper month
     * methods return.
     */
    private void setDates(String[] currentDate) {
        startDate = currentDate[0];
        endDate = currentDate[1];
        getList();
    }

    /**
     * The progress dialog opened here is closed by onSuccess or onFailure. The date line is
     * updated at once to the requested range, before any reply.
     */
    private void getList() {
        DebtorDetailsReq debtorDetailsReq = new DebtorDetailsReq();
        debtorDetailsReq.setUserId(preferences.getUserId());
        debtorDetailsReq.setCompanyId(preferences.getCompanyId());
        debtorDetailsReq.setStartDate(startDate);
        debtorDetailsReq.setEndDate(endDate);
        debtorDetailsReq.setCustomerName(userName);
        progressDialog.show();
        Log.d(TAG, "getList: " + new Gson().toJson(debtorDetailsReq));
        ApiCall.getInstance().getDebtorDetails(debtorDetailsReq, this);
        setDateTimeline();
    }

    /**
     * The observer reacts to notifyDataSetChanged, which is the only notification onSuccess sends,
     * and shows the no-data view when the list is empty.
     */
    private void setRecyleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new DebtorDetailsAdapter(this, arrayListPaid, this, false);
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    viewNoData.setVisibility(View.VISIBLE);
                } else {
                    viewNoData.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Tapping the title area opens a radio dialog; the chosen index goes straight to getData.
     */
    private void onClicked(View view) {
        alert = Helper.initDialog(DebtorDetailsActivity.this);
        View showTypeLayout = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
        new MyRadioViewHolder(this, showTypeLayout, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int position) {
                getData(position);
            }
        });
        alert.setView(showTypeLayout);
        alert.show();
    }

    /**
     * Responses are told apart by calledMethod. A successful debtor_details reply returns early.
     * Any other reply falls through the remaining checks, and names with no branch only close the
     * progress dialog.
     */
    @Override
    public void onSuccess(String calledMethod, Object object) {
        progressDialog.dismiss();
        if (calledMethod.equals("debtor_details")) {
            titlelayout.setVisibility(View.VISIBLE);
            Response<DebtorDetailsResponse> responseBody = (Response<DebtorDetailsResponse>) object;
            if (responseBody.isSuccessful() && responseBody.body().getErrorCode().equals("0")) {
                tvOpening.setText(getResources().getString(R.string.rs1, responseBody.body().getOpeningBal()));
                arrayListPaid.clear();
                customerName = responseBody.body().getCustomerName();
                // prepareList rewrites dueBalance and paidTillDate on the response objects
                // themselves, so the rows added next already carry the computed values.
                prepareList(responseBody.body().getDebtorData(), responseBody.body().getOpeningBal());
                arrayListPaid.addAll(responseBody.body().getDebtorData());
                adapter.notifyDataSetChanged();
                layoutOpening.setVisibility(View.VISIBLE);
                headerTitle.setVisibility(View.VISIBLE);
                setDateTimeline();
                // The inline progress view is hidden only here, on the first successful ledger
                // load.
                progressView.setVisibility(View.GONE);
                return;
            }
        }
        if (calledMethod.equals("updated_amount")) {
            Response<EmailSentResponse> responseBody = (Response<EmailSentResponse>) object;
            if (responseBody.isSuccessful()) {
                if (alert != null)
                    alert.dismiss();
                // The message dialog's OK button reloads the list with the last range.
                showMSg(responseBody.body().getErrorMsg());
            }
        }
        if (calledMethod.equals("payment_mode")) {
            Response<PaymentModeResponse> responseBody = (Response<PaymentModeResponse>) object;
            if (responseBody.isSuccessful() && responseBody.body().getErrorCode().equals("0")) {
                mPaymentMode.clear();
                prepareList(responseBody.body().getData());
            }
        }
        if (calledMethod.equals("deleted")) {
            Response<BasicResponse> responseBody = (Response<BasicResponse>) object;
            if (responseBody.isSuccessful() && responseBody.body().getErrorCode().equals("0")) {
                showToast(responseBody.body().getErrorMsg());
                // After a delete the list reloads the current month, not the last chosen range.
                getData(0);
                return;
            }
        }
    }

    /**
     * Keeps only the titles, in server order, appended to the cleared mPaymentMode.
     */
    private void prepareList(List<PaymentModeData> data) {
        for (int i = 0; i < data.size(); i++) {

            mPaymentMode.add(data.get(i).getTitle());
        }
    }

    /**
     * Rows must be in ledger order, because each row's balance is built on the previous row's
     * stored string. Rows with no mode of payment are invoices and add invoiceTotal; "credit_note"
     * rows subtract invoiceTotal; other rows subtract paidAmount. Example: opening 100, invoice of
     * 50 gives 150.00, cash of 30 gives 120.00, credit note of 20 gives 100.00. Any amount that is
     * null or not a number makes parseDouble throw.
     */
    private void prepareList(List<DebtorReportData> debtorDataList1, String dueBalance) {
        Log.d(TAG, "prepareList: full list " + new Gson().toJson(debtorDataList1));
        // Distinct invoice ids in order of first appearance, so each id is totalled once.
        ArrayList<String> listIds = new ArrayList<>();

        for (int i = 0; i < debtorDataList1.size(); i++) {
            if (!listIds.contains(debtorDataList1.get(i).getInvoiceId())) {
                listIds.add(debtorDataList1.get(i).getInvoiceId());
            }
        }
        // Maps each invoice id to the sum of its positive paid amounts; for example payments of 40
        // and 10 on one invoice give 50.0, and zero or negative amounts add nothing.
        HashMap<String, Double> mT = new HashMap<>();
        for (int i = 0; i < listIds.size(); i++) {
            double total = 0;
            for (int j = 0; j < debtorDataList1.size(); j++) {
                if (listIds.get(i).equals(debtorDataList1.get(j).getInvoiceId())) {
                    if (Double.parseDouble(debtorDataList1.get(j).getPaidAmount()) > 0) {
                        total = total + Double.parseDouble(debtorDataList1.get(j).getPaidAmount());
                    }
                }
            }
            mT.put(listIds.get(i), total);
        }

        for (int i = 0; i < debtorDataList1.size(); i++) {
            Double total;
            // The first row has no previous row, so it starts from the opening balance passed in
            // as dueBalance.
            if (i == 0) {
                Log.d("calculationshow", "prepareList: " + debtorDataList1.get(i).getPaidAmount());
                if (TextUtils.isEmpty(debtorDataList1.get(i).getModeOfPayment())) {
                    total = (Double.parseDouble(dueBalance) + Double.parseDouble(debtorDataList1.get(i).getInvoiceTotal()));
                } else {
                    if (!TextUtils.isEmpty(debtorDataList1.get(i).getModeOfPayment()) && debtorDataList1.get(i).getModeOfPayment().equals("credit_note")) {
                        total = (Double.parseDouble(dueBalance) - Double.parseDouble(debtorDataList1.get(i).getInvoiceTotal()));
                    } else {
                        total = (Double.parseDouble(dueBalance) - Double.parseDouble(debtorDataList1.get(i).getPaidAmount()));
                    }
                }
            } else {
                if (TextUtils.isEmpty(debtorDataList1.get(i).getModeOfPayment())) {
                    total = (Double.parseDouble(debtorDataList1.get(i - 1).getDueBalance()) + Double.parseDouble(debtorDataList1.get(i).getInvoiceTotal()));
                } else {
                    if (!TextUtils.isEmpty(debtorDataList1.get(i).getModeOfPayment()) && debtorDataList1.get(i).getModeOfPayment().equals("credit_note")) {
                        total = (Double.parseDouble(debtorDataList1.get(i - 1).getDueBalance()) - Double.parseDouble(debtorDataList1.get(i).getInvoiceTotal()));
                    } else {
                        total = (Double.parseDouble(debtorDataList1.get(i - 1).getDueBalance()) - Double.parseDouble(debtorDataList1.get(i).getPaidAmount()));
                    }
                }
            }
            // Locale.US fixes the decimal separator as '.', so the next row's parseDouble can read
            // this value back; a comma-decimal locale would make that parse fail.
            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            debtorDataList1.get(i).setDueBalance(decimalFormat.format(total));
            if (mT.containsKey(debtorDataList1.get(i).getInvoiceId())) {
                debtorDataList1.get(i).setPaidTillDate(mT.get(debtorDataList1.get(i).getInvoiceId()));
            }
        }
    }

    /**
     * Cannot be cancelled, so the user has to press OK, which reloads the list with the last
     * range.
     */
    void showMSg(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DebtorDetailsActivity.this);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getData(position);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows the title area even after a failed load, so the user can still pick another range, and
     * closes the range dialog if it is open.
     */
    @Override
    public void onFailure(String message) {
        progressDialog.dismiss();
        if (titlelayout.getVisibility() == View.GONE)
            titlelayout.setVisibility(View.VISIBLE);
        if (alert != null && alert.isShowing())
            alert.dismiss();
    }

    public void showPdf() {
        Toast.makeText(this, getResources().getString(R.string.downloaded_stored), Toast.LENGTH_LONG).show();
        ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
    }


    private void setDateTimeline() {
        // Both dates go through Helper.changeDateFormate and are joined with " To ".
        tvShowDate.setText(Helper.changeDateFormate(startDate) + " To " + Helper.changeDateFormate(endDate));
    }

    @Override
    public void onRecyclerClick(Object position, Object item1) {
        item = (DebtorReportData) item1;


        if (position.equals("1")) {
            //view_pdf
            Intent intent = new Intent(DebtorDetailsActivity.this, ViewInvoicePdfActivity.class);
            intent.putExtra("id", item.getInvoiceNo());
            intent.putExtra("cat", "debtorList");
            startActivity(intent);
        } else if (position.equals("2")) {
            //paid
            paid(item);

        } else if (position.equals("3")) {
            Intent i = new Intent(DebtorDetailsActivity.this, CreateInvoiceActivity.class);
            // CLEAR_TOP reuses an editor already in the task and closes the activities above it,
            // so no second copy is stacked.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("id", item.getInvoiceNo());
            startActivityForResult(i, 1010);
        } else if (position.equals("4")) {

            // Any value other than "1" sends downloadOption to the invoice path for the row stored
            // in item.
            calledFrom = "4";
            checkPermission();
        } else if (position.equals("5")) {
            //view
            Intent intent = new Intent(DebtorDetailsActivity.this, ViewInvoicePdfActivity.class);
            intent.putExtra("id", item.getInvoiceNo());
            intent.putExtra("cat", "debtorList");
            startActivity(intent);
        } else if (position.equals("6")) {
            //modefy
            showAlertForPaid(item);

        } else if (position.equals("7")) {

            //Edit Data
            edit(item);

        } else if (position.equals("8")) {
            //map
            Intent intent = new Intent(DebtorDetailsActivity.this, MapDebtorInvoiceActivity.class);
            intent.putExtra("customer_id", customerId);
            intent.putExtra("company_name", userName);
            intent.putExtra("paid_id", item.getPaidId());
            startActivityForResult(intent, 1010);
        } else if (position.equals("9")) {
            deleteTransaction(item);

        } else if (position.equals("10")) {
            Log.d(TAG, "onRecyclerClick: position " + position + " view credit note " + new Gson().toJson(item));
            Intent intent = new Intent(DebtorDetailsActivity.this, CreditNoteViewActivity.class);
            intent.putExtra("id", item.getInvoiceNo());
            startActivityForResult(intent, 1010);

        } else if (position.equals("11")) {
            Intent intent = new Intent(this, CreditNoteActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("creditnoteid", item.getInvoiceNo());
            startActivityForResult(intent, 1010);
            Log.d(TAG, "onRecyclerClick: position " + position + " view credit note " + new Gson().toJson(item));
        } else if (position.equals("12")) {
            showToast("Download DN");

        }
    }

    /**
     * No runtime permission is requested here; it goes straight to the download routing.
     */
    private void checkPermission() {
        downloadOption();
    }

    private void downloadOption() {
        if (calledFrom.equals("1"))
            downLoadDebtorReports();
        else {
            downLoadInvoice(item);
        }
    }

    private void edit(DebtorReportData item) {
        String page_title = "Receipt";
        // A row whose isPaid is "1" opens the editor titled "Receipt"; any other value gives
        // "Pay". A null isPaid throws.
        if (!item.getIsPaid().equals("1")) {
            page_title = "Pay";
        }
        Log.d("Editdata", "edit: " + new Gson().toJson(item));
        Intent intent = new Intent(this, BahiKhataActivity.class);
        intent.putExtra("called", page_title);
        intent.putExtra("id", item.getPaidId());
        intent.putExtra("cust", "customer");
        intent.putExtra("type", "customer");
        startActivityForResult(intent, 1010);
    }


    private void deleteTransaction(DebtorReportData item) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Only the positive button sends the request, with the row's paid id; the reply is handled
        // by the "deleted" branch of onSuccess.
        alertDialog.setMessage(R.string.delete_msg);
        alertDialog.setPositiveButton(R.string.delete, (dialog, which) -> {
            progressDialog.show();
            BahiKhataReq bahiKhataReq = new BahiKhataReq();
            bahiKhataReq.setUserId(preferences.getUserId());
            bahiKhataReq.setCompanyId(preferences.getCompanyId());
            bahiKhataReq.setPaidId(item.getPaidId());
            ApiCall.getInstance().deleteTransaction(bahiKhataReq, this);
        });
        alertDialog.setNegativeButton(R.string.cencel, null);
        alertDialog.show();
    }


    /**
     * Sends the customer id from the intent together with userName as the company name.
     */
    private void getUnmappedInvoice() {
        CustomerReq customerReq = new CustomerReq();
        customerReq.setUserId(preferences.getUserId());
        customerReq.setCompanyId(preferences.getCompanyId());
        customerReq.setCustomerId(customerId); //cid
        customerReq.setCompanyName(userName);
        progressDialog.show();
        ApiCall.getInstance().unmappedInvoiceList(customerReq, this);
    }

    /**
     * Resets calledFrom to "0". The URL is the share base followed by four encoded segments:
     * invoice number, view flag, source and silent flag. Any CR/LF pairs or single line breaks are
     * then removed so the path is one line, and the inherited downloadFile saves the file as
     * "<invoiceNo>.pdf".
     */
    private void downLoadInvoice(DebtorReportData debtorData) {
        calledFrom = "0";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(RestClient.BASE_URL_INVOICE_SHARE);
        String invID = Helper.encodeString(debtorData.getInvoiceNo());
        String isView = Helper.encodeString("1");
        String source = Helper.encodeString("app_web");
        String isSilent = Helper.encodeString("1");
        stringBuilder.append(invID + "/" + isView + "/" + source + "/" + isSilent);
        INVOICE_URL = stringBuilder.toString();
        INVOICE_URL = INVOICE_URL.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
        downloadFile(INVOICE_URL, debtorData.getInvoiceNo() + ".pdf", 1);
    }

    public void launchBaseDirectoryPicker() {
        // The chosen folder comes back through startForResult, which then starts the invoice
        // download.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }


    /**
     * Runs on every return to the foreground and reloads the last range; if that range is custom,
     * the from-date picker opens again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.show();
        getData(position);

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }


    /**
     * onCompletePayment reloads the list once the payment is made.
     */
    private void paid(DebtorReportData debtorDataList) {
        // customerName comes from the last ledger response, so it stays null until one load has
        // succeeded.
        MakePaymentDialog paymentDialog = new MakePaymentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("invoiceid", debtorDataList.getInvoiceNo());
        bundle.putString("customerName", customerName);
        bundle.putString("type", "sale");
        bundle.putString("url", "get_paid_invoiceList");
        paymentDialog.setArguments(bundle);
        paymentDialog.show(getSupportFragmentManager(), "makepayment");
    }

    private void showAlertForPaid(DebtorReportData item) {
        // Passes the current payment-mode titles; the list is empty if the payment_mode reply has
        // not arrived yet.
        Log.d(TAG, "showAlertForPaid: 1" + new Gson().toJson(item));
        DebtorUpdatePaymentBottomSheetDialog.newInstance(null, item, mPaymentMode).show(getSupportFragmentManager(), "");
    }


    /**
     * Two-step pick. Example: getData(2) sets selectDate to "1"; picking the first date stores
     * startDate, opens the to-picker and sets "2"; picking the second date stores endDate and
     * calls getList.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (selectDate.equals("1")) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            getList();
        }
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }


    @Override
    public void onComplete(String fileUrl) {
        Intent intent = new Intent(this, DebtorListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCompletePayment(String msg) {
        getData(0);
    }

    private void bindView() {
        recyclerView = findViewById(R.id.recycleViewDebtor);
        layoutOpening = findViewById(R.id.layoutOpeningbalance);
        titlelayout = findViewById(R.id.titlelayout);
        headerTitle = findViewById(R.id.titlesin);
        tvOpening = findViewById(R.id.tv_bal_opening);
        viewNoData = findViewById(R.id.li_no_data);
        tvShowDate = findViewById(R.id.tv_show_date);
        progressView = findViewById(R.id.progressView);
        // mTitlelayout is bound to the same view as titlelayout, and its click listener opens the
        // range dialog.
        mTitlelayout = findViewById(R.id.titlelayout);
        mTitlelayout.setOnClickListener(view -> onClicked(view));
    }

    private View mTitlelayout;

}
