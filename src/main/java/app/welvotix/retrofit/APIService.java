/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface. Retrofit builds the
 * implementation from the annotations, and each method describes one request and returns an unsent
 * Call. Requests come in three shapes. One is a single request object sent with @Body and
 * serialized by the converter configured on the Retrofit instance. Another is form-url-encoded
 * @Field pairs. The third is multipart @Part sections, which can carry file uploads beside text
 * parts. Relative paths resolve against the Retrofit instance's base URL, while methods taking
 * @Url send to whatever address the caller passes; the same path is sometimes declared more than
 * once with different request or response types.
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
import app.welvotix.apirequest.CreditorPay;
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
import app.welvotix.apirequest.InvoiceMappingRequest;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.IrtRequest;
import app.welvotix.apirequest.LoginRequest;
import app.welvotix.apirequest.MailStatusReq;
import app.welvotix.apirequest.MyAccountReq;
import app.welvotix.apirequest.OTPVerifyRequest;
import app.welvotix.apirequest.PaidAmountReq;
import app.welvotix.apirequest.PaidUnPiadReq;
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
import app.welvotix.apirequest.SyncContactReq;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apirequest.TransportOptionsRequest;
import app.welvotix.apirequest.TransportationReq;
import app.welvotix.apirequest.ValidateNumber;
import app.welvotix.apirequest.VendorReq;
import app.welvotix.apiresponse.ChallanReportModel;
import app.welvotix.apiresponse.CurrencyConvertRes;
import app.welvotix.apiresponse.CurrencyRes;
import app.welvotix.apiresponse.DeliveryChallanNumberModel;
import app.welvotix.apiresponse.EditExpenseModel;
import app.welvotix.apiresponse.IciciUserLoanApplyModel;
import app.welvotix.apiresponse.NonIciciLoanApplyModel;
import app.welvotix.apiresponse.PrefillForChallan;
import app.welvotix.apiresponse.SchedulerRes;
import app.welvotix.apiresponse.SchedulerResponse;
import app.welvotix.apiresponse.SubProfileResponse;
import app.welvotix.apiresponse.VerifyOtpIciciLoanModel;
import app.welvotix.apiresponse.addDeliveryChallanModel;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.deleteDeliveryChallanModel;
import app.welvotix.apiresponse.getGstPaymentChallanModel;
import app.welvotix.apiresponse.getIncomeTaxChallanByIdModel;
import app.welvotix.apiresponse.getOtpIciciLoanModel;
import app.welvotix.apiresponse.getPaidInvoiceListModel;
import app.welvotix.apiresponse.getRewardsModel;
import app.welvotix.apiresponse.gstTaxListModel;
import app.welvotix.apiresponse.gst_paymentProcessModel;
import app.welvotix.apiresponse.instabillLeadModel;
import app.welvotix.apiresponse.res.AddCustomerResponse;
import app.welvotix.apiresponse.res.AddVendorResponse;
import app.welvotix.apiresponse.res.AllPartyResponse;
import app.welvotix.apiresponse.res.BahikhataAddedResponse;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.ChallanListResposnse;
import app.welvotix.apiresponse.res.CreateInvoiceRes;
import app.welvotix.apiresponse.res.CreateProfileRes;
import app.welvotix.apiresponse.res.CreateQuotationRes;
import app.welvotix.apiresponse.res.CreditNoteInvoiceNumberRes;
import app.welvotix.apiresponse.res.CreditNoteListRes;
import app.welvotix.apiresponse.res.CreditorDetailsResponse;
import app.welvotix.apiresponse.res.CreditorListsResponse;
import app.welvotix.apiresponse.res.CurrentQuantityMultipleProductResponse;
import app.welvotix.apiresponse.res.CurrentQuantityResponse;
import app.welvotix.apiresponse.res.CustomerListRes;
import app.welvotix.apiresponse.res.CustomerVendorResponse;
import app.welvotix.apiresponse.res.DebitNoteAddedResponse;
import app.welvotix.apiresponse.res.DebitNoteListResposnse;
import app.welvotix.apiresponse.res.DebitNoteNoResponse;
import app.welvotix.apiresponse.res.DebtorDetailsResponse;
import app.welvotix.apiresponse.res.DebtorRes;
import app.welvotix.apiresponse.res.DocumetListRes;
import app.welvotix.apiresponse.res.DueTermsRes;
import app.welvotix.apiresponse.res.EmailParamsResponse;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.apiresponse.res.EwayBillListRes;
import app.welvotix.apiresponse.res.ExpensesRes;
import app.welvotix.apiresponse.res.GSTJsonResponse;
import app.welvotix.apiresponse.res.GSTRReportResponse;
import app.welvotix.apiresponse.res.GetBankBalanceModel;
import app.welvotix.apiresponse.res.GetCompanyRes;
import app.welvotix.apiresponse.res.GetInvoicePaidAmount;
import app.welvotix.apiresponse.res.GetInvoiceRes;
import app.welvotix.apiresponse.res.GetProductRes;
import app.welvotix.apiresponse.res.GetQuotationRes;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.GetVendorResponse;
import app.welvotix.apiresponse.res.HSNResponse;
import app.welvotix.apiresponse.res.InstamojoDetailsResponse;
import app.welvotix.apiresponse.res.InstamojoReportRes;
import app.welvotix.apiresponse.res.InventoryListResp;
import app.welvotix.apiresponse.res.InvoiceNumberRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.MailStatusResponse;
import app.welvotix.apiresponse.res.MappedResponse;
import app.welvotix.apiresponse.res.NotificationRes;
import app.welvotix.apiresponse.res.OtpResponse;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.apiresponse.res.PinCodeRes;
import app.welvotix.apiresponse.res.ProductAddedResponse;
import app.welvotix.apiresponse.res.ProductCategoryAddedRes;
import app.welvotix.apiresponse.res.ProductCategoryResponse;
import app.welvotix.apiresponse.res.ProductTranReportRes;
import app.welvotix.apiresponse.res.ProductUnitResponse;
import app.welvotix.apiresponse.res.ProfileDataResponse;
import app.welvotix.apiresponse.res.PurchaseAddedResponse;
import app.welvotix.apiresponse.res.PurchaseDetailsRes;
import app.welvotix.apiresponse.res.PurchaseExpenseRes;
import app.welvotix.apiresponse.res.PurchaseListResponse;
import app.welvotix.apiresponse.res.PurchaseNumberResponse;
import app.welvotix.apiresponse.res.PurchaseOrderListResponse;
import app.welvotix.apiresponse.res.PurchasePaymentResponse;
import app.welvotix.apiresponse.res.QuotationNumberRes;
import app.welvotix.apiresponse.res.RazorPayOrderIdResponse;
import app.welvotix.apiresponse.res.ReportingRes;
import app.welvotix.apiresponse.res.RevenueRes;
import app.welvotix.apiresponse.res.SecretTokenRes;
import app.welvotix.apiresponse.res.SetDueTermRes;
import app.welvotix.apiresponse.res.SetProductUnitRes;
import app.welvotix.apiresponse.res.StateRes;
import app.welvotix.apiresponse.res.SubUserListResponse;
import app.welvotix.apiresponse.res.SubUserResponse;
import app.welvotix.apiresponse.res.TaxRes;
import app.welvotix.apiresponse.res.TransactionResponse;
import app.welvotix.apiresponse.res.UnmappedInvoiceResponse;
import app.welvotix.apiresponse.res.WalletAmountRes;
import app.welvotix.apiresponse.res.addOpeningBalanceModel;
import app.welvotix.apiresponse.res.de_registration_iciciModel;
import app.welvotix.apiresponse.res.getCustomerAndVendorModel;
import app.welvotix.apiresponse.res.getInstabillPending;
import app.welvotix.apiresponse.res.getInvPurExpModel;
import app.welvotix.apiresponse.res.get_bank_accountsModel;
import app.welvotix.apiresponse.res.get_bank_transactionsModel;
import app.welvotix.apiresponse.res.icici_registrationModel;
import app.welvotix.apiresponse.res.icici_registration_verifyModel;
import app.welvotix.apiresponse.res.sync_balanceModel;
import app.welvotix.apiresponse.res.transactionBindModel;
import app.welvotix.apiresponse.taxPaymentProcessModel;
import app.welvotix.ui.activity.makepayment.MakePaymetRequest;
import app.welvotix.ui.activity.payment.model.PaymentRes;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit reads each method's annotations when that method is first invoked through the generated
 * proxy, so a bad declaration surfaces then rather than at startup. Several Java names are
 * overloaded, such as getCreditNoteNumber, sendOtp and iciciLoanLead. Java chooses between them
 * only by parameter types or counts, so editing a parameter list can quietly move a call site to
 * another endpoint.
 */
public interface APIService {
    /**
     * Takes a prebuilt okhttp RequestBody, which Retrofit passes through without running the
     * converter, so the caller decides both the bytes and the content type. getSchedulerList,
     * stopAutoScheduler and the cash-on-hand add, balance and delete calls work the same way.
     */
    @POST("check_hsn_code")
    Call<BasicResponse> checkHSNCode(@Body RequestBody requestBody);

