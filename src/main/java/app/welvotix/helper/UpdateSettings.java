/*
 * Refreshes the locally stored company settings and user permissions from the server as soon as an
 * instance is constructed. The constructor sends the get_setting request with this object as the
 * callback. onSuccess routes that response to setData, which writes each setting into the shared
 * AppSharedPreferences. If the user's id differs from the stored parent user, setData then
 * requests sub-user permissions, and that response returns through onSuccess to setDataPermision.
 * Otherwise setData stores the fixed value 15 for every area. Failures leave the stored
 * preferences untouched.
 */
package app.welvotix.helper;

import android.app.ProgressDialog;
import android.util.Log;

import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apirequest.SubUserdetails;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.SubUserListResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import java.util.List;

import retrofit2.Response;

public class UpdateSettings implements IApiCallback {

    String TAG = "UPDATEDATA";
    private AppSharedPreferences preferences;
    private ProgressDialog progressDialog;
    /**
     * String constants compared against server fields. Calling one.equals(value) means a null
     * field does not throw and simply counts as off.
     */
    private String zero = "0";
    private String one = "1";

    /**
     * The request starts inside the constructor, so preferences must already hold the user and
     * company ids before an instance is created.
     */
    public UpdateSettings(AppSharedPreferences preferences) {
        this.preferences = preferences;
        getSettings();
    }

