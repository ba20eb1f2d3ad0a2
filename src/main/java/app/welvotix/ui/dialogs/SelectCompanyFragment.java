/*
 * Lists the companies returned for the parent user, from both the data list and the sub-user list
 * of the reply, and switches the app to the one tapped. onCreateView sets up preferences and the
 * progress dialog, and then setRecyclerView requests the list. A tap writes the company's details
 * into AppSharedPreferences and starts the settings request. It then notifies the target fragment,
 * restarts DashboardActivity on a cleared task and dismisses. setData copies the "get_setting"
 * reply into preferences.
 */
package app.welvotix.ui.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.ProfileListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.data.GetCompanyData;
import app.welvotix.apiresponse.res.GetCompanyRes;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.fragments.SideMenuFragment;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Response;

public class SelectCompanyFragment extends DialogFragment implements IRecyclerClickListener, IApiCallback {

    private RecyclerView recyclerView;
    private ProfileListAdapter adapter;
    private AppSharedPreferences preferences;
    private ProgressDialog progressDialog;
    String TAG = SelectCompanyFragment.class.getName();
    private ProgressBar progressBar;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<GetCompanyData> arrayList = new ArrayList<>();
    /**
     * Flag values compared against server strings: "1" means on, and anything else, including
     * null, means off.
     */
    private String one="1", zero="0";