    @Multipart
    @POST("register")
    Call<LoginRes> register(@Part("device_type") RequestBody deviceType, @Part("name") RequestBody name, @Part("phone") RequestBody phone, @Part("password") RequestBody password, @Part("email") RequestBody email, @Part("device_token") RequestBody deviceToken);


    /**
     * The body class comes from a UI package rather than apirequest. Changing that screen model's
     * fields therefore changes what this request puts on the wire.
     */
    @POST("make_payment")
    Call<BasicResponse> makePayment(@Body MakePaymetRequest request);

    @GET
    Call<BasicResponse> checkUrl(@Url String url);

    /**
     * This call and payCreditor below both send a PayDebtor object and parse DebtorRes; only the
     * path differs between them.
     */
    @POST("debtor_invoice_paid")
    Call<DebtorRes> payDebtor(@Body PayDebtor payDebtor);
    /**
     * Reuses the debtor request and response types, so a field added to PayDebtor for one path is
     * sent on the other as well.
     */
    @POST("creditor_purchase_paid")
    Call<DebtorRes> payCreditor(@Body PayDebtor payDebtor);

    /**
     * LoginRequest is shared with login, socialLogin and socialLogin2, so every field set on the
     * object is sent to whichever of those paths is called.
     */
    @POST("forgotPassword")
    Call<LoginRes> forgotPassword(@Body LoginRequest loginRequest);

    /**
     * Matches by path suffix with sendOTPGSTR2 and verifyOTP near the end of the interface; this
     * call sends only the shared BaseRequest and parses GSTRReportResponse.
     */
    @POST("get_data_gstr2a")
    Call<GSTRReportResponse> getGSTR2Data(@Body BaseRequest baseRequest);

    /**
     * Parses the same GetProductRes class as getProductListItem on a different path, so a change
     * to that class affects both calls.
     */
    @POST("get_product1")
    Call<GetProductRes> getProduct(@Body BaseRequest baseRequest);

    /**
     * This and the next three report calls all take a TaxRequest and parse ReportingRes. Only the
     * path picks the report, so switching report type means calling another method, not building
     * another request object.
     */
    @POST("get_sales_product")
    Call<ReportingRes> getSaleProductReport(@Body TaxRequest baseRequest);
    @POST("get_sales_customer")
    Call<ReportingRes> getSaleCustomerReport(@Body TaxRequest baseRequest);
    @POST("get_sales_expence")
    Call<ReportingRes> getExpenseReport(@Body TaxRequest baseRequest);
    @POST("get_purchase_report")
    Call<ReportingRes> getPurchaseReport(@Body TaxRequest baseRequest);
    @FormUrlEncoded
    @POST("getOtp_iciciloan")
    Call<getOtpIciciLoanModel> getOtpIciciLoan(@Field("mobile") String mobile);
    /**
     * The reply is parsed into ReportingRes, the same class as the report calls, even though only
     * the user id and device token go out as form fields.
     */
    @FormUrlEncoded
    @POST("device_token")
    Call<ReportingRes> updateToken(@Field("userId") String userId, @Field("device_token") String device_token);

    /**
     * The setting path is declared twice more, as the multipart setSign and saveQrImage. This
     * variant sends a whole SettingRequest as one converted body, while those send a few named
     * text parts plus one file.
     */
    @POST("setting")

    Call<LoginRes> setSetting(@Body SettingRequest settingRequest);
    /**
     * The four document images are unnamed MultipartBody.Part parameters. Each Part must therefore
     * already carry its own form-data name and file name, for example from
     * MultipartBody.Part.createFormData, and Retrofit adds it as built. Parts go into the request
     * in parameter order, text first and then the images; a null image part is left out.
     */
    @Multipart
    @POST("instamojo_signup")
    Call<BaseResponse> instamojoSignup(@Part("userId") RequestBody userId,
                                       @Part("company_id") RequestBody company_id,
                                       @Part("account_holder_name") RequestBody account_holder_name,
                                       @Part("account_number") RequestBody account_number,
                                       @Part("email") RequestBody email,
                                       @Part("phone") RequestBody phone,
                                       @Part("password") RequestBody password,
                                       @Part("ifsc_code") RequestBody ifsc_code,
                                       @Part("business_type") RequestBody business_type,
                                       @Part MultipartBody.Part aadharFront,
                                       @Part MultipartBody.Part aadharBack,
                                       @Part MultipartBody.Part panCard,
                                       @Part MultipartBody.Part cancelledCheque);
    /**
     * Posts multipart to the same setting path as setSetting, sending the affix_sign flag with one
     * unnamed file part that must name itself.
     */
    @Multipart
    @POST("setting")
    Call<LoginRes> setSign(@Part("userId") RequestBody userId, @Part("affix_sign") RequestBody affix_sign,
                           @Part("company_id") RequestBody company_id, @Part MultipartBody.Part body);
    /**
     * A parameterless GET, so the reply depends only on the base URL and the server;
     * convertCurrency is the currency call that takes an address.
     */
    @GET("currency_list")
    Call<CurrencyRes> getCurrencyList();

    @GET("get_hsnlist")
    Call<HSNResponse> getHsnlist();



    /**
     * ids is one string, so a caller with several ids must join them into whatever format the
     * server expects. Retrofit URL-encodes the value but never splits it.
     */
    @FormUrlEncoded
    @POST("reward_avail")
    Call<getRewardsModel> RewardAvail(@Field("ids") String ids);

    @FormUrlEncoded
    @POST
    Call<getPaidInvoiceListModel> getPaidInvoiceList(@Url String url, @Field("user_id") String user_id, @Field("company_id") String company_id, @Field("id") String id);
    @FormUrlEncoded
    @POST("reward_list")
    Call<getRewardsModel> getRewards(@Field("user_id") String id);




    /**
     * The company profile goes out field by field as multipart text parts, followed by one
     * trailing unnamed file part. Null text or file arguments are dropped from the request rather
     * than sent blank. The Java parameter id is sent under the part name userId.
     */
    @Multipart
    @POST("edit_company_test")
    Call<CreateProfileRes> editCompany(@Part("company_id") RequestBody company_id,
                                       @Part("device_type") RequestBody device_type,
                                       @Part("device_token") RequestBody device_token,
                                       @Part("userId") RequestBody id,
                                       @Part("company_name") RequestBody company_name,
                                       @Part("address") RequestBody address,
                                       @Part("gstin_text") RequestBody gstin_text,
                                       @Part("gst_composite_scheme") RequestBody gst_composite_scheme,
                                       @Part("email") RequestBody email,
                                       @Part("mobile") RequestBody mobile,
                                       @Part("image_status") RequestBody image_status,
                                       @Part("pincode") RequestBody pincode,
                                       @Part("cin") RequestBody cin,
                                       @Part("pan_card") RequestBody pan_card,
                                       @Part("website") RequestBody website,
                                       @Part("license") RequestBody license,
                                       @Part("license_number") RequestBody license_number,
                                       @Part("business_type") RequestBody business_type,
                                       @Part("entity_type") RequestBody entity_type,
                                       @Part MultipartBody.Part body);

    /**
     * Takes the same named parts as editCompany, in the same order, minus company_id, with the
     * image again as the last unnamed part.
     */
    @Multipart
    @POST("add_company_test")
    Call<CreateProfileRes> addNewCompany(@Part("device_type") RequestBody device_type,
                                   @Part("device_token") RequestBody device_token,
                                   @Part("userId") RequestBody id,
                                   @Part("company_name") RequestBody company_name,
                                   @Part("address") RequestBody address,
                                   @Part("gstin_text") RequestBody gstin_text,
                                   @Part("gst_composite_scheme") RequestBody gst_composite_scheme,
                                   @Part("email") RequestBody email,
                                   @Part("mobile") RequestBody mobile,
                                   @Part("image_status") RequestBody image_status,
                                   @Part("pincode") RequestBody pincode,
                                   @Part("cin") RequestBody cin,
                                   @Part("pan_card") RequestBody pan_card,
                                   @Part("website") RequestBody website,
                                   @Part("license") RequestBody license,
                                   @Part("license_number") RequestBody license_number,
                                   @Part("business_type") RequestBody business_type,
                                   @Part("entity_type") RequestBody entity_type,
                                   @Part MultipartBody.Part body);

    /**
     * Like every method here it returns a Call that does nothing until execute or enqueue is
     * called. A Call runs only once, so a retry needs clone.
     */
    @POST("razor_pay_order")
    Call<RazorPayOrderIdResponse> createRazorpayOrderId(@Body RazorPayRequest request);

    /**
     * DebtorCreditorReq appears only in this method; the creditor list comes from creditorList
     * with a CreditorReq instead.
     */
    @POST("get_debtor_test")
    Call<DebtorRes> getDebtorList(@Body DebtorCreditorReq request);

    /**
     * BahiKhataReq is the shared body for mapTransaction, recordTransaction, editTransaction,
     * editCreditorTransaction, getCreditorTransactionData, getTransactionData, creditorPaidDelete
     * and deleteTransaction. A field added to it is sent on all of them.
     */
    @POST("wahi_khata_mapped")
    Call<BasicResponse> mapTransaction(@Body BahiKhataReq request);

    /**
     * This call and getCustomerVendorList take the same BaseRequest; only the path and the
     * response class differ.
     */
    @POST("get_customer")
    Call<CustomerListRes> getCustomer(@Body BaseRequest request);