    private void getSettings() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        // The response arrives later through onSuccess or onFailure on this object.
        ApiCall.getInstance().getSetting(request, this);
    }


    @Override
    public void onSuccess(String apiName, Object response) {
        /*Dismiss Progress Dialog*/
        try {
            // Any exception from dismissing the dialog is caught and printed, so the response
            // below is still handled.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // apiName decides the cast: get_setting carries a settings response and permission carries
        // a sub-user list. An unsuccessful HTTP response is skipped before body() is read. An
        // errorCode of "0" is the only value accepted as success.
        if (apiName.equals("get_setting")) {
            Response<GetSettingRes> body = (Response<GetSettingRes>) response;
            if (body.isSuccessful() && body.body().getErrorCode().equals("0")) {
                setData(body.body().getData());
            }
        }
        if (apiName.equals("permission")) {
            Response<SubUserListResponse> body = (Response<SubUserListResponse>) response;
            if (body.isSuccessful() && body.body().getErrorCode().equals("0")) {
                setDataPermision(body.body().getDataList());
            }

        }
    }

    /**
     * Only the first entry of the list is read; an empty or missing list changes nothing.
     */
    private void setDataPermision(List<SubUserdetails> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // For each area, Helper.permissionCount combines the view, add and delete flags into one
        // stored value.
        preferences.setSalepermission(Helper.permissionCount(dataList.get(0).getSalesView(), dataList.get(0).getSalesAdd(), dataList.get(0).getSalesDelete()));
        preferences.setPurchasePermission(Helper.permissionCount(dataList.get(0).getPurchaseView(), dataList.get(0).getPurchaseAdd(), dataList.get(0).getPurchaseDelete()));
        preferences.setExpensesPermission(Helper.permissionCount(dataList.get(0).getExpensesView(), dataList.get(0).getExpensesAdd(), dataList.get(0).getExpensesDelete()));
        preferences.setProductPermission(Helper.permissionCount(dataList.get(0).getProductsView(), dataList.get(0).getProductsAdd(), dataList.get(0).getProductsDelete()));
        preferences.setReportPermission(Helper.permissionCount(dataList.get(0).getReportView(), dataList.get(0).getReportAdd(), dataList.get(0).getReportDelete()));
        preferences.setVendorPermission(Helper.permissionCount(dataList.get(0).getVendorView(), dataList.get(0).getVendorAdd(), dataList.get(0).getVendorDelete()));
        preferences.setCustomerPermission(Helper.permissionCount(dataList.get(0).getCustomerView(), dataList.get(0).getCustomerAdd(), dataList.get(0).getCustomerDelete()));
        preferences.setInventoryPermission(Helper.permissionCount(dataList.get(0).getInventoryView(), dataList.get(0).getInventoryAdd(), dataList.get(0).getInventoryDelete()));
        // Settings access is stored as 1 only when settingAdd is exactly "1". Any other value,
        // including null, stores 0, unlike the 15 that setData gives a parent user.
        if (one.equals(dataList.get(0).getSettingAdd())) {
            preferences.setSettingPermission(1);
        } else {
            preferences.setSettingPermission(0);
        }
        Log.d("UPDATEDATA", "setDataPermision: total count " + preferences.getSalePermission());
        Log.d("UPDATEDATA", "setDataPermision: total in count " + preferences.getInvenotryPemission());

    }

    /**
     * A failure only dismisses the dialog. Stored settings keep their previous values, and no
     * retry is made.
     */
    @Override
    public void onFailure(String msg) {
        /*Dismiss Progress Dialog*/
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes every setting into preferences in one pass inside a catch-all. If any step throws,
     * the message is logged and the remaining writes, including the final permission step, are
     * skipped, while writes already made stay in place. A null data object changes nothing.
     */
    private void setData(SettingRequest data) {
        if (data != null) {
           try {
                String cessActive = data.getCessActive();
                String shippingCharge = data.getShippingCharge();
                String invoicePrefix = data.getInvoicePrefix();
                String quotatinoPrefix = data.getQuotatinoPrefix();
                String qtyUnitId = data.getQtyUnitId();
                String inventoryStatus = data.getInventoryStatus();
                String roundOff = data.getRoundOff();
                String bankDetails = data.getBankDetails();
                String porderPdfHeader = data.getPorderPdfHeader();
                String quotationPDFHeader = data.getQuotationPDFHeader();
                String invoicePDFHeader = data.getInvoicePDFHeader();
                String invoiceTDS = data.getInvoiceTDS();
                String quotationTDS = data.getQuotationTDS();
                String invoiceDeliveryDetails = data.getInvoiceDeliveryDetails();
                String quotationDeliveryDetails = data.getQuotationDeliveryDetails();
                String invoicePorderDetails = data.getInvoicePorderDetails();
                String quotationPorderDetails = data.getQuotationPorderDetails();
                String accountNumber = data.getAccountNumber();
                String accountHolderName = data.getAccountHolderName();
                String ifscCode = data.getIfscCode();
                String paymentStatus = data.getPaymentStatus();
                String creditNoteFooter = data.getCreditNoteFooter();
                String creditNotePdfHeader = data.getCreditNotePdfHeader();
                String debitNoteFooter = data.getDebitNoteFooter();
                String debitNotePdfHeader = data.getDebitNotePdfHeader();
                String instamojoId = data.getInstamojoId();
                Log.d("updatesettings", "setData: " + instamojoId);
                // The payment ids are stored exactly as received, without the null handling used
                // for the text fields below.
                preferences.setInstamojoId(instamojoId);
                preferences.setUpiID(data.getUpi());
                // Each on/off field follows the same rule: exactly "1" stores true, and anything
                // else stores false. For example, cessActive "0" or null gives setCess(false).
                if (one.equals(cessActive)) {
                    preferences.setCess(true);
                } else {
                    preferences.setCess(false);
                }
                Log.d("updatesettings", " me " + preferences.getPlanType());
                // Inventory is enabled only when the flag is "1" and the stored plan type is
                // exactly "Enterprise". With any other plan, false is stored even when the flag is
                // on.
                if (one.equals(inventoryStatus) && "Enterprise".equals(preferences.getPlanType())) {
                    preferences.setInventoryStatus(true);
                } else {
                    preferences.setInventoryStatus(false);
                }
                // Compares against a literal "1", which is the same value held in the one field.
                if ("1".equals(roundOff)) {
                    preferences.setRoundOff(true);
                } else {
                    preferences.setRoundOff(false);
                }

                Log.d("updatesettings", " me " + preferences.isInventoryActive());
                if (one.equals(shippingCharge)) {
                    preferences.setShippingCharge(true);
                } else {
                    preferences.setShippingCharge(false);
                }

                Log.d("updatesettings", " me " + preferences.isShippingActive());
                // The quantity unit is stored as the string "1" or "0" rather than as a boolean.
                if (one.equals(qtyUnitId)) {
                    preferences.setProductQtyUnit(one);
                } else {
                    preferences.setProductQtyUnit(zero);
                }

                Log.d("updatesettings", " me " + preferences.isProductShowView());
                if (one.equals(invoiceTDS)) {
                    preferences.setInvoiceTDS(true);
                } else {
                    preferences.setInvoiceTDS(false);
                }
                if (one.equals(quotationTDS)) {
                    preferences.setQuoationTDS(true);
                } else {
                    preferences.setQuoationTDS(false);
                }
                if (one.equals(invoiceDeliveryDetails)) {
                    preferences.setInvoiceDeliveryDetails(true);
                } else {
                    preferences.setInvoiceDeliveryDetails(false);
                }
                if (one.equals(quotationDeliveryDetails)) {
                    preferences.setQuotationDeliveryDetails(true);
                } else {
                    preferences.setQuotationDeliveryDetails(false);
                }
                if (one.equals(invoicePorderDetails)) {
                    preferences.setInvoicePorderDetails(true);
                } else {
                    preferences.setInvoicePorderDetails(false);
                }
                if (one.equals(quotationPorderDetails)) {
                    preferences.setQuotationPorderDetails(true);
                } else {
                    preferences.setQuotationPorderDetails(false);
                }
                // Numbering modes, prefixes and the multi-currency value are copied as received.
                preferences.setINVOICEMANUAL(data.getInvoiceNumber());
                preferences.setQUOTATIONEMANUAL(data.getQuotNumber());
                preferences.setCREDITNOTEMANUAL(data.getCreditNoteNumberStatus());
                preferences.setDEBITNOTEMANUAL(data.getDebitNoteNumberStatus());
                preferences.setPOMANUAL(data.getPurchaseNumber());
                preferences.setPurchasePrefix(data.getPurchasePrefix());
                preferences.setCreditNotePrefix(data.getCreditNotePrefix());
                preferences.setDebitNotePrefix(data.getDebitNotePrefix());
                preferences.setInvoicePrefix(invoicePrefix);
                preferences.setQuotPrefix(quotatinoPrefix);
                preferences.setMultiCurrency(data.getMultiCurrency());

                // Headers, footers and bank texts pass through Helper.isNUllValue before being
                // stored. The IFSC code and payment status below skip that step.
                preferences.setInvoicePdfHeader(Helper.isNUllValue(invoicePDFHeader));
                preferences.setCreditNoteFooter(Helper.isNUllValue(creditNoteFooter));
                preferences.setCreditNotePdfHeader(Helper.isNUllValue(creditNotePdfHeader));
                preferences.setDebitNoteFooter(Helper.isNUllValue(debitNoteFooter));
                preferences.setDebitNotePdfHeader(Helper.isNUllValue(debitNotePdfHeader));
                preferences.setQuotationPdfHeader(Helper.isNUllValue(quotationPDFHeader));
                preferences.setPorderPdfHeader(Helper.isNUllValue(porderPdfHeader));

                preferences.setBankDetails(Helper.isNUllValue(bankDetails));
                preferences.setFooter(Helper.isNUllValue(data.getFooter()));
                preferences.setQuotFooter(Helper.isNUllValue(data.getQuotFooter()));
                preferences.setPurchaseFooter(Helper.isNUllValue(data.getPurchaseFooter()));
                preferences.setACCHOLDERNUMBER(Helper.isNUllValue(accountNumber));
                preferences.setACCHOLDERNAME(Helper.isNUllValue(accountHolderName));
                preferences.setACCBankNAME(Helper.isNUllValue(data.getBankName()));
                preferences.setACCBankTYPE(Helper.isNUllValue(data.getBankType()));
                preferences.setACCIFSCCODE(ifscCode);
                preferences.setPAYMENTSTATUS(paymentStatus);
                preferences.setOtherDetail(data.getOtherDetails());
                preferences.setReverseCharge(data.getReverseCharge());
                preferences.setShowPreviewBalanceDue(data.getShowPreviewBalanceDue());
                preferences.setPaymentBtnStatus(data.getPaymentBTnStatus());
                // getParentUser must be non-null here, or the exception ends setData through the
                // catch. A user who is not the parent fetches per-area permissions. The parent
                // user gets 15 for every area, settings included.
                if (!preferences.getParentUser().equals(preferences.getUserId())) {
                    callPermission();
                } else {
                    preferences.setSalepermission(15);
                    preferences.setPurchasePermission(15);
                    preferences.setExpensesPermission(15);
                    preferences.setProductPermission(15);
                    preferences.setReportPermission(15);
                    preferences.setVendorPermission(15);
                    preferences.setCustomerPermission(15);
                    preferences.setInventoryPermission(15);
                    preferences.setSettingPermission(15);
                }
            } catch (Exception e) {
                Log.d("updatesettings", "errormsg " + e.getMessage());
            }
        }
    }

    private void callPermission() {
        Log.d(TAG, "callPermission: called");
        // Sends the stored parent user id and company id. The permission branch of onSuccess
        // applies the answer.
        ApiCall.getInstance().getSubUserPermission(preferences.getParentUser(), preferences.getCompanyId(), this);
    }

}
