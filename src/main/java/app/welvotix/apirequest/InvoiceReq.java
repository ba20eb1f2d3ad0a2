/*
 * Models an invoice as a JSON object through Gson, adding its own fields to whatever BaseRequest
 * already carries. Each field has a @SerializedName key, so Gson writes and reads that key rather
 * than the Java name. Money, tax, date and flag values all travel as strings. Most accessors just
 * read or write a field. Three getters substitute a default for a blank value, but Gson works on
 * fields rather than getters, so those defaults never reach the JSON. Which fields lack @Expose,
 * and which lack a setter, decides how each one can be filled and sent.
 */
package app.welvotix.apirequest;

import android.text.TextUtils;

import app.welvotix.apiresponse.res.InvoiceProductList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extending BaseRequest means Gson also serializes that superclass's non-transient fields next to
 * these. setCustomer_name below depends on that superclass for setCustomerName. With default Gson
 * settings, any field still null is left out of the output entirely.
 */
public class InvoiceReq extends BaseRequest{

@SerializedName("reward_user_id")
@Expose
private String rewardUserId;
@SerializedName("reward_id")
@Expose
private String rewardId;
/**
 * invoice_id, invoice_no, invoice_count and setting_invoice_number are four separate keys. Setting
 * one never updates any of the others.
 */
@SerializedName("invoice_id")
@Expose
private String invoiceId;
@SerializedName("round_amount")
@Expose
private String roundAmount;
/**
 * The Java name totalBalance is stored under the JSON key total, so searching a payload for
 * total_balance finds nothing.
 */
@SerializedName("total")
@Expose
private String totalBalance;
@SerializedName("type_of_supply")
private String typeOfSupply;
@SerializedName("tax_type")
@Expose
private String taxType;
@SerializedName("currency_rate")
private String currencyRate;
@SerializedName("currency_type")
private String currencyType;
/**
 * approx_distance, vehicle_type and all five transport_* fields have getters but no setters. Java
 * code therefore fills them only by reflection, such as Gson deserialization; otherwise they stay
 * null.
 */
@SerializedName("approx_distance")
@Expose
private String approxDistance;
@SerializedName("vehicle_type")
@Expose
private String vehicleType;
@SerializedName("transport_gst")
@Expose
private String transportGst;
@SerializedName("transport_date")
@Expose
private String transportDate;
@SerializedName("transport_doc_no")
@Expose
private String transportDocNo;
@SerializedName("transport_mode")
@Expose
private String transportMode;
@SerializedName("transport_name")
@Expose
private String transportName;
@SerializedName("purchase_order_no")
@Expose
private String purchaseOrderNo;
@SerializedName("ifsc_code")
@Expose
private String ifscCode;
@SerializedName("account_holder_name")
@Expose
private String accountHolderName;
@SerializedName("account_number")
@Expose
private String accountNumber;
@SerializedName("bank_name")
private String bankName;
/**
 * balance_due, amount_received and paid_amount are independent strings, and nothing here derives
 * one from another. A caller changing one must keep the others consistent itself.
 */
@SerializedName("balance_due")
@Expose
private String balanceDue;
@SerializedName("amount_received")
@Expose
private String amountReceived;
@SerializedName("delivery_to_name")
@Expose
private String deliveryToName;
/**
 * The JSON key is fotter while the Java name is footer, and Gson uses the key. Renaming the field
 * leaves the payload alone, but editing the annotation changes it.
 */
@SerializedName("fotter")
@Expose
private String footer;
@SerializedName("bank_detail")
@Expose
private String bankDetail;
@SerializedName("paid_amount")
@Expose
private String paidAmount;
@SerializedName("eway_bill_no")
@Expose
private String eway_bill_no;
@SerializedName("sub_total")
@Expose
private String subTotal;
@SerializedName("discount_status")
@Expose
private String discountStatus;
/**
 * The Java name modePayment maps to the key payment_mode. The setter's parameter is called
 * mode_payment but writes this same field.
 */
@SerializedName("payment_mode")
@Expose
private String modePayment;
@SerializedName("bank_type")
private String bankType;
@SerializedName("due_terms")
@Expose
private String dueTerm;
/**
 * discount_amount has neither a getter nor a setter in this class, so only reflection such as Gson
 * can read or write it. discount and discount_status are separate keys.
 */
@SerializedName("discount_amount")
@Expose
private String discountAmount;
@SerializedName("credit_note_id")
@Expose
private String creditNoteId;
@SerializedName("credit_invoice_id")
@Expose
private String creditInvoiceId;
@SerializedName("credit_note_date")
@Expose
private String creditNoteDate;
/**
 * reverseChargeAmt is returned exactly as stored, with no fallback, unlike reverseCharge, whose
 * getter substitutes a default.
 */
@SerializedName("reverse_charge_amt")
private String reverseChargeAmt;
@SerializedName("paid_unpaid")
@Expose
private String paidUnpaid;
@SerializedName("reverse_charge")
private String reverseCharge;
@SerializedName("purchase_order_date")
@Expose
private String purchaseOrderDate;
@SerializedName("delivery_address")
@Expose
private String deliveryAddress;
/**
 * eway_valid_upto, eway_bill_date, vehicle_no and place_delivery have getters but no setters. They
 * only hold values after a reflective fill such as Gson deserialization.
 */
@SerializedName("eway_valid_upto")
@Expose
private String ewayValidUpto;
@SerializedName("eway_bill_date")
@Expose
private String ewayBillDate;
@SerializedName("purpose_transport")
@Expose
private String purposeTransport;
@SerializedName("vehicle_no")
@Expose
private String vehicleNo;
@SerializedName("buyer_refrence")
@Expose
private String buyerRefrence;
@SerializedName("place_delivery")
@Expose
private String placeDelivery;
@SerializedName("place_supply")
@Expose
private String placeOfSupply;
/**
 * cgst, sgst, igst and cess_charge are held as strings. No method here sums them or checks them
 * against sub_total or total.
 */
@SerializedName("cgst")
@Expose
private String cgst;

@SerializedName("sgst")
@Expose
private String sgst;
@SerializedName("igst")
@Expose
private String igst;
/**
 * The Java name cessTotal maps to the key cess_charge, which is a different key from cess_amount
 * further down.
 */
@SerializedName("cess_charge")
@Expose
private String cessTotal;
@SerializedName("shipping_charge")
@Expose
private String shippingCharge;
/**
 * pincode and city are getter-only like the transport fields, so they stay null unless filled
 * reflectively. Because they are strings, a pincode keeps any leading zeros.
 */
@SerializedName("pincode")
@Expose
private String pincode;
@SerializedName("city")
@Expose
private String city;
@SerializedName("gstin")
@Expose
private String gstin;
@SerializedName("date")
@Expose
private String date;
@SerializedName("address")
@Expose
private String address;
@SerializedName("customer_email")
@Expose
private String customerEmail;
@SerializedName("mobile")
@Expose
private String mobile;
@SerializedName("company_name")
@Expose
private String companyName;
@SerializedName("invoice_no")
@Expose
private String invoiceNo;
@SerializedName("invoice_date")
@Expose
private String invoiceDate;
@SerializedName("discount")
@Expose
private String discount;
@SerializedName("cess_amount")
@Expose
private String cessAmount;
@SerializedName("customer_id")
private String customerId;
@SerializedName("shipping_name")
@Expose
private String shipping_name;