    @POST("customer_vendor_list")
    Call<CustomerVendorResponse> getCustomerVendorList(@Body BaseRequest request);

    /**
     * Lists take BaseRequest, but credit note creation and editing (addCreditNote, editCreditNote
     * and their siblings) take InvoiceReq. Reads and writes therefore need different request
     * objects.
     */
    @POST("get_credit_note")
    Call<CreditNoteListRes> getCreditNoteList(@Body BaseRequest request);

    /**
     * The reply is parsed into PurchaseNumberResponse, the class getpurchasseNo also uses, so both
     * depend on that class's field layout.
     */
    @POST("delivery_challan_status")
    Call<PurchaseNumberResponse> deliveryChallanStatus(@Body BaseRequest request);

    /**
     * Debit note writes (addDebitNote, editDebitNote) take PurchaseReq, while this list and
     * deleteDebitNote take BaseRequest.
     */
    @POST("get_debit_note")
    Call<DebitNoteListResposnse> getDebitNoteList(@Body BaseRequest request);

    /**
     * Only this insert parses its own BahikhataAddedResponse; the edit and delete calls for the
     * same records parse BasicResponse.
     */
    @POST("wahi_khata_insert")
    Call<BahikhataAddedResponse> recordTransaction(@Body BahiKhataReq request);

    /**
     * This call and the next three share TransportOptionsRequest and BaseResponse. The path alone
     * selects the operation, so the caller fills whichever fields that operation reads on the same
     * object type.
     */
    @POST("update_transporter_eway")
    Call<BaseResponse> updateTransportEway(@Body TransportOptionsRequest request);

    @POST("update_vehicle")
    Call<BaseResponse> updateVehical(@Body TransportOptionsRequest request);

    @POST("eway_extend_validity")
    Call<BaseResponse> ewayExtendValidity(@Body TransportOptionsRequest request);

    @POST("cancel_eway_invoice")
    Call<BaseResponse> cancelEwayInvoice(@Body TransportOptionsRequest request);

    /**
     * Credit notes reuse InvoiceReq for both this path and addCreditNoteTest, and both parse
     * CreateInvoiceRes, as createInvoice does.
     */
    @POST("add_credit_note")
    Call<CreateInvoiceRes> addCreditNote(@Body InvoiceReq request);

    @POST("addCreditNote_test")
    Call<CreateInvoiceRes> addCreditNoteTest(@Body InvoiceReq request);

    /**
     * Invoice edits post to edit_invoice4 here and to edit_invoice4_test through editInvoice
     * further down. Both take InvoiceReq and parse LoginRes, so the Java name alone does not show
     * which path is used.
     */
    @POST("edit_invoice4")
    Call<LoginRes> editInvoiceTest(@Body InvoiceReq request);

    /**
     * Paired with inventoryStockAdjustment: the same StockAdjustmentReq body and EmailSentResponse
     * reply on a different path, so the caller picks the operation only by which method it calls.
     */
    @POST("update_inventory_stock_adjustment")
    Call<EmailSentResponse> updateInventoryStockAdjustment(@Body StockAdjustmentReq request);

    /**
     * editCreditorTransaction just below differs from this call only in its path.
     */
    @POST("wahi_khata_edit")
    Call<BasicResponse> editTransaction(@Body BahiKhataReq request);

    @POST("wahi_khata_creditor_edit")
    Call<BasicResponse> editCreditorTransaction(@Body BahiKhataReq request);

    /**
     * The same wahi_khata_creditor_data path is declared again below with a BaseRequest body and a
     * CreditorListsResponse reply. Retrofit treats them as separate methods, so the reply shape
     * depends on which method the caller invokes, not on anything the server sends.
     */
    @POST("wahi_khata_creditor_data")
    Call<TransactionResponse> getCreditorTransactionData(@Body BahiKhataReq request);

    /**
     * Parses the shared path's reply as CreditorListsResponse, the same class creditorList
     * returns.
     */
    @POST("wahi_khata_creditor_data")
    Call<CreditorListsResponse> getDataforEdit(@Body BaseRequest request);

    /**
     * The debtor-side counterpart of getCreditorTransactionData, with the same body and response
     * types.
     */
    @POST("wahi_khata_data")
    Call<TransactionResponse> getTransactionData(@Body BahiKhataReq request);

    /**
     * Deletion uses the identifying BaseRequest, while adds and edits go through addEditSubuser or
     * addEditSubuser1.
     */
    @POST("deleteSubUser")
    Call<BasicResponse> deleteSubUsers(@Body BaseRequest request);

    /**
     * Quotation writes exist on two families of paths, this *_test pair and the edit_quotation2
     * and add_quotation2 calls further down. All of them take QuotationReq, so a change to that
     * class reaches both families.
     */
    @POST("edit_quotation2_test")
    Call<LoginRes> editQuotationTest(@Body QuotationReq quotationReq);

    @POST("add_quotation2_test")
    Call<CreateQuotationRes> createQuotationTest(@Body QuotationReq quotationReq);

    /**
     * Invoice creation also has two paths: add_invoice4 here and add_invoice4_test through
     * createInvoiceTest. Both send InvoiceReq and parse CreateInvoiceRes.
     */
    @POST("add_invoice4")
    Call<CreateInvoiceRes> createInvoice(@Body InvoiceReq request);

    /**
     * These delivery challan calls use AddChallanReq. addChallan and editChallan further down use
     * ChallanReq on other paths and parse BaseResponse, so the two groups share no request type.
     */
    @POST("add_delivery_challan_test")
    Call<addDeliveryChallanModel> addDeliveryChallan(@Body AddChallanReq request);

    @POST("edit_delivery_challan_test")
    Call<addDeliveryChallanModel> editDeliveryChallan(@Body AddChallanReq request);


    @POST("debit_note_no")
    Call<DebitNoteNoResponse> getDebitNoteNo(@Body BaseRequest request);

    /**
     * No converter runs on this raw body. The caller must build its content and set its media
     * type; stopAutoScheduler takes the same raw form.
     */
    @POST("get_web_auto_scheduler")
    Call<SchedulerRes> getSchedulerList(@Body RequestBody request);

    /**
     * Uses CustomerReq like addCustomer and editCustomer but parses the reply as LoginRes. The
     * vendor add, edit and delete calls below follow the same pattern with VendorReq.
     */
    @POST("delete_customer")
    Call<LoginRes> deleteCustomer(@Body CustomerReq customerReq);
    @POST("add_vendor_test")
    Call<AddVendorResponse> addVendor(@Body VendorReq vendorReq);
    @POST("edit_vendor_test")
    Call<AddVendorResponse> editVendor(@Body VendorReq vendorReq);
    @POST("delete_vendor")
    Call<LoginRes> deleteVendor(@Body VendorReq vendorReq);

    /**
     * The caller supplies the whole address. An absolute URL sends the request to that host
     * instead of the base URL, and the reply must still fit CurrencyConvertRes.
     */
    @GET
    Call<CurrencyConvertRes> convertCurrency(@Url String url);

    /**
     * delivery_challan_list is declared three times. This one adds an id field and parses
     * PrefillForChallan. getDeliveryChallanList and getDeliveryChallanListFilter send only company
     * and user, the latter with dates, and parse ChallanReportModel.
     */
    @FormUrlEncoded
    @POST("delivery_challan_list")
    Call<PrefillForChallan> getDeliveryChallanListItem(@Field("company_id") String company_id, @Field("userId") String id, @Field("id") String challanId);

    /**
     * Sends an InvoiceReq rather than any challan request type, and parses
     * DeliveryChallanNumberModel.
     */
    @POST("delivery_challan_number")
    Call<DeliveryChallanNumberModel> getDeliveryChallanNumber(@Body InvoiceReq request);

    /**
     * This total and the creditor total below both come back as the generic BaseResponse, so the
     * amount must be read from that class's fields.
     */
    @POST("get_debtor_amount")
    Call<BaseResponse> getTotalDebtorAmount(@Body BaseRequest request);

    @POST("total_creditor")
    Call<BaseResponse> getTotalCreditorAmount(@Body BaseRequest request);

    @POST("purchase_number")
    Call<PurchaseNumberResponse> getpurchasseNo(@Body BaseRequest request);

    @POST("delete_debit_note")
    Call<BaseResponse> deleteDebitNote(@Body BaseRequest request);

    /**
     * Retrofit delivers any HTTP status as a Response and leaves body() null for non-2xx codes.
     * Callers check isSuccessful before reading the LoginRes, and only network or conversion
     * errors reach the failure path.
     */
    @POST("delete_company")
    Call<LoginRes> deleteCompany(@Body BaseRequest request);

    /**
     * DebtorDetailsReq also drives payementReportList and sendProfileEmail, so one object shape
     * serves a report, a payment list and a mail call.
     */
    @POST("debtor_report_test")
    Call<DebtorDetailsResponse> getDebtorDetails(@Body DebtorDetailsReq request);

    /**
     * Reads settings with BaseRequest into GetSettingRes, while writes go through setSetting,
     * setSign and saveQrImage on the setting path.
     */
    @POST("get_setting2")
    Call<GetSettingRes> getSetting(@Body BaseRequest request);

    @POST("payment_report_list")
    Call<InstamojoReportRes> payementReportList(@Body DebtorDetailsReq request);

