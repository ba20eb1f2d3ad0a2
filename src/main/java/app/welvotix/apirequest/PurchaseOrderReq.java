/*
 * Holds the fields of a purchase order so that Gson can turn it into JSON or read it back: each
 * field is written under its @SerializedName key, not under its Java name. The class extends
 * BaseRequest, so the JSON also carries whatever fields that base class declares. A caller creates
 * an empty instance, fills it through the setters in any order, and hands it to Gson. Amounts, tax
 * figures and dates are plain Strings, so no parsing or formatting happens here; the text a caller
 * sets is the text sent. Under Gson's default settings, fields left null are left out of the JSON.
 */
package app.welvotix.apirequest;

import app.welvotix.apiresponse.res.PurchaseOrderProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseOrderReq extends BaseRequest
{

    @SerializedName("cancel_reject")
    @Expose
    private String cancelReject;
    @SerializedName("cess_amount")
    @Expose
    private String cessAmount;
    /**
     * The Java name and the JSON key differ here: cessTotal travels as "cess_charge". Renaming the
     * field is harmless, but changing the annotation string changes what goes over the wire.
     */
    @SerializedName("cess_charge")
    @Expose
    private String cessTotal;
    @SerializedName("cgst")
    @Expose
    private String cgst;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("delivery_to")
    @Expose
    private String deliveryToName;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discount_status")
    @Expose
    private String discountStatus;
    /**
     * The key is spelled "fotter" and must stay that way to match the JSON it reads and writes,
     * even though the field and its accessors say footer.
     */
    @SerializedName("fotter")
    @Expose
    private String footer;
    @SerializedName("igst")
    @Expose
    private String igst;
    /**
     * This is the one Integer field, so it is written as a JSON number rather than a quoted
     * string. It is stored under the key "invoice_schedular_id", not "is_clone". A null here drops
     * the key from the output.
     */
    @SerializedName("invoice_schedular_id")
    @Expose
    private Integer isClone;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    /**
     * productIds and products are single Strings under "product_ids" and "product". Any list they
     * hold has to be joined by the caller before it is set.
     */
    @SerializedName("product_ids")
    @Expose
    private String productIds;
    @SerializedName("product")
    @Expose
    private String products;
    @SerializedName("purchase_count")
    @Expose
    private String purchaseCount;
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;
    /**
     * Per-line product entries go under "purchase_product" as a JSON array of PurchaseOrderProduct
     * objects. The list starts as null, so the key is absent until setPurchaseOrderProduct is
     * called.
     */
    @SerializedName("purchase_product")
    @Expose
    private List<PurchaseOrderProduct> purchaseOrderProduct = null;
    @SerializedName("purchase_order_id")
    @Expose
    private String purchaseOrderId;
    @SerializedName("round_amount")
    @Expose
    private String roundAmount;
    @SerializedName("sgst")
    @Expose
    private String sgst;
    @SerializedName("shipment_prefrence")
    @Expose
    private String shipmentPrefrence;
    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;
    /**
     * Unlike the other fields, this one keeps a snake_case Java name, so its accessors are
     * getShipping_name and setShipping_name.
     */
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
     * The grand total is sent under "total", while the Java side calls it totalBalance.
     */
    @SerializedName("total")
    @Expose
    private String totalBalance;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * The Java name validUpto maps to the key "expected_delivery_date"; search for that key, not
     * the field name, when tracing this value in JSON.
     */
    @SerializedName("expected_delivery_date")
    @Expose
    private String validUpto;
    @SerializedName("vendor_address")
    @Expose
    private String vendorAddress;
    @SerializedName("vendor_email")
    @Expose
    private String vendorEmail;
    @SerializedName("vendor_gstin")
    @Expose
    private String vendorGstin;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * vendorName and vendor_name1 are separate keys ("vendor_name" and "vendor_name1"). Setting
     * one never fills the other, so each must be set on its own when both are wanted.
     */
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("vendor_name1")
    @Expose
    private String vendor_name1;

    /**
     * Gson can call this no-argument constructor when it reads JSON into the class. It leaves
     * every field null until a setter or Gson fills it.
     */
    public  PurchaseOrderReq(){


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

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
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

    public String getFooter() {
        return footer;
    }

    public String getIgst() {
        return igst;
    }

    public Integer getIsClone() {
        return isClone;
    }

    public String getMobile() {
        return mobile;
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

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in the
     * next serialization.
     */
    public List<PurchaseOrderProduct> getPurchaseOrderProduct() {
        return purchaseOrderProduct;
    }

    public String getRoundAmount() {
        return roundAmount;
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

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public String getVendorAddress() {
        return vendorAddress;
    }

    public String getVendorEmail() {
        return vendorEmail;
    }

    public String getVendorGstin() {
        return vendorGstin;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendor_name1() {
        return vendor_name1;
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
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

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setIsClone(Integer isClone) {
        this.isClone = isClone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    /**
     * Keeps a reference to the caller's list. Adding to or removing from that list later changes
     * what this request sends.
     */
    public void setPurchaseOrderProduct(List<PurchaseOrderProduct> purchaseOrderProduct) {
        this.purchaseOrderProduct = purchaseOrderProduct;
    }

    public void setRoundAmount(String roundAmount) {
        this.roundAmount = roundAmount;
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

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

    public void setVendorAddress(String vendorAddress) {
        this.vendorAddress = vendorAddress;
    }

    public void setVendorEmail(String vendorEmail) {
        this.vendorEmail = vendorEmail;
    }

    public void setVendorGstin(String vendorGstin) {
        this.vendorGstin = vendorGstin;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * This is the last setter; like all the others, it stores the value as given, with no checks
     * or trimming.
     */
    public void setVendor_name1(String vendor_name1) {
        this.vendor_name1 = vendor_name1;
    }
}