    public String getRewardUserId() {
        return rewardUserId;
    }

    public void setRewardUserId(String rewardUserId) {
        this.rewardUserId = rewardUserId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    /**
     * supplyCode is declared lower in the class body, which Java allows. Its key, supply_code, is
     * separate from type_of_supply.
     */
    public String getSupplyCode() {
        return supplyCode;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public String getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        this.currencyRate = currencyRate;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getApproxDistance() {
        return approxDistance;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getTransportGst() {
        return transportGst;
    }

    public String getTransportDate() {
        return transportDate;
    }

    public String getTransportDocNo() {
        return transportDocNo;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public String getTransportName() {
        return transportName;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public String getAmountReceived() {
        return amountReceived;
    }

    public void setAmountReceived(String amountReceived) {
        this.amountReceived = amountReceived;
    }

    public String getDeliveryToName() {
        return deliveryToName;
    }

    public void setDeliveryToName(String deliveryToName) {
        this.deliveryToName = deliveryToName;
    }

    /**
     * Returns an empty string instead of null, so callers can concatenate or compare without a
     * null check. A stored empty string comes back unchanged. The field itself stays null, so a
     * default Gson still leaves fotter out of the JSON.
     */
    public String getFooter() {
        if(footer== null)
            return "";
        else
            return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getBankDetail() {
        return bankDetail;
    }

    public void setBankDetail(String bankDetail) {
        this.bankDetail = bankDetail;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getEway_bill_no() {
        return eway_bill_no;
    }

    public void setEway_bill_no(String eway_bill_no) {
        this.eway_bill_no = eway_bill_no;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public String getModePayment() {
        return modePayment;
    }

    public void setModePayment(String mode_payment) {
        this.modePayment = mode_payment;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getDueTerm() {
        return dueTerm;
    }

    public void setDueTerm(String dueTerm) {
        this.dueTerm = dueTerm;
    }

    public String getCreditNoteId() {
        return creditNoteId;
    }

    public void setCreditNoteId(String creditNoteId) {
        this.creditNoteId = creditNoteId;
    }

    public String getCreditInvoiceId() {
        return creditInvoiceId;
    }

    public void setCreditInvoiceId(String creditInvoiceId) {
        this.creditInvoiceId = creditInvoiceId;
    }

    public String getCreditNoteDate() {
        return creditNoteDate;
    }

    public void setCreditNoteDate(String creditNoteDate) {
        this.creditNoteDate = creditNoteDate;
    }

    public String getReverseChargeAmt() {
        return reverseChargeAmt;
    }

    public void setReverseChargeAmt(String reverseChargeAmt) {
        this.reverseChargeAmt = reverseChargeAmt;
    }

    public String getPaidUnpaid() {
        return paidUnpaid;
    }

    public void setPaidUnpaid(String paidUnpaid) {
        this.paidUnpaid = paidUnpaid;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either reads as "N". For example,
     * after setReverseCharge("") this returns "N", while after setReverseCharge("Y") it returns
     * "Y". Gson serializes the stored field, so the "N" exists only for Java callers.
     */
    public String getReverseCharge() {
        if(!TextUtils.isEmpty(reverseCharge)) {
            return reverseCharge;
        } else {
            return "N";
        }
    }

    public void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public String getPurchaseOrderDate() {
        return purchaseOrderDate;
    }

    public void setPurchaseOrderDate(String purchaseOrderDate) {
        this.purchaseOrderDate = purchaseOrderDate;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getEwayValidUpto() {
        return ewayValidUpto;
    }

    public String getEwayBillDate() {
        return ewayBillDate;
    }

    public String getPurposeTransport() {
        return purposeTransport;
    }

    public void setPurposeTransport(String purposeTransport) {
        this.purposeTransport = purposeTransport;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getBuyerRefrence() {
        return buyerRefrence;
    }

    public void setBuyerRefrence(String buyerRefrence) {
        this.buyerRefrence = buyerRefrence;
    }

    public String getPlaceDelivery() {
        return placeDelivery;
    }

    public String getCgst() {
        return cgst;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public String getSgst() {
        return sgst;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public String getIgst() {
        return igst;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public String getCessTotal() {
        return cessTotal;
    }

    public void setCessTotal(String cessTotal) {
        this.cessTotal = cessTotal;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getPincode() {
        return pincode;
    }

    public String getCity() {
        return city;
    }

    public String getGstin() {
        return gstin;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCessAmount() {
        return cessAmount;
    }

    public void setCessAmount(String cessAmount) {
        this.cessAmount = cessAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getRoundAmount() {
        return roundAmount;
    }

    public void setRoundAmount(String roundAmount) {
        this.roundAmount = roundAmount;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getTypeOfSupply() {
        return typeOfSupply;
    }

    public void setTypeOfSupply(String typeOfSupply) {
        this.typeOfSupply = typeOfSupply;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }


    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change what Gson
     * later serializes.
     */
    public List<InvoiceProductList> getUserInvoiceProduct() {
        return userInvoiceProduct;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setUserInvoiceProduct(List<InvoiceProductList> userInvoiceProduct) {
        this.userInvoiceProduct = userInvoiceProduct;
    }

    /**
     * setting_invoice_number has a setter but no getter, so Java code can write and serialize it
     * but cannot read it back through this class.
     */
    public void setSettingInvoiceNumber(String settingInvoiceNumber) {
        this.settingInvoiceNumber = settingInvoiceNumber;
    }

    /**
     * delivery_chalan_id, delivery_chalan_status and document_type have no setters. They hold
     * values only after a reflective fill such as Gson deserialization.
     */
    public String getDeliveryChalanId() {
        return deliveryChalanId;
    }

    public String getDeliveryChalanStatus() {
        return deliveryChalanStatus;
    }

    public String getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(String invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getImportId() {
        return importId;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public String getQuotId() {
        return quotId;
    }

    public void setQuotId(String quotId) {
        this.quotId = quotId;
    }

    public String getTds() {
        return tds;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    /**
     * May be called whether or not party_cash_sale has been set. A null or empty value reads as
     * "0", and any other value is returned unchanged.
     */
    public String getParty_cash_sale() {
        // As with the other defaulting getters, the stored field is left as it was, so Gson
        // serializes party_cash_sale with its raw value.
        if(TextUtils.isEmpty(party_cash_sale)) {
            return "0";
        } else {
            return party_cash_sale;
        }
    }

    public void setParty_cash_sale(String party_cash_sale) {
        this.party_cash_sale = party_cash_sale;
    }

    /**
     * Fields declared after the methods map exactly like those at the top, because Gson reads
     * field annotations wherever the fields sit in the class body.
     */
    @SerializedName("setting_invoice_number")
    @Expose
private String settingInvoiceNumber;
/**
 * product is a single string and user_invoice_product is a typed list. They are separate keys, and
 * neither is built from the other here.
 */
@SerializedName("product")
@Expose
private String products;

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    @SerializedName("supply_code")
@Expose
private String supplyCode;
    @SerializedName("delivery_chalan_status")
    @Expose
    private String deliveryChalanStatus;
    @SerializedName("delivery_chalan_id")
    @Expose
    private String deliveryChalanId;
    @SerializedName("invoice_count")
    @Expose
    private String invoiceCount;
    @SerializedName("document_type")
    @Expose
    private String documentType;

    /**
     * Has no field of its own and forwards to the inherited setCustomerName, so the value ends up
     * in BaseRequest's state rather than in this class.
     */
    public void setCustomer_name(String customer_name) {
        this.setCustomerName(customer_name);
    }

    @SerializedName("import_id")
    @Expose
    private String importId;
    @SerializedName("quot_id")
    @Expose
    private String quotId;
    @SerializedName("tds")
    @Expose
    private String tds;
    @Expose
    @SerializedName("party_cash_sale")
    private String party_cash_sale;
    /**
     * An explicit null is the same as the default. With default Gson settings the key is left out
     * until a list is set, and an empty list is written as [].
     */
    @SerializedName("user_invoice_product")
    @Expose
    private List<InvoiceProductList> userInvoiceProduct = null;
}