    @POST("inventory_stock_adjustment")
    Call<EmailSentResponse> inventoryStockAdjustment(@Body StockAdjustmentReq request);

    /**
     * Returns an EmailParamsResponse rather than a send result; sending itself goes through
     * sendEmail or sentDeliveryChallanEmail with EmailSendReq. sendEmailParamForPO differs from
     * this call only in its path.
     */
    @POST("get_email_detail")
    Call<EmailParamsResponse> sendEmailParam(@Body EmailParamReq request);

    @POST("get_purchase_email_detail")
    Call<EmailParamsResponse> sendEmailParamForPO(@Body EmailParamReq request);

    /**
     * Sends the same SettingRequest class that setSetting writes, and parses
     * InstamojoDetailsResponse.
     */
    @POST("get_mojo_data")
    Call<InstamojoDetailsResponse> getMojoData(@Body SettingRequest request);

    /**
     * getTax, getExpense, getPurchase and getRevenue all take TaxRequest, each parsing a different
     * response class. The same request class also feeds the report calls and getInventoryList.
     */
    @POST("get_tax")
    Call<TaxRes> getTax(@Body TaxRequest request);

    @POST("get_expence")
    Call<ExpensesRes> getExpense(@Body TaxRequest request);

    @POST("get_purchase_revenue")
    Call<PurchaseDetailsRes> getPurchase(@Body TaxRequest request);

    @POST("get_revenue")
    Call<RevenueRes> getRevenue(@Body TaxRequest request);

    /**
     * This call and getSchedulerData take SchedulerRequest and parse SchedulerResponse on
     * different paths; the writes setScheduler and setInvoiceRecurring take SetReminderRequest
     * instead.
     */
    @POST("get_invoice_schedular")
    Call<SchedulerResponse> getInvoiceRecuringData(@Body SchedulerRequest request);

    @POST("party_names")
    Call<AllPartyResponse> getPartyLists(@Body BaseRequest request);

    /**
     * The interface keeps no session, so this is only the server call; clearing any stored login
     * is left to the caller.
     */
    @POST("logout_app")
    Call<BaseResponse> logout(@Body BaseRequest request);

    @POST("get_notification")
    Call<NotificationRes> getNotification(@Body BaseRequest request);

    @POST("schedular_data")
    Call<SchedulerResponse> getSchedulerData(@Body SchedulerRequest request);

    /**
     * Parses BasicResponse, as setInvoiceRecurring does, while sending the same SetReminderRequest
     * class to a different path.
     */
    @POST("time_schedular")
    Call<BasicResponse> setScheduler(@Body SetReminderRequest request);

    @POST("store_invoice_schedular")
    Call<BasicResponse> setInvoiceRecurring(@Body SetReminderRequest request);

    /**
     * Raw body like getSchedulerList, so the caller builds the content and its media type.
     */
    @POST("stop_web_auto_scheduler")
    Call<BasicResponse> stopAutoScheduler(@Body RequestBody request);

    @POST("bookdemo")
    Call<BaseResponse> bookDemo(@Body BookDemoRequest request);

    /**
     * The profile comes back as ProfileDataResponse, distinct from the LoginRes that getExpireDate
     * parses from get_profile_detail.
     */
    @POST("get_user_data2")
    Call<ProfileDataResponse> getMyProfile(@Body BaseRequest request);

    @POST("payment_parameter")
    Call<SecretTokenRes> getAccessTocken(@Body BaseRequest request);

    /**
     * This update and getWalletAmount below share AmountUpdateReq and WalletAmountRes; only the
     * path tells the read from the update.
     */
    @POST("ccavenue_amount_update")
    Call<WalletAmountRes> amountUpdate(@Body AmountUpdateReq request);

    @POST("balance_amount")
    Call<WalletAmountRes> getWalletAmount(@Body AmountUpdateReq request);

    /**
     * Dates travel as plain strings in form fields, so their format is whatever the caller sends;
     * Retrofit only URL-encodes them. The reply class lives in a payment UI package rather than
     * apiresponse.
     */
    @FormUrlEncoded
    @POST("wallet_transaction")
    Call<PaymentRes> getWalletTransaction(@Field("userId") String userId,
                                          @Field("start_date") String start_date,
                                          @Field("end_date") String end_date);

    @POST("add_invoice_trasport")
    Call<BaseResponse> addInvoiceTransport(@Body TransportationReq request);

    @FormUrlEncoded
    @POST("create_e_invoice")
    Call<BasicResponse> createEInvoice(@Field("userId") String userId, @Field("company_id") String companyId,
                                      @Field("invoice_id") String invoiceId);

    /**
     * Read and write share DueTermsReq but parse different replies: DueTermsRes here and
     * SetDueTermRes for setDueTerms.
     */
    @POST("get_due_terms")
    Call<DueTermsRes> getDueTerms(@Body DueTermsReq request);

    @POST("get_email_log")
    Call<MailStatusResponse> getMailStatusData(@Body MailStatusReq request);

    /**
     * The single-product and multi-product quantity lookups send the same CurrentQuantityReq
     * class. They differ in reply class, CurrentQuantityResponse versus
     * CurrentQuantityMultipleProductResponse, so the request must be filled for whichever form the
     * chosen path reads.
     */
    @POST("current_quantity")
    Call<CurrentQuantityResponse> getCurrentQuantity(@Body CurrentQuantityReq request);

    /**
     * ValidateNumber is used only here; the validation result comes back in the generic
     * BaseResponse.
     */
    @POST("validate_invoice_number")
    Call<BaseResponse> validateInvoiceNumber(@Body ValidateNumber request);

    @POST("current_quantity_test")
    Call<CurrentQuantityMultipleProductResponse> getCurrentQuantityForMultipleProducts(@Body CurrentQuantityReq request);

    @POST("set_due_terms")
    Call<SetDueTermRes> setDueTerms(@Body DueTermsReq request);

    /**
     * Shares CreditNoteEmailReq with sendDebitNoteEmail, so one request class describes both kinds
     * of note mail.
     */
    @POST("mail_credit_note ")
    Call<BaseResponse> sendCreditNoteEmail(@Body CreditNoteEmailReq request);

    /**
     * Sends a SubscriptionPaidUpdateReq, the class updateSubscriptionAmount posts to
     * package_payment_log, and parses LoginRes.
     */
    @POST("get_return_data")
    Call<LoginRes> getCurrentSetting(@Body SubscriptionPaidUpdateReq request);

    @POST("product_inventory_report_test")
    Call<ProductTranReportRes> getProductTransactionReport(@Body ProductTransactionReportReq request);

    /**
     * CreditorReq also drives getCreditorData, which parses CreditorDetailsResponse instead.
     */
    @POST("creditor_list_test2")
    Call<CreditorListsResponse> creditorList(@Body CreditorReq request);

    /**
     * creditor_paid is declared twice: with a CreditorPay body here and a PurchasePaymentReq body
     * in creditorPaid. Both parse BaseResponse, and the serialized body depends on which object is
     * passed.
     */
    @POST("creditor_paid")
    Call<BaseResponse> creditorPayment(@Body CreditorPay request);

    @POST("creditor_paid")
    Call<BaseResponse> creditorPaid(@Body PurchasePaymentReq request);

    /**
     * Deletion on this path takes BahiKhataReq rather than either of the creditor_paid request
     * types above.
     */
    @POST("creditor_paid_delete")
    Call<BasicResponse> creditorPaidDelete(@Body BahiKhataReq request);

    @POST("add_invoice4_test")
    Call<CreateInvoiceRes> createInvoiceTest(@Body InvoiceReq request);

    /**
     * Reads into GetInvoiceRes; unmappedInvoices parses the same GetInvoiceRes from a BaseRequest.
     */
    @POST("get_invoice_test")
    Call<GetInvoiceRes> getInvoice(@Body InvoiceReq request);

    /**
     * The key here is user_id, while calls such as createEInvoice send userId, so the spelling
     * must match what each path reads.
     */
    @FormUrlEncoded
    @POST("get_customer_and_vendor")
    Call<getCustomerAndVendorModel> getCustomerAndVendor(@Field("user_id") String user_id,
                                                         @Field("company_id") String company_id,
                                                         @Field("id") String id);

    /**
     * Invoices have two number lookups, invoice_number2 here and get_invoice_number through
     * getInvoiceNumber, both taking InvoiceReq and parsing InvoiceNumberRes.
     */
    @POST("invoice_number2")
    Call<InvoiceNumberRes> getInvoiceNo(@Body InvoiceReq request);

    /**
     * Rejection parses LoginRes, while acceptance below parses GetQuotationRes, the class
     * acceptQuotation also returns.
     */
    @POST("purchase_order_rejected")
    Call<LoginRes> rejectPurchaseOrder(@Body PurchaseOrderReq request);

    @POST("accept_purchase_order")
    Call<GetQuotationRes> acceptPurchaseOrder(@Body PurchaseOrderReq request);

    @POST("mail_payment_request")
    Call<EmailSentResponse> sendEmailReuest(@Body BasicSendEmail request);

    /**
     * Distinct from getUnmappedInvoice, which posts a CustomerReq to wahi_khata_unmapped_invoices
     * and parses UnmappedInvoiceResponse.
     */
    @POST("unmapped_invoices")
    Call<GetInvoiceRes> unmappedInvoices(@Body BaseRequest request);

