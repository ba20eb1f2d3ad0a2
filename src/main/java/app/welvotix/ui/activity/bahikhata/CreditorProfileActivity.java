/*
 * Shows one vendor's ledger and the actions on it. onCreate reads the vendor name from the intent
 * and requests the vendor list filtered by that name. The "creditor_list" reply stores the first
 * match in subLists, and setView fills the header and picks a purchase or expense id and type.
 * getAllReports then requests this month's transactions, and the "creditor_details" reply runs
 * calcaulateAmount and refreshes the shared list behind the adapter. Row taps, header buttons and
 * date pickers open dialogs, editors or downloads. Most edits that succeed end with the activity
 * finishing and restarting itself with its original intent.
 */
package app.welvotix.ui.activity.bahikhata;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.CreditorDetailsAdapter;
import app.welvotix.adapter.CustomListAdapter;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.CreditorReq;
import app.welvotix.apirequest.DebtorDetailsReq;
import app.welvotix.apirequest.PaidUpdateReq;
import app.welvotix.apirequest.Whatsappurl;
import app.welvotix.apiresponse.data.CreditorData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.CreditorDetailsResponse;
import app.welvotix.apiresponse.res.CreditorListsResponse;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.module.ReceivePayData;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.RestClient;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.creditor.CreditorDetailActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteViewActivity;
import app.welvotix.ui.activity.debtor.DebtorUpdatePaymentBottomSheetDialog;
import app.welvotix.ui.activity.expense.CreateExpenseActivity;
import app.welvotix.ui.activity.purchase.CreatePurchaseActivity;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Response;

/**
 * One callback object serves several flows: API replies arrive in onSuccess or onFailure keyed by
 * a method name string, adapter row actions arrive in onRecyclerClick, and both date pickers
 * report to onDateSet.
 */
public class CreditorProfileActivity extends BaseActivity implements IApiCallback, MakePaymentDialog.OnCompleteListener, IRecyclerClickListener, DatePickerDialog.OnDateSetListener {

    private LinearLayout view;
    private TextView tvPofileName, tvAmount, tvAmountTitle, tvProfileType, tvDate, tvBalanceOut, tvData, tvInitial;
    private CreditorDetailsAdapter adapter;
    String TAG = CreditorProfileActivity.class.getName();
    /**
     * dueAmount holds the vendor total as text, and its sign decides the header wording. type is
     * "2" when setView found purchase rows and "1" for expense rows.
     */
    private String dueAmount, amount, date, vendorID, type;
    private static String calledFrom;
    private static String customerName;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;
    private int position;
    /**
     * startDate and endDate are static, so they are shared by every instance in the process and
     * outlive the finish-and-restart cycles this activity uses. getAllReports, setDates, onDateSet
     * and downLoadDebtorReports all read or write them.
     */
    private static String startDate;
    private static String endDate;
    private AlertDialog alert = null;
    private CreditorData creditorData;
    /**
     * userName starts as the "username" intent extra and is replaced in setView by the vendor name
     * the server returns.
     */
    private static String pdfTitle = "", userName = "";
    private ArrayList<CreditorData> arrayLists = new ArrayList<>();
    /**
     * Formats each running balance with exactly two decimals, for example 1300.5 becomes
     * "1300.50"; calcaulateAmount parses these strings back when it computes the next row.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Acts as a two-step flag for the date pickers: "1" means the next onDateSet result is the
     * start date, and "2" means it is the end date.
     */
    private static String selectDate;
    private static String calledMethodName;
    /**
     * Holds the literal text "null", not a null reference, so that text is sent as the purchase id
     * until setView finds a purchase or expense row with an id.
     */
    private String iD = "null";
    private String email, phone;
    private String userId, companyId,dataReceived;
    private FloatingActionMenu floatingActionMenu;
    private static String baseUrl;
    private RecyclerView recyclerView;
    /**
     * Payment mode titles, filled by prepareList when a "payment_mode" reply arrives and handed to
     * the payment bottom sheets; the list is empty until then.
     */
    private ArrayList<String> mPaymentMode = new ArrayList<>();
    /**
     * The vendor record taken from the first element of the "creditor_list" reply; it stays null
     * until a non-empty reply arrives, which onSuccess checks before it calls setView.
     */
    private PurchaseExpensesDataLists subLists;
    /**
     * Chooses what a finished date selection does: true, set by the download button, opens the
     * download sheet, and false, set by the pay row action, reloads the vendor instead.
     */
    private boolean downloadCalled = false;

    private View mIvSupport;
    private View mCardEditProfile;
    private View mCardReminder;
    private View mCardCall;
    private View mLiAdd;
    private View mLiDownload;
    private View mIvBack;
    private View mLiTransaction;
    private View mFabEmail;
    private View mFabWhatspp;
    private View mViewStatement2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run after setContentView because it looks up the views this layout
        // provides.
        setContentView(R.layout.activity_creditor_profile);

