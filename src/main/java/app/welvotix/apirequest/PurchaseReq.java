/*
 * Holds one purchase record as string fields that Gson maps to JSON keys through @SerializedName,
 * with @Expose marking each field for Gson builders that skip unannotated fields. Gson fills and
 * reads the fields directly by reflection, so the getters and setters only serve Java callers.
 * Three getters, for amount received, total and reverse charge, return "0" when the stored value
 * is null or empty. Every other getter returns the stored value unchanged, which may be null when
 * the key was missing from the JSON. The line items are held as a list of PurchaseProductsList
 * next to the plain string fields.
 */
package app.welvotix.apirequest;

import android.text.TextUtils;

import app.welvotix.apiresponse.res.PurchaseProductsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every numeric value here is kept as a String, so any arithmetic has to parse it. Only the three
 * defaulting getters at the top guard against null.
 */
public class PurchaseReq extends BaseRequest {
    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both a missing
     * "amount_received" key and "" give "0". A value of "  " is not empty and is returned as it
     * stands.
     */
    public String getAmountReceived() {
        if (TextUtils.isEmpty(amountReceived))
            return "0";
        else
            return amountReceived;
    }

    /**
     * Reads the field bound to the "total" key, not "balance_due". For example, if the JSON has no
     * "total" key, the field stays null and this returns "0". If it holds "1250.00", that string
     * is returned unchanged.
     */
    public String getTotalBalance() {
        if (TextUtils.isEmpty(totalBalance))
            return "0";
        else
            return totalBalance;
    }

    /**
     * The condition is the reverse of the two getters above, but the outcome is the same: a null
     * or empty "reverse_charge" gives "0", and anything else is returned as is.
     */
    public String getReverseCharge() {
        if (!TextUtils.isEmpty(reverseCharge))
            return reverseCharge;
        else
            return "0";
    }
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("amount_received")
    @Expose
    private String amountReceived;
    /**
     * The capitalised field name has no effect on Gson, which uses "balance_due". Unlike
     * getTotalBalance, its getter gives no "0" fallback.
     */
    @SerializedName("balance_due")
    @Expose
    private String BalanceDue;
    @SerializedName("buyer_refrence")
    @Expose
    private String buyerRefrence;
    @SerializedName("cancel_reject")
    @Expose
    private String cancelReject;
    @SerializedName("cess_amount")
    @Expose
    private String cessAmount;
    /**
     * Bound to "cess_charge", a key separate from "cess_amount" above, so the two values are
     * independent.
     */
    @SerializedName("cess_charge")
    @Expose
    private String cessTotal;
    @SerializedName("cgst")
    @Expose
    private String cgst;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("debit_note_id")
    @Expose
    private String debitNoteId;
    /**
     * Bound to "debit_no", while the id sits under "debit_note_id".
     */
    @SerializedName("debit_no")
    @Expose
    private String debitNoteNo;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("delivery_to")
    @Expose
    private String deliveryTo;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discount_status")
    @Expose
    private String discountStatus;
    @SerializedName("due_terms")
    @Expose
    private String dueTerm;
    /**
     * The footer text is read from and written to the key "fotter" exactly as spelled there.
     */
    @SerializedName("fotter")
    @Expose
    private String footer;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("igst")
    @Expose
    private String igst;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("paid_unpaid")
    @Expose
    private String paidUnpaid;
    @SerializedName("payment_mode")
    @Expose
    private String payment_mode;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    /**
     * The product ids arrive as a single string, not a list, so any splitting is left to the
     * caller.
     */
    @SerializedName("product_ids")
    @Expose
    private String productIds;
    /**
     * Declared as a String under "product". If the JSON carries an array or object under that key,
     * Gson fails to parse it into this field and throws.
     */
    @SerializedName("product")
    @Expose
    private String products;
    @SerializedName("purchase_count")
    @Expose
    private String purchaseCount;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;
    @SerializedName("purchase_no")
    @Expose
    private String purchaseNo;
    @SerializedName("purchase_order_id")
    @Expose
    private String purchaseOrderId;
    /**
     * Line items are under "purchase_product". The field starts as null and stays null when the
     * key is absent, so callers must check before iterating.
     */
    @SerializedName("purchase_product")
    @Expose
    private List<PurchaseProductsList> purchaseProduct = null;
    @SerializedName("reverse_charge")
    @Expose
    private String reverseCharge;
    @SerializedName("setting_invoice_number")
    @Expose
    private String settingInvoiceNumber;
    @SerializedName("sgst")
    @Expose
    private String sgst;
    @SerializedName("shipment_prefrence")
    @Expose
    private String shipmentPrefrence;
    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;
    @SerializedName("shipping_name")
    @Expose
    private String shipping_name;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    @SerializedName("tax_type")
    @Expose
    private String taxType;
    /**
     * This field holds the "total" key. getTotalBalance and setTotalBalance are its accessors.
     */
    @SerializedName("total")
    @Expose
    private String totalBalance;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("vendor_address")
    @Expose
    private String vendorAddress;
    @SerializedName("vendor_gstin")
    @Expose
    private String vendorGstin;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    /**
     * "vendor_name1" is a separate key from "vendor_name", and both are kept side by side.
     */
    @SerializedName("vendor_name1")
    @Expose
    private String vendor_name1;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the raw "balance_due" value, which may be null or empty, with no "0" substitution.
     */
    public String getBalanceDue() {
        return BalanceDue;
    }

