/*
 * Serves both directions. Setters fill a quotation before Gson writes it as a request body, and
 * Gson fills the fields, getters included, when a quotation is parsed from a reply. Every field is
 * a String, amounts and counts too, except isClone and the product list. Some fields have only a
 * getter and are filled only by parsing, while others have only a setter and are only written out.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Quotation body sent to the quotation endpoints and the quotation
 * record read back from get_quotation. Ids, user, company, search and other details come from
 * BaseRequest; keys follow InvoiceReq.
 */
public class QuotationReq extends BaseRequest {

    @SerializedName("quot_id")
    @Expose
    private String quotId;

    /**
     * The JSON key comes from the annotation, not from the field name, so a field may be renamed
     * freely, but changing a key string breaks the match with the server's field.
     */
    @SerializedName("company_name")
    @Expose
    private String companyName;

    /**
     * date and valid_upto are kept as whatever text the caller or the reply gives, and no format
     * is parsed or checked here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("valid_upto")
    @Expose
    private String validUpto;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("gstin")
    @Expose
    private String gstin;

    /**
     * This class declares no setter for customerId, so only Gson's parsing of a reply fills it.
     */
    @SerializedName("customer_id")
    @Expose
    private String customerId;

    @SerializedName("place_supply")
    @Expose
    private String placeSupply;

    @SerializedName("supply_code")
    @Expose
    private String supplyCode;

    @SerializedName("type_of_supply")
    @Expose
    private String typeOfSupply;

    @SerializedName("tax_type")
    @Expose
    private String taxType;

    /**
     * currency_rate stays a String, so converting amounts with it means parsing it first and
     * handling null or non-numeric text.
     */
    @SerializedName("currency_rate")
    @Expose
    private String currencyRate;

    @SerializedName("currency_type")
    @Expose
    private String currencyType;

    /**
     * sub_total, discount and the tax fields below are sent as text, so any arithmetic on them
     * happens before the setters are called or after the getters return.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;

    /**
     * discount and discount_status have setters only, so they go out in a request but cannot be
     * read back through this class.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("discount_status")
    @Expose
    private String discountStatus;

    /**
     * cgst, sgst and igst likewise have only setters.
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
     * The Java name cessTotal maps to the key cess_charge and sits beside cessAmount, which maps
     * to cess_amount, so keep the two keys apart when editing.
     */
    @SerializedName("cess_charge")
    @Expose
    private String cessTotal;

    /**
     * cessAmount and roundAmount have getters only, so their values come solely from a parsed
     * reply.
     */
    @SerializedName("cess_amount")
    @Expose
    private String cessAmount;

    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;

    /**
     * shipping_name keeps a snake-case Java name, and its accessors follow it as getShipping_name
     * and setShipping_name.
     */
    @SerializedName("shipping_name")
    @Expose
    private String shipping_name;

    @SerializedName("tds")
    @Expose
    private String tds;

    @SerializedName("round_amount")
    @Expose
    private String roundAmount;

    /**
     * total and balance_due have both accessors, so a value read from a reply can be changed and
     * sent back.
     */
    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("balance_due")
    @Expose
    private String balanceDue;

    @SerializedName("reverse_charge")
    @Expose
    private String reverseCharge;

    @SerializedName("reverse_charge_amt")
    @Expose
    private String reverseChargeAmt;

    /**
     * The key is fotter exactly as spelled here, and the field, the getter and the setter all use
     * that name.
     */
    @SerializedName("fotter")
    @Expose
    private String fotter;

    @SerializedName("delivery_to_name")
    @Expose
    private String deliveryToName;

    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;

    @SerializedName("purchase_order_no")
    @Expose
    private String purchaseOrderNo;

    @SerializedName("purchase_order_date")
    @Expose
    private String purchaseOrderDate;

