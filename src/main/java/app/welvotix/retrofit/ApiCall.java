/*
 * Turns each screen-level request into an asynchronous Retrofit call and returns its outcome
 * through a callback tagged with a string. Each request method builds its arguments by passing a
 * request object through, packing loose strings into a JSON body with json(), or building
 * multipart parts with part() and file(). It then gets the service from api() and hands the Call
 * to one of three enqueue helpers. enqueue passes the raw Response on any HTTP status, while
 * enqueueBody and enqueueTyped split 2xx answers from the rest and pass only the body. No method
 * waits for its result, and the class holds no state beyond its single lazily created instance.
 */
package app.welvotix.retrofit;

import app.welvotix.apirequest.AddChallanReq;
import app.welvotix.apirequest.AmountUpdateReq;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.BasicSendEmail;
import app.welvotix.apirequest.BookDemoRequest;
import app.welvotix.apirequest.ChallanEmail;
import app.welvotix.apirequest.ChallanReq;
import app.welvotix.apirequest.ChallanRequest;
import app.welvotix.apirequest.ChangePassword;
import app.welvotix.apirequest.CreditNoteEmailReq;
import app.welvotix.apirequest.CreditorReq;
import app.welvotix.apirequest.CurrentQuantityReq;
import app.welvotix.apirequest.CustomerReq;
import app.welvotix.apirequest.DebtorCreditorReq;
import app.welvotix.apirequest.DebtorDetailsReq;
import app.welvotix.apirequest.DueTermsReq;
import app.welvotix.apirequest.EmailParamReq;
import app.welvotix.apirequest.EmailSendReq;
import app.welvotix.apirequest.GSTCodeReq;
import app.welvotix.apirequest.GSTUserRequest;
import app.welvotix.apirequest.InstaSingUpRequest;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.IrtRequest;
import app.welvotix.apirequest.LoginRequest;
import app.welvotix.apirequest.MyAccountReq;
import app.welvotix.apirequest.MailStatusReq;
import app.welvotix.apirequest.OTPVerifyRequest;
import app.welvotix.apirequest.PaidAmountReq;
import app.welvotix.apirequest.PaidUpdateReq;
import app.welvotix.apirequest.PayDebtor;
import app.welvotix.apirequest.ProductCategoryReq;
import app.welvotix.apirequest.ProductTransactionReportReq;
import app.welvotix.apirequest.ProductUnitReq;
import app.welvotix.apirequest.PurchaseExpenseReq;
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apirequest.PurchasePaymentReq;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apirequest.RazorPayRequest;
import app.welvotix.apirequest.SchedulerRequest;
import app.welvotix.apirequest.SetReminderRequest;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apirequest.StockAdjustmentReq;
import app.welvotix.apirequest.SubUserdetails;
import app.welvotix.apirequest.SubscriptionPaidUpdateReq;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apirequest.TransportOptionsRequest;
import app.welvotix.apirequest.TransportationReq;
import app.welvotix.apirequest.ValidateNumber;
import app.welvotix.apirequest.VendorReq;
import app.welvotix.apiresponse.SchedulerRes;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.ui.activity.makepayment.MakePaymetRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One method per request the screens make. Each sends its
 * request through RestClient's APIService and reports back under a fixed tag, which the screens
 * compare in onSuccess. Most hand over the whole retrofit2.Response; the few whose callers cast the
 * data to the model itself (enqueueBody) hand over the body; IApiCallback2 gets the typed body.
 */
public class ApiCall {

    /**
     * Set once by getInstance and never cleared; the class has no other fields, so every caller
     * shares an object that carries no per-request state.
     */
    private static ApiCall instance;

    /**
     * Private, so getInstance is the only way to obtain an object; the request methods are
     * instance methods even though they use only static helpers.
     */
    private ApiCall() {
    }

    /**
     * Synchronized so two threads arriving together cannot both see null and build separate
     * objects; after the first call it only returns the stored one.
     */
    public static synchronized ApiCall getInstance() {
        if (instance == null) {
            instance = new ApiCall();
        }
        return instance;
    }

    /**
     * Asks RestClient for the service on every request instead of keeping it in a field, so each
     * call uses whatever client RestClient returns at that moment.
     */
    private static APIService api() {
        return RestClient.getClient();
    }

    /**
     * Used only for transport or conversion failures; an exception created without a message
     * yields the fixed fallback text, so onFailure never receives null from here.
     */
    private static String message(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : "Something went wrong";
    }