    public String getBuyerRefrence() {
        return buyerRefrence;
    }

    public String getCancelReject() {
        return cancelReject;
    }

    public String getCessAmount() {
        return cessAmount;
    }

    public String getCessTotal() {
        return cessTotal;
    }

    public String getCgst() {
        return cgst;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getDebitNoteId() {
        return debitNoteId;
    }

    public String getDebitNoteNo() {
        return debitNoteNo;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTo() {
        return deliveryTo;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public String getDueTerm() {
        return dueTerm;
    }

    public String getFooter() {
        return footer;
    }

    public String getGstin() {
        return gstin;
    }

    public String getIgst() {
        return igst;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPaidUnpaid() {
        return paidUnpaid;
    }

    /**
     * The underscore-style name follows the field; Gson still uses "payment_mode".
     */
    public String getPayment_mode() {
        return payment_mode;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public String getProductIds() {
        return productIds;
    }

    public String getProducts() {
        return products;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    /**
     * Returns the same list reference that Gson or setPurchaseProduct stored, or null. Changes
     * made through it affect this object.
     */
    public List<PurchaseProductsList> getPurchaseProduct() {
        return purchaseProduct;
    }

    public String getSettingInvoiceNumber() {
        return settingInvoiceNumber;
    }

    public String getSgst() {
        return sgst;
    }

    public String getShipmentPrefrence() {
        return shipmentPrefrence;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVendorAddress() {
        return vendorAddress;
    }

    public String getVendorGstin() {
        return vendorGstin;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendor_name1() {
        return vendor_name1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the value as given. An empty string set here reads back as "0" through
     * getAmountReceived, but Gson serialises the field itself and sends "".
     */
    public void setAmountReceived(String amountReceived) {
        this.amountReceived = amountReceived;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no "this."
     * qualifier.
     */
    public void setBalanceDue(String balanceDue) {
        BalanceDue = balanceDue;
    }

    public void setBuyerRefrence(String buyerRefrence) {
        this.buyerRefrence = buyerRefrence;
    }

    public void setCancelReject(String cancelReject) {
        this.cancelReject = cancelReject;
    }

    public void setCessAmount(String cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setCessTotal(String cessTotal) {
        this.cessTotal = cessTotal;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitNoteId(String debitNoteId) {
        this.debitNoteId = debitNoteId;
    }

    public void setDebitNoteNo(String debitNoteNo) {
        this.debitNoteNo = debitNoteNo;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTo(String deliveryTo) {
        this.deliveryTo = deliveryTo;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public void setDueTerm(String dueTerm) {
        this.dueTerm = dueTerm;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaidUnpaid(String paidUnpaid) {
        this.paidUnpaid = paidUnpaid;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * up here and in serialised output.
     */
    public void setPurchaseProduct(List<PurchaseProductsList> purchaseProduct) {
        this.purchaseProduct = purchaseProduct;
    }

    /**
     * A null or empty value set here reads back as "0" from getReverseCharge. The field itself
     * still holds what was set.
     */
    public void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setSettingInvoiceNumber(String settingInvoiceNumber) {
        this.settingInvoiceNumber = settingInvoiceNumber;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setShipmentPrefrence(String shipmentPrefrence) {
        this.shipmentPrefrence = shipmentPrefrence;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    /**
     * Writes the value serialised under "total". Null or empty values read back as "0" through
     * getTotalBalance.
     */
    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVendorAddress(String vendorAddress) {
        this.vendorAddress = vendorAddress;
    }

    public void setVendorGstin(String vendorGstin) {
        this.vendorGstin = vendorGstin;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Sets the "vendor_name1" value only. setVendorName is the separate setter for "vendor_name".
     */
    public void setVendor_name1(String vendor_name1) {
        this.vendor_name1 = vendor_name1;
    }
}
