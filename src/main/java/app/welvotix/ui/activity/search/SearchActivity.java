/*
 * Runs one search screen that serves many list kinds, picked by the "action" extra. The typed
 * query goes to the matching ApiCall request, and the reply reaches onSuccess, where the branch
 * for that tag refills the list field behind the adapter that initRecycleView attached. Row taps
 * come back through onRecyclerClick as a tag and a payload. Each tap opens a detail screen,
 * returns the picked item to the caller, or starts a delete; a delete saves the row index in
 * deletePosition and drops the row only after the server replies with error code "0". Debtor rows
 * can also start a report download: a date range is chosen, a URL is built, and it is opened
 * directly or saved through a directory picker, depending on the Android version.
 */
package app.welvotix.ui.activity.search;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.CreatorListAdapter;
import app.welvotix.adapter.CreditNoteAdapter;
import app.welvotix.adapter.CustomerListAdapter;
import app.welvotix.adapter.DebitNoteAdapter;
import app.welvotix.adapter.DebtorAdapter;
import app.welvotix.adapter.InvoiceListAdapter;
import app.welvotix.adapter.ProductListAdapter;
import app.welvotix.adapter.PurchaseAdapter;
import app.welvotix.adapter.PurchaseExpenseListAdapter;
import app.welvotix.adapter.PurchaseOrderListAdapter;
import app.welvotix.adapter.QuotationListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.CreditorReq;
import app.welvotix.apirequest.CustomerReq;
import app.welvotix.apirequest.DebtorCreditorReq;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.PurchaseExpenseReq;
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apiresponse.data.CreditNoteData;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.apiresponse.data.DebtorData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.PurchaseExpenseData;
import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;
import app.welvotix.apiresponse.data.SubInvoice;
import app.welvotix.apiresponse.data.SubInvoiceDataSet;
import app.welvotix.apiresponse.res.CreditNoteListRes;
import app.welvotix.apiresponse.res.CreditorListsResponse;
import app.welvotix.apiresponse.res.CustomerListRes;
import app.welvotix.apiresponse.res.DebitNoteListResposnse;
import app.welvotix.apiresponse.res.DebtorRes;
import app.welvotix.apiresponse.res.GetInvoiceRes;
import app.welvotix.apiresponse.res.GetProductRes;
import app.welvotix.apiresponse.res.GetQuotationRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PurchaseExpenseRes;
import app.welvotix.apiresponse.res.PurchaseListResponse;
import app.welvotix.apiresponse.res.PurchaseOrderListResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.RestClient;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteActivity;
import app.welvotix.ui.activity.debtor.DebtorDetailsActivity;
import app.welvotix.ui.activity.debtor.DebtorProfileActivity;
import app.welvotix.ui.activity.expense.CreateExpenseActivity;
import app.welvotix.ui.activity.invoice.InvoiceListContractor;
import app.welvotix.ui.activity.invoice.InvoiceListPresenter;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.activity.product.CreateProductServiceActivity;
import app.welvotix.ui.activity.purchase.CreatePurchaseActivity;
import app.welvotix.ui.activity.purchaseorder.ViewPurchaseOrderPdfActivity;
import app.welvotix.ui.activity.quotation.ViewQuotPdfActivity;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog;
import app.welvotix.ui.dialogs.CreditorRemainingPayDialog;
import app.welvotix.ui.dialogs.DebterRemainingDialog;
import app.welvotix.ui.dialogs.PaymentRequestFragment;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;
import app.welvotix.utils.MyRadioViewHolder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * Serves as the presenter's view, the network callback, the row-click target, the date-set
 * listener and the debtor dialog's completion listener. Every search kind shares the single
 * onSuccess/onFailure pair, so each reply is told apart by its tag string and, for some kinds, by
 * intentFrom as well.
 */