    /**
     * Among the bank fields, the holder name, account number, IFSC code and bank detail have both
     * accessors, while bank_name and bank_type have getters only.
     */
    @SerializedName("account_holder_name")
    @Expose
    private String accountHolderName;

    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;

    @SerializedName("bank_name")
    @Expose
    private String bankName;

    @SerializedName("bank_type")
    @Expose
    private String bankType;

    @SerializedName("bank_detail")
    @Expose
    private String bankDetail;

    /**
     * countQuotation, under the key quotation_count, has a setter only and no getter.
     */
    @SerializedName("quotation_count")
    @Expose
    private String countQuotation;

    /**
     * products, under the key product, is a single String, so whatever text the caller builds is
     * sent as one JSON string value and not as a nested array. The parsed product list lives in
     * userQuotationProduct under its own key.
     */
    @SerializedName("product")
    @Expose
    private String products;

    /**
     * status, invoice_id and invoice_no have getters only, and their values come from a parsed
     * reply.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;

    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;

    /**
     * isClone is an int, so a reply without is_clone leaves it at 0, and Gson always writes it, as
     * 0 on a fresh object, unlike the String fields, which stay null.
     */
    @SerializedName("is_clone")
    @Expose
    private int isClone;

    /**
     * Gson fills this with UserQuotationProduct items when parsing, and it is null when the key is
     * absent, so check for null before iterating.
     */
    @SerializedName("user_quotation_product")
    @Expose
    private List<UserQuotationProduct> userQuotationProduct;

    public String getQuotId() {
        return quotId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDate() {
        return date;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGstin() {
        return gstin;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public String getTypeOfSupply() {
        return typeOfSupply;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getCurrencyRate() {
        return currencyRate;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getCessTotal() {
        return cessTotal;
    }

    public String getCessAmount() {
        return cessAmount;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public String getTds() {
        return tds;
    }

    public String getRoundAmount() {
        return roundAmount;
    }

    public String getTotal() {
        return total;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getReverseCharge() {
        return reverseCharge;
    }

    public String getReverseChargeAmt() {
        return reverseChargeAmt;
    }

    public String getFotter() {
        return fotter;
    }

    public String getDeliveryToName() {
        return deliveryToName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public String getPurchaseOrderDate() {
        return purchaseOrderDate;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getBankDetail() {
        return bankDetail;
    }

    public String getStatus() {
        return status;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public int getIsClone() {
        return isClone;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this object.
     */
    public List<UserQuotationProduct> getUserQuotationProduct() {
        return userQuotationProduct;
    }

    public void setQuotId(String quotId) {
        this.quotId = quotId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setTypeOfSupply(String typeOfSupply) {
        this.typeOfSupply = typeOfSupply;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setCurrencyRate(String currencyRate) {
        this.currencyRate = currencyRate;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setCessTotal(String cessTotal) {
        this.cessTotal = cessTotal;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setReverseChargeAmt(String reverseChargeAmt) {
        this.reverseChargeAmt = reverseChargeAmt;
    }

    public void setFotter(String fotter) {
        this.fotter = fotter;
    }

    public void setDeliveryToName(String deliveryToName) {
        this.deliveryToName = deliveryToName;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setPurchaseOrderDate(String purchaseOrderDate) {
        this.purchaseOrderDate = purchaseOrderDate;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setBankDetail(String bankDetail) {
        this.bankDetail = bankDetail;
    }

    public void setCountQuotation(String countQuotation) {
        this.countQuotation = countQuotation;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    /**
     * Snake-case aliases forwarding to the BaseRequest setters.
     */
    public void setCustomer_name(String customer_name) {
        // This class declares no customer_name field, so the value lands only wherever the
        // inherited setCustomerName stores it and is written under that field's key.
        this.setCustomerName(customer_name);
    }

    /**
     * Either name may be used, and both reach the one inherited field, so whichever call comes
     * last wins.
     */
    public void setSearch_input(String search_input) {
        this.setSearchInput(search_input);
    }
}