    @GET
    Call<OtpResponse> sendOtp(
            @Url String URL,
            @Query("AUTH_KEY") String auth_key, @Query("senderId") String sender_id, @Query("routeId") String route_id, @Query("mobileNos") String mobiles, @Query("smsContentType") String content_type, @Query("message") String message
    );

    /**
     * GSTCodeReq is used only here; getState reads a state list with a plain GET from gst_code.
     */
    @POST("gst_code_pincode")
    Call<PinCodeRes> getPincode(@Body GSTCodeReq request);

    /**
     * get_prod_unit and set_prod_unit share ProductUnitReq but parse ProductUnitResponse and
     * SetProductUnitRes respectively.
     */
    @POST("get_prod_unit")
    Call<ProductUnitResponse> getProdUnit(@Body ProductUnitReq request);

    @POST("set_prod_unit")
    Call<SetProductUnitRes> setProdUnit(@Body ProductUnitReq request);

    /**
     * Category writes use ProductCategoryReq, while getProductCategory just below reads with
     * BaseRequest.
     */
    @POST("set_product_category")
    Call<ProductCategoryAddedRes> setProductCategory(@Body ProductCategoryReq request);

    @POST("get_product_category")
    Call<ProductCategoryResponse> getProductCategory(@Body BaseRequest request);

    @POST("add_product1_test")
    @Multipart
    Call<ProductAddedResponse> addProduct1(@Part("userId") RequestBody userId,
                                           @Part("company_id") RequestBody company_id,
                                           @Part("name") RequestBody name,
                                           @Part("description") RequestBody description,
                                           @Part("product_categorey") RequestBody product_categorey,
                                           @Part("sku") RequestBody sku,
                                           @Part("hsn") RequestBody hsn,
                                           @Part("barcode_id") RequestBody barcode_id,
                                           @Part("product_rate") RequestBody product_rate,
                                           @Part("tax_rate") RequestBody tax_rate,
                                           @Part("product_unit") RequestBody product_unit,
                                           @Part("cess") RequestBody cess,
                                           @Part("discount") RequestBody discount,
                                           @Part("discount_status") RequestBody discount_status,
                                           @Part("discount_value") RequestBody discount_value,
                                           @Part("discount_amount") RequestBody discount_amount,
                                           @Part("product_type") RequestBody product_type,
                                           @Part("product_status") RequestBody product_status,
                                           @Part("sales_inventory_status") RequestBody sales_inventory_status,
                                           @Part("purchase_inventory_status") RequestBody purchase_inventory_status,
                                           @Part("purchase_description") RequestBody purchase_description,
                                           @Part("purchase_rate") RequestBody purchase_rate,
                                           @Part("track_inventory_status") RequestBody track_inventory_status,
                                           @Part("opening_stock_quantity") RequestBody opening_stock_quantity,
                                           @Part("opening_stock_value") RequestBody opening_stock_value,
                                           @Part("reorder_level_quantity") RequestBody reorder_level_quantity,
                                           @Part("mrp") RequestBody mrp,
                                           @Part("batch_no") RequestBody batch_no,
                                           @Part("manufacturing_date") RequestBody manufacturing_date,
                                           @Part("expiry_date") RequestBody expiry_date,
                                           @Part MultipartBody.Part body);



    /**
     * Takes the same parts as addProduct1 plus product_id, placed between product_type and
     * product_status. Part names fix the wire keys, so that position matters only to the order of
     * arguments at the Java call site.
     */
    @POST("edit_product1_test")
    @Multipart
    Call<ProductAddedResponse> editProduct1(@Part("userId") RequestBody userId,
                                            @Part("company_id") RequestBody company_id,
                                            @Part("name") RequestBody name,
                                            @Part("description") RequestBody description,
                                            @Part("product_categorey") RequestBody product_categorey,
                                            @Part("sku") RequestBody sku,
                                            @Part("hsn") RequestBody hsn,
                                            @Part("barcode_id") RequestBody barcode_id,
                                            @Part("product_rate") RequestBody product_rate,
                                            @Part("tax_rate") RequestBody tax_rate,
                                            @Part("product_unit") RequestBody product_unit,
                                            @Part("cess") RequestBody cess,
                                            @Part("discount") RequestBody discount,
                                            @Part("discount_status") RequestBody discount_status,
                                            @Part("discount_value") RequestBody discount_value,
                                            @Part("discount_amount") RequestBody discount_amount,
                                            @Part("product_type") RequestBody product_type,
                                            @Part("product_id") RequestBody product_id,
                                            @Part("product_status") RequestBody product_status,
                                            @Part("sales_inventory_status") RequestBody sales_inventory_status,
                                            @Part("purchase_inventory_status") RequestBody purchase_inventory_status,
                                            @Part("purchase_description") RequestBody purchase_description,
                                            @Part("purchase_rate") RequestBody purchase_rate,
                                            @Part("track_inventory_status") RequestBody track_inventory_status,
                                            @Part("opening_stock_quantity") RequestBody opening_stock_quantity,
                                            @Part("opening_stock_value") RequestBody opening_stock_value,
                                            @Part("reorder_level_quantity") RequestBody reorder_level_quantity,
                                            @Part("mrp") RequestBody mrp,
                                            @Part("batch_no") RequestBody batch_no,
                                            @Part("manufacturing_date") RequestBody manufacturing_date,
                                            @Part("expiry_date") RequestBody expiry_date, @Part MultipartBody.Part body);



    /**
     * PurchaseExpenseReq is shared by this add, editPurchaseExpense, getAutocompletePurchase,
     * getPurchaseExpense and deletePurchaseExpense, while purchases themselves use PurchaseReq.
     */
    @POST("add_purchase_test")
    Call<LoginRes> addPurchaseExpense(@Body PurchaseExpenseReq request);

    /**
     * Edits parse LoginRes, while creation through createPurchase parses PurchaseAddedResponse.
     */
    @POST("edit_purchase_test")
    Call<LoginRes> editPurchase(@Body PurchaseReq purchaseReq);

    /**
     * Unlike the other expense writes, this one parses EditExpenseModel.
     */
    @POST("edit_expense_test")
    Call<EditExpenseModel> editPurchaseExpense(@Body PurchaseExpenseReq request);

    @POST("get_autocomplete_purchase")
    Call<PurchaseExpenseRes> getAutocompletePurchase(@Body PurchaseExpenseReq request);

    /**
     * PurchaseOrderReq serves the add, edit, list, accept, reject and delete calls for purchase
     * orders, each on its own path.
     */
    @POST("add_purchase_order_test")
    Call<PurchaseAddedResponse> addPurchaseOrder(@Body PurchaseOrderReq request);

    @POST("delete_credit_note")
    Call<BaseResponse> deleteCreditNote(@Body InvoiceReq request);

    /**
     * Overloaded with the next method. An InvoiceReq posts here and parses InvoiceNumberRes, while
     * a BaseRequest posts to credit_note_invoice_number and parses CreditNoteInvoiceNumberRes.
     * Java chooses by the argument's static type, so changing a variable's declared type can
     * change the endpoint.
     */
    @POST("get_credit_note_invoice_no")
    Call<InvoiceNumberRes> getCreditNoteNumber(@Body InvoiceReq request);

    @POST("credit_note_invoice_number")
    Call<CreditNoteInvoiceNumberRes> getCreditNoteNumber(@Body BaseRequest request);

    /**
     * Credit note edits exist on edit_credit_note and editCreditNote_test; both send InvoiceReq
     * and parse LoginRes.
     */
    @POST("edit_credit_note")
    Call<LoginRes> editCreditNote(@Body InvoiceReq request);

    @POST("editCreditNote_test")
    Call<LoginRes> editCreditNoteTest(@Body InvoiceReq request);

    @POST("edit_purchase_order_test")
    Call<LoginRes> editPurchaseOrder(@Body PurchaseOrderReq request);

    @POST("addDebitNote_test")
    Call<DebitNoteAddedResponse> addDebitNote(@Body PurchaseReq request);

    @POST("editDebitNote_test")
    Call<LoginRes> editDebitNote(@Body PurchaseReq request);

    @POST("get_purchase_order_list")
    Call<PurchaseOrderListResponse> getPurchaseOrderList(@Body PurchaseOrderReq request);

    @POST("get_purchase_list_test")
    Call<PurchaseListResponse> getPurchaseList(@Body PurchaseReq request);

    @POST("get_purchase_test")
    Call<PurchaseExpenseRes> getPurchaseExpense(@Body PurchaseExpenseReq request);

    /**
     * PurchasePaymentReq is also the body creditorPaid sends, so this read and that payment share
     * one request class.
     */
    @POST("get_purchase_paid_amount")
    Call<PurchasePaymentResponse> getPurchasePaidAmount(@Body PurchasePaymentReq request);

    @POST("create_purchase")
    Call<PurchaseAddedResponse> createPurchase(@Body PurchaseReq request);

    @POST("delete_quotation")
    Call<LoginRes> deleteQuotation(@Body QuotationReq request);

