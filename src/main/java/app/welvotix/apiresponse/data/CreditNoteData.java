/*
 * Holds one credit note as Gson reads it from JSON: each field is bound to a snake_case key
 * through SerializedName, and a list of product lines sits under credit_note_product. Every scalar
 * value, amounts and tax figures included, is kept as a String, so callers must parse numbers
 * themselves and expect null where a key was absent. The getters and setters only read and store
 * fields, with no parsing, defaults or checks, so an object built by Gson and one filled by hand
 * through the setters behave the same way.
 */
package app.welvotix.apiresponse.data;

import app.welvotix.apiresponse.res.InvoiceProductList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson calls the implicit no-argument constructor and then sets fields by reflection; adding a
 * constructor with parameters without keeping a no-argument one would change how Gson creates
 * these objects.
 */
public class CreditNoteData {

    /**
     * The bank fields are kept as text, so an account number sent as a JSON string keeps any
     * leading zeros; nothing here checks their format.
     */
    @Expose
    @SerializedName("account_holder_name")
    private String accountHolderName;
    @Expose
    @SerializedName("account_number")
    private String accountNumber;
    /**
     * address and delivery_address are separate keys; neither falls back to the other when it is
     * empty or missing.
     */
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Money values such as this one stay strings; a caller needing arithmetic must parse them, and
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on an empty
     * string, so check both first. Example: "1250.50" parses to 1250.5.
     */
    @Expose
    @SerializedName("balance_due")
    private String balanceDue;
    @Expose
    @SerializedName("bank_detail")
    private String bankDetail;
    /**
     * SerializedName ties the field to this exact JSON key; the Java field can be renamed freely,
     * but changing the string stops the field from being filled from existing responses.
     */
    @Expose
    @SerializedName("buyer_refrence")
    private String buyerRefrence;
    @Expose
    @SerializedName("cess_amount")
    private String cessAmount;
    /**
     * Each tax component is a separate string; this class never sums them, so any total built from
     * cgst, sgst, igst and cess is the caller's work or arrives ready-made under total.
     */
    @Expose
    @SerializedName("cgst")
    private String cgst;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("company_name")
    private String companyName;
    /**
     * Date-like values (created, date, invoice_date, purchase_order_date, transport_date) pass
     * through as raw text in whatever format the JSON carries; no parsing happens here.
     */
    @Expose
    @SerializedName("created")
    private String created;
    /**
     * credit_invoice_id, id and invoice_id are three separate keys; Gson fills each only from its
     * own key, so one never stands in for another.
     */
    @Expose
    @SerializedName("credit_invoice_id")
    private String creditInvoiceId;
    /**
     * currency_rate and currency_type, like reverse_charge, reverse_charge_amt and type_of_supply
     * below, have no Expose mark: a default Gson still reads them, but a Gson built with
     * excludeFieldsWithoutExposeAnnotation leaves them null.
     */
    @SerializedName("currency_rate")
    private String currencyRate;
    @SerializedName("currency_type")
    private String currencyType;
    /**
     * Gson replaces this null with a new list of InvoiceProductList items when the key holds an
     * array; if the key is missing or JSON null the field stays null, so callers must check before
     * iterating. An empty array gives an empty list, not null.
     */
    @Expose
    @SerializedName("credit_note_product")
    private List<InvoiceProductList> creditNoteProduct = null;

    @Expose
    @SerializedName("csv_data_import_id")
    private String csvDataImportId;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Status-like values such as this one are strings, so they must be compared with equals rather
     * than ==, and a missing key yields null.
     */
    @Expose
    @SerializedName("delete_status")
    private String deleteStatus;
    @Expose
    @SerializedName("delivery_address")
    private String deliveryAddress;
    @Expose
    @SerializedName("delivery_chalan_id")
    private String deliveryChalanId;
    @Expose
    @SerializedName("delivery_chalan_status")
    private String deliveryChalanStatus;
    @Expose
    @SerializedName("delivery_to_name")
    private String deliveryToName;
    /**
     * The discount value and its status arrive as separate strings; nothing here applies one to
     * the other.
     */
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("discount_status")
    private String discountStatus;
    @Expose
    @SerializedName("due_terms")
    private String dueTerms;
    @Expose
    @SerializedName("fotter")
    private String fotter;
    @Expose
    @SerializedName("gstin")
    private String gstin;
    /**
     * id is a String, so numeric ids compare as text: "10" sorts before "9" in a string
     * comparison.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("ifsc_code")
    private String ifscCode;
    @Expose
    @SerializedName("igst")
    private String igst;
    @Expose
    @SerializedName("import_id")
    private String importId;
    @Expose
    @SerializedName("invoice_date")
    private String invoiceDate;
    @Expose
    @SerializedName("invoice_id")
    private String invoiceId;
    @Expose
    @SerializedName("invoice_no")
    private String invoiceNo;
    @Expose
    @SerializedName("paid_unpaid")
    private String paidUnpaid;
    @Expose
    @SerializedName("pincode")
    private String pincode;
    @Expose
    @SerializedName("place_delivery")
    private String placeDelivery;
    @Expose
    @SerializedName("place_supply")
    private String placeSupply;
    @Expose
    @SerializedName("purchase_order_date")
    private String purchaseOrderDate;
    @Expose
    @SerializedName("purchase_order_id")
    private String purchaseOrderId;
    @Expose
    @SerializedName("purchase_order_no")
    private String purchaseOrderNo;
    /**
     * No Expose mark; see currency_rate above for what that means under an expose-only Gson.
     */
    @SerializedName("reverse_charge")
    private String reverseCharge;