    public static SelectCompanyFragment newInstance() {
        Bundle bundle = new Bundle();
        SelectCompanyFragment fragment = new SelectCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inflate_select_company, container, false);
        bindView(view);
        // Must be set before setRecyclerView, which reads the parent user id from preferences.
        preferences = AppSharedPreferences.getInstance(getActivity());
        progressDialog = Helper.initProgressDialog(getContext());
        setRecyclerView();
        return view;
    }


    private void setRecyclerView() {
        // The adapter is built on the still-empty list, and the "get_company" reply fills it
        // later.
        adapter = new ProfileListAdapter(getActivity(), arrayList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        //get ProfileList
        BaseRequest request = new BaseRequest();
        // Requested with the parent user's id rather than the current user id.
        request.setUserId(preferences.getParentUser());
        // The reply arrives in onSuccess as "get_company", or in onFailure.
        ApiCall.getInstance().getCompany(request, this);
    }

    @Override
    public void onRecyclerClick(Object flag, Object pos) {
        // Flag "1" marks a selection, and pos carries the company id, not a list index. Example:
        // pos 7 becomes "7" and is matched against each entry's id. The first match is applied and
        // the method returns, and no match changes nothing.
        if (flag.equals("1")) {
            String id=String.valueOf(pos);
            for (int i=0; i< arrayList.size(); i++){
                GetCompanyData data = arrayList.get(i);
                if (data.getId().equals(id)){
                    preferences.setCompanyName(data.getCompanyName());
                    // The company and user ids are stored before getSetting, because it reads both
                    // from preferences.
                    preferences.setCompanyId(data.getId());
                    preferences.setUserId(data.getUserId());
                    // getSetting only starts the request; the dashboard is launched and the dialog
                    // dismissed below without waiting for the reply.
                    getSetting();
                    preferences.setBusinessType(data.getBusiness_type());
                    preferences.setCompanyImage(data.getCompanyLogo());
                    preferences.setCompanyGstin(data.getGstinText());
                    preferences.setCompanyCompositionValue(data.getGstCompositeScheme());
                    preferences.setEmailId(data.getEmail());
                    preferences.setPhoneNo(data.getMobile());
                    preferences.setAddress(data.getAddress());
                    Fragment targetFragment = getTargetFragment();
                    if (targetFragment != null) {
                        // Calls the target fragment's onActivityResult directly, with
                        // SideMenuFragment.SELECT_COMPANY_RESULT_CODE as the request code and
                        // RESULT_OK.
                        targetFragment.onActivityResult(SideMenuFragment.SELECT_COMPANY_RESULT_CODE, Activity.RESULT_OK, new Intent());
                    }
                    Intent intent = new Intent(requireContext(), DashboardActivity.class);
                    // Clears the existing task so the dashboard starts as the only activity for
                    // the newly chosen company.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    dismiss();
                    return;
                }
            }

        }
    }

    /**
     * Sends the stored user and company ids, so it must run after the chosen company's ids are
     * written.
     */
    private void getSetting() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());

        // Closed by the "get_setting" reply, by onFailure or by onDestroyView.
        progressDialog.show();
        Log.d(TAG, "getSetting: call "+new Gson().toJson(request));
        ApiCall.getInstance().getSetting(request, this);
    }

    @Override
    public void onSuccess(String method, Object obj) {
        if (method.equals("get_company")) {
            Response<GetCompanyRes> response = (Response<GetCompanyRes>) obj;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals(zero)) {
                    arrayList.clear();
                    // Entries from getData come first, then those from getSubUserList, each in the
                    // order received.
                    arrayList.addAll(response.body().getData());
                    arrayList.addAll(response.body().getSubUserList());
                    adapter.notifyDataSetChanged();
                    // The progress bar is hidden here only when the reply is successful with error
                    // code "0"; otherwise only onFailure hides it.
                    progressBar.setVisibility(View.GONE);

                }
            }
        }
        if (method.equals("get_setting")) {
            // The progress dialog closes before the reply is checked, so it also closes on an
            // unsuccessful reply.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            Response<GetSettingRes> response = (Response<GetSettingRes>) obj;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals(zero)) {
                    new UpdateSettings(preferences);

                    // The settings payload is read as a SettingRequest and written to preferences
                    // by setData.
                    SettingRequest request = response.body().getData();
                    setData(request);
                }
            }

        }
    }

    @Override
    public void onFailure(String message) {
        // onFailure cannot tell which request failed, so it clears both indicators.
        progressBar.setVisibility(View.GONE);
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        if (getContext() != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so the progress dialog does not stay on screen after the view is gone.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Copies a settings payload into preferences, and writes nothing when the payload is null.
     * Footer and header texts pass through Helper.isNUllValue, and the bank fields are stored as
     * received. Flags become true only for exactly "1", and empty or null prefixes become "".
     */
    private void setData(SettingRequest request) {
        if (request != null) {
            String cessActive = request.getCessActive();
            String shippingCharge=request.getShippingCharge();
            String invoicePrefix=request.getInvoicePrefix();
            String creditNotePrefix=request.getCreditNotePrefix();
            String debitNotePrefix=request.getDebitNotePrefix();
            String quotatinoPrefix=request.getQuotatinoPrefix();
            String qtyUnitId=request.getQtyUnitId();
            String  inventoryStatus = request.getInventoryStatus();
            String  roundOff = request.getRoundOff();

            String creditNoteFooter = request.getCreditNoteFooter();
            String creditNotePdfHeader = request.getCreditNotePdfHeader();
            String debitNoteFooter = request.getDebitNoteFooter();
            String debitNotePdfHeader = request.getDebitNotePdfHeader();
            String purchasePrefix = request.getPurchasePrefix();

            preferences.setFooter(Helper.isNUllValue(request.getFooter()));
            preferences.setPurchaseFooter(Helper.isNUllValue(request.getPurchaseFooter()));
            preferences.setQuotFooter(Helper.isNUllValue(request.getQuotFooter()));
            preferences.setBankDetails(Helper.isNUllValue(request.getBankDetails()));
            preferences.setInvoicePdfHeader(Helper.isNUllValue(request.getInvoicePDFHeader()));
            preferences.setCreditNoteFooter(Helper.isNUllValue(creditNoteFooter));
            preferences.setCreditNotePdfHeader(Helper.isNUllValue(creditNotePdfHeader));
            preferences.setDebitNoteFooter(Helper.isNUllValue(debitNoteFooter));
            preferences.setDebitNotePdfHeader(Helper.isNUllValue(debitNotePdfHeader));
            preferences.setQuotationPdfHeader(Helper.isNUllValue(request.getQuotationPDFHeader()));
            preferences.setPorderPdfHeader(Helper.isNUllValue(request.getPorderPdfHeader()));

            preferences.setACCHOLDERNUMBER(request.getAccountNumber());
            preferences.setACCHOLDERNAME(request.getAccountHolderName());
            preferences.setACCIFSCCODE(request.getIfscCode());
            preferences.setACCBankNAME(request.getBankName());
            preferences.setACCBankTYPE(request.getBankType());

            preferences.setOtherDetail(request.getOtherDetails());
            preferences.setMultiCurrency(request.getMultiCurrency());
                  // Example: cessActive "1" stores true, while "0", "yes" or null stores false,
                  // since one.equals accepts null.
                  if (one.equals(cessActive)) {
                preferences.setCess(true);
            } else {
                preferences.setCess(false);
            }
                  // Inventory is on only when the server flag is "1" and the stored plan type is
                  // exactly "Enterprise"; a flag of "1" on any other plan stores false.
                  if (one.equals(inventoryStatus) && "Enterprise".equals(preferences.getPlanType())) {
                preferences.setInventoryStatus(true);
            } else {
                preferences.setInventoryStatus(false);
            }
                  if (one.equals(shippingCharge)) {
                preferences.setShippingCharge(true);
            } else {
                preferences.setShippingCharge(false);
            }
            // Unlike the other flags, the quantity unit setting is stored as the string "1" or
            // "0".
            if (one.equals(qtyUnitId)){
                preferences.setProductQtyUnit(one);
            }else {
                preferences.setProductQtyUnit(zero);
            }
            if (one.equals(roundOff))
                preferences.setRoundOff(true);
            else preferences.setRoundOff(false);

            // TextUtils.isEmpty is true for both null and "", so a missing prefix is stored as ""
            // and never as null.
            if ( !TextUtils.isEmpty(invoicePrefix)){
                preferences.setInvoicePrefix(invoicePrefix);
            }else {
                preferences.setInvoicePrefix("");
            }
            if (!TextUtils.isEmpty(creditNotePrefix)){
                preferences.setCreditNotePrefix(creditNotePrefix);
            }else {
                preferences.setCreditNotePrefix("");
            }
            if (!TextUtils.isEmpty(debitNotePrefix)){
                preferences.setDebitNotePrefix(debitNotePrefix);
            }else {
                preferences.setDebitNotePrefix("");
            }
            if (!TextUtils.isEmpty(quotatinoPrefix)){
                preferences.setQuotPrefix(quotatinoPrefix);
            }else {
                preferences.setQuotPrefix("");
            }
            if (!TextUtils.isEmpty(purchasePrefix)){
                preferences.setPurchasePrefix(purchasePrefix);
            }else {
                preferences.setPurchasePrefix("");
            }

            // The six TDS, delivery-detail and purchase-order-detail flags below, each for
            // quotations and invoices, follow the same exact-"1" rule.
            if (one.equals(request.getQuotationTDS())){
                preferences.setQuoationTDS(true);
            }else {
                preferences.setQuoationTDS(false);
            }

            if (one.equals(request.getInvoiceTDS())){
                preferences.setInvoiceTDS(true);
            }else {
                preferences.setInvoiceTDS(false);
            }

            if (one.equals(request.getInvoiceDeliveryDetails())){
                preferences.setInvoiceDeliveryDetails(true);
            }else {
                preferences.setInvoiceDeliveryDetails(false);
            }

            if (one.equals(request.getQuotationDeliveryDetails())){
                preferences.setQuotationDeliveryDetails(true);
            }else {
                preferences.setQuotationDeliveryDetails(false);
            }
            if (one.equals(request.getInvoicePorderDetails())){
                preferences.setInvoicePorderDetails(true);
            }else {
                preferences.setInvoicePorderDetails(false);
            }

            if (one.equals(request.getQuotationPorderDetails())){
                preferences.setQuotationPorderDetails(true);
            }else {
                preferences.setQuotationPorderDetails(false);
            }


        }
    }

    /**
     * Only looks up views; preferences and the adapter are set up afterwards in onCreateView.
     */
    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        progressBar = view.findViewById(R.id.progress_bar);
    }
}