    /**
     * The parameter is named purchaseReq but its type is QuotationReq, which is what gets
     * serialized. get_quotation_number through getQuotationNumber is a second number path that
     * also parses QuotationNumberRes.
     */
    @POST("quotation_number2")
    Call<QuotationNumberRes> getQuotationNo(@Body QuotationReq purchaseReq);

    @POST("add_quotation2")
    Call<CreateQuotationRes> createQuotation(@Body QuotationReq purchaseReq);

    @POST("edit_quotation2")
    Call<LoginRes> editQuotation(@Body QuotationReq purchaseReq);

    @POST("get_quotation")
    Call<GetQuotationRes> getQuotation(@Body QuotationReq purchaseReq);

    @POST("get_quotation_number")
    Call<QuotationNumberRes> getQuotationNumber(@Body QuotationReq purchaseReq);

    /**
     * Mirrors the purchase order pair: rejection parses LoginRes and acceptance parses
     * GetQuotationRes.
     */
    @POST("quotation_rejected")
    Call<LoginRes> rejectQuotation(@Body QuotationReq purchaseReq);

    @POST("accept_quotation")
    Call<GetQuotationRes> acceptQuotation(@Body QuotationReq purchaseReq);

    /**
     * PaidAmountReq feeds both this read and makeInvoicePayment. updatePaidAmount and
     * invoicePaidUnpaid work with their own request classes, PaidUpdateReq and PaidUnPiadReq.
     */
    @POST("get_invoice_paid_amount")
    Call<GetInvoicePaidAmount> getPaidAmount(@Body PaidAmountReq request);

    @POST("get_invoice_number")
    Call<InvoiceNumberRes> getInvoiceNumber(@Body InvoiceReq request);

    /**
     * Whatever the caller needs from get_profile_detail must be present in LoginRes, because that
     * is the class the reply is parsed into.
     */
    @POST("get_profile_detail")
    Call<LoginRes> getExpireDate(@Body BaseRequest request);

    /**
     * The third declaration of the setting path. The Java parameter status is sent as
     * qr_code_status, next to one unnamed file part.
     */
    @Multipart
    @POST("setting")
    Call<LoginRes> saveQrImage(@Part("userId") RequestBody userId, @Part("company_id") RequestBody company_id,
                               @Part("qr_code_status") RequestBody status, @Part MultipartBody.Part body);

    @POST("make_invoice_payment")
    Call<BaseResponse> makeInvoicePayment(@Body PaidAmountReq request);

    @POST("add_customer_test")
    Call<AddCustomerResponse> addCustomer(@Body CustomerReq request);
    @POST("edit_customer_test")
    Call<AddCustomerResponse> editCustomer(@Body CustomerReq request);

    /**
     * The Java parameter status is sent under the part name type. getDocumentList reads uploads
     * back with status, search and paging fields.
     */
    @Multipart
    @POST("upload_purchase_invoice")
    Call<BasicResponse> uploadDocument(@Part("userId") RequestBody userId,
                                       @Part("company_id") RequestBody company_id,
                                       @Part("type") RequestBody status,
                                       @Part MultipartBody.Part body);

    /**
     * PaidUpdateReq is shared with updateCreditorPayment, and both parse EmailSentResponse.
     */
    @POST("update_paid_amount")
    Call<EmailSentResponse> updatePaidAmount(@Body PaidUpdateReq request);

    @POST("get_payment_mode")
    Call<PaymentModeResponse> getPaymentMode(@Body BaseRequest request);

    @POST("mail_debit_note ")
    Call<BaseResponse> sendDebitNoteEmail(@Body CreditNoteEmailReq request);

    @POST("get_company")
    Call<GetCompanyRes> getCompany(@Body BaseRequest request);

    @POST("inventory_list")
    Call<InventoryListResp> getInventoryList(@Body TaxRequest taxRequest);

    /**
     * socialLogin and socialLogin2 send the same LoginRequest to different paths and parse
     * LoginRes, as login does.
     */
    @POST("socialLogin")
    Call<LoginRes> socialLogin(@Body LoginRequest loginRequest);

    @POST("socialLogin2")
    Call<LoginRes> socialLogin2(@Body LoginRequest loginRequest);

    /**
     * GSTUserRequest is used only here; the reply is parsed as GSTJsonResponse.
     */
    @POST("store_gstin")
    Call<GSTJsonResponse> fetchGSTUserData(@Body GSTUserRequest request);

    /**
     * The form-encoded sibling of the GET sendOtp above, chosen by two-argument calls. verifyOtp
     * below sends the same mobile together with the otp and a device_token.
     */
    @FormUrlEncoded
    @POST("send_otp_instagst")
    Call<LoginRes> sendOtp(@Field("mobile") String mobile,
                           @Field("app_key") String app_key);

    /**
     * Verification parses LoginRes, the same reply class as the password and social logins.
     */
    @FormUrlEncoded
    @POST("match_otp_instagst")
    Call<LoginRes> verifyOtp(@Field("mobile") String mobile,
                             @Field("otp") String otp,
                             @Field("device_token") String device_token);

    @POST("product_list")
    Call<GetProductRes> getProductListItem(@Body BaseRequest request);

    /**
     * SyncContactReq is used only here, and the reply is read as LoginRes.
     */
    @POST("sync")
    Call<LoginRes> syncContacts(@Body SyncContactReq request);

    /**
     * Each permission flag is its own form field in whatever string format the server reads, and a
     * null flag is dropped rather than sent empty. The last Java parameter, inventory_delete2, is
     * sent as setting_delete. The same path also accepts a whole SubUserdetails object through
     * addEditSubuser1.
     */
    @FormUrlEncoded
    @POST("addEditSubUser")
    Call<SubUserResponse> addEditSubuser(@Field("userId") String userId,
                                         @Field("company_id") String company_id,
                                         @Field("id") String id,
                                         @Field("user_type") String user_type,
                                         @Field("name") String name,
                                         @Field("email") String email,
                                         @Field("phone") String phone,
                                         @Field("sales_view") String sales_view,
                                         @Field("sales_add") String sales_add,
                                         @Field("sales_delete") String sales_delete,
                                         @Field("purchase_view") String purchase_view,
                                         @Field("purchase_add") String purchase_add,
                                         @Field("purchase_delete") String purchase_delete,
                                         @Field("expenses_view") String expenses_view,
                                         @Field("expenses_add") String expenses_add,
                                         @Field("expenses_delete") String expenses_delete,
                                         @Field("products_view") String products_view,
                                         @Field("products_add") String products_add,
                                         @Field("products_delete") String products_delete,
                                         @Field("customer_view") String customer_view,
                                         @Field("customer_add") String customer_add,
                                         @Field("customer_delete") String customer_delete,
                                         @Field("vendor_view") String vendor_view,
                                         @Field("vendor_add") String vendor_add,
                                         @Field("vendor_delete") String vendor_delete,
                                         @Field("inventory_view") String inventory_view,
                                         @Field("inventory_add") String inventory_add,
                                         @Field("inventory_delete") String inventory_delete,
                                         @Field("report_view") String report_view,
                                         @Field("report_add") String report_add,
                                         @Field("report_delete") String report_delete,
                                         @Field("setting_view") String setting_view,
                                         @Field("setting_add") String setting_add,
                                         @Field("setting_delete") String inventory_delete2);

    /**
     * Same path as the form version above, but here the converter serializes a SubUserdetails
     * object. The content type is therefore set by the converter rather than being
     * form-url-encoded.
     */
    @POST("addEditSubUser")
    Call<SubUserResponse> addEditSubuser1(@Body SubUserdetails request);
    @POST("subUserList")
    Call<SubUserListResponse> getSubUserList(@Body BaseRequest request);

    /**
     * Keyed by sub_user_id alone, unlike most calls here, which also send user and company ids.
     */
    @FormUrlEncoded
    @POST("subUserCompanyList")
    Call<SubProfileResponse> getSubuserCompanyList(@Field("sub_user_id") String sub_user_id);

    @FormUrlEncoded
    @POST("subUserAcceptReject")
    Call<BasicResponse> accpetRejectSubUser(@Field("id") String id, @Field("status") String status);

    /**
     * Parses SubUserListResponse, the class getSubUserList returns, scoped by sub_user_id and
     * company_id.
     */
    @FormUrlEncoded
    @POST("subUserPermission")
    Call<SubUserListResponse> subUserPermission(@Field("sub_user_id") String sub_user_id,
            @Field("company_id") String company_id);
    @POST("edit_chalan")
    Call<BaseResponse> editChallan(@Body ChallanReq request);

    /**
     * delivery_challan_mail is declared twice: ChallanEmail to BaseResponse here, and EmailSendReq
     * to EmailSentResponse in sentDeliveryChallanEmail. EmailSendReq is also what sendEmail posts
     * to invoice_mail.
     */
    @POST("delivery_challan_mail")
    Call<BaseResponse> challanEmail(@Body ChallanEmail request);

    @POST("delivery_challan_mail")
    Call<EmailSentResponse> sentDeliveryChallanEmail(@Body EmailSendReq request);

    @POST("invoice_mail")
    Call<EmailSentResponse> sendEmail(@Body EmailSendReq request);

    /**
     * The cash-on-hand add, balance and delete calls take a raw RequestBody, while cashOnHandList
     * uses form fields with user_id and a date range.
     */
    @POST("add_opening_coh")
    Call<BaseResponse> addOpeningCashOnHand(@Body RequestBody requestBody);