        bindView();
        // The company and user ids are stored for the reminder sheet; the requests below read them
        // again from preferences.
        companyId = preferences.getCompanyId();
        userId = preferences.getUserId();
        // The "data" extra is only logged here; the vendor is found by the "username" extra
        // instead.
        dataReceived = getIntent().getStringExtra("data");
        Log.d(TAG, "onCreate: "+dataReceived);
        userName = getIntent().getStringExtra("username");
        getVendorData();
        // Besides building the pickers, this call reaches setRecycleView, which creates the
        // adapter that the "creditor_details" reply handler notifies.
        setFromDatePickerDialog();

    }

    /**
     * Asks for vendors matching the current userName with no date range; the reply comes back as
     * "creditor_list" in onSuccess, which dismisses the progress dialog shown here.
     */
    private void getVendorData() {
        CreditorReq creditorReq = new CreditorReq();
        creditorReq.setUserId(preferences.getUserId());
        creditorReq.setCompanyId(preferences.getCompanyId());
        creditorReq.setVendorName(userName);
        progressDialog.show();
        Log.d(TAG, "getVendorData: " + new Gson().toJson(creditorReq));
        ApiCall.getInstance().creditorLists(creditorReq, CreditorProfileActivity.this);
    }

    /**
     * Both pickers open at today's date and report to this activity; onDateSet uses selectDate to
     * tell their results apart because both arrive through the same callback.
     */
    private void setFromDatePickerDialog() {
        Calendar dateTime = Calendar.getInstance();
        int mYear = dateTime.get(Calendar.YEAR);
        int mMonth = dateTime.get(Calendar.MONTH);
        int mDay = dateTime.get(Calendar.DAY_OF_MONTH);
        fromDatePickerDialog = new FromDatePickerDialog(this, this, mYear, mMonth, mDay);
        toDatePickerDialog = new ToDatePickerDialog(this, this, mYear, mMonth, mDay);
        setRecycleView();
    }

    /**
     * Always resets the static range to the current month before the request, so a range chosen
     * earlier does not carry into this call. type and iD come from setView, and the reply comes
     * back as "creditor_details".
     */
    private void getAllReports() {
        String[] currentDate;
        currentDate = Helper.getCurrentMonthStartEndDate();
        startDate = currentDate[0];
        endDate = currentDate[1];
        CreditorReq creditorReq = new CreditorReq();
        creditorReq.setUserId(preferences.getUserId());
        creditorReq.setCompanyId(preferences.getCompanyId());
        creditorReq.setStartDate(startDate);
        creditorReq.setEndDate(endDate);
        creditorReq.setVendorName(userName);
        creditorReq.setType(type);
        creditorReq.setPurchaseId(iD);
        Log.d(TAG, "getLists: " + new Gson().toJson(creditorReq));
        progressDialog.show();
        ApiCall.getInstance().getCreditorData(creditorReq, this);
    }

    /**
     * Runs on every non-empty vendor reply and ends by requesting the transaction list, so each
     * vendor reload also reloads the rows.
     */
    private void setView() {

        Log.d(TAG, "setView: full data " + new Gson().toJson(subLists));

        userName = subLists.getVendorName();
        tvPofileName.setText(userName);
        tvInitial.setText(userName);

        email = subLists.getEmail();
        phone = subLists.getMobile();

        // The sign is removed only for display; for example a total of -250.5 gives dueAmount
        // "-250.5", which is shown as "250.50" through the rs1 string.
        dueAmount = String.valueOf(subLists.getTotalAmount());
        tvAmount.setText(getResources().getString(R.string.rs1, String.format("%.2f", Double.parseDouble(dueAmount.replace("-", "")))));

        // A negative total shows "you will receive" with the email and WhatsApp menu. Zero or
        // positive shows "you will give" and hides both the menu and the share text.
        if (Double.parseDouble(dueAmount) < 0) {
            floatingActionMenu.setVisibility(View.VISIBLE);
            tvAmountTitle.setText(getResources().getString(R.string.you_will_receive));
        } else {
            floatingActionMenu.setVisibility(View.GONE);
            findViewById(R.id.shareTv).setVisibility(View.GONE);
            tvAmountTitle.setText(getResources().getString(R.string.you_will_give));
        }

        vendorID = subLists.getVendorID();
        // Purchase rows win when the first one has an id, and they set type "2". Otherwise the
        // first expense row sets type "1", but iD changes only if that row has an id. With both
        // lists empty, type, date and iD keep their earlier values.
        if (subLists.getPurchaseData().size() > 0 && !TextUtils.isEmpty(subLists.getPurchaseData().get(0).getId())) {
            int size = subLists.getPurchaseData().size();
            date = subLists.getPurchaseData().get(0).getDate();
            iD = subLists.getPurchaseData().get(0).getId();
            type = "2";

        } else {
            if (subLists.getExpenceData().size() > 0) {
                if (!TextUtils.isEmpty(subLists.getExpenceData().get(0).getId()))
                    iD = subLists.getExpenceData().get(0).getId();
                type = "1";
                date = subLists.getExpenceData().get(0).getExpenceDate();
            }
        }

        // The request uses the type and iD chosen above.
        getAllReports();
    }

    /**
     * Handles every clickable view bound in bindView by matching its resource id.
     */
    private void onClicked(View view) {
        switch (view.getId()) {
            case R.id.cardEditProfile:
                // Request code 1010 is passed, but onActivityResult ignores the code and reacts
                // only to RESULT_OK.
                editVendor(1010);
                break;
            case R.id.cardReminder:
                reminder();
                break;
            case R.id.cardCall:
                call();
                break;
            case R.id.li_add:
                // Vendor permission levels below 3 get the permission message instead of the
                // pay/receive sheet.
                if (preferences.getVendorPemission() < 3)
                    Helper.showPermisionMsg(CreditorProfileActivity.this);
                else {
                    ReceivePayData receivePayData = new ReceivePayData();
                    receivePayData.setName(subLists.getVendorName());
                    receivePayData.setEmail(subLists.getEmail());
                    receivePayData.setMobile(subLists.getMobile());
                    receivePayData.setType("Vendor");
                    ShowPaidReceiveDialog showPaidReceiveDialog = ShowPaidReceiveDialog.newInstance("1", new Gson().toJson(receivePayData));
                    showPaidReceiveDialog.show(getSupportFragmentManager(), showPaidReceiveDialog.getTag());
                }

                break;
            case R.id.li_download:
                // The flag is set before the range dialog opens, so whichever path finishes the
                // date choice, setDates or onDateSet, opens the download sheet rather than
                // reloading.
                downloadCalled = true;
                alert = Helper.initDialog(this);
                View radioView = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
                // The radio dialog reports the chosen position, which getData maps to a date
                // range.
                new MyRadioViewHolder(this, radioView, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
                    @Override
                    public void onChecked(int checkedPosition) {
                        getData(checkedPosition);
                    }
                });
                alert.setView(radioView);
                alert.show();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.li_transaction:
            case R.id.viewStatement2:
                // Both the transaction entry and the statement link open the detail screen with
                // the whole vendor record serialized as JSON.
                Intent intent = new Intent(this, CreditorDetailActivity.class);
                intent.putExtra("data", new Gson().toJson(subLists));
                startActivityForResult(intent, 1010);
                break;
            case R.id.fab_email:
                // Sends only when the vendor has an email; the amount goes without its sign, and
                // the "email_sent" reply shows the animated confirmation. The menu closes in both
                // cases.
                if (!TextUtils.isEmpty(email)) {
                    DebtorDetailsReq debtorDetailsReq = new DebtorDetailsReq();
                    debtorDetailsReq.setUserId(preferences.getUserId());
                    debtorDetailsReq.setCompanyId(preferences.getCompanyId());
                    debtorDetailsReq.setCustomerName(userName);
                    debtorDetailsReq.setEmail(email);
                    debtorDetailsReq.setAmount(dueAmount.replace("-", ""));
                    progressDialog.show();
                    ApiCall.getInstance().sendProfileEmail(debtorDetailsReq, CreditorProfileActivity.this);
                } else
                    showToast(getString(R.string.ops_email_address_invalid));
                floatingActionMenu.close(true);
                break;
            case R.id.fab_whatspp:
                sendWhatsApp();
                floatingActionMenu.close(true);
                break;
            case R.id.iv_support:
                mUtils.supportWhatsApp(this);
                break;
        }
    }

    /**
     * Uses the phone number taken from the vendor record in setView; it is empty or null before
     * that runs, which leads to the "no phone number" toast.
     */
    private void call() {
        if (!TextUtils.isEmpty(phone))
            Helper.call(this, phone);
        else
            showToast(getString(R.string.ops_no_phone_number));
    }


    /**
     * Passes the ids from preferences and the vendor id and contact details set by setView; these
     * are still null if the vendor reply has not arrived yet.
     */
    private void reminder() {
        ReminderBottomSheetDialog.Companion.newInstance(userId, companyId, vendorID, phone, email, "2").show(getSupportFragmentManager(), null);
    }

    /**
     * Confirms with the user, then opens the vendor editor with request code 1011.
     */
    private void displayAlert() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                editVendor(1011);
            }
        });

        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * CLEAR_TOP is added so an existing vendor editor instance above this one in the task is
     * reused.
     */
    private void editVendor(int requestCode) {
        Intent intent = new Intent(this, CreateVendorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", vendorID);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Position 0 selects the current month and 1 selects last month. Position 2 starts the
     * two-step custom range with the "from" picker, and any other position does nothing. The
     * position is stored so showMSg can repeat the same choice.
     */
    public void getData(int position) {
        this.position = position;
        // Reset to "1" so the first onDateSet after this call is treated as the start date.
        selectDate = "1";
        if (position == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (position == 0)
            setDates(Helper.getCurrentMonthStartEndDate());
        else if (position == 1)
            setDates(Helper.getLastMonthStartEndDate());
    }

    /**
     * Index 0 is the start date and index 1 the end date. On the reload path getVendorData leads
     * to getAllReports, which replaces this range with the current month again.
     */
    private void setDates(String[] dates) {
        startDate = dates[0];
        endDate = dates[1];

        if (downloadCalled)
            downLoadDebtorReports();
        else
           getVendorData();
    }

    /**
     * Only packs the range, the report label and the vendor name into arguments;
     * DownloadBottomSheet performs the download itself.
     */
    private void downLoadDebtorReports() {
        Bundle bundle = new Bundle();
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putString("called", getString(R.string.creditor_report));
        bundle.putString("name", userName);

        Log.d(TAG, "downLoadReports: " + "full data " + new Gson().toJson(bundle));
        DownloadBottomSheet downloadBottomSheet = new DownloadBottomSheet();
        downloadBottomSheet.setArguments(bundle);
        downloadBottomSheet.show(getSupportFragmentManager(), downloadBottomSheet.getTag());
    }

    /**
     * Public so other components can call it after a report file is saved.
     */
    public void showPdf() {
        Toast.makeText(this, getResources().getString(R.string.downloaded_stored), Toast.LENGTH_LONG).show();
        ViewPdfDialog.newInstance().show(getSupportFragmentManager(), "showpdf");
    }


    /**
     * The adapter is built over the arrayLists field, so onSuccess changes that list in place and
     * calls notifyDataSetChanged instead of creating a new adapter.
     */
    private void setRecycleView() {

        // The statement link starts hidden and is shown by the scroll listener below.
        findViewById(R.id.viewStatement2).setVisibility(View.GONE);

        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CreditorDetailsAdapter(this, this, arrayLists, true);
        recyclerView.setAdapter(adapter);
        // notifyDataSetChanged triggers onChanged, which switches the "no data" text on when the
        // adapter is empty and off otherwise.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0)
                    tvData.setVisibility(View.VISIBLE);
                else
                    tvData.setVisibility(View.GONE);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // RecyclerView also calls onScrolled after a layout pass with dx and dy of 0, so a
                // list that fits on screen shows the link without any scroll. For example, 5
                // visible children starting at position 15 of 20 give 20 >= 20. An empty list
                // gives 0 + -1 against 0, so the link stays hidden.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Show the statement link once the end of the list is reached
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    findViewById(R.id.viewStatement2).setVisibility(View.VISIBLE);
                }
                Log.e("LAST_V", dx + "  " + dy);
            }
        });

    }

    /**
     * Builds a text message with a statement link, renders a summary card into a PNG in the
     * external cache, and shares both with WhatsApp.
     */
    private void sendWhatsApp() {

        Whatsappurl whatsappurl = new Whatsappurl();
        whatsappurl.setUserId(preferences.getUserId());
        whatsappurl.setCompanyId(preferences.getCompanyId());
        whatsappurl.setAmount(dueAmount.replace("-", ""));
        String linkforUrl = "https://www.ledger.example/statement/" + Helper.convertWhatsurl(whatsappurl);
        // Strips every CR and LF from the link so it stays on one line inside the message text.
        linkforUrl = linkforUrl.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
        String message = getResources().getString(R.string.whats_statement, userName, dueAmount.replace("-", ""), linkforUrl, "http://ledger.example/app");

        // The layout is inflated without a parent only to be drawn into a bitmap, and its local
        // TextViews shadow the activity fields of the same name.
        View view = getLayoutInflater().inflate(R.layout.content_whatsapp_layout, null);
        TextView tvSendVia = (TextView) view.findViewById(R.id.tv_sendvia);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_currentdate);
        TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        tvDate.setText(Helper.getCurrentDateForWhatsapp());
        tvAmount.setText(getResources().getString(R.string.rs1, dueAmount.replace("-", "")));
        tvSendVia.setText(HtmlCompat.fromHtml(getResources().getString(R.string.send_by_user, userName), HtmlCompat.FROM_HTML_MODE_LEGACY));

        Bitmap bitmap = Helper.viewToBitmap(view);
        try {
            // Uses a millisecond timestamp as the file name so each share writes a new file; the
            // leading separator still resolves inside the cache directory.
            String fname = File.separator + System.currentTimeMillis() + ".png";
            File file = new File(this.getExternalCacheDir(), fname);
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            outputStream.flush();
            outputStream.close();
            file.setReadable(true, false);
            // The authority must match a FileProvider declared in the manifest, otherwise
            // getUriForFile throws and the share is dropped in the catch block below.
            Uri bmpUri = FileProvider.getUriForFile(CreditorProfileActivity.this, "app.welvotix.provider.MyProvider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // This second setType replaces the earlier "text/plain", so the intent goes out with
            // the image type.
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "share whatsapp Exception: " + e.getMessage());
        }
    }

    /**
     * The adapter sends the action as a code string and the row as value, and value is cast to
     * CreditorData for every action. Codes "8" and "9" only show a toast, and codes not listed are
     * ignored.
     */
    @Override
    public void onRecyclerClick(Object action, Object value) {
        creditorData = (CreditorData) value;

        Class classNmae = null;
        if (action.equals("1")) {
            // Clearing the flag makes a later date selection reload the vendor instead of opening
            // the download sheet.
            downloadCalled = false;
            paid(creditorData);
        } else if (action.equals("2")) {
            // Type "1" opens the expense editor; "2" and a payment row's View Invoice ("0") open
            // the purchase editor.
            if (creditorData.getType().equals("1"))
                classNmae = CreateExpenseActivity.class;
            else
                classNmae = CreatePurchaseActivity.class;
            Intent intent = new Intent(this, classNmae);
            // The editors receive the row's purchase number under "id", and the result comes back
            // with request code 1010.
            intent.putExtra("id", creditorData.getPurchaseNo());
            intent.putExtra("cat", "debtorList");
            startActivityForResult(intent, 1010);
        } else if (action.equals("3")) {
            showAlertForPaid(creditorData);
        } else if (action.equals("4")) {
            editTransaction(creditorData);
        } else if (action.equals("5")) {
            deleteTransaction(creditorData);
        } else if (action.equals("6")) {
            editDebitNote(creditorData);
        } else if (action.equals("7")) {
            viewDebitNote(creditorData);
        }else if (action.equals("8")) {
            showToast("Download Debit Note");
        }else if (action.equals("9")) {
            showToast("Delete");
        }else if (action.equals("15")) {
            downLoadReciept(creditorData,false);
        } else if (action.equals("16")) {
            downLoadReciept(creditorData,true);
        }

    }
    /**
     * Holds the URL chosen by downLoadReciept until the folder picker returns, because the result
     * callback has no other way to receive it.
     */
    String INVOICE_URL="";
    /**
     * When bv is false the URL is the creditor receipt address with the encoded paid id. When it
     * is true, that URL is replaced by the payment receipt address with the payment log id.
     */
    private void downLoadReciept(CreditorData creditorData, boolean bv) {
        INVOICE_URL = RestClient.BASE_URL_CREDITOR_RECEIPT_DOWNLOAD + Helper.encodeString(creditorData.getPaidId());
        if (bv) {
            INVOICE_URL = RestClient.DOWNLOAD_PAYMENT_RECEIPT + creditorData.getVendorPaymentLogId();
        }
            launchBaseDirectoryPicker();
    }

    /**
     * Lets the user pick a folder; startForResult handles the result.
     */
    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }
    /**
     * Registered in a field initializer, which runs during construction before the activity
     * starts, as registerForActivityResult requires. On RESULT_OK the chosen tree is stored in the
     * static DownloadTask field with a persisted read and write grant, and the download starts
     * with a timestamp name. A cancelled picker does nothing.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
        if (result.getResultCode() == RESULT_OK) {
            DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
            getContentResolver().takePersistableUriPermission(result.getData().getData(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            new DownloadTask(this, getResources().getString(R.string.debtor_report), INVOICE_URL, String.valueOf(System.currentTimeMillis()), "Invoice Download");
        }
    });


    /**
     * Opens the debit note viewer without waiting for a result, so nothing reloads when it closes.
     */
    private void viewDebitNote(CreditorData value) {
        Intent intent = new Intent(this, DebitNoteViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", value.getPurchaseNo());
        startActivity(intent);
    }

    /**
     * This editor gets the purchase number under the key "Id" with a capital I, unlike the "id"
     * used by the other editors, and returns with request code 1010.
     */
    private void editDebitNote(CreditorData value) {
        Intent intent = new Intent(this, DebitNoteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Id", value.getPurchaseNo());
        startActivityForResult(intent, 1010);
    }

    /**
     * Rows of type "2" are paid as purchases, and every other type, "3" included, is paid as an
     * expense. Completion arrives in onCompletePayment, which restarts the activity.
     */
    private void paid(CreditorData value) {
        MakePaymentDialog paymentDialog = new MakePaymentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("invoiceid", value.getPurchaseNo());
        bundle.putString("customerName", userName);
        if (value.getType().equals("2")) {
            bundle.putString("type", "purchase");
            bundle.putString("url", "get_paid_purchaseList");
        } else {
            bundle.putString("type", "expenses");
            bundle.putString("url", "get_paid_expenseList");
        }
        paymentDialog.setArguments(bundle);
        paymentDialog.show(getSupportFragmentManager(), "makepayment");
    }

    /**
     * Passes the current payment mode list, which is empty if no "payment_mode" reply has arrived.
     */
    private void showAlertForPaid(CreditorData item) {
        Log.d(TAG, "showAlertForPaid: " + "05" + new Gson().toJson(item));

        DebtorUpdatePaymentBottomSheetDialog dialog = DebtorUpdatePaymentBottomSheetDialog.newInstance(item, null, mPaymentMode);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Binds the payment mode titles as suggestions for the given field.
     */
    private void setEtModeofPayment(InstantAutoComplete etModeofPayment) {

        etModeofPayment.setAdapter(new CustomListAdapter(this,
                R.layout.content_array_list_layout, mPaymentMode));
    }

    /**
     * Deletes only after the user confirms; a "deleted" reply with error code "0" restarts the
     * activity to show the new list.
     */
    private void deleteTransaction(CreditorData item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.show();
                BahiKhataReq bahiKhataReq = new BahiKhataReq();
                bahiKhataReq.setUserId(preferences.getUserId());
                bahiKhataReq.setCompanyId(preferences.getCompanyId());
                bahiKhataReq.setPaidId(item.getPaidId());
                ApiCall.getInstance().creditorPaidDelete(bahiKhataReq, CreditorProfileActivity.this);
            }
        });

        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * Rows linked to a purchase open the payment bottom sheet. Rows with an empty purchase id open
     * BahiKhataActivity as "Receipt" when isPaid is "1" and as "Pay" otherwise, and return with
     * request code 1010.
     */
    private void editTransaction(CreditorData item) {
        if (!item.getPurchaseId().isEmpty()) {

            DebtorUpdatePaymentBottomSheetDialog dialog = DebtorUpdatePaymentBottomSheetDialog.newInstance(item, null, mPaymentMode);
            dialog.show(getSupportFragmentManager(), "");

        } else {
            String ui = "";
            if (item.isPaid().equals("1"))
                ui = "Receipt";
            else ui = "Pay";
            Intent intent = new Intent(this, BahiKhataActivity.class);
            intent.putExtra("called", ui);
            intent.putExtra("id", item.getPaidId());
            intent.putExtra("cust", "vendor");
            intent.putExtra("type", "vendor");
            startActivityForResult(intent, 1010);
        }
    }

    /**
     * Called twice for a custom range. With selectDate "1" it stores the start, then the second
     * check opens the "to" picker and sets "2". The next call stores the end and downloads or
     * reloads according to downloadCalled. If the "to" picker is cancelled, nothing else happens
     * until getData resets the flag.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        if (selectDate.equals("1")) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);

            if (downloadCalled)
                downLoadDebtorReports();
            else
                getVendorData();
        }


        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }

    }

    /**
     * The progress dialog is dismissed first for any reply. Each method name is then checked by
     * its own if statement, and replies with unknown names or unsuccessful HTTP responses are
     * ignored.
     */
    @Override
    public void onSuccess(String calledMethodName, Object responseBody) {
        progressDialog.dismiss();

        if (calledMethodName.equals("creditor_details")) {
            Response<CreditorDetailsResponse> response = (Response<CreditorDetailsResponse>) responseBody;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {

                    Log.d(TAG, "onSuccess: " + new Gson().toJson(response.body().getData()));
                    // An empty opening balance counts as 0.0; "1500" becomes 1500.0 and is passed
                    // on as "1500.0".
                    String balance = response.body().getOpeningBanalce();
                    Double openingAmount = 0.0;
                    if (!TextUtils.isEmpty(balance))
                        openingAmount = Double.parseDouble(balance);

                    // The running balances are computed on the response list before it is copied
                    // into the adapter's list, so the copied rows already carry dueBalance and
                    // paidTillDate.
                    calcaulateAmount(response.body().getData(), String.valueOf(openingAmount));
                    arrayLists.clear();
                    arrayLists.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }


        if (calledMethodName.equals("creditor_list")) {
            progressDialog.dismiss();
            // The empty-list check below still calls getData on the body, so a successful HTTP
            // reply must carry a non-null list.
            Response<CreditorListsResponse> response = (Response<CreditorListsResponse>) responseBody;
            if (response.isSuccessful()) {
                // If the list comes back empty, subLists keeps its previous value, and setView
                // runs with it if there is one.
                if (!response.body().getData().isEmpty()) {
                    subLists = response.body().getData().get(0);
                }

                if (subLists != null)
                    setView();
            }
        }


        if (calledMethodName.equals("payment_mode")) {
            Response<PaymentModeResponse> response = (Response<PaymentModeResponse>) responseBody;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    // The list is cleared first so a repeated reply does not add duplicate titles.
                    mPaymentMode.clear();
                    prepareList(response.body().getData());
                }
            }
        }


        if (calledMethodName.equals("updated_amount")) {
            Response<EmailSentResponse> response = (Response<EmailSentResponse>) responseBody;
            if (response.isSuccessful()) {
                // alert is the range dialog created by the download button; after it closes, the
                // message's OK button reruns the last range choice.
                alert.dismiss();
                showMSg(response.body().getErrorMsg());
            }
        }

        if (calledMethodName.equals("deleted")) {
            Response<BasicResponse> response = (Response<BasicResponse>) responseBody;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    showToast(response.body().getErrorMsg());
                    // Restarting with the same intent reloads everything from the original extras.
                    finish();
                    startActivity(getIntent());
                }
            }
        }

        if (calledMethodName.equals("email_sent")) {
            Response<EmailSentResponse> response = (Response<EmailSentResponse>) responseBody;
            if (response.isSuccessful()) {
                callAnimate();

            }
        } else if (calledMethodName.equals("set_reminder")) {
            Response<BasicResponse> response = (Response<BasicResponse>) responseBody;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    Toast.makeText(this, response.body().getErrorMsg(), Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    /**
     * Shows a confirmation after the email is sent; it cannot be dismissed by touching outside and
     * closes only through its button.
     */
    private void callAnimate() {
        View view = LayoutInflater.from(this).inflate(R.layout.content_email_sent_msg, null);
        ImageView iv_sent_image = (ImageView) view.findViewById(R.id.iv_sent_image);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);
        iv_sent_image.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_zoom));

        alertDialog.setCanceledOnTouchOutside(false);
        Button btn_sent = (Button) view.findViewById(R.id.btn_sent);
        btn_sent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Appends one title per payment mode, then notifies the transactions adapter.
     */
    private void prepareList(List<PaymentModeData> data) {
        for (int i = 0; i < data.size(); i++) {
            mPaymentMode.add(data.get(i).getTitle());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Not cancelable, so the user must press OK, which repeats the range choice stored in
     * position; that is 0, the current month, if getData never ran.
     */
    public void showMSg(String errorMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getData(position);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks payment mode, then date, then amount, and shows a toast for the first one missing.
     * Only when all three are present does it send the update with the row's paid id, purchase
     * number and type.
     */
    private void updateValue(CreditorData item, String amount, String date, String payMode) {
        Helper.hideKeyPad(this);
        if (TextUtils.isEmpty(payMode)) {
            showToast("Enter mode of payment");
        } else if (TextUtils.isEmpty(date))
            showToast("Enter date of payment");
        else if (TextUtils.isEmpty(amount))
            showToast("Enter amount");
        else {
            PaidUpdateReq paidUpdateReq = new PaidUpdateReq();
            paidUpdateReq.setUserId(preferences.getUserId());
            paidUpdateReq.setCompanyId(preferences.getCompanyId());
            paidUpdateReq.setPaidId(item.getPaidId());
            paidUpdateReq.setPurchaseId(item.getPurchaseNo());
            paidUpdateReq.setPaidAmount(amount);
            paidUpdateReq.setPaidDate(date);
            paidUpdateReq.setPaymentMode(payMode);
            paidUpdateReq.setType(item.getType());

            progressDialog.show();
            ApiCall.getInstance().updateCreditorPayment(paidUpdateReq, this);
        }

    }

    // Computes the running due balance of each row and the total paid per purchase id
    private void calcaulateAmount(List<CreditorData> arrayLists, String openingBal) {
        // The parameter shadows the field of the same name, so this method changes the response
        // rows, not the adapter's list. The first loop collects each distinct purchase id in the
        // order first seen.
        ArrayList<String> ids = new ArrayList<>();
        Map<String, Double> myMap = new HashMap<>();
        for (int i = 0; i < arrayLists.size(); i++) {
            if (!ids.contains(arrayLists.get(i).getPurchaseId())) {
                ids.add(arrayLists.get(i).getPurchaseId());
            }
        }
        // Adds up only positive paid amounts per purchase id; paid amounts of 200, 0 and 300 for
        // one id give 500.
        for (int i = 0; i < ids.size(); i++) {
            double Sum = 0;
            for (int j = 0; j < arrayLists.size(); j++) {
                if (ids.get(i).equals(arrayLists.get(j).getPurchaseId())) {
                    if (Double.parseDouble(arrayLists.get(j).getPaidAmount()) > 0) {
                        Sum += Double.parseDouble(arrayLists.get(j).getPaidAmount());
                    }
                }
            }
            myMap.put(ids.get(i), Sum);
        }

        // The balance starts from the opening balance. A row with a payment mode subtracts its
        // paid amount, and other rows add their total unless their type is "3", which subtracts
        // it. For example, opening 1000, a purchase of 500, a payment of 200 and a type "3" row of
        // 100 give 1500.00, 1300.00, then 1200.00.
        for (int i = 0; i < arrayLists.size(); i++) {
            double balance = 0;
            if (i == 0) {
                if (!TextUtils.isEmpty(arrayLists.get(i).getPaymentMode())) {
                    balance = Double.parseDouble(openingBal) - Double.parseDouble(arrayLists.get(i).getPaidAmount());
                } else {
                    if (!arrayLists.get(i).getType().equals("3")) {
                        balance = Double.parseDouble(openingBal) + Double.parseDouble(arrayLists.get(i).getTotal());
                    } else {
                        balance = Double.parseDouble(openingBal) - Double.parseDouble(arrayLists.get(i).getTotal());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(arrayLists.get(i).getPaymentMode())) {
                    // Each row reads the dueBalance string written for the previous row in this
                    // same loop, so the rows must be processed in list order.
                    balance = Double.parseDouble(arrayLists.get(i - 1).getDueBalance()) - Double.parseDouble(arrayLists.get(i).getPaidAmount());
                } else {
                    if (!arrayLists.get(i).getType().equals("3")) {
                        balance = Double.parseDouble(arrayLists.get(i - 1).getDueBalance()) + Double.parseDouble(arrayLists.get(i).getTotal());
                    } else {
                        balance = Double.parseDouble(arrayLists.get(i - 1).getDueBalance()) - Double.parseDouble(arrayLists.get(i).getTotal());
                    }
                }
            }
            arrayLists.get(i).setDueBalance(df.format(balance));
            // Each row gets the paid total of its purchase id from the map built above.
            if (myMap.containsKey(arrayLists.get(i).getPurchaseId())) {
                arrayLists.get(i).setPaidTillDate(myMap.get(arrayLists.get(i).getPurchaseId()));
            }
        }
    }

    /**
     * Only closes the progress dialog; no message is shown for a failed request.
     */
    @Override
    public void onFailure(String calledMethodName) {
        progressDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted is inherited from the base activity; when every requested permission was
        // granted, the download sheet opens with the current range.
        if (allgranted) {
            downLoadDebtorReports();
        }
    }


    /**
     * Restarts the activity whatever message the payment dialog returns, so the balances and rows
     * reload.
     */
    @Override
    public void onCompletePayment(String msg) {
        finish();
        startActivity(getIntent());
    }

    /**
     * Any request code with RESULT_OK passes RESULT_OK on to this activity's caller, then restarts
     * it with the original intent. Other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs before the default back handling, so the activity closes even if that
        // handling would do something else.
        finish();
        super.onBackPressed();
    }

    /**
     * Looks up every view used by this class and routes all clickable ones to onClicked, which
     * tells them apart by resource id.
     */
    private void bindView() {
        tvPofileName = findViewById(R.id.tv_profile_name);
        tvAmount = findViewById(R.id.tv_c_amount);
        tvAmountTitle = findViewById(R.id.tv_c_amount_title);
        tvProfileType = findViewById(R.id.tv_profile_type);
        tvDate = findViewById(R.id.tv_date);
        tvBalanceOut = findViewById(R.id.tv_balance_outstanding);
        tvData = findViewById(R.id.tv_data_show);
        tvInitial = findViewById(R.id.tv_p_name);

        recyclerView = findViewById(R.id.recycle_view);
        view = findViewById(R.id.root);

        floatingActionMenu = findViewById(R.id.floating_menu);

        mIvSupport = findViewById(R.id.iv_support);
        mCardEditProfile = findViewById(R.id.cardEditProfile);
        mCardReminder = findViewById(R.id.cardReminder);
        mCardCall = findViewById(R.id.cardCall);

        mLiAdd = findViewById(R.id.li_add);
        mLiDownload = findViewById(R.id.li_download);
        mIvBack = findViewById(R.id.iv_back);
        mLiTransaction = findViewById(R.id.li_transaction);

        mFabEmail = findViewById(R.id.fab_email);
        mFabWhatspp = findViewById(R.id.fab_whatspp);
        mViewStatement2 = findViewById(R.id.viewStatement2);

        mIvSupport.setOnClickListener(view -> onClicked(view));
        mCardEditProfile.setOnClickListener(view -> onClicked(view));
        mCardReminder.setOnClickListener(view -> onClicked(view));
        mCardCall.setOnClickListener(view -> onClicked(view));
        mLiAdd.setOnClickListener(view -> onClicked(view));
        mLiDownload.setOnClickListener(view -> onClicked(view));
        mIvBack.setOnClickListener(view -> onClicked(view));
        mLiTransaction.setOnClickListener(view -> onClicked(view));
        mFabEmail.setOnClickListener(view -> onClicked(view));
        mFabWhatspp.setOnClickListener(view -> onClicked(view));
        mViewStatement2.setOnClickListener(view -> onClicked(view));

    }
}
