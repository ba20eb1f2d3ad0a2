/*
 * Builds one ledger request from the form and sends it as a new record, or as an edit of the entry
 * named by the "id" extra. onCreate wires the toggles and fields, then asks for the payment modes,
 * the customer or vendor list and, when editing, the stored entries. All answers arrive in
 * onSuccess keyed by tag. The parallel lists ids, names and phones let a typed or picked name be
 * matched to its id and phone, and receipt, vendor and date hold the form state that save reads.
 */
package app.welvotix.ui.activity.bahikhata;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.welvotix.R;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.TransactionData;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.apiresponse.res.BahikhataAddedResponse;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.CustomerListRes;
import app.welvotix.apiresponse.res.GetVendorResponse;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.apiresponse.res.TransactionResponse;
import app.welvotix.databinding.ActivityBahiKhataBinding;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import retrofit2.Response;

/**
 * The bahi khata ledger entry form: money received from ("called" = "Receipt") or paid to ("Pay") a
 * customer or vendor ("cust"/"type"), with amount, date, mode of payment (picked from the company's
 * modes) and note. With an "id" extra it loads that entry and saves it back in its place.
 * CALLED_FROM is the flag CashInHandActivity sets before opening it: an entry made from cash in hand
 * is made in cash.
 */
public class BahiKhataActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    /**
     * Read once in onCreate and then reset to 0, so a later opening from elsewhere doesn't inherit
     * the cash default; 1 prefills the mode as Cash.
     */
    public static int CALLED_FROM = 0;

    private ActivityBahiKhataBinding b;
    /**
     * Kept index-aligned: add appends to all three together, so names.get(i) belongs with
     * ids.get(i) and phones.get(i).
     */
    private final List<String> ids = new ArrayList<>(), names = new ArrayList<>(), phones = new ArrayList<>();
    private boolean vendor, receipt;
    /**
     * Starts as today's date in the form that is sent to the server; tvBDate shows it through
     * changeDateFormate.
     */
    private String date = Helper.getFinalDateValidUptoSend(Helper.todayDateDash());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityBahiKhataBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        receipt = "Receipt".equals(getIntent().getStringExtra("called"));
        String cust = getIntent().getStringExtra("cust");
        b.ivBack.setOnClickListener(v -> onBackPressed());
        b.tvPaymentRecieved.setOnClickListener(v -> setReceipt(true));
        b.tvPaymentMade.setOnClickListener(v -> setReceipt(false));
        b.tvCust.setOnClickListener(v -> setVendor(false));
        b.tvVend.setOnClickListener(v -> setVendor(true));
        b.tvBDate.setOnClickListener(v -> pickDate());
        b.etBName.setOnItemClickListener((parent, v, pos, id) -> {
            // The dropdown shows names, so the chosen text is looked up there to find the matching
            // phone; an unmatched text leaves the mobile field as it is.
            int i = names.indexOf(parent.getItemAtPosition(pos).toString());
            if (i >= 0) b.etBMobile.setText(phones.get(i));
        });
        b.btnSave.setOnClickListener(v -> save());
        b.tvSave.setOnClickListener(v -> save());
        b.tvBDate.setText(Helper.changeDateFormate(date));
        // Both toggles are set from the extras before any edit data arrives; setVendor also fires
        // the first customer or vendor list request.
        setReceipt(receipt);
        // A "cust" extra starting with "vend" in any case selects vendor mode, e.g. "Vendor" or
        // "VENDORS"; null or anything else selects customer.
        setVendor(cust != null && cust.toLowerCase().startsWith("vend"));
        if (CALLED_FROM == 1) b.etModeOfPayment.setText("Cash");
        CALLED_FROM = 0;
        // Not focusable, so a tap toggles the mode list panel instead of opening the keyboard; the
        // text is set only from that list or from code.
        b.etModeOfPayment.setFocusable(false);
        b.etModeOfPayment.setOnClickListener(v -> b.layoutModePayment.setVisibility(
                b.layoutModePayment.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getModeOfPayment(req, this);
        // Only in edit mode: the stored entries are fetched, and fill runs when the requested id
        // turns up in the reply.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            BahiKhataReq entry = new BahiKhataReq();
            entry.setUserId(preferences.getUserId());
            entry.setCompanyId(preferences.getCompanyId());
            entry.setPaidId(getIntent().getStringExtra("id"));
            ApiCall.getInstance().getTransactionData(entry, this);
        }
    }

    /** A mode tapped in the mode-of-payment list. */
    @Override
    public void onRecyclerClick(Object position, Object data) {
        b.etModeOfPayment.setText(String.valueOf(data));
        b.layoutModePayment.setVisibility(View.GONE);
    }

    /** Fills the form with the stored entry being edited. */
    private void fill(TransactionData t) {
        // Status "1" means money received, the same coding save sends in setPaidRecev.
        setReceipt("1".equals(t.getPaidReceivedStatus()));
        // setVendor runs only when the stored side differs from the current one, because each call
        // starts a new list request; e.g. vendor false with status Config.one flips it to true.
        if (Config.one.equals(t.getStatus()) != vendor)
            setVendor(!vendor);
        b.etBName.setText(t.getName());
        b.etBAmount.setText(t.getAmount());
        b.etBMobile.setText(t.getPhone());
        b.etBEmail.setText(t.getEmail());
        b.etBNote.setText(t.getNote());
        b.etModeOfPayment.setText(t.getType());
        if (!TextUtils.isEmpty(t.getDate())) {
            date = t.getDate();
            b.tvBDate.setText(Helper.changeDateFormate(date));
        }
    }

    private void setReceipt(boolean r) {
        receipt = r;
        b.tvPaymentRecieved.setSelected(r);
        b.tvPaymentMade.setSelected(!r);
        b.tvActionBar.setText(r ? "Receipt" : "Pay");
    }

    /**
     * Each switch reloads the name suggestions for the chosen side; until the reply arrives, the
     * previous side's names stay in the lists.
     */
    private void setVendor(boolean v) {
        vendor = v;
        b.tvCust.setSelected(!v);
        b.tvVend.setSelected(v);
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        if (v) ApiCall.getInstance().getVendorList(req, this);
        else ApiCall.getInstance().getCustomerList(req, this);
    }

    /**
     * The picker opens on today's date, not on the entry's date; DatePickerDialog passes a
     * zero-based month, which goes straight to Helper.getFinalDate.
     */
    private void pickDate() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (view, y, m, d) -> {
            date = Helper.getFinalDate(y, m, d);
            b.tvBDate.setText(Helper.changeDateFormate(date));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        String name = b.etBName.getText().toString().trim();
        String amount = b.etBAmount.getText().toString().trim();
        if (name.isEmpty()) {
            b.etBName.setError(getString(R.string.enter_c_name));
            return;
        }
        // The parsed amount must be greater than 0, so "0.00" or "-5" is refused while "12.5"
        // passes.
        if (Helper.stringToDouble(amount) <= 0) {
            b.etBAmount.setError(getString(R.string.enter_number));
            return;
        }
        // A typed name that exactly matches a listed party sends that party's id; any other name
        // sends an empty id along with the name itself.
        int i = names.indexOf(name);
        BahiKhataReq req = new BahiKhataReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setId(getIntent().getStringExtra("id"));
        req.setCusVendId(i >= 0 ? ids.get(i) : "");
        req.setName(name);
        // Config.one marks a vendor and Config.zero a customer, the same coding fill reads back
        // from getStatus.
        req.setNameStatus(vendor ? Config.one : Config.zero);
        req.setPhone(b.etBMobile.getText().toString().trim());
        req.setEmail(b.etBEmail.getText().toString().trim());
        req.setAmount(amount);
        req.setDate(date);
        req.setModeOfPayment(b.etModeOfPayment.getText().toString().trim());
        req.setNote(b.etBNote.getText().toString().trim());
        req.setPaidRecev(receipt ? "1" : "0");
        progressDialog.show();
        // No "id" extra means a new record; otherwise the same request, carrying that id, edits
        // the entry.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) ApiCall.getInstance().recordTransaction(req, this);
        else ApiCall.getInstance().editTransaction(req, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        // Both list replies first empty the three lists, so a failed reply leaves the dropdown
        // with no suggestions rather than the other side's.
        if (tag.equals("get_customer") || tag.equals("get_vendor")) {
            ids.clear();
            names.clear();
            phones.clear();
            if (tag.equals("get_customer")) {
                Response<CustomerListRes> r = (Response<CustomerListRes>) response;
                if (r.isSuccessful() && r.body() != null && r.body().getData() != null)
                    for (CustomerData c : r.body().getData()) add(c.getId(), c.getCompanyName(), c.getMobile());
            } else {
                Response<GetVendorResponse> r = (Response<GetVendorResponse>) response;
                if (r.isSuccessful() && r.body() != null && r.body().getData() != null)
                    for (VendorData v : r.body().getData()) add(v.getId(), v.getVendorcCompanyName(), v.getMobile());
            }
            b.etBName.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
        } else if (tag.equals("payment_mode")) {
            Response<PaymentModeResponse> r = (Response<PaymentModeResponse>) response;
            ArrayList<String> modes = new ArrayList<>();
            if (r.isSuccessful() && r.body() != null && r.body().getData() != null)
                for (PaymentModeData m : r.body().getData()) modes.add(m.getTitle());
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new ModeOfPaymentAdapter(modes, this));
            b.layoutModePayment.removeAllViews();
            b.layoutModePayment.addView(list);
        } else if (tag.equals("transaction_data")) {
            Response<TransactionResponse> r = (Response<TransactionResponse>) response;
            String id = getIntent().getStringExtra("id");
            // Only the entry whose id equals the "id" extra fills the form; any other entries in
            // the reply are ignored.
            if (r.isSuccessful() && r.body() != null && r.body().getData() != null)
                for (TransactionData t : r.body().getData()) if (id.equals(t.getId())) fill(t);
        } else if (tag.equals("added") || tag.equals("edited")) {
            Object body = ((Response<?>) response).body();
            if (body == null) return;
            // The body is read as BasicResponse when it is one and otherwise as
            // BahikhataAddedResponse, so either reply type yields its code and message.
            String code = body instanceof BasicResponse ? ((BasicResponse) body).getErrorCode() : ((BahikhataAddedResponse) body).getErrorCode();
            showToast(body instanceof BasicResponse ? ((BasicResponse) body).getErrorMsg() : ((BahikhataAddedResponse) body).getErrorMsg());
            // Code "0" closes the form with RESULT_OK; other codes leave the form filled for
            // another try.
            if ("0".equals(code)) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private void add(String id, String name, String phone) {
        ids.add(id);
        // String.valueOf turns a null name into the text "null", and a null phone becomes "", so
        // every index holds a value.
        names.add(String.valueOf(name));
        phones.add(phone == null ? "" : phone);
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }
}