    @POST("get_balance_coh")
    Call<BaseResponse> cashOnHandBalance(@Body RequestBody requestBody);

    /**
     * deleteCashOnHand below parses the same TransactionResponse as this list.
     */
    @FormUrlEncoded
    @POST("get_coh_list")
    Call<TransactionResponse> cashOnHandList(@Field("user_id") String userId,
                                             @Field("company_id") String company_id,
                                             @Field("start_date") String start_date,
                                             @Field("end_date") String end_date);

    @POST("coh_delete")
    Call<TransactionResponse> deleteCashOnHand(@Body RequestBody requestBody);





    @POST("delete_purchase_order")
    Call<LoginRes> deletePurchaseOrder(@Body PurchaseOrderReq request);

    /**
     * Purchase deletes are split by request class: PurchaseReq goes to delete_purchase_list and
     * PurchaseExpenseReq to delete_purchase.
     */
    @POST("delete_purchase_list")
    Call<LoginRes> deletePurchase(@Body PurchaseReq request);

    @POST("delete_purchase")
    Call<LoginRes> deletePurchaseExpense(@Body PurchaseExpenseReq request);

    @POST("delete_invoice")
    Call<LoginRes> deleteInvoice(@Body InvoiceReq request);

    /**
     * The body is the Product data class from the response package rather than a dedicated request
     * class, so a whole product object is serialized.
     */
    @POST("delete_product")
    Call<LoginRes> deleteProduct(@Body Product request);

    @POST("delete_chalan")
    Call<BaseResponse> deleteChallan(@Body BaseRequest request);

    /**
     * list_chalan_test is declared three times: with BaseRequest here, with ChallanRequest in
     * getChallanlistTwo, and as form fields with a date range in getListChallan. All three parse
     * ChallanListResposnse.
     */
    @POST("list_chalan_test")
    Call<ChallanListResposnse> getChallanlist(@Body BaseRequest request);

    @POST("list_chalan_test")
    Call<ChallanListResposnse> getChallanlistTwo(@Body ChallanRequest request);

    /**
     * party_name and trans_id travel beside the ids as form fields; transactionBind sends the same
     * two keys.
     */
    @FormUrlEncoded
    @POST("get_inv_pur_exp")
    Call<getInvPurExpModel> getInvPurExp(@Field("user_id") String user_id,
                                         @Field("company_id") String company_id,
                                         @Field("id") String id,
                                         @Field("party_name") String party_name,
                                         @Field("trans_id") String trans_id);

    /**
     * Scoped by user and company, whereas get_bank_transactions and get_bank_balance below are
     * scoped by bank_id.
     */
    @FormUrlEncoded
    @POST("get_bank_accounts")
    Call<get_bank_accountsModel> get_bank_accounts(@Field("user_id") String user_id,
                                                   @Field("company_id") String company_id);
    /**
     * Paging travels as offset_value and limit_value strings computed by the caller; a caller
     * stepping through pages of 10 from zero would send offsets 0, 10, 20 with limit 10. map_unmap
     * is passed through as given.
     */
    @FormUrlEncoded
    @POST("get_bank_transactions")
    Call<get_bank_transactionsModel> get_bank_transactions(@Field("bank_id") String bank_id,
                                                           @Field("offset_value") String offset_value,
                                                           @Field("limit_value") String limit_value,
                                                           @Field("map_unmap") String map_unmap);

    /**
     * Parses the same get_bank_transactionsModel as the transaction list and
     * deleteAccountStatement, with the statement window given as start_date and end_date strings.
     */
    @FormUrlEncoded
    @POST("update_account_statement")
    Call<get_bank_transactionsModel> fetch_account_statement(@Field("user_id") String user_id,
                                                             @Field("company_id") String company_id,
                                                             @Field("bank_id") String bank_id,
                                                             @Field("start_date") String start_date,
                                                             @Field("end_date") String end_date
    );

    @FormUrlEncoded
    @POST("delete_account_statement")
    Call<get_bank_transactionsModel> deleteAccountStatement(@Field("id") String id,
                                                            @Field("bank_id") String bank_id
    );

    @FormUrlEncoded
    @POST("get_bank_balance")
    Call<GetBankBalanceModel> get_bank_balance(@Field("bank_id") String bank_id,
                                               @Field("type") String offset_value);
    /**
     * Another form post to a caller-chosen address. url picks the path at run time and nine fields
     * go into the body; a null field such as memo is simply left out.
     */
    @FormUrlEncoded
    @POST
    Call<transactionBindModel> transactionBind(@Url String url,@Field("user_id") String user_id,
                                          @Field("company_id") String company_id,
                                          @Field("bank_id") String bank_id,
                                          @Field("party_type") String party_type,
                                          @Field("party_name") String party_name,
                                          @Field("transaction_type") String transaction_type,
                                          @Field("serial_number") String serial_number,
                                          @Field("memo") String memo,
                                          @Field("trans_id") String trans_id);
    /**
     * Amount and date are strings, so number and date formatting is up to the caller. The
     * cash-on-hand opening amount uses add_opening_coh instead.
     */
    @FormUrlEncoded
    @POST("add_opening_detail")
    Call<addOpeningBalanceModel> addOpeningBalance(@Field("user_id") String user_id,
                                          @Field("company_id") String company_id,
                                          @Field("bank_id") String bank_id,
                                          @Field("amount") String amount,
                                          @Field("date") String date);
    /**
     * current_date and lastWeek are both strings supplied by the caller; this interface does not
     * compute the window.
     */
    @FormUrlEncoded
    @POST("sync_balance")
    Call<sync_balanceModel> sync_balance(@Field("user_id") String user_id,
                                         @Field("company_id") String company_id,
                                         @Field("bank_id") String bank_id,
                                         @Field("current_date") String current_date,
                                         @Field("lastWeek") String lastWeek);

    @FormUrlEncoded
    @POST("get_instabill_pending")
    Call<getInstabillPending> getInstabillPending(@Field("user_id") String user_id,
                                                  @Field("company_id") String company_id,
                                                  @Field("bank_id") String bank_id);

    /**
     * Scoped by company, user and debit_account_id, with the reply in the generic BaseResponse.
     */
    @FormUrlEncoded
    @POST("vendorpayment_OtpCreate")
    Call<BaseResponse> paymentOtpCreate(@Field("company_id") String company_id,
                                                         @Field("userId") String userId,
                                                         @Field("debit_account_id") String debit_account_id
    );






    /**
     * Same PaidUpdateReq and EmailSentResponse as updatePaidAmount, on a different path.
     */
    @POST("update_creditor_data")
    Call<EmailSentResponse> updateCreditorPayment(@Body PaidUpdateReq request);

    /**
     * Keyed by gstin. gstTaxList below takes a date range instead and parses gstTaxListModel.
     */
    @FormUrlEncoded
    @POST("get_gstPaymentChallan")
    Call<getGstPaymentChallanModel> getGstPaymentChallanList(@Field("user_id") String user_id,
                                                             @Field("company_id") String company_id,
                                                             @Field("gstin") String gstin
    );

    /**
     * tax_type travels with the id; incomeTaxList sends the same tax_type together with a date
     * range.
     */
    @FormUrlEncoded
    @POST("get_incomeTaxChallanById")
    Call<getIncomeTaxChallanByIdModel> getIncomeTaxChallanById(@Field("user_id") String user_id,
                                                               @Field("company_id") String company_id,
                                                               @Field("id") String id,
                                                               @Field("tax_type") String tax_type
    );

    @FormUrlEncoded
    @POST("get_gstPaymentChallanList")
    Call<gstTaxListModel> gstTaxList(@Field("user_id") String user_id,
                                     @Field("company_id") String company_id,
                                     @Field("start_date") String start_date,
                                     @Field("end_date") String end_date);

    @FormUrlEncoded
    @POST("get_incomeTaxChallanList")
    Call<incomeTaxListModel> incomeTaxList(@Field("user_id") String user_id,
                                           @Field("company_id") String company_id,
                                           @Field("tax_type") String tax_type,
                                           @Field("start_date") String start_date,
                                           @Field("end_date") String end_date);

    /**
     * The form version uses the userId key, matching the other delivery challan form calls.
     */
    @FormUrlEncoded
    @POST("list_chalan_test")
    Call<ChallanListResposnse> getListChallan(@Field("userId") String user_id,
                                              @Field("company_id") String company_id,
                                              @Field("start_date") String start_date,
                                              @Field("end_date") String end_date);

    /**
     * IrtRequest drives both this call and taxPaymentEdit, and each parses taxPaymentProcessModel.
     */
    @POST("income_tax_payment_init")
    Call<taxPaymentProcessModel> taxPaymentProcess(@Body IrtRequest request);