    @SerializedName("reverse_charge_amt")
    private String reverseChargeAmt;

    /**
     * The rounding amount is taken as sent; no rounding is done in this class.
     */
    @Expose
    @SerializedName("round_amount")
    private String roundAmount;
    @Expose
    @SerializedName("sgst")
    private String sgst;
    @Expose
    @SerializedName("shipping_charge")
    private String shippingCharge;
    /**
     * The field name keeps its underscore, and so do getShipping_name and setShipping_name; the
     * JSON key is fixed by SerializedName, so renaming these affects only Java callers.
     */
    @Expose
    @SerializedName("shipping_name")
    private String shipping_name;
    /**
     * sub_total and total are read as sent; this class derives neither from line items, taxes,
     * discount or shipping charge.
     */
    @Expose
    @SerializedName("sub_total")
    private String subTotal;
    @Expose
    @SerializedName("supply")
    private String supply;
    @Expose
    @SerializedName("supply_code")
    private String supplyCode;
    @Expose
    @SerializedName("tax_type")
    private String taxType;
    @Expose
    @SerializedName("tds")
    private String tds;
    @Expose
    @SerializedName("total")
    private String total;
    @Expose
    @SerializedName("transport_date")
    private String transportDate;
    @Expose
    @SerializedName("transport_doc_no")
    private String transportDocNo;
    /**
     * Also without Expose, so it is read only when Gson does not require the mark.
     */
    @SerializedName("type_of_supply")
    private String typeOfSupply;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("vehicle_no")
    private String vehicleNo;
    @Expose
    @SerializedName("vehicle_type")
    private String vehicleType;


    /**
     * The getters return fields as stored, so any of them may return null; none substitutes a
     * default value.
     */
    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getBankDetail() {
        return bankDetail;
    }

    public String getBuyerRefrence() {
        return buyerRefrence;
    }

    public String getCessAmount() {
        return cessAmount;
    }

    public String getCgst() {
        return cgst;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreated() {
        return created;
    }

    public String getCreditInvoiceId() {
        return creditInvoiceId;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing items through it changes
     * this credit note; it may be null.
     */
    public List<InvoiceProductList> getCreditNoteProduct() {
        return creditNoteProduct;
    }

    public String getCsvDataImportId() {
        return csvDataImportId;
    }

    public String getCurrencyRate() {
        return currencyRate;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getDate() {
        return date;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryChalanId() {
        return deliveryChalanId;
    }

    public String getDeliveryToName() {
        return deliveryToName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public String getDueTerms() {
        return dueTerms;
    }

    public String getFotter() {
        return fotter;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getIgst() {
        return igst;
    }

    public String getImportId() {
        return importId;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPlaceDelivery() {
        return placeDelivery;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public String getPurchaseOrderDate() {
        return purchaseOrderDate;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public String getReverseCharge() {
        return reverseCharge;
    }

    public String getReverseChargeAmt() {
        return reverseChargeAmt;
    }

    public String getRoundAmount() {
        return roundAmount;
    }

    public String getSgst() {
        return sgst;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getSupply() {
        return supply;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getTds() {
        return tds;
    }

    public String getTotal() {
        return total;
    }

    public String getTypeOfSupply() {
        return typeOfSupply;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters store the value as given, with no trimming, parsing or null check.
     */
    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setBankDetail(String bankDetail) {
        this.bankDetail = bankDetail;
    }

    public void setBuyerRefrence(String buyerRefrence) {
        this.buyerRefrence = buyerRefrence;
    }

    public void setCessAmount(String cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreditInvoiceId(String creditInvoiceId) {
        this.creditInvoiceId = creditInvoiceId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here; passing null
     * brings back the no-products state.
     */
    public void setCreditNoteProduct(List<InvoiceProductList> creditNoteProduct) {
        this.creditNoteProduct = creditNoteProduct;
    }

    public void setCsvDataImportId(String csvDataImportId) {
        this.csvDataImportId = csvDataImportId;
    }

    public void setCurrencyRate(String currencyRate) {
        this.currencyRate = currencyRate;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryChalanId(String deliveryChalanId) {
        this.deliveryChalanId = deliveryChalanId;
    }

    public void setDeliveryToName(String deliveryToName) {
        this.deliveryToName = deliveryToName;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public void setDueTerms(String dueTerms) {
        this.dueTerms = dueTerms;
    }

    public void setFotter(String fotter) {
        this.fotter = fotter;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPlaceDelivery(String placeDelivery) {
        this.placeDelivery = placeDelivery;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setPurchaseOrderDate(String purchaseOrderDate) {
        this.purchaseOrderDate = purchaseOrderDate;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setReverseChargeAmt(String reverseChargeAmt) {
        this.reverseChargeAmt = reverseChargeAmt;
    }

    public void setRoundAmount(String roundAmount) {
        this.roundAmount = roundAmount;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    /**
     * Setting sub_total does not update total or balance_due; each setter touches only its own
     * field.
     */
    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTypeOfSupply(String typeOfSupply) {
        this.typeOfSupply = typeOfSupply;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