public class SearchActivity extends BaseActivity implements InvoiceListContractor.View, IApiCallback,
        IRecyclerClickListener, DatePickerDialog.OnDateSetListener, DebterRemainingDialog.OnCompleteListener {
    private static final String TAG = SearchActivity.class.getName();
    /**
     * These are static, so every instance of the screen shares them. baseUrl, pdfTitle and
     * calledMethodName must still be set when the directory-picker result arrives. startDate and
     * endDate are filled across two separate onDateSet calls. selectDate "1" makes the next picked
     * date the start date; "2" makes it the end date and starts the download.
     */
    private static String baseUrl, pdfTitle, startDate, endDate, selectDate, calledMethodName;
    /**
     * Used for most screens launched from row taps. onActivityResult acts only on
     * Config.REQUEST_CODE, so results that come back under this code are not handled here.
     */
    private static int EDIT_REQUEST_CODE = 1010;
    InvoiceListContractor.Presenter presenter;
    private RecyclerView recyclerView;
    private InvoiceListAdapter invoiceAdapter;
    /**
     * searchQuery is set each time performSearch runs, and the getPurchase* helpers read it from
     * this field rather than taking it as a parameter.
     */
    private String searchQuery, userId, companyId;
    private ArrayList<InvoiceReq> searchedInvoiceList = new ArrayList<>();
    private ArrayList<PurchaseExpenseData> searchedPurchaseExp = new ArrayList<>();
    private View mSearchAction, mBackPressed;
    private PurchaseExpenseListAdapter purchaseExpAdapter;
    /**
     * Holds the "action" extra, which picks the branch in performSearch, onRecyclerClick,
     * initRecycleView and the mode-gated parts of onSuccess. Any value that matches no case makes
     * searches and taps do nothing. A missing extra makes the equals call in onCreate throw.
     */
    private String intentFrom;
    private EditText et_search;
    /**
     * Becomes false when the purchase-expense rows come from a list passed in by the caller;
     * onRecyclerClick then ignores every tap in that mode.
     */
    private boolean editData=true;
    /**
     * Row index saved just before a delete request is sent, and read when the matching delete
     * reply arrives. All modes share this one field, so only one delete should be in flight at a
     * time.
     */
    private int deletePosition;
    private ArrayList<Product> productListArray = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    /**
     * Public and static, so it outlives this instance. It is refreshed from the "get_profile"
     * extra on each customer search. When it is non-empty, tapping a customer returns that
     * customer to the caller instead of opening the editor.
     */
    public static String getProfile;

    private DebtorAdapter debtorAdapter;
    private ArrayList<DebtorData> debtorDataArrayList = new ArrayList<>();
    private ArrayList<CustomerData> customerListDataArrayList = new ArrayList<>();
    private CustomerListAdapter customerListAdapter;
    /**
     * Customer tapped most recently. onActivityResult reads it to reopen the reminder sheet once
     * editing under Config.REQUEST_CODE succeeds.
     */
    private CustomerData data;
    private String customerId;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;

    private QuotationListAdapter quotationListAdapter;
    private PurchaseAdapter purchaseAdapter;
    private PurchaseOrderListAdapter purchaseOrderListAdapter;
    private CreditNoteAdapter creditNoteAdapter;
    private DebitNoteAdapter debitNoteAdapter;
    private ArrayList<QuotationReq> quotationReqArrayList = new ArrayList<>();
    private ArrayList<PurchaseReq> purchaseReqArrayList = new ArrayList<>();
    private ArrayList<PurchaseOrderReq> purchaseOrderReqArrayList = new ArrayList<>();
    private ArrayList<CreditNoteData> creditNoteDataArrayList = new ArrayList<>();
    private ArrayList<DebitNoteData> debitNoteDataArrayList = new ArrayList<>();
    /**
     * Read from the "SELECT_PURCHASE" extra. In invoice and purchase modes a tap then returns the
     * row as JSON with RESULT_OK instead of opening a screen. It is also passed to
     * PurchaseAdapter.
     */
    private boolean selectPurchase = false;

    private CreatorListAdapter adapter;
    /**
     * Creditor rows. Unlike the other lists, the creditor reply refills this list without checking
     * an error code.
     */
    private List<PurchaseExpensesDataLists> mLists = new ArrayList<>();
    private String userName;
    /**
     * Radio dialog used to choose the debtor report range. It is public and is replaced each time
     * getDateFromUser runs.
     */
    public AlertDialog alert;

    /**
     * Receives the directory picked for saving the report and starts the download into it.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled picker returns another result code, so nothing is downloaded and no
                // message is shown.
                if (result.getResultCode() == RESULT_OK) {
                    // The picked tree URI is stored in DownloadTask's static field so the download
                    // can write into it. requireNonNull throws if the result came back without a
                    // data Intent.
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    // Taking a persistable read/write grant keeps access to the chosen folder
                    // after this activity is gone, so later downloads can reuse the stored URI.
                    SearchActivity.this.getContentResolver().takePersistableUriPermission(result.getData().getData(),
                            (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    // The file name is calledMethodName followed by the current time in
                    // milliseconds, for example "DebtorReport" plus that number, so repeated
                    // downloads get distinct names. The DownloadTask is created only for what its
                    // constructor does and is not kept.
                    new DownloadTask(SearchActivity.this, calledMethodName, baseUrl, calledMethodName + Helper.getTimeInMillis(), pdfTitle, getSupportFragmentManager());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must be read before anything else in onCreate, because the presenter choice and every
        // later switch depend on it.
        intentFrom = getIntent().getStringExtra("action");
        bindView();
        et_search.requestFocus();
        // Set once here. The product delete dialog later changes it to "Deleting..", and nothing
        // sets it back for later searches.
        progressDialog.setMessage("Searching...");
        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();
        selectPurchase = getIntent().getBooleanExtra("SELECT_PURCHASE", false);
        // Only invoice mode uses a presenter; every other mode calls initRecycleView directly from
        // performSearch.
        if (intentFrom.equals("invoicesearch"))
            presenter = new InvoiceListPresenter(this, this);
        // Only the keyboard's search action starts a search. Returning false for any other action
        // leaves the default editor handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the keyboard and reads the query. For the chosen mode it first attaches a fresh
     * adapter over that mode's list, then sends the request with the user id, company id and
     * query, showing progress. The adapter must exist before the reply arrives, because onSuccess
     * notifies it through its field.
     */
    private void performSearch() {
        Helper.hideKeyPad(SearchActivity.this);
        searchQuery = et_search.getText().toString();
        // An empty query stops here and nothing is sent. A query of only spaces is not empty and
        // is sent as typed.
        if (TextUtils.isEmpty(searchQuery))
            return;
        switch (intentFrom) {
            case "invoicesearch":
                // Invoice mode sets up the list through the presenter, not through initRecycleView
                // directly.
                presenter.setRecyclerView();
                InvoiceReq req = new InvoiceReq();
                req.setUserId(userId);
                req.setCompanyId(companyId);
                req.setSearchInput(searchQuery);
                progressDialog.show();
                ApiCall.getInstance().getInvoiceList(req, this);
                break;
            case "purchaseexpsearch":
                // The expense helper may fill the list from an extra without any network call, so
                // the adapter has to be attached first here too.
                initRecycleView();
                getPurchaseExpense();
                break;
            case "productlistsearch":
                initRecycleView();
                BaseRequest request = new BaseRequest();
                request.setUserId(userId);
                request.setCompanyId(companyId);
                request.setSearchInput(searchQuery);
                progressDialog.show();
                ApiCall.getInstance().getProduct(request, this);
                break;
            case "debtorlistsearch":
                initRecycleView();
                DebtorCreditorReq creditorReq = new DebtorCreditorReq();
                creditorReq.setUserId(preferences.getUserId());
                creditorReq.setCompanyId(preferences.getCompanyId());
                creditorReq.setSearchInput(searchQuery);
                progressDialog.show();
                ApiCall.getInstance().getDebtorList(creditorReq, this);
                break;
            case "customerlistsearch":
                // The profile-selection flag is read on every customer search, not once in
                // onCreate.
                getProfile = getIntent().getStringExtra("get_profile");
                initRecycleView();
                BaseRequest baseRequest = new BaseRequest();
                // Customer mode reads the ids from the AppSharedPreferences instance; the other
                // modes use the preferences field from the base class.
                baseRequest.setUserId(AppSharedPreferences.getInstance(this).getUserId());
                baseRequest.setCompanyId(AppSharedPreferences.getInstance(this).getCompanyId());
                baseRequest.setSearchInput(searchQuery);
                progressDialog.show();
                ApiCall.getInstance().getCustomerList(baseRequest, this);
                break;
            case "quotationlistsearch":
                initRecycleView();
                QuotationReq quotationReq = new QuotationReq();
                quotationReq.setUserId(preferences.getUserId());
                quotationReq.setCompanyId(preferences.getCompanyId());
                // The request classes name their search setter differently: quotations use
                // setSearch_input and creditors use setSearch.
                quotationReq.setSearch_input(searchQuery);
                progressDialog.show();
                ApiCall.getInstance().getQuotationList(quotationReq, this);
                break;
            case "purchaselistsearch":
                initRecycleView();
                getPurchaseItem();
                break;
            case "porderlistsearch":
                initRecycleView();
                getPurchaseOrderItem();
                break;
            case "creditnotesearch":
                initRecycleView();
                BaseRequest base = new BaseRequest();
                base.setUserId(preferences.getUserId());
                base.setCompanyId(preferences.getCompanyId());
                base.setSearchInput(searchQuery);
                progressDialog.show();
                ApiCall.getInstance().getCreditNoteList(base, this);
                break;

            case "debitnotesearch":
                initRecycleView();
                BaseRequest baseRequest2 = new BaseRequest();
                baseRequest2.setUserId(preferences.getUserId());
                baseRequest2.setCompanyId(preferences.getCompanyId());
                baseRequest2.setSearchInput(searchQuery);
                progressDialog.show();
                ApiCall.getInstance().getDebitNoteList(baseRequest2, this);
                break;

            case "creditorlistsearch":
                initRecycleView();
                CreditorReq creditorReq2 = new CreditorReq();
                creditorReq2.setUserId(preferences.getUserId());
                creditorReq2.setCompanyId(preferences.getCompanyId());
                creditorReq2.setSearch(searchQuery);
                progressDialog.show();
                // The creditor reply is handled by the "creditor_list" branch at the end of
                // onSuccess.
                ApiCall.getInstance().creditorLists(creditorReq2, this);
                break;
        }
    }

    /**
     * Sends the purchase-order search. onSuccess handles the reply only while intentFrom is
     * "porderlistsearch" and the tag is "get_purchase_order_list".
     */
    private void getPurchaseOrderItem() {
        PurchaseOrderReq purchaseOrderReq = new PurchaseOrderReq();
        purchaseOrderReq.setUserId(preferences.getUserId());
        purchaseOrderReq.setCompanyId(preferences.getCompanyId());
        purchaseOrderReq.setSearchInput(searchQuery);
        progressDialog.show();
        ApiCall.getInstance().getPurchaseOrderList(purchaseOrderReq,this);
    }

    /**
     * Sends the purchase search. The "get_purchase_list" branch in onSuccess refills
     * purchaseReqArrayList only in "purchaselistsearch" mode.
     */
    private void getPurchaseItem() {
        PurchaseReq purchaseReq = new PurchaseReq();
        purchaseReq.setUserId(preferences.getUserId());
        purchaseReq.setCompanyId(preferences.getCompanyId());
        purchaseReq.setSearchInput(searchQuery);
        progressDialog.show();
        ApiCall.getInstance().getPurchaseList(purchaseReq,this);
    }

    private void passPostion(int position) {
        selectDate = "1";
        if (position == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (position == 0) {
            setDates(Helper.getCurrentMonthStartEndDate());
        } else if (position == 1) {
            setDates(Helper.getLastMonthStartEndDate());
        }
    }

    /**
     * When the caller passed a "list" extra, those expenses are shown as they are, with no
     * request. Editing is turned off and the floating button is hidden. Otherwise editing is
     * turned on and the server is searched.
     */
    private void getPurchaseExpense() {
        // An unchecked cast: an extra that is Serializable but not an ArrayList would throw
        // ClassCastException here.
        ArrayList<PurchaseExpenseData> list= (ArrayList<PurchaseExpenseData>) getIntent().getSerializableExtra("list");
        if (list!=null){
            searchedPurchaseExp.addAll(list);
            purchaseExpAdapter.notifyDataSetChanged();
            editData=false;
            findViewById(R.id.floating_button).setVisibility(View.GONE);
            return;
        }
        editData=true;
        // Progress is shown only while the list is still empty. onSuccess dismisses the dialog
        // either way.
        if (searchedPurchaseExp.isEmpty())
            progressDialog.show();
        PurchaseExpenseReq req = new PurchaseExpenseReq();
        req.setUserId(AppSharedPreferences.getInstance(this).getUserId());
        req.setCompanyId(AppSharedPreferences.getInstance(this).getCompanyId());
        req.setSearchInput(searchQuery);
        ApiCall.getInstance().getPurchaseExpense(req, this);
    }

    /**
     * Click handler for the search icon; it runs the same path as the keyboard search action.
     */
    private void onClicked(View view) {
        performSearch();
    }

    /**
     * Back icon handler; it behaves like the system back button.
     */
    private void onCliked() {
        onBackPressed();
    }


    private void showNoDataFound() {
        Toast.makeText(this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
    }

    /**
     * Finds the product's index by id, saves it in deletePosition for the delete reply, and asks
     * for confirmation. If the id is not in productListArray, nothing happens.
     */
    public void deleteProduct(String id) {
        for (int i = 0; i < productListArray.size(); i++)
            if (productListArray.get(i).getId().equals(id)) {
                deletePosition = i;
                showAlertDialogForProductDelete(id);
                break;
            }
    }

    /**
     * The positive button changes the progress text to "Deleting.." and sends the delete. The
     * "delete_product" branch of onSuccess then removes the saved row. Cancel just closes the
     * dialog.
     */
    private void showAlertDialogForProductDelete(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, (dialog, id1) -> {
            progressDialog.setMessage("Deleting..");
            progressDialog.show();
            Product req = new Product();
            req.setProductId(id);
            ApiCall.getInstance().deleteProduct(req, this);
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * The adapter passes a tag saying which control was tapped, plus a payload. The payload is an
     * id string in some modes and a model object in others, and the casts below depend on that.
     * Most branches close this screen after handling the tap; the customer and creditor modes keep
     * it open.
     */
    @Override
    public void onRecyclerClick(Object tag, Object data) {
        switch (intentFrom) {
            case "invoicesearch":
                if (tag.equals("1")) {
                    if (selectPurchase) {
                        Intent intent = new Intent();
                        // getSelected searches searchedInvoiceList by id and returns null when the
                        // id is missing, in which case Gson writes "null".
                        intent.putExtra("INVOICE_DATA", new Gson().toJson(getSelected(String.valueOf(data))));
                        setResult(RESULT_OK, intent);
                    } else {
                        Intent in = new Intent(SearchActivity.this, ViewInvoicePdfActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.putExtra("id", data.toString());
                        in.putExtra("data", new Gson().toJson(getSelected(String.valueOf(data))));
                        startActivityForResult(in, EDIT_REQUEST_CODE);
                    }
                }
                // Runs for every tag in invoice mode, not only for tag "1".
                finish();
                break;
            case "purchaseexpsearch":
                // In the read-only expense mode, taps are ignored and the screen stays open.
                if (!editData)
                    return;
                if (tag.equals("1")) {
                    Intent in = new Intent(SearchActivity.this, CreateExpenseActivity.class);
                    in.putExtra("id", data.toString());
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(in, EDIT_REQUEST_CODE);
                } else if (tag.equals("2"))
                    showAlertDialog(data.toString());
                finish();
                break;
            case "quotationlistsearch":
                if (tag.equals("1")) {
                    Intent in = new Intent(this, ViewQuotPdfActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.putExtra("id", data.toString());
                    in.putExtra("data", new Gson().toJson(getSelected(String.valueOf(data))));
                    startActivityForResult(in, EDIT_REQUEST_CODE);
                }
                finish();
                break;

            case "purchaselistsearch":
                if (tag.equals("1")) {
                    if (selectPurchase){
                        Intent intent = new Intent();
                        // The whole tapped payload is serialised, rather than a looked-up row.
                        intent.putExtra("PURCHASE_DATA", new Gson().toJson(data));
                        setResult(RESULT_OK, intent);
                        finish();
                    }else {
                        Intent in = new Intent(this, CreatePurchaseActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.putExtra("id", data.toString());
                        startActivityForResult(in, EDIT_REQUEST_CODE);
                    }
                }
                finish();
                break;
            case "porderlistsearch":
                if (tag.equals("1")) {
                    Intent in = new Intent(this, ViewPurchaseOrderPdfActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.putExtra("id", data.toString());
                    in.putExtra("data", new Gson().toJson(getSelected(String.valueOf(data))));
                    startActivityForResult(in, EDIT_REQUEST_CODE);
                }
                finish();
                break;
            case "productlistsearch":
                if (tag.equals("1")) {
                    Intent in = new Intent(SearchActivity.this, CreateProductServiceActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.putExtra("id", data.toString());
                    // The product editor is started with request code 2021, which onActivityResult
                    // does not handle.
                    startActivityForResult(in, 2021);
                }
                if (tag.equals("2")) {
                    deleteProduct(data.toString());
                }
                finish();
                break;
            case "debtorlistsearch":
                if (tag.equals("1")) {
                    // Tag "1" in debtor mode expects a SubInvoiceDataSet payload; any other type
                    // throws ClassCastException.
                    SubInvoiceDataSet dataSet = (SubInvoiceDataSet) data;
                    String id=dataSet.getCustomerId();
                    DebterRemainingDialog dialog = DebterRemainingDialog.newInstance(dataSet.getMlist(),id);
                    dialog.show(getFragmentManager(), "remaining_dialog");

                } else if (tag.equals("2")){
                    // Tag "2" carries the debtor's name as a String. The name is kept for the
                    // report URL, and then the range dialog opens.
                    userName= (String) data;
                    getDateFromUser();
                } else if (tag.equals("3")){
                    // Tag "3" carries a DebtorData object. Its company name and customer id open
                    // the profile screen, with "type" set to "0".
                    DebtorData data1= (DebtorData) data;
                    Intent intent=new Intent(this, DebtorProfileActivity.class);
                    intent.putExtra("username",data1.getCompanyName());
                    intent.putExtra("id",data1.getCustomerId());
                    intent.putExtra("type","0");
                    startActivityForResult(intent,EDIT_REQUEST_CODE);
                }
                finish();
                break;

            case "customerlistsearch":
                onRecyclerClickForCustomer(tag, data);
                break;

            case "creditnotesearch":
                if (tag.equals("1")){
                    CreditNoteData noteData= (CreditNoteData) data;
                    Intent intent=new Intent(this, CreditNoteActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("creditnoteid",noteData.getId());
                    startActivityForResult(intent,EDIT_REQUEST_CODE);
                }
                finish();

                break;
            case "debitnotesearch":
                if (tag.equals("1")){
                    DebitNoteData data1= (DebitNoteData) data;
                    Intent intent=new Intent(this, DebitNoteActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id",data1.getId());
                    startActivityForResult(intent,EDIT_REQUEST_CODE);
                }
                finish();
                break;
            case "creditorlistsearch":
                // The payload is cast before the tag is checked, so every creditor tap must carry
                // a PurchaseExpensesDataLists.
                PurchaseExpensesDataLists dataLists = (PurchaseExpensesDataLists) data;
                if (tag.equals("2")) {
                    CreditorRemainingPayDialog dialog = CreditorRemainingPayDialog.newInstance(dataLists);
                    dialog.show(getFragmentManager(), "remaining_dialog");
                } else if (tag.equals("3")) {
                    // Tag "3" only stores the vendor name in userName; nothing else happens on
                    // that tap.
                    userName= dataLists.getVendorName();
                } else {
                    // Any tag other than "2" or "3" opens the creditor profile with a plain
                    // startActivity.
                    Intent intent = new Intent(this, CreditorProfileActivity.class);
                    intent.putExtra("username", dataLists.getVendorName());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Stores the tapped customer and its id first; editCustomer, getSchedulerData and
     * onActivityResult all read these fields later. Tag "1" edits or selects, "2" opens reminders,
     * "4" opens a payment request, "3" opens details, "5" opens the profile and "6" deletes. Any
     * other tag does nothing.
     */
    public void onRecyclerClickForCustomer(Object tag, Object data) {
        this.data = (CustomerData) data;
        customerId = this.data.getId();
        if (tag.equals("1")) {
            // An empty or null getProfile means normal edit mode. Otherwise the tap picks the
            // customer and returns it to the caller.
            if (TextUtils.isEmpty(getProfile))
                editCustomer(EDIT_REQUEST_CODE);
            else
                selectProfile(customerId);
        } else if (tag.equals("2")) {
            // Reminders open only when the plan type equals the enterprise string resource; every
            // other plan gets the lock dialog. A null plan type throws here.
            if (preferences.getPlanType() .equals(getResources().getString(R.string.enterprise))){
                getSchedulerData(this.data.getMobile(),this.data.getEmail());
            }else {
                ProfileLockDialog dialog = ProfileLockDialog.newInstance(preferences.getPlanType());
                dialog.show(getSupportFragmentManager(), "Profile_lock");
            }
        } else if (tag.equals("4")) {
            PaymentRequestFragment paymentRequestFragment = PaymentRequestFragment.newInstance(this.data.getId(),this.data.getEmail());
            paymentRequestFragment.show(getSupportFragmentManager(), "payment_req");
        }else if (tag.equals("3")){
            Intent intent=new Intent(this, DebtorDetailsActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("username",this.data.getCompanyName());
            bundle.putString("customer_id",this.data.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (tag.equals("5")){
            Intent intent=new Intent(this, DebtorProfileActivity.class);
            intent.putExtra("username",this.data.getCompanyName());
            intent.putExtra("id",this.data.getId());
            intent.putExtra("type","0");
            startActivity(intent);
        } else if (tag.equals("6")) {
            deleteCutomer(this.data.getId());
        }
    }

    /**
     * Asks for confirmation, then opens the customer editor under Config.REQUEST_CODE. If the
     * editor finishes with RESULT_OK, onActivityResult then reopens the reminder sheet for the
     * same customer.
     */
    public void displayAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                editCustomer(Config.REQUEST_CODE);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * Uses the customerId field, so it must run after onRecyclerClickForCustomer has set it. The
     * caller chooses the request code, which decides whether onActivityResult reacts to the
     * result.
     */
    public void editCustomer(int requestCode) {
        Intent in = new Intent(SearchActivity.this, CreateCustomerActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.putExtra("id", customerId);
        startActivityForResult(in, requestCode);
    }

    /**
     * Opens the reminder sheet for the current customerId, using the stored user and company ids
     * and the given contact details.
     */
    public void getSchedulerData(String mobile,String eMail) {
        ReminderBottomSheetDialog.Companion.newInstance(userId,companyId, customerId,mobile,eMail, "1").show(getSupportFragmentManager(),null);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. MyRadioViewHolder is given the dialog
     * and a listener, and the chosen position is passed to setDateParam.
     */
    private void getDateFromUser() {
        alert = Helper.initDialog(this);
        alert.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = getLayoutInflater();
        View mView = inflater.inflate(R.layout.dialog_radiogroup, null);
        TextView tvTitle= mView.findViewById(R.id.tv_title);
        tvTitle.setTextSize(22);
        tvTitle.setText(getResources().getString(R.string.download_debtor_report));
        MyRadioViewHolder holder = new MyRadioViewHolder(this, mView, alert,
                new MyRadioViewHolder.OnRadioButtonClicked() {
                    @Override
                    public void onChecked(int position) {
                        setDateParam(position);
                    }
                });

        alert.setView(mView);
        alert.show();
    }

    /**
     * Builds fresh start and end pickers that open on today's date, and resets selectDate to "1"
     * so the first picked date becomes the start. Position 0 uses the current month, 1 uses the
     * previous month, and 2 opens the pickers for a custom range. Any other position does nothing.
     */
    private void setDateParam(int position) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        fromDatePickerDialog = new FromDatePickerDialog(this, this, year, month, day);
        toDatePickerDialog = new ToDatePickerDialog(this, this, year, month, day);
        selectDate = "1";
        if (position == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (position == 0) {
            setDates(Helper.getCurrentMonthStartEndDate());
        } else if (position == 1) {
            setDates(Helper.getLastMonthStartEndDate());
        }

    }

    /**
     * Expects at least two entries, the start date first and the end date second, in the form the
     * Helper month functions return; the download begins right away.
     */
    private void setDates(String[] setDate) {
        startDate = setDate[0];
        endDate = setDate[1];
        pdfTitle=getResources().getString(R.string.download);
        downLoadDebtorReports();
    }

    private void getDataForReport() {
        TaxRequest request = new TaxRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
    }

    /**
     * Builds the report URL from the encoded user id, company id, debtor name, start date and end
     * date, separated by "/". The local userId and companyId hide the fields of the same name.
     * userName must already hold the name stored by a debtor tap.
     */
    private void downLoadDebtorReports() {
        calledMethodName ="DebtorReport";
        String userId = Helper.encodeString(AppSharedPreferences.getInstance(this).getUserId());
        String companyId = Helper.encodeString(AppSharedPreferences.getInstance(this).getCompanyId());
        String encodedStartDate = Helper.encodeString(startDate);
        String encodedEndDate = Helper.encodeString(endDate);
        baseUrl = RestClient.BASE_URL_DEBTORREPORT + userId + "/" + companyId + "/" + Helper.encodeString(userName)+ "/" + encodedStartDate + "/" + encodedEndDate;
        // Any space left after encoding becomes "+"; for example, a segment "a b" turns into
        // "a+b".
        baseUrl = baseUrl.replace(" ", "+");
        download();
    }

    /**
     * On Android 11 (API 30) and later the URL is handed to Helper.openUrl. On older versions the
     * user first picks a folder, and the result callback starts DownloadTask.
     */
    private void download() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Helper.openUrl(this, baseUrl);
        } else {
            launchBaseDirectoryPicker();
        }
    }

    /**
     * Launches the dialog to select a directory to save all your files.
     */
    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    /**
     * Finds the customer's index by id, saves it for the "delete_customer" reply, and asks for
     * confirmation. If the id is missing, nothing happens.
     */
    private void deleteCutomer(String id) {
        for (int i = 0; i < customerListDataArrayList.size(); i++)
            if (customerListDataArrayList.get(i).getId().equals(id)) {
                deletePosition = i;
                showAlertDialogCustomer(id);
                break;
            }
    }

    /**
     * Returns the matching customer as the "profile" extra with RESULT_OK and closes the screen.
     * If no row has that id, the screen stays open with no result set.
     */
    private void selectProfile(String id) {
        for (int i = 0; i < customerListDataArrayList.size(); i++)
            if (customerListDataArrayList.get(i).getId().equals(id)) {
                CustomerData data = customerListDataArrayList.get(i);
                Intent intent = new Intent();
                intent.putExtra("profile", data);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted comes from the base class. When it is true, the report download is retried
        // with the dates and name already stored.
        if (allgranted) {
            downLoadDebtorReports();
        }
    }

    /**
     * Linear search over searchedInvoiceList only; it returns null when no row has that id.
     */
    private InvoiceReq getSelected(String id) {
        for (int i = 0; i < searchedInvoiceList.size(); i++)
            if (searchedInvoiceList.get(i).getId().equals(id)) {
                return searchedInvoiceList.get(i);
            }
        return null;
    }

    @Override
    public void getInvoiceList() {

    }

    /**
     * Dismisses the progress dialog before any tag check, so every reply hides it. The first part
     * is an if/else chain over tags. The later blocks are separate ifs, and most of them also
     * require the matching intentFrom. A list is replaced only when the HTTP call succeeded and
     * the body's error code is "0"; the body is assumed non-null at that point.
     */
    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        if (tag.equals("get_invoice")) {
            Response<GetInvoiceRes> getInvoiceRes = (Response<GetInvoiceRes>) response;
            if (getInvoiceRes.isSuccessful()) {
                if (getInvoiceRes.body().getErrorCode().equals("0")) {
                    // The list is cleared and refilled in place, because the adapter holds this
                    // same list object; assigning a new list would leave the adapter showing the
                    // old one.
                    searchedInvoiceList.clear();
                    searchedInvoiceList.addAll(getInvoiceRes.body().getData());
                    invoiceAdapter.notifyDataSetChanged();
                    if (searchedInvoiceList.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        } else if (tag.equals("get_purchase")){
            Response<PurchaseExpenseRes> listResponse=(Response<PurchaseExpenseRes>) response;
            if (listResponse.isSuccessful()){
                if (listResponse.body().getErrorCode().equals("0")) {
                    searchedPurchaseExp.clear();
                    searchedPurchaseExp.addAll(listResponse.body().getData());
                    purchaseExpAdapter.notifyDataSetChanged();
                    if (searchedPurchaseExp.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        }else if (tag.equals("delete_purchase")){
            Response<LoginRes> listResponse=(Response<LoginRes>) response;
            if (listResponse.isSuccessful()){
                if (listResponse.body().getErrorCode().equals("0")) {
                    // Uses the index saved by deleteCompany. Removing from the list and then
                    // notifying keeps the adapter's positions in step.
                    searchedPurchaseExp.remove(deletePosition);
                    purchaseExpAdapter.notifyItemRemoved(deletePosition);
                }
            }
        }else if (tag.equals("get_product")){
            Response<GetProductRes> getProductRes = (Response<GetProductRes>) response;
            if (getProductRes.isSuccessful()) {
                if (getProductRes.body().getErrorCode().equals("0")) {
                    productListArray.clear();
                    productListArray.addAll(getProductRes.body().getData());
                    // Products are sorted by name with String.compareTo, so uppercase names come
                    // before lowercase; for example "Zinc" sorts before "apple". A null name
                    // throws.
                    Collections.sort(productListArray, new Comparator<Product>() {
                        @Override
                        public int compare(Product lhs, Product rhs) {
                            return lhs.getName().compareTo(rhs.getName());
                        }
                    });
                }
                // The adapter is notified and the empty check runs whenever the HTTP call
                // succeeded, even if the error code was not "0".
                productListAdapter.notifyDataSetChanged();
                if (productListArray.size() <= 0) {
                    showNoDataFound();
                }
            }
        } else if (tag.equals("delete_product")) {
            Response<LoginRes> deleteRes = (Response<LoginRes>) response;
            if (deleteRes.isSuccessful()) {
                if (deleteRes.body().getErrorCode().equals("0")) {
                    productListAdapter.removeItem(deletePosition);
                }
            }
        }else if (tag.equals("get_customer")){
            Response<CustomerListRes> customerListRes = (Response<CustomerListRes>) response;
            if (customerListRes.isSuccessful()) {
                if (customerListRes.body().getErrorCode().equals("0")) {
                    customerListDataArrayList.clear();
                    customerListDataArrayList.addAll(customerListRes.body().getData());
                    customerListAdapter.notifyDataSetChanged();
                    if (customerListDataArrayList.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        } else if (tag.equals("delete_customer")) {
            Response<LoginRes> deleteRes = (Response<LoginRes>) response;
            if (deleteRes.isSuccessful()) {
                if (deleteRes.body().getErrorCode().equals("0")) {
                    customerListAdapter.notifyItemRemoved(deletePosition);
                    customerListDataArrayList.remove(deletePosition);
                }
            }
        } else if (tag.equals("debtor_list")) {
            Response<DebtorRes> getDebtor = (Response<DebtorRes>) response;
            if (getDebtor.isSuccessful()) {
                if (getDebtor.body().getErrorCode().equals("0")) {
                    debtorDataArrayList.clear();
                    // addDataToList works out each debtor's unpaid total before sorting and
                    // showing the rows.
                    addDataToList(getDebtor.body().getData());
                    // The empty check uses the size of the reply's data rather than the local
                    // list.
                    if (getDebtor.body().getData().size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        }
        // These blocks run after the chain above, and each requires both the mode and the tag to
        // match.
        if (intentFrom.equals("quotationlistsearch") && tag.equals("get_quotation")) {
            Response<GetQuotationRes> res = (Response<GetQuotationRes>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    quotationReqArrayList.clear();
                    quotationReqArrayList.addAll(res.body().getData());
                    quotationListAdapter.notifyDataSetChanged();
                    if (quotationReqArrayList.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        }
        if (intentFrom.equals("purchaselistsearch") && tag.equals("get_purchase_list")) {
            Response<PurchaseListResponse> res = (Response<PurchaseListResponse>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    purchaseReqArrayList.clear();
                    purchaseReqArrayList.addAll(res.body().getData());
                    purchaseAdapter.notifyDataSetChanged();
                    if (purchaseReqArrayList.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        }
        if (intentFrom.equals("porderlistsearch") && tag.equals("get_purchase_order_list")) {
            Response<PurchaseOrderListResponse> res = (Response<PurchaseOrderListResponse>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    purchaseOrderReqArrayList.clear();
                    purchaseOrderReqArrayList.addAll(res.body().getData());
                    purchaseOrderListAdapter.notifyDataSetChanged();
                    if (purchaseOrderReqArrayList.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        }
        if (intentFrom.equals("creditnotesearch") && tag.equals("get_credit_note_list")) {
            Response<CreditNoteListRes> res = (Response<CreditNoteListRes>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    creditNoteDataArrayList.clear();
                    creditNoteDataArrayList.addAll(res.body().getData());
                    creditNoteAdapter.notifyDataSetChanged();
                    if (creditNoteDataArrayList.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        }
        if (intentFrom.equals("debitnotesearch") && tag.equals("get_debit_note_list")) {
            Response<DebitNoteListResposnse> res = (Response<DebitNoteListResposnse>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    debitNoteDataArrayList.clear();
                    debitNoteDataArrayList.addAll(res.body().getData());
                    debitNoteAdapter.notifyDataSetChanged();
                    if (debitNoteDataArrayList.size() <= 0) {
                        showNoDataFound();
                    }
                }
            }
        }

        // Checks only the body's error code. On "0" it shows the server's message and closes with
        // RESULT_OK.
        if (tag.equals("delete_purchase_list")) {
            Response<LoginRes> listResponse = (Response<LoginRes>) response;
            if (listResponse.body().getErrorCode().equals("0")) {
                Toast.makeText(this, listResponse.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        } else if (tag.equals("creditor_list")) {
            Response<CreditorListsResponse> response1 = (Response<CreditorListsResponse>) response;
            if (response1.isSuccessful()) {
                mLists.clear();
                mLists.addAll(response1.body().getData());
                adapter.notifyDataSetChanged();
                Log.d(TAG, "onSuccess: size "+mLists.size());
            }
        }
    }

    /**
     * For each debtor, adds up the unpaid amounts of its sub-invoices as doubles and stores the
     * sum as a String. For example, "100.5" and "20" give 120.5, stored as "120.5"; a debtor with
     * no sub-invoices gets "0.0". A non-numeric amount throws NumberFormatException.
     */
    private void addDataToList(List<DebtorData> data) {
        for (int i = 0; i < data.size(); i++) {
            Double tempPrice = 0.0;
            List<SubInvoice> invoiceList = data.get(i).getSubInvoice();
            for (int j = 0; j < invoiceList.size(); j++) {
                tempPrice = tempPrice + Double.parseDouble(invoiceList.get(j).getUnpaid());
            }
            data.get(i).setTotal(tempPrice+"");
            debtorDataArrayList.add(data.get(i));
        }
        // Rows are sorted by company name with String.compareTo, so the order is case-sensitive.
        // The sorted list is then handed back to the adapter.
        Collections.sort(debtorDataArrayList, new Comparator<DebtorData>() {
            @Override
            public int compare(DebtorData calc1, DebtorData calc2) {
                return calc1.getCompanyName().compareTo(calc2.getCompanyName());
            }
        });
        debtorAdapter.setDataList(debtorDataArrayList);
        debtorAdapter.notifyDataSetChanged();
    }

    /**
     * Confirmation for a customer delete. The positive button sends the request for the captured
     * id, and the "delete_customer" branch of onSuccess uses the saved position.
     */
    private void showAlertDialogCustomer(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id1) {
                progressDialog.show();
                CustomerReq req = new CustomerReq();
                req.setCustomerId(id);
                ApiCall.getInstance().deleteCustomer(req, SearchActivity.this);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * Confirmation for a purchase-expense delete; it goes through deleteCompany, which saves the
     * row's position before sending the request.
     */
    private void showAlertDialog(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id1) {
                deleteCompany(id);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * Stops at the first expense whose id matches and sends one delete request. If none matches,
     * no request is sent and no progress is shown.
     */
    private void deleteCompany(String id) {
        for (int i = 0; i < searchedPurchaseExp.size(); i++)
            if (searchedPurchaseExp.get(i).getId().equals(id)) {
                deletePosition=i;
                progressDialog.show();
                PurchaseExpenseReq req = new PurchaseExpenseReq();
                req.setPurchaseId(id);
                ApiCall.getInstance().deletePurchaseExpense(req, this);
                return;
            }
    }

    /**
     * Only hides the progress dialog. The list keeps its old contents and no message is shown.
     */
    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
    }

    @Override
    public void setRecyclerView() {
        initRecycleView();
    }

    /**
     * Attaches a new vertical LinearLayoutManager and a new adapter over the existing list field
     * for the current mode on every call. A mode with no case leaves the RecyclerView without an
     * adapter.
     */
    public void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        switch (intentFrom) {
            case "invoicesearch":
                invoiceAdapter = new InvoiceListAdapter(this, searchedInvoiceList, this);
                recyclerView.setAdapter(invoiceAdapter);
                break;
            case "purchaseexpsearch":
                purchaseExpAdapter = new PurchaseExpenseListAdapter(this, searchedPurchaseExp, this);
                recyclerView.setAdapter(purchaseExpAdapter);
                break;
            case "productlistsearch":
                productListAdapter = new ProductListAdapter(this, productListArray, this);
                recyclerView.setAdapter(productListAdapter);
                break;
            case "debtorlistsearch":
                debtorAdapter = new DebtorAdapter(this, debtorDataArrayList, this);
                recyclerView.setAdapter(debtorAdapter);
                break;
            case "customerlistsearch":
                customerListAdapter = new CustomerListAdapter(this, customerListDataArrayList, this);
                recyclerView.setAdapter(customerListAdapter);
                break;
            case "quotationlistsearch":
                quotationListAdapter = new QuotationListAdapter(this, quotationReqArrayList, this);
                recyclerView.setAdapter(quotationListAdapter);
                break;
            case "porderlistsearch":
                purchaseOrderListAdapter = new PurchaseOrderListAdapter(this, purchaseOrderReqArrayList, this);
                recyclerView.setAdapter(purchaseOrderListAdapter);
                break;
            case "purchaselistsearch":
                // PurchaseAdapter also receives the selection flag.
                purchaseAdapter = new PurchaseAdapter(this, purchaseReqArrayList, this,selectPurchase);
                recyclerView.setAdapter(purchaseAdapter);
                break;
            case "creditnotesearch":
                creditNoteAdapter = new CreditNoteAdapter(this, creditNoteDataArrayList, this);
                recyclerView.setAdapter(creditNoteAdapter);
                break;
            case "debitnotesearch":
                debitNoteAdapter = new DebitNoteAdapter(this, debitNoteDataArrayList, this);
                recyclerView.setAdapter(debitNoteAdapter);
                break;

            case "creditorlistsearch":
                adapter = new CreatorListAdapter(this, mLists, this);
                recyclerView.setAdapter(adapter);
                break;
        }
    }

    /**
     * Builds start and end pickers that open on today's date, the same way setDateParam does, but
     * does not show them or reset selectDate.
     */
    private void setFromDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        fromDatePickerDialog = new FromDatePickerDialog(this, this, year, month, day);
        toDatePickerDialog = new ToDatePickerDialog(this, this, year, month, day);

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // With selectDate "1" the picked date becomes the start date. Otherwise it becomes the end
        // date and the download starts right away.
        if (selectDate.equals("1")) {
            // The month arrives zero-based from DatePicker and is passed to Helper.getFinalDate
            // unchanged.
            startDate = Helper.getFinalDate(year, month, dayOfMonth);

        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            downLoadDebtorReports();
        }
        // After the start date is set, the end picker is shown and selectDate moves to "2", so the
        // next callback completes the range.
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return under Config.REQUEST_CODE reopens the reminder sheet, and only
        // if a customer has been tapped. Every other request code is ignored.
        if (requestCode == Config.REQUEST_CODE && RESULT_OK == resultCode) {
            if (this.data != null)
                getSchedulerData(this.data.getMobile(),this.data.getEmail());
        }
    }

    /**
     * Must run right after setContentView, because it looks up the search field and list that
     * onCreate and performSearch use.
     */
    private void bindView() {
        et_search = findViewById(R.id.searchEditView);
        recyclerView = findViewById(R.id.searchRecycle);
        mSearchAction = findViewById(R.id.searchAction);
        mBackPressed = findViewById(R.id.backPressed);
        mSearchAction.setOnClickListener(this::onClicked);
        mBackPressed.setOnClickListener(view -> onCliked());
    }

    @Override
    public void onComplete(String str) {

    }
}