    /**
     * Retrofit calls onResponse for every HTTP answer, including 404 or 500, so the screen gets
     * the whole Response under the tag and must check isSuccessful and read body or errorBody
     * itself. Only a network or conversion error reaches onFailure.
     */
    private static <T> void enqueue(Call<T> call, final String tag, final IApiCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A null callback turns the request into fire-and-forget: it is still sent, but
                // nothing is told of the answer.
                if (callback != null) callback.onSuccess(tag, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callback != null) callback.onFailure(message(t));
            }
        });
    }

    /**
     * Splits by HTTP status before the screen sees anything: a 2xx answer passes response.body(),
     * already converted to the model, while any other status goes to onFailure with the status
     * line's reason text, so a 401 arrives as a string, not as data.
     */
    private static <T> void enqueueBody(Call<T> call, final String tag, final IApiCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Returning early still lets the request complete; only the dispatch is skipped.
                if (callback == null) return;
                // body() is null when a 2xx answer has no content, such as a 204, so onSuccess can
                // still receive null on this path.
                if (response.isSuccessful()) callback.onSuccess(tag, response.body());
                else callback.onFailure(response.message());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callback != null) callback.onFailure(message(t));
            }
        });
    }

    /**
     * Same status split as enqueueBody, but the callback is IApiCallback2 typed to the call's
     * result, so onSuccess receives T directly; the compiler ties the Call's type to the
     * callback's type parameter.
     */
    private static <T> void enqueueTyped(Call<T> call, final String tag, final IApiCallback2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (callback == null) return;
                if (response.isSuccessful()) callback.onSuccess(tag, response.body());
                else callback.onFailure(response.message());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callback != null) callback.onFailure(message(t));
            }
        });
    }

    /** A JSON body from key/value pairs; null values are left out. */
    private static RequestBody json(String... keyValues) {
        JSONObject object = new JSONObject();
        try {
            // Arguments are read in pairs, index i as key and i+1 as value:
            // ("user_id","7","company_id","3") gives {"user_id":"7","company_id":"3"}. The i + 1
            // test stops before a trailing key with no value, so ("id","5","status") sends only
            // {"id":"5"}. Every value goes in as a string, numbers included.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A repeated key overwrites the earlier value, because JSONObject keeps one value
                // per name.
                object.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // If put throws, the pairs added before it are kept and the body is still sent; only
            // the stack trace is printed.
            e.printStackTrace();
        }
        // The body text is fixed here from the finished object and labelled as UTF-8 JSON.
        return RequestBody.create(object.toString(), MediaType.get("application/json; charset=utf-8"));
    }

    /** A text part of a multipart form; null leaves the part out. */
    private static RequestBody part(String value) {
        // Each form value goes as its raw string with a plain-text type; part("android") yields a
        // part whose content is just android.
        return value == null ? null : RequestBody.create(value, MediaType.get("text/plain"));
    }

    /** A file part read from a local path; an empty path leaves the part out. */
    private static MultipartBody.Part file(String name, String path) {
        // Null is treated like an empty path, so either gives the same omitted part as part(null).
        if (path == null || path.isEmpty()) return null;
        // The file is not opened or checked here; its bytes are read only when the request body is
        // written.
        File f = new File(path);
        // Lowercasing first makes the suffix check case-insensitive: "Bill.PDF" goes as
        // application/pdf, "logo.png" as image/png, and anything else, such as "scan.heic" or a
        // name with no extension, is labelled image/jpeg.
        String lower = path.toLowerCase();
        String type = lower.endsWith(".pdf") ? "application/pdf" : lower.endsWith(".png") ? "image/png" : "image/jpeg";
        // The form field name comes from the caller (for example company_logo), while the uploaded
        // filename is the last path segment, so "/a/b/logo.png" is sent as logo.png.
        return MultipartBody.Part.createFormData(name, f.getName(), RequestBody.create(f, MediaType.get(type)));
    }

    public void IciciUserLoanApply(String account, IApiCallback callback) {
        enqueue(api().IciciUserLoanApply(account), "IciciUser_LoanApply", callback);
    }

    /**
     * A single string carries whatever ids the caller puts in it; the service receives it
     * unchanged.
     */
    public void RewardAvail(String ids, IApiCallback callback) {
        enqueue(api().RewardAvail(ids), "reward_avail", callback);
    }

    /**
     * Second half of a two-step check: the matching OTP request further down sends the mobile
     * alone, and this one sends the mobile with the code that was received.
     */
    public void VerifyOtp_iciciloan(String mobile, String otp, IApiCallback callback) {
        enqueue(api().VerifyOtpIciciLoan(mobile, otp), "VerifyOtp_iciciloan", callback);
    }

    public void acceptQuotation(QuotationReq request, IApiCallback callback) {
        enqueue(api().acceptQuotation(request), "accept_quotation", callback);
    }

    /**
     * Forwards to the service method spelled accpetRejectSubUser; the status string is passed as
     * given and the answer is tagged accept_status.
     */
    public void acceptReject(String id, String status, IApiCallback callback) {
        enqueue(api().accpetRejectSubUser(id, status), "accept_status", callback);
    }

    /**
     * Each product field becomes its own text part, passed by position, so this list must follow
     * the order the service method declares; swapping two neighbours still compiles but sends each
     * value under the other's field. A getter returning null drops that field, and the last
     * argument is null, so that final part is never sent.
     */
    public void addProduct(Product p, IApiCallback callback) {
        enqueue(api().addProduct1(part(p.getUserId()), part(p.getCompanyId()), part(p.getName()), part(p.getDescription()), part(p.getProductCategory()), part(p.getSKU()), part(p.getHsn()), part(p.getBarcode()), part(p.getProductRate()), part(p.getTaxRate()), part(p.getProductUnit()), part(p.getCessSave()), part(p.getDiscount()), part(p.getDiscountStatus()), part(p.getDiscountValue()), part(p.getDiscountAmount()), part(p.getProductType()), part(p.getProductStatus()), part(p.getSalesInventoryStatus()), part(p.getPurchaseInventoryStatus()), part(p.getPurchaseDescription()), part(p.getPurchaseRate()), part(p.getTrackInventoryStatus()), part(p.getOpeningStockQuantity()), part(p.getOpeningStockValue()), part(p.getReorderLevelQuantity()), part(p.getMrp()), part(p.getBatch_no()), part(p.getManufacturing_date()), part(p.getExpiry_date()), null), "add_product", callback);
    }

    public void addChallan(ChallanReq request, IApiCallback callback) {
        enqueue(api().addChallan(request), "challan_added", callback);
    }

    /**
     * The first part is always the literal android, ahead of the device token, and the parts go in
     * a different order from this method's parameters. The logo is attached only when imagePath is
     * non-empty, typed by its extension, so a .png goes as image/png.
     */
    public void addCompany(String userId, String mobile, String email, String companyName, String deviceToken, String gstin, String address, String composite, String pincode, String cin, String panCard, String website, String license, String licenseNumber, String imagePath, String imageStatus, String businessType, String entityType, IApiCallback callback) {
        enqueue(api().addNewCompany(part("android"), part(deviceToken), part(userId), part(companyName), part(address), part(gstin), part(composite), part(email), part(mobile), part(imageStatus), part(pincode), part(cin), part(panCard), part(website), part(license), part(licenseNumber), part(businessType), part(entityType), file("company_logo", imagePath)), "add_company", callback);
    }

    public void addCreditNote(InvoiceReq request, IApiCallback callback) {
        enqueue(api().addCreditNote(request), "add_credit_note", callback);
    }

    public void addDebitNote(PurchaseReq request, IApiCallback callback) {
        enqueue(api().addDebitNote(request), "add_debit_note", callback);
    }

    public void addDeliveryChallan(AddChallanReq request, IApiCallback callback) {
        enqueue(api().addDeliveryChallan(request), "add_delivery_challan", callback);
    }

    public void addInvoceTransport(TransportationReq request, IApiCallback callback) {
        enqueue(api().addInvoiceTransport(request), "add_invoice_transport", callback);
    }

    /**
     * The five values go to the service as separate arguments, unlike the cash-on-hand calls that
     * follow, which pack theirs into JSON.
     */
    public void addOpeningBalance(String userId, String companyId, String bankId, String amount, String date, IApiCallback callback) {
        enqueue(api().addOpeningBalance(userId, companyId, bankId, amount, date), "add_opening_detail", callback);
    }

    /**
     * The four values travel as one JSON object, so a null date simply leaves the date key out;
     * the answer is tagged updateCashOnHandBalance, not an add-style tag.
     */
    public void addOpeningCashOnHand(String userId, String companyId, String amount, String date, IApiCallback callback) {
        enqueue(api().addOpeningCashOnHand(json("user_id", userId, "company_id", companyId, "amount", amount, "date", date)), "updateCashOnHandBalance", callback);
    }

    public void addPurchaseExpense(PurchaseExpenseReq request, IApiCallback callback) {
        enqueue(api().addPurchaseExpense(request), "add_purchase", callback);
    }

    public void addPurchaseOrder(PurchaseOrderReq request, IApiCallback callback) {
        enqueue(api().addPurchaseOrder(request), "add_purchase_order", callback);
    }

    public void addSubUserPermission(SubUserdetails request, IApiCallback callback) {
        enqueue(api().addEditSubuser1(request), "sub_user", callback);
    }

    /**
     * The signature image goes as the affix_image part. The answer shares the set_setting tag with
     * saveQrImage and setSetting, so a screen that starts more than one of these cannot tell the
     * answers apart by tag.
     */
    public void affixSign(String userId, String affixSign, String companyId, String imagePath, IApiCallback callback) {
        enqueue(api().setSign(part(userId), part(affixSign), part(companyId), file("affix_image", imagePath)), "set_setting", callback);
    }

    public void amountUpdate(AmountUpdateReq request, IApiCallback callback) {
        enqueue(api().amountUpdate(request), "amount_update", callback);
    }

    public void bookDemo(BookDemoRequest request, IApiCallback callback) {
        enqueue(api().bookDemo(request), "book_demo", callback);
    }

    public void cancelEwayInvoice(TransportOptionsRequest request, IApiCallback callback) {
        enqueue(api().cancelEwayInvoice(request), "cancel_eway", callback);
    }

    /**
     * Sends its four values as a JSON body, while cashOnHandList below sends the same four as
     * separate arguments; the tags differ only by the Balance suffix.
     */
    public void cashOnHandBalance(String userId, String companyId, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().cashOnHandBalance(json("user_id", userId, "company_id", companyId, "start_date", startDate, "end_date", endDate)), "cashOnHandBalance", callback);
    }

    public void cashOnHandList(String userId, String companyId, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().cashOnHandList(userId, companyId, startDate, endDate), "cashOnHand", callback);
    }

    /**
     * A null hsn leaves the object empty, so {} is sent.
     */
    public void checkHsnCode(String hsn, IApiCallback callback) {
        enqueue(api().checkHSNCode(json("hsn_code", hsn)), "check_hsn_code", callback);
    }

    public void checkUrl(String url, IApiCallback callback) {
        enqueue(api().checkUrl(url), "check_url", callback);
    }

    public void convertCurrency(String url, String from, String to, String amount, IApiCallback callback) {
        enqueue(api().convertCurrency(url), "convert_currency", callback);
    }

    /**
     * The three ids go as separate arguments, user first; the answer is tagged create_e_invoice.
     */
    public void createEInvoice(String userId, String companyId, String invoiceId, IApiCallback callback) {
        enqueue(api().createEInvoice(userId, companyId, invoiceId), "create_e_invoice", callback);
    }

    public void createInvoice(InvoiceReq request, IApiCallback callback) {
        enqueue(api().createInvoice(request), "create_invoice", callback);
    }

    public void createOrderId(RazorPayRequest request, IApiCallback callback) {
        enqueue(api().createRazorpayOrderId(request), "get_orderId", callback);
    }

    public void createPurchase(PurchaseReq request, IApiCallback callback) {
        enqueue(api().createPurchase(request), "create_purchase", callback);
    }

    public void createQuotation(QuotationReq request, IApiCallback callback) {
        enqueue(api().createQuotation(request), "create_quotation", callback);
    }

    public void creditorLists(CreditorReq request, IApiCallback callback) {
        enqueue(api().creditorList(request), "creditor_list", callback);
    }

    /**
     * Shares the tag deleted with deleteTransaction, so a screen using both must track which
     * delete it started.
     */
    public void creditorPaidDelete(BahiKhataReq request, IApiCallback callback) {
        enqueue(api().creditorPaidDelete(request), "deleted", callback);
    }

    public void deRegistrationIcici(String userId, String companyId, String bankId, IApiCallback callback) {
        enqueue(api().de_registration_icici(userId, companyId, bankId), "de_registration_icici", callback);
    }

    /**
     * Answers under the generic tag delete, which is distinct from the deleted tag used by the
     * ledger deletes.
     */
    public void deleteAccountStatement(String id, String bankId, IApiCallback callback) {
        enqueue(api().deleteAccountStatement(id, bankId), "delete", callback);
    }

    /**
     * Packed as {"id": id, "status": status}; a null status sends only the id.
     */
    public void deleteCashOnHand(String id, String status, IApiCallback callback) {
        enqueue(api().deleteCashOnHand(json("id", id, "status", status)), "deleteCashOnHandBalance", callback);
    }

    public void deleteChallan(BaseRequest request, IApiCallback callback) {
        enqueue(api().deleteChallan(request), "delete_challan", callback);
    }

    public void deleteCompany(BaseRequest request, IApiCallback callback) {
        enqueue(api().deleteCompany(request), "delete_company", callback);
    }

    public void deleteCreditNote(InvoiceReq request, IApiCallback callback) {
        enqueue(api().deleteCreditNote(request), "credit_note_deleted", callback);
    }

    public void deleteCustomer(CustomerReq request, IApiCallback callback) {
        enqueue(api().deleteCustomer(request), "delete_customer", callback);
    }

    public void deleteDebitNote(BaseRequest request, IApiCallback callback) {
        enqueue(api().deleteDebitNote(request), "debit_note_deleted", callback);
    }

    /**
     * Unlike the other deletes, this takes three loose ids instead of a request object, passed as
     * user, company and then challan id.
     */
    public void deleteDeliveryChallan(String userId, String companyId, String id, IApiCallback callback) {
        enqueue(api().deleteDeliveryChallan(userId, companyId, id), "delivery_challan_delete", callback);
    }

    public void deleteInvoice(InvoiceReq request, IApiCallback callback) {
        enqueue(api().deleteInvoice(request), "delete_invoice", callback);
    }

    /**
     * Sends the whole Product as the request object, while addProduct and editProduct split it
     * into form parts.
     */
    public void deleteProduct(Product request, IApiCallback callback) {
        enqueue(api().deleteProduct(request), "delete_product", callback);
    }

    public void deletePurchaseExpense(PurchaseExpenseReq request, IApiCallback callback) {
        enqueue(api().deletePurchaseExpense(request), "delete_purchase", callback);
    }

    public void deletePurchaseList(PurchaseReq request, IApiCallback callback) {
        enqueue(api().deletePurchase(request), "delete_purchase_list", callback);
    }

    public void deletePurchaseOrder(PurchaseOrderReq request, IApiCallback callback) {
        enqueue(api().deletePurchaseOrder(request), "delete_purchase_order", callback);
    }

    public void deleteQuotation(QuotationReq request, IApiCallback callback) {
        enqueue(api().deleteQuotation(request), "delete_quotation", callback);
    }

    public void deleteSubuser(BaseRequest request, IApiCallback callback) {
        enqueue(api().deleteSubUsers(request), "subuser_deleted", callback);
    }

    public void deleteTransaction(BahiKhataReq request, IApiCallback callback) {
        enqueue(api().deleteTransaction(request), "deleted", callback);
    }

    public void deleteVendor(VendorReq request, IApiCallback callback) {
        enqueue(api().deleteVendor(request), "delete_vendor", callback);
    }

    /**
     * Same positional list as addProduct, but with the product id inserted right after the product
     * type, so the two lists are not interchangeable; any reordering must be mirrored in the
     * service declaration.
     */
    public void editProduct(Product p, IApiCallback callback) {
        enqueue(api().editProduct1(part(p.getUserId()), part(p.getCompanyId()), part(p.getName()), part(p.getDescription()), part(p.getProductCategory()), part(p.getSKU()), part(p.getHsn()), part(p.getBarcode()), part(p.getProductRate()), part(p.getTaxRate()), part(p.getProductUnit()), part(p.getCessSave()), part(p.getDiscount()), part(p.getDiscountStatus()), part(p.getDiscountValue()), part(p.getDiscountAmount()), part(p.getProductType()), part(p.getProductId()), part(p.getProductStatus()), part(p.getSalesInventoryStatus()), part(p.getPurchaseInventoryStatus()), part(p.getPurchaseDescription()), part(p.getPurchaseRate()), part(p.getTrackInventoryStatus()), part(p.getOpeningStockQuantity()), part(p.getOpeningStockValue()), part(p.getReorderLevelQuantity()), part(p.getMrp()), part(p.getBatch_no()), part(p.getManufacturing_date()), part(p.getExpiry_date()), null), "edit_product", callback);
    }

    public void editChallan(ChallanReq request, IApiCallback callback) {
        enqueue(api().editChallan(request), "edit_Challan", callback);
    }

    /**
     * Company id comes first, followed by the same parts as addCompany. The answer is tagged
     * add_company as well, so one onSuccess branch handles both adding and editing.
     */
    public void editCompany(String companyId, String userId, String mobile, String email, String companyName, String deviceToken, String gstin, String address, String composite, String pincode, String cin, String panCard, String website, String license, String licenseNumber, String imagePath, String imageStatus, String businessType, String entityType, IApiCallback callback) {
        enqueue(api().editCompany(part(companyId), part("android"), part(deviceToken), part(userId), part(companyName), part(address), part(gstin), part(composite), part(email), part(mobile), part(imageStatus), part(pincode), part(cin), part(panCard), part(website), part(license), part(licenseNumber), part(businessType), part(entityType), file("company_logo", imagePath)), "add_company", callback);
    }

    public void editCreditNote(InvoiceReq request, IApiCallback callback) {
        enqueue(api().editCreditNote(request), "edit_credit_note", callback);
    }

    public void editDebitNote(PurchaseReq request, IApiCallback callback) {
        enqueue(api().editDebitNote(request), "edit_debit_note", callback);
    }

    /**
     * Reports under add_delivery_challan, the same tag as addDeliveryChallan.
     */
    public void editDeliveryChallan(AddChallanReq request, IApiCallback callback) {
        enqueue(api().editDeliveryChallan(request), "add_delivery_challan", callback);
    }

    public void editInvoice(InvoiceReq request, IApiCallback callback) {
        enqueue(api().editInvoice(request), "edit_invoice", callback);
    }

    public void editPurchase(PurchaseReq request, IApiCallback callback) {
        enqueue(api().editPurchase(request), "edit_purchase", callback);
    }

    /**
     * Shares the edit_purchase tag with editPurchase above, although the two call different
     * service methods.
     */
    public void editPurchaseExpense(PurchaseExpenseReq request, IApiCallback callback) {
        enqueue(api().editPurchaseExpense(request), "edit_purchase", callback);
    }

    public void editPurchaseOrder(PurchaseOrderReq request, IApiCallback callback) {
        enqueue(api().editPurchaseOrder(request), "edit_purchase_order", callback);
    }

    public void editQuotation(QuotationReq request, IApiCallback callback) {
        enqueue(api().editQuotation(request), "edit_quotation", callback);
    }

    public void eWayList(BaseRequest request, IApiCallback callback) {
        enqueue(api().eWayList(request), "eway_list", callback);
    }

    public void ewayExtendValidity(TransportOptionsRequest request, IApiCallback callback) {
        enqueue(api().ewayExtendValidity(request), "extend_validity", callback);
    }

    public void fetchGSTUserData(GSTUserRequest request, IApiCallback callback) {
        enqueue(api().fetchGSTUserData(request), "gst_user_data", callback);
    }

    /**
     * The bank id and the date range go as separate strings in the order user, company, bank,
     * start, end.
     */
    public void fetch_account_statement(String userId, String companyId, String bankId, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().fetch_account_statement(userId, companyId, bankId, startDate, endDate), "fetch_account_statement", callback);
    }

    public void forgotPassword(LoginRequest request, IApiCallback callback) {
        enqueue(api().forgotPassword(request), "forgot_password", callback);
    }

    public void getAutoCompletePurchase(PurchaseExpenseReq request, IApiCallback callback) {
        enqueue(api().getAutocompletePurchase(request), "get_name", callback);
    }

    public void getBankAccounts(String userId, String companyId, IApiCallback callback) {
        enqueue(api().get_bank_accounts(userId, companyId), "get_bank_accounts", callback);
    }

    /**
     * The tag follows mapUnmap: "1" gives get_bank_transactions, and any other value, null
     * included, gives get_unmap_bank_transactions; writing "1".equals avoids a
     * NullPointerException on null. Offset and limit pass as strings, such as "0" and "20".
     */
    public void getBankTransactions(String bankId, String offset, String limit, String mapUnmap, IApiCallback callback) {
        enqueue(api().get_bank_transactions(bankId, offset, limit, mapUnmap), "1".equals(mapUnmap) ? "get_bank_transactions" : "get_unmap_bank_transactions", callback);
    }

    public void getChallanList(BaseRequest request, IApiCallback callback) {
        enqueue(api().getChallanlist(request), "get_challan_list", callback);
    }

    /**
     * Shares get_challan_list with getChallanList, so either answer reaches the same branch of
     * onSuccess.
     */
    public void getChallanListTwo(ChallanRequest request, IApiCallback callback) {
        enqueue(api().getChallanlistTwo(request), "get_challan_list", callback);
    }

    public void getCompany(BaseRequest request, IApiCallback callback) {
        enqueue(api().getCompany(request), "get_company", callback);
    }

    public void getCreditNoteList(BaseRequest request, IApiCallback callback) {
        enqueue(api().getCreditNoteList(request), "get_credit_note_list", callback);
    }

    /**
     * The two getCreditNoteNumber overloads call differently typed service methods and answer
     * under different tags, get_credit_note_number here and get_credit_number below; the
     * argument's declared type picks one at compile time.
     */
    public void getCreditNoteNumber(InvoiceReq request, IApiCallback callback) {
        enqueue(api().getCreditNoteNumber(request), "get_credit_note_number", callback);
    }

    public void getCreditNoteNumber(BaseRequest request, IApiCallback callback) {
        enqueue(api().getCreditNoteNumber(request), "get_credit_number", callback);
    }

    public void getCreditorData(CreditorReq request, IApiCallback callback) {
        enqueue(api().getCreditorData(request), "creditor_details", callback);
    }

    public void getCurrencyList(IApiCallback callback) {
        enqueue(api().getCurrencyList(), "currency_list", callback);
    }

    public void getCurrentQuantity(CurrentQuantityReq request, IApiCallback callback) {
        enqueue(api().getCurrentQuantity(request), "current_quantity", callback);
    }

    public void getCurrentQuantityForMultipleProducts(CurrentQuantityReq request, IApiCallback callback) {
        enqueue(api().getCurrentQuantityForMultipleProducts(request), "get_multiple_quantity", callback);
    }

    /**
     * Takes the subscription request type but answers under get_current_plan.
     */
    public void getCurrentSetting(SubscriptionPaidUpdateReq request, IApiCallback callback) {
        enqueue(api().getCurrentSetting(request), "get_current_plan", callback);
    }

    public void getCustomerAndVendor(String userId, String companyId, String id, IApiCallback callback) {
        enqueue(api().getCustomerAndVendor(userId, companyId, id), "get_customer_and_vendor", callback);
    }

    public void getCustomerList(BaseRequest request, IApiCallback callback) {
        enqueue(api().getCustomer(request), "get_customer", callback);
    }

    /**
     * Answers under the short tag get_list.
     */
    public void getCustomerVendorList(BaseRequest request, IApiCallback callback) {
        enqueue(api().getCustomerVendorList(request), "get_list", callback);
    }

    public void getDebitNoteList(BaseRequest request, IApiCallback callback) {
        enqueue(api().getDebitNoteList(request), "get_debit_note_list", callback);
    }

    public void getDebitNoteNo(BaseRequest request, IApiCallback callback) {
        enqueue(api().getDebitNoteNo(request), "get_debit_note_no", callback);
    }

    public void getDebtorDetails(DebtorDetailsReq request, IApiCallback callback) {
        enqueue(api().getDebtorDetails(request), "debtor_details", callback);
    }

    public void getDebtorList(DebtorCreditorReq request, IApiCallback callback) {
        enqueue(api().getDebtorList(request), "debtor_list", callback);
    }

    public void getDeliveryChallanList(String companyId, String userId, IApiCallback callback) {
        enqueue(api().getDeliveryChallanList(companyId, userId), "delivery_challan_list", callback);
    }

    /**
     * Adds a date range to the plain list call and shares its tag delivery_challan_list, so both
     * feed the same handler.
     */
    public void getDeliveryChallanListFilter(String companyId, String userId, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().getDeliveryChallanListFilter(companyId, userId, startDate, endDate), "delivery_challan_list", callback);
    }

    public void getDeliveryChallanListItem(String companyId, String userId, String challanId, IApiCallback callback) {
        enqueue(api().getDeliveryChallanListItem(companyId, userId, challanId), "delivery_challan_list_item", callback);
    }

    /**
     * Eight filters pass in the order user, company, start, end, search, status, offset, limit;
     * paging values are strings, and the answer is tagged doc.
     */
    public void getDocumentList(String userId, String companyId, String startDate, String endDate, String search, String status, String offset, String limit, IApiCallback callback) {
        enqueue(api().getDocumentList(userId, companyId, startDate, endDate, search, status, offset, limit), "doc", callback);
    }

    /** A purchase ("0") or expense ("1") bill read from a local path, for the server to enter. */
    public void uploadDocument(String userId, String companyId, String type, String path, IApiCallback callback) {
        // The bill is the part named file; receipt.pdf goes as application/pdf and photo.jpg as
        // image/jpeg. An empty path sends the form with no file part.
        enqueue(api().uploadDocument(part(userId), part(companyId), part(type), file("file", path)), "upload_document", callback);
    }

    public void getDueTerms(DueTermsReq request, IApiCallback callback) {
        enqueue(api().getDueTerms(request), "due_terms", callback);
    }

    public void getEmailParams(EmailParamReq request, IApiCallback callback) {
        enqueue(api().sendEmailParam(request), "email_param", callback);
    }

    /**
     * Shares email_param with getEmailParams even though it reaches a different service method.
     */
    public void getEmailParamsForPO(EmailParamReq request, IApiCallback callback) {
        enqueue(api().sendEmailParamForPO(request), "email_param", callback);
    }

    public void getExpense(TaxRequest request, IApiCallback callback) {
        enqueue(api().getExpense(request), "get_expense", callback);
    }

    public void getExpenseReport(TaxRequest request, IApiCallback callback) {
        enqueue(api().getExpenseReport(request), "expense_report", callback);
    }

    public void getExpireDate(BaseRequest request, IApiCallback callback) {
        enqueue(api().getExpireDate(request), "expire_date", callback);
    }

    /**
     * Calls getGSTR2Data and answers under the generic get_report tag.
     */
    public void getGSTR2Report(BaseRequest request, IApiCallback callback) {
        enqueue(api().getGSTR2Data(request), "get_report", callback);
    }

    public void getGstPaymentChallanList(String userId, String companyId, String gstin, IApiCallback callback) {
        enqueue(api().getGstPaymentChallanList(userId, companyId, gstin), "get_gstPaymentChallan", callback);
    }

    /**
     * Calls the same service method under the same tag as fetchGSTUserData, so the two are
     * interchangeable.
     */
    public void getGstUserData(GSTUserRequest request, IApiCallback callback) {
        enqueue(api().fetchGSTUserData(request), "gst_user_data", callback);
    }

    public void getIncomeTaxChallanById(String userId, String companyId, String id, String taxType, IApiCallback callback) {
        enqueue(api().getIncomeTaxChallanById(userId, companyId, id, taxType), "getIncomeTaxChallanById", callback);
    }

    public void getInstabillPending(String userId, String companyId, String bankId, IApiCallback callback) {
        enqueue(api().getInstabillPending(userId, companyId, bankId), "get_instabill_pending", callback);
    }

    public void getInstamojoDetails(SettingRequest request, IApiCallback callback) {
        enqueue(api().getMojoData(request), "get_details", callback);
    }

    public void getHsnList(IApiCallback callback) {
        enqueue(api().getHsnlist(), "get_hsn_list", callback);
    }

    /**
     * Five values are sent in the order user, company, id, party name, transaction id.
     */
    public void getInvPurExp(String userId, String companyId, String id, String partyName, String transId, IApiCallback callback) {
        enqueue(api().getInvPurExp(userId, companyId, id, partyName, transId), "get_inv_pur_exp", callback);
    }

    public void getInventoryList(TaxRequest request, IApiCallback callback) {
        enqueue(api().getInventoryList(request), "get_inventory_list", callback);
    }

    public void getInvoiceList(InvoiceReq request, IApiCallback callback) {
        enqueue(api().getInvoice(request), "get_invoice", callback);
    }

    public void getInvoiceNo(InvoiceReq request, IApiCallback callback) {
        enqueue(api().getInvoiceNo(request), "get_invoice_no", callback);
    }

    /**
     * Reaches a different service method and tag from getInvoiceNo just above, although the two
     * names are close.
     */
    public void getInvoiceNumber(InvoiceReq request, IApiCallback callback) {
        enqueue(api().getInvoiceNumber(request), "get_invoice_number", callback);
    }

    /**
     * Goes through enqueueBody, so onSuccess gets the parsed body itself and a non-2xx status
     * arrives in onFailure; the screen casts that body rather than reading a Response.
     */
    public void getInvoicePaidAmount(PaidAmountReq request, IApiCallback callback) {
        enqueueBody(api().getPaidAmount(request), "get_invoice_paid_amt", callback);
    }

    /**
     * Shares get_data with getSchedulerData, so the screen must know which of the two it started.
     */
    public void getInvoiceRecuringData(SchedulerRequest request, IApiCallback callback) {
        enqueue(api().getInvoiceRecuringData(request), "get_data", callback);
    }

    public void getMailStatusReport(MailStatusReq request, IApiCallback callback) {
        enqueue(api().getMailStatusData(request), "mail_status", callback);
    }

    public void getModeOfPayment(BaseRequest request, IApiCallback callback) {
        enqueue(api().getPaymentMode(request), "payment_mode", callback);
    }

    /**
     * Answers under my_account, not a profile-named tag.
     */
    public void getMyProfile(BaseRequest request, IApiCallback callback) {
        enqueue(api().getMyProfile(request), "my_account", callback);
    }

    public void getNotification(BaseRequest request, IApiCallback callback) {
        enqueue(api().getNotification(request), "notification", callback);
    }

    /**
     * First step of the two-step check: only the mobile goes here, and the verify method near the
     * top sends the mobile with the received code.
     */
    public void getOtpIciciLoan(String mobile, IApiCallback callback) {
        enqueue(api().getOtpIciciLoan(mobile), "getOtp_iciciloan", callback);
    }

    public void getPincode(GSTCodeReq request, IApiCallback callback) {
        enqueue(api().getPincode(request), "get_pincode", callback);
    }

    public void getProdUnit(ProductUnitReq request, IApiCallback callback) {
        enqueue(api().getProdUnit(request), "get_prod_unit", callback);
    }

    public void getProduct(BaseRequest request, IApiCallback callback) {
        enqueue(api().getProduct(request), "get_product", callback);
    }

    public void getProductCategory(BaseRequest request, IApiCallback callback) {
        enqueue(api().getProductCategory(request), "get_category", callback);
    }

    public void getProductTransactionReport(ProductTransactionReportReq request, IApiCallback callback) {
        enqueue(api().getProductTransactionReport(request), "product_transaction", callback);
    }

    public void getPurchaseExpense(PurchaseExpenseReq request, IApiCallback callback) {
        enqueue(api().getPurchaseExpense(request), "get_purchase", callback);
    }

    public void getPurchaseList(PurchaseReq request, IApiCallback callback) {
        enqueue(api().getPurchaseList(request), "get_purchase_list", callback);
    }

    /**
     * Calls the service method spelled getpurchasseNo.
     */
    public void getPurchaseNumber(BaseRequest request, IApiCallback callback) {
        enqueue(api().getpurchasseNo(request), "get_purchase_no", callback);
    }

    public void getPurchaseOrderList(PurchaseOrderReq request, IApiCallback callback) {
        enqueue(api().getPurchaseOrderList(request), "get_purchase_order_list", callback);
    }

    /**
     * Uses enqueue, unlike getInvoicePaidAmount, so the screen gets the whole Response and must
     * check its status itself.
     */
    public void getPurchasePaidAmount(PurchasePaymentReq request, IApiCallback callback) {
        enqueue(api().getPurchasePaidAmount(request), "get_purchase_paid_amount", callback);
    }

    public void getPurchaseReport(TaxRequest request, IApiCallback callback) {
        enqueue(api().getPurchaseReport(request), "purchase_report", callback);
    }

    /**
     * Shares get_purchase with getPurchaseExpense, although the two take different request types
     * and call different service methods.
     */
    public void getPurchaseRevenue(TaxRequest request, IApiCallback callback) {
        enqueue(api().getPurchase(request), "get_purchase", callback);
    }

    public void getQuotationList(QuotationReq request, IApiCallback callback) {
        enqueue(api().getQuotation(request), "get_quotation", callback);
    }

    public void getQuotationNo(QuotationReq request, IApiCallback callback) {
        enqueue(api().getQuotationNo(request), "quotation_number", callback);
    }

    /**
     * Separate from getQuotationNo above: each calls its own service method and answers under its
     * own tag.
     */
    public void getQuotationNumber(QuotationReq request, IApiCallback callback) {
        enqueue(api().getQuotationNumber(request), "get_quotation_number", callback);
    }

    public void getRevenue(TaxRequest request, IApiCallback callback) {
        enqueue(api().getRevenue(request), "get_revenue", callback);
    }

    public void getRewards(String userId, IApiCallback callback) {
        enqueue(api().getRewards(userId), "reward_list", callback);
    }

    public void getSaleCustomerReport(TaxRequest request, IApiCallback callback) {
        enqueue(api().getSaleCustomerReport(request), "sale_customer_report", callback);
    }

    public void getSaleProductReport(TaxRequest request, IApiCallback callback) {
        enqueue(api().getSaleProductReport(request), "sale_product_report", callback);
    }

    public void getSchedulerData(SchedulerRequest request, IApiCallback callback) {
        enqueue(api().getSchedulerData(request), "get_data", callback);
    }

    /**
     * Six filters are packed into one JSON object, and any left null, such as an empty search, are
     * absent. The typed callback gets a SchedulerRes on a 2xx answer and the status reason text
     * otherwise.
     */
    public void getSchedulerList(String userId, String companyId, String search, String customerName, String startDate, String endDate, IApiCallback2<SchedulerRes> callback) {
        enqueueTyped(api().getSchedulerList(json("user_id", userId, "company_id", companyId, "search", search, "customer_name", customerName, "start_date", startDate, "end_date", endDate)), "get_scheduler_list", callback);
    }

    public void getSetting(BaseRequest request, IApiCallback callback) {
        enqueue(api().getSetting(request), "get_setting", callback);
    }

    public void getSubProfileList(String subUserId, IApiCallback callback) {
        enqueue(api().getSubuserCompanyList(subUserId), "sub_profile_list", callback);
    }

    public void getSubUserList(BaseRequest request, IApiCallback callback) {
        enqueue(api().getSubUserList(request), "get_subuser_list", callback);
    }

    public void getSubUserPermission(String subUserId, String companyId, IApiCallback callback) {
        enqueue(api().subUserPermission(subUserId, companyId), "permission", callback);
    }

    /**
     * Takes no arguments and calls the service method getState, answering under get_supply_code.
     */
    public void getSupplyCode(IApiCallback callback) {
        enqueue(api().getState(), "get_supply_code", callback);
    }

    public void getTax(TaxRequest request, IApiCallback callback) {
        enqueue(api().getTax(request), "get_tax", callback);
    }

    public void getVendorList(BaseRequest request, IApiCallback callback) {
        enqueue(api().getVendor(request), "get_vendor", callback);
    }

    public void getWalletAmount(AmountUpdateReq request, IApiCallback callback) {
        enqueue(api().getWalletAmount(request), "wallet_amount", callback);
    }

    public void getWalletTransaction(String userId, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().getWalletTransaction(userId, startDate, endDate), "wallet_transaction", callback);
    }

    /**
     * Sends just the bank id and a type string, and answers under get_bank_balance.
     */
    public void get_bank_balance(String bankId, String type, IApiCallback callback) {
        enqueue(api().get_bank_balance(bankId, type), "get_bank_balance", callback);
    }

    public void getpayementReportList(DebtorDetailsReq request, IApiCallback callback) {
        enqueue(api().payementReportList(request), "payment_report_list", callback);
    }

    public void gstTaxList(String userId, String companyId, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().gstTaxList(userId, companyId, startDate, endDate), "gst_tax_list", callback);
    }

    /**
     * The service takes the amount ahead of upiId and id, so the order differs from this method's
     * own parameters, and the last argument is always the literal 0.
     */
    public void gst_paymentProcess(String userId, String companyId, String name, String mobile, String upiId, String id, String amount, IApiCallback callback) {
        enqueue(api().gst_paymentProcess(userId, companyId, name, mobile, amount, upiId, id, 0), "gst_paymentProcess", callback);
    }

    /**
     * companyId and userId arrive in that order but are passed user first. This overload, the
     * five-argument one below and instabillLead all share one tag, so their answers look alike to
     * the screen.
     */
    public void iciciLoanLead(String companyId, String userId, String mobile, IApiCallback callback) {
        enqueue(api().iciciLoanLead(userId, companyId, mobile), "instabill_lead", callback);
    }

    /**
     * Same as the three-argument form, with name and email added after the mobile.
     */
    public void iciciLoanLead(String companyId, String userId, String mobile, String name, String email, IApiCallback callback) {
        enqueue(api().iciciLoanLead(userId, companyId, mobile, name, email), "instabill_lead", callback);
    }

    /**
     * Parameters are reordered for the service as user, company, corporate id, account number,
     * bank user id and alias.
     */
    public void icici_registration(String bankUserId, String accountNo, String corporateId, String companyId, String userId, String aliasId, IApiCallback callback) {
        enqueue(api().icici_registration(userId, companyId, corporateId, accountNo, bankUserId, aliasId), "icici_registration", callback);
    }

    /**
     * Passes its parameters in the order they are declared, with the date range last.
     */
    public void icici_registration_verify(String userId, String companyId, String corporateId, String accountNo, String bankUserId, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().icici_registration_verify(userId, companyId, corporateId, accountNo, bankUserId, startDate, endDate), "icici_registration_verify", callback);
    }

    public void incomeTaxList(String userId, String companyId, String taxType, String startDate, String endDate, IApiCallback callback) {
        enqueue(api().incomeTaxList(userId, companyId, taxType, startDate, endDate), "income_tax_list", callback);
    }

    /**
     * Passes company before user, the reverse of the lead calls above.
     */
    public void instabillLead(String companyId, String userId, IApiCallback callback) {
        enqueue(api().instabillLead(companyId, userId), "instabill_lead", callback);
    }

    /**
     * Account details from the request become text parts, the password included, and up to four
     * documents go as file parts; each empty path omits its document, so a signup can carry only
     * two of the four files.
     */
    public void instamojoSignup(InstaSingUpRequest request, String userId, String companyId, String panDoc, String adharDoc, String businessDoc, String bankStatementDoc, IApiCallback callback) {
        enqueue(api().instamojoSignup(part(userId), part(companyId), part(request.getAccountHolderName()), part(request.getAccountNumber()), part(request.getEmail()), part(request.getPhone()), part(request.getPassword()), part(request.getIfscCode()), part(request.getBusinessType()), file("adhar_card", adharDoc), file("registration_proof", businessDoc), file("pan_card", panDoc), file("bank_statement", bankStatementDoc)), "instamojo_signup", callback);
    }

    /**
     * Sends a different field set from signup, with first and last name, user name and an id from
     * the request, and lists the files in a different order; that order must match the service
     * declaration.
     */
    public void instamojoUpdate(InstaSingUpRequest request, String userId, String companyId, String panDoc, String adharDoc, String businessDoc, String bankStatementDoc, IApiCallback callback) {
        enqueue(api().instamojoUpdate(part(userId), part(companyId), part(request.getFirstName()), part(request.getLastName()), part(request.getEmail()), part(request.getPhone()), part(request.getUserName()), part(request.getAccountNumber()), part(request.getAccountHolderName()), part(request.getInstaID()), part(request.getBusinessType()), part(request.getIfscCode()), file("adhar_card", adharDoc), file("registration_proof", businessDoc), file("bank_statement", bankStatementDoc), file("pan_card", panDoc)), "instamojo_update", callback);
    }

    public void inventoryStockAdjustment(StockAdjustmentReq request, IApiCallback callback) {
        enqueue(api().inventoryStockAdjustment(request), "stock_adjustment", callback);
    }

    public void logout(BaseRequest request, IApiCallback callback) {
        enqueue(api().logout(request), "logout", callback);
    }

    /**
     * Goes through enqueueBody like getInvoicePaidAmount, so onSuccess receives the body and error
     * statuses come as text.
     */
    public void makeInvoicePayment(PaidAmountReq request, IApiCallback callback) {
        enqueueBody(api().makeInvoicePayment(request), "makeinvoicepayment", callback);
    }

    public void makePayment(MakePaymetRequest request, IApiCallback callback) {
        enqueue(api().makePayment(request), "makePayment", callback);
    }

    /**
     * Calls the service method creditorPaid and answers under creditor_pay.
     */
    public void makePurchasePayment(PurchasePaymentReq request, IApiCallback callback) {
        enqueue(api().creditorPaid(request), "creditor_pay", callback);
    }

    public void payCreditor(PayDebtor request, IApiCallback callback) {
        enqueue(api().payCreditor(request), "pay_creditor", callback);
    }

    public void payDebtor(PayDebtor request, IApiCallback callback) {
        enqueue(api().payDebtor(request), "pay_debtor", callback);
    }

    /**
     * Declared with user first but passed company first, followed by the debit account id.
     */
    public void paymentOtpCreate(String userId, String companyId, String debitAccountId, IApiCallback callback) {
        enqueue(api().paymentOtpCreate(companyId, userId, debitAccountId), "otp_create", callback);
    }

    /**
     * The ledger calls here use short tags, transaction_data, edited and added, and
     * deleteTransaction uses deleted.
     */
    public void getTransactionData(BahiKhataReq request, IApiCallback callback) {
        enqueue(api().getTransactionData(request), "transaction_data", callback);
    }

    public void editTransaction(BahiKhataReq request, IApiCallback callback) {
        enqueue(api().editTransaction(request), "edited", callback);
    }

    public void recordTransaction(BahiKhataReq request, IApiCallback callback) {
        enqueue(api().recordTransaction(request), "added", callback);
    }

    public void rejectPurchaseOrder(PurchaseOrderReq request, IApiCallback callback) {
        enqueue(api().rejectPurchaseOrder(request), "reject_purchase_order", callback);
    }

    public void rejectQuotation(QuotationReq request, IApiCallback callback) {
        enqueue(api().rejectQuotation(request), "reject_quotation", callback);
    }

    /**
     * Uses enqueueBody, so a rejected change arrives in onFailure with the status reason text
     * rather than as a Response.
     */
    public void resetPassword(ChangePassword request, IApiCallback callback) {
        enqueueBody(api().changePassword(request), "change_pass", callback);
    }

    /**
     * Parts go as user, company, status and then the qr_code_image file, and the answer shares the
     * set_setting tag.
     */
    public void saveQrImage(String userId, String companyId, String imagePath, String status, IApiCallback callback) {
        enqueue(api().saveQrImage(part(userId), part(companyId), part(status), file("qr_code_image", imagePath)), "set_setting", callback);
    }

    /**
     * All seven send methods from here to sentEmail answer under email_sent, so the tag shows only
     * that some email request returned.
     */
    public void sendCreditNoteEmail(CreditNoteEmailReq request, IApiCallback callback) {
        enqueue(api().sendCreditNoteEmail(request), "email_sent", callback);
    }

    public void sendDebitNoteEmail(CreditNoteEmailReq request, IApiCallback callback) {
        enqueue(api().sendDebitNoteEmail(request), "email_sent", callback);
    }

    public void sendEmailReuest(BasicSendEmail request, IApiCallback callback) {
        enqueue(api().sendEmailReuest(request), "email_sent", callback);
    }

    public void sendOPTGSTR2(OTPVerifyRequest request, IApiCallback callback) {
        enqueue(api().sendOTPGSTR2(request), "OTP_SENT", callback);
    }

    public void sendProfileEmail(DebtorDetailsReq request, IApiCallback callback) {
        enqueue(api().sendProfileEmail(request), "email_sent", callback);
    }

    public void sentChallanEmail(ChallanEmail request, IApiCallback callback) {
        enqueue(api().challanEmail(request), "email_sent", callback);
    }

    public void sentDeliveryChallanEmail(EmailSendReq request, IApiCallback callback) {
        enqueue(api().sentDeliveryChallanEmail(request), "email_sent", callback);
    }

    public void sentEmail(EmailSendReq request, IApiCallback callback) {
        enqueue(api().sendEmail(request), "email_sent", callback);
    }

    /**
     * Uses enqueueBody, while getDueTerms uses enqueue, so the two hand their screens different
     * kinds of result.
     */
    public void setDueTerms(DueTermsReq request, IApiCallback callback) {
        enqueueBody(api().setDueTerms(request), "set_due_terms", callback);
    }

    /**
     * Shares set_reminder with setScheduler, although the two call different service methods.
     */
    public void setInvoiceRecurring(SetReminderRequest request, IApiCallback callback) {
        enqueue(api().setInvoiceRecurring(request), "set_reminder", callback);
    }

    /**
     * Uses enqueueBody, while getProdUnit uses enqueue, so the screen receives the body here but
     * the whole Response there.
     */
    public void setProdUnit(ProductUnitReq request, IApiCallback callback) {
        enqueueBody(api().setProdUnit(request), "set_prod_unit", callback);
    }

    public void setProductCategory(ProductCategoryReq request, IApiCallback callback) {
        enqueue(api().setProductCategory(request), "set_category", callback);
    }

    public void setScheduler(SetReminderRequest request, IApiCallback callback) {
        enqueue(api().setScheduler(request), "set_reminder", callback);
    }

    public void setSetting(SettingRequest request, IApiCallback callback) {
        enqueue(api().setSetting(request), "set_setting", callback);
    }

    public void socialLogin(LoginRequest request, IApiCallback callback) {
        enqueue(api().socialLogin(request), "social_login", callback);
    }

    public void login(LoginRequest request, IApiCallback callback) {
        enqueue(api().login(request), "login", callback);
    }

    /**
     * Sent as multipart text parts, with the literal android first and the password sent as its
     * own plain-text part.
     */
    public void register(String name, String phone, String password, String email, String deviceToken, IApiCallback callback) {
        enqueue(api().register(part("android"), part(name), part(phone), part(password), part(email), part(deviceToken)), "register", callback);
    }

    /**
     * The mobile and app key go as two plain arguments, and the answer is tagged send_otp.
     */
    public void sendLoginOtp(String mobile, String appKey, IApiCallback callback) {
        enqueue(api().sendOtp(mobile, appKey), "send_otp", callback);
    }

    /**
     * The device token goes with the mobile and code, and the answer is tagged verify_otp in lower
     * case.
     */
    public void verifyLoginOtp(String mobile, String otp, String deviceToken, IApiCallback callback) {
        enqueue(api().verifyOtp(mobile, otp, deviceToken), "verify_otp", callback);
    }

    /** The SMS gateway (a GET to its own address); the app writes the text itself. */
    public void sendSms(String url, String mobile, String message, IApiCallback callback) {
        // Uses a different sendOtp overload from sendLoginOtp: the gateway address comes first,
        // three positions are null, and the language is fixed to english.
        enqueue(api().sendOtp(url, null, null, null, mobile, "english", message), "send_sms", callback);
    }

    public void upDateMyAccount(MyAccountReq request, IApiCallback callback) {
        enqueue(api().upDateMyAccount(request), "update_account", callback);
    }

    /**
     * Sends {"id": id}, and the typed callback receives a BasicResponse on a 2xx answer.
     */
    public void stopAutoScheduler(String id, IApiCallback2<BasicResponse> callback) {
        enqueueTyped(api().stopAutoScheduler(json("id", id)), "stop_scheduler", callback);
    }

    /**
     * Both dates pass as the caller's strings, the current date before lastWeek.
     */
    public void sync_balance(String userId, String companyId, String bankId, String currentDate, String lastWeek, IApiCallback callback) {
        enqueue(api().sync_balance(userId, companyId, bankId, currentDate, lastWeek), "sync_balance", callback);
    }

    public void taxPaymentEdit(IrtRequest request, IApiCallback callback) {
        enqueue(api().taxPaymentEdit(request), "tax_PaymentProcessEdit", callback);
    }

    /**
     * Shares the IrtRequest type with taxPaymentEdit but answers under its own tag.
     */
    public void taxPaymentProcess(IrtRequest request, IApiCallback callback) {
        enqueue(api().taxPaymentProcess(request), "tax_PaymentProcess", callback);
    }

    /**
     * The address comes first and is supplied at run time, followed by nine values in the order
     * the service declares.
     */
    public void transactionBind(String url, String userId, String companyId, String bankId, String partyType, String partyName, String transactionType, String serialNumber, String memo, String transId, IApiCallback callback) {
        enqueue(api().transactionBind(url, userId, companyId, bankId, partyType, partyName, transactionType, serialNumber, memo, transId), "transaction_bind", callback);
    }

    public void addCustomer(CustomerReq request, IApiCallback callback) {
        enqueue(api().addCustomer(request), "add_customer", callback);
    }

    public void editCustomer(CustomerReq request, IApiCallback callback) {
        enqueue(api().editCustomer(request), "edit_customer", callback);
    }

    public void addVendor(VendorReq request, IApiCallback callback) {
        enqueue(api().addVendor(request), "add_vendor", callback);
    }

    public void editVendor(VendorReq request, IApiCallback callback) {
        enqueue(api().editVendor(request), "edit_vendor", callback);
    }

    public void getPartyLists(BaseRequest request, IApiCallback callback) {
        enqueue(api().getPartyLists(request), "party_list", callback);
    }

    public void mapTransaction(BahiKhataReq request, IApiCallback callback) {
        enqueue(api().mapTransaction(request), "map_transaction", callback);
    }

    public void unmappedInvoices(BaseRequest request, IApiCallback callback) {
        enqueue(api().unmappedInvoices(request), "unmapped_invoices", callback);
    }

    /**
     * Written with the full package name because InvoiceMappingRequest is not imported.
     */
    public void mapInvoice(app.welvotix.apirequest.InvoiceMappingRequest request, IApiCallback callback) {
        enqueue(api().mappinginvoice(request), "mapped_invoice", callback);
    }

    /**
     * The tag unmapped_invoice differs from unmappedInvoices' tag only by the final s, so the
     * comparison must be exact.
     */
    public void unmappedInvoiceList(CustomerReq request, IApiCallback callback) {
        enqueue(api().getUnmappedInvoice(request), "unmapped_invoice", callback);
    }

    public void updateCreditorPayment(PaidUpdateReq request, IApiCallback callback) {
        enqueue(api().updateCreditorPayment(request), "updated_amount", callback);
    }

    /**
     * Shares updated_amount with updateCreditorPayment.
     */
    public void updatePaidAmount(PaidUpdateReq request, IApiCallback callback) {
        enqueue(api().updatePaidAmount(request), "updated_amount", callback);
    }

    public void updateSubscriptionAmount(SubscriptionPaidUpdateReq request, IApiCallback callback) {
        enqueue(api().updateSubscriptionAmount(request), "update_subs_account", callback);
    }

    public void updateTransportEway(TransportOptionsRequest request, IApiCallback callback) {
        enqueue(api().updateTransportEway(request), "update_transport", callback);
    }

    public void updateVehical(TransportOptionsRequest request, IApiCallback callback) {
        enqueue(api().updateVehical(request), "update_vehicle", callback);
    }

    /**
     * Answers under the generic tag validation.
     */
    public void validateNumber(ValidateNumber request, IApiCallback callback) {
        enqueue(api().validateInvoiceNumber(request), "validation", callback);
    }

    /**
     * The tag Verify_OTP differs only in case from verify_otp, so the two stay distinct only under
     * a case-sensitive comparison.
     */
    public void verifyOTP(OTPVerifyRequest request, IApiCallback callback) {
        enqueue(api().verifyOTP(request), "Verify_OTP", callback);
    }
}