    /**
     * Text parts come first, then four unnamed file parts in the order front, back, cheque, pan
     * card, which differs from the signup call's front, back, pan card, cheque. Each
     * MultipartBody.Part carries its own name and all four share one type, so the compiler cannot
     * catch swapped arguments at a call site.
     */
    @POST("instamojo_update")
    @Multipart
    Call<BaseResponse> instamojoUpdate(@Part("userId") RequestBody id,
                                       @Part("company_id") RequestBody company_id,
                                       @Part("first_name") RequestBody first_name,
                                       @Part("last_name") RequestBody last_name,
                                       @Part("email") RequestBody email,
                                       @Part("phone") RequestBody phone,
                                       @Part("user_name") RequestBody user_name,
                                       @Part("account_number") RequestBody account_number,
                                       @Part("account_holder_name") RequestBody account_holder_name,
                                       @Part("instamojo_id") RequestBody instamojo_id,
                                       @Part("business_type") RequestBody business_type,
                                       @Part("ifsc_code") RequestBody ifsc_code,
                                       @Part MultipartBody.Part aadharFront, @Part MultipartBody.Part aadharBack,
                                       @Part MultipartBody.Part cancelledCheque, @Part MultipartBody.Part panCard);

    @POST("tax_payment_edit")
    Call<taxPaymentProcessModel> taxPaymentEdit(@Body IrtRequest request);

    /**
     * Sends a single account field; NonIciciLoanApply below sends name, email, mobile and
     * constitution instead.
     */
    @FormUrlEncoded
    @POST("IciciUser_LoanApply")
    Call<IciciUserLoanApplyModel> IciciUserLoanApply(@Field("account") String account);

    @FormUrlEncoded
    @POST("NonIcici_LoanApply")
    Call<NonIciciLoanApplyModel> NonIciciLoanApply(@Field("name") String name,
                                                   @Field("email") String email,
                                                   @Field("mobile") String mobile,
                                                   @Field("constitution") String constitution);

    /**
     * Matched by field with the loan OTP request near the top: both send mobile, and this call
     * adds otp.
     */
    @FormUrlEncoded
    @POST("VerifyOtp_iciciloan")
    Call<VerifyOtpIciciLoanModel> VerifyOtpIciciLoan(@Field("mobile") String mobile, @Field("otp") String otp);

    /**
     * store_chalan and edit_chalan both take ChallanReq and parse BaseResponse.
     */
    @POST("store_chalan")
    Call<BaseResponse> addChallan(@Body ChallanReq request);

    @POST("changePassword")
    Call<BaseResponse> changePassword(@Body ChangePassword request);

    /**
     * Uses the same user_id, company_id and bank_id trio as getInstabillPending.
     */
    @FormUrlEncoded
    @POST("de_registration_icici")
    Call<de_registration_iciciModel> de_registration_icici(@Field("user_id") String user_id,
                                                           @Field("company_id") String company_id,
                                                           @Field("bank_id") String bank_id);

    /**
     * Form keys are userId, company_id and id, as in getDeliveryChallanListItem.
     */
    @FormUrlEncoded
    @POST("delivery_challan_delete")
    Call<deleteDeliveryChallanModel> deleteDeliveryChallan(@Field("userId") String userId,
                                                           @Field("company_id") String company_id,
                                                           @Field("id") String id);

    @POST("wahi_khata_delete")
    Call<BasicResponse> deleteTransaction(@Body BahiKhataReq request);

    /**
     * Lists with BaseRequest, while the per-record updates above take TransportOptionsRequest.
     */
    @POST("eway_list")
    Call<EwayBillListRes> eWayList(@Body BaseRequest request);

    @POST("edit_invoice4_test")
    Call<LoginRes> editInvoice(@Body InvoiceReq request);

    @POST("get_creditor_data")
    Call<CreditorDetailsResponse> getCreditorData(@Body CreditorReq request);

    /**
     * Sends no dates. The Filter variant below adds start_date and end_date on the same path with
     * the same reply class.
     */
    @FormUrlEncoded
    @POST("delivery_challan_list")
    Call<ChallanReportModel> getDeliveryChallanList(@Field("company_id") String company_id,
                                                    @Field("userId") String userId);

    @FormUrlEncoded
    @POST("delivery_challan_list")
    Call<ChallanReportModel> getDeliveryChallanListFilter(@Field("company_id") String company_id,
                                                          @Field("userId") String userId,
                                                          @Field("start_date") String start_date,
                                                          @Field("end_date") String end_date);

    /**
     * Eight form fields combine a date range, search text, status and paging. A null for any of
     * them drops that key, so the server sees an absent filter rather than an empty one.
     */
    @FormUrlEncoded
    @POST("uploaded_documents")
    Call<DocumetListRes> getDocumentList(@Field("userId") String userId,
                                         @Field("company_id") String company_id,
                                         @Field("start_date") String start_date,
                                         @Field("end_date") String end_date,
                                         @Field("search") String search,
                                         @Field("status") String status,
                                         @Field("offset_value") String offset_value,
                                         @Field("limit_value") String limit_value);

    @GET("gst_code")
    Call<StateRes> getState();

    @POST("wahi_khata_unmapped_invoices")
    Call<UnmappedInvoiceResponse> getUnmappedInvoice(@Body CustomerReq request);

    @POST("get_vendor")
    Call<GetVendorResponse> getVendor(@Body BaseRequest request);

    /**
     * tax_id is the only int field in the interface. Retrofit sends its decimal text, so 42 goes
     * out as tax_id=42, and because an int cannot be null this key is always present.
     */
    @FormUrlEncoded
    @POST("icici_trans_init")
    Call<gst_paymentProcessModel> gst_paymentProcess(@Field("user_id") String user_id,
                                                     @Field("company_id") String company_id,
                                                     @Field("name") String name,
                                                     @Field("mobile") String mobile,
                                                     @Field("amount") String amount,
                                                     @Field("upi_id") String upi_id,
                                                     @Field("id") String id,
                                                     @Field("tax_id") int tax_id);

    /**
     * Overloaded name. Three strings post to this path and five strings, adding name and email,
     * post to the lead1 path. Both parse instabillLeadModel, the class instabillLead also returns.
     */
    @FormUrlEncoded
    @POST("icici_loan_lead")
    Call<instabillLeadModel> iciciLoanLead(@Field("user_id") String user_id,
                                           @Field("company_id") String company_id,
                                           @Field("mobile_number") String mobile_number);

    @FormUrlEncoded
    @POST("icici_loan_lead1")
    Call<instabillLeadModel> iciciLoanLead(@Field("user_id") String user_id,
                                           @Field("company_id") String company_id,
                                           @Field("mobile_number") String mobile_number,
                                           @Field("name") String name,
                                           @Field("email") String email);

    /**
     * Registration and its verify call share user_id, company_id, corporate_id, account_no and
     * bank_user_id. Registration adds alias_id, and verification adds start_date and end_date.
     */
    @FormUrlEncoded
    @POST("icici_registration")
    Call<icici_registrationModel> icici_registration(@Field("user_id") String user_id,
                                                     @Field("company_id") String company_id,
                                                     @Field("corporate_id") String corporate_id,
                                                     @Field("account_no") String account_no,
                                                     @Field("bank_user_id") String bank_user_id,
                                                     @Field("alias_id") String alias_id);

    @FormUrlEncoded
    @POST("icici_registration_verify")
    Call<icici_registration_verifyModel> icici_registration_verify(@Field("user_id") String user_id,
                                                                   @Field("company_id") String company_id,
                                                                   @Field("corporate_id") String corporate_id,
                                                                   @Field("account_no") String account_no,
                                                                   @Field("bank_user_id") String bank_user_id,
                                                                   @Field("start_date") String start_date,
                                                                   @Field("end_date") String end_date);

    /**
     * company_id comes before user_id here, unlike most calls, so positional call sites must
     * follow this order; the body writes the fields in the same order.
     */
    @FormUrlEncoded
    @POST("instabill_lead")
    Call<instabillLeadModel> instabillLead(@Field("company_id") String company_id,
                                           @Field("user_id") String user_id);

    /**
     * The reply is parsed into InvoiceNumberRes, the class used by the invoice number lookups.
     */
    @POST("invoice_paid_unpaid")
    Call<InvoiceNumberRes> invoicePaidUnpaid(@Body PaidUnPiadReq request);

    /**
     * LoginRequest and LoginRes are shared with forgotPassword, socialLogin and socialLogin2, so a
     * change to either class reaches all four calls.
     */
    @POST("login")
    Call<LoginRes> login(@Body LoginRequest loginRequest);

    /**
     * InvoiceMappingRequest is used only here. mapTransaction posts a BahiKhataReq to a different
     * mapping path.
     */
    @POST("mapped_invoices")
    Call<MappedResponse> mappinginvoice(@Body InvoiceMappingRequest request);

    /**
     * OTPVerifyRequest is the body for both this send and verifyOTP at the end, so one class
     * carries the data for both steps.
     */
    @POST("send_otp_gstr2a")
    Call<BaseResponse> sendOTPGSTR2(@Body OTPVerifyRequest request);

    @POST("wahi_khata_mail")
    Call<BasicResponse> sendProfileEmail(@Body DebtorDetailsReq request);

    @POST("package_payment_log")
    Call<LoginRes> updateSubscriptionAmount(@Body SubscriptionPaidUpdateReq request);

    @POST("update_user_account")
    Call<BaseResponse> upDateMyAccount(@Body MyAccountReq request);

    /**
     * Parses BasicResponse, while the matching send call parses BaseResponse, so callers handle
     * two reply classes for the pair.
     */
    @POST("verify_otp_gstr2a")
    Call<BasicResponse> verifyOTP(@Body OTPVerifyRequest request);
}
