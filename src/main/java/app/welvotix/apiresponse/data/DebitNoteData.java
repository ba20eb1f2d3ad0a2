/*
 * Holds one debit note as Gson reads it from a JSON response: header amounts, tax shares, supplier
 * and bank details, delivery and purchase-order references, and the list of product lines. Every
 * amount and date stays a String exactly as received, so any arithmetic needs parsing by the
 * caller. The only logic is getOtherDetails, which turns the raw otherDetails text into a
 * JSONArray on each call and falls back to an empty array. The other accessors pass values
 * straight through.
 */
package app.welvotix.apiresponse.data;

import android.text.TextUtils;

import app.welvotix.apiresponse.res.PurchaseProductsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DebitNoteData {

    /**
     * id is the debit note's own key; purchaseId links it to a purchase and purchaseOrderId to a
     * purchase order, each held as a separate String.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;
    /**
     * date, purchase_date and purchase_order_date are separate keys kept as received text, with no
     * parsing or format check here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The amount fields from sub_total onward are Strings; a key missing from the response leaves
     * the field null rather than zero, so check for null before parsing to a number.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("tds")
    @Expose
    private String tds;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * delete_status is stored as raw text, and nothing in the class reads it.
     */
    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;
    /**
     * created and created_at are two different keys, held in created and createdAt, and each has
     * its own getter.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * tax_type, supply, supply_code and place_supply pass through untouched; the class never
     * checks them against the cgst, sgst and igst amounts.
     */
    @SerializedName("tax_type")
    @Expose
    private String taxType;
    @SerializedName("supply")
    @Expose
    private String supply;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    /**
     * paid_unpaid is kept as a String status with no boolean conversion.
     */
    @SerializedName("paid_unpaid")
    @Expose
    private String paidUnpaid;
    @SerializedName("discount_status")
    @Expose
    private String discountStatus;
    @SerializedName("round_amount")
    @Expose
    private String roundAmount;
    @SerializedName("balance_due")
    @Expose
    private String balanceDue;
    /**
     * Each tax share and the cess amount is its own String; the class neither adds them up nor
     * compares them with total.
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
    @SerializedName("cess_amount")
    @Expose
    private String cessAmount;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * The company_name key fills vendorName, so getVendorName and setVendorName work with the
     * value the response sends as company_name.
     */
    @SerializedName("company_name")
    @Expose
    private String vendorName;
    @SerializedName("due_terms")
    @Expose
    private String dueTerms;
    @SerializedName("purchase_no")
    @Expose
    private String purchaseNo;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    /**
     * Bank detail, holder name, account number and IFSC code arrive as separate Strings and are
     * returned exactly as received.
     */
    @SerializedName("bank_detail")
    @Expose
    private String bankDetail;
    @SerializedName("account_holder_name")
    @Expose
    private String accountHolderName;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;
    @SerializedName("other_details")
    private String otherDetails;
    /**
     * Initialised to null, so it stays null when debit_note_product is absent; Gson builds one
     * PurchaseProductsList object for each array entry.
     */
    @SerializedName("debit_note_product")
    @Expose
    private List<PurchaseProductsList> debitNoteProduct = null;
    @SerializedName("other_detail")
    private String otherDetail;
    /**
     * delivery_chalan_id and delivery_chalan_status are separate keys; the class does not tie the
     * status to whether an id is present.
     */
    @SerializedName("delivery_chalan_id")
    @Expose
    private String deliveryChalanId;
    /**
     * The JSON key is spelled fotter; renaming the field is safe only while this annotation keeps
     * that spelling.
     */
    @SerializedName("fotter")
    @Expose
    private String fotter;
    @SerializedName("purchase_order_no")
    @Expose
    private String purchaseOrderNo;
    @SerializedName("purchase_order_date")
    @Expose
    private String purchaseOrderDate;
    @SerializedName("purchase_order_id")
    @Expose
    private String purchaseOrderId;
    /**
     * shipping_charge is a String amount of its own, and the class does not fold it into total.
     */
    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;
    /**
     * debit_no is the note's number as sent, separate from the id key.
     */
    @SerializedName("debit_no")
    @Expose
    private String debitNo;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    /**
     * delivery_address, delivery_to_name and place_delivery keep the delivery details apart from
     * address, city and pincode.
     */
    @SerializedName("delivery_to_name")
    @Expose
    private String deliveryToName;
    @SerializedName("place_delivery")
    @Expose
    private String placeDelivery;
    /**
     * The key buyer_refrence keeps that spelling, and the field and its accessors follow it.
     */
    @SerializedName("buyer_refrence")
    @Expose
    private String buyerRefrence;
    @SerializedName("delivery_chalan_status")
    @Expose
    private String deliveryChalanStatus;


    /**
     * The field and its accessors use the underscore name shipping_name, unlike the camelCase
     * fields around it.
     */
    @SerializedName("shipping_name")
    @Expose
    private String shipping_name;


    /**
     * csv_data_import_id and import_id are two distinct keys held in separate fields.
     */
    @SerializedName("csv_data_import_id")
    @Expose
    private String csvDataImportId;
    @SerializedName("import_id")
    @Expose
    private String importId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Parses otherDetails afresh on every call and returns a new JSONArray each time, so changes
     * made to a returned array are not kept. For example, a stored value of [1,2] yields a
     * two-element array, while null, an empty string or text that is not a JSON array yields an
     * empty one.
     */
    public JSONArray getOtherDetails() {
        if (!TextUtils.isEmpty(otherDetails)) {
            try {
                return new JSONArray(otherDetails);
            } catch (JSONException e) {
                // Parse errors are only printed; the method then falls through to the empty array
                // instead of throwing.
                e.printStackTrace();
            }
        }

        // Reached when the text is null, empty or unparsable, so callers always get a non-null
        // array.
        return new JSONArray();
    }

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

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCsvDataImportId() {
        return csvDataImportId;
    }

    public String getDate() {
        return date;
    }

    public String getDebitNo() {
        return debitNo;
    }

    /**
     * Returns the stored list itself, or null if the response had no debit_note_product key.
     */
    public List<PurchaseProductsList> getDebitNoteProduct() {
        return debitNoteProduct;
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

    public String getDeliveryChalanStatus() {
        return deliveryChalanStatus;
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

    public String getPaidUnpaid() {
        return paidUnpaid;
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

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getPurchaseOrderDate() {
        return purchaseOrderDate;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns what the response sent under company_name.
     */
    public String getVendorName() {
        return vendorName;
    }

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

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCsvDataImportId(String csvDataImportId) {
        this.csvDataImportId = csvDataImportId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitNo(String debitNo) {
        this.debitNo = debitNo;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getDebitNoteProduct.
     */
    public void setDebitNoteProduct(List<PurchaseProductsList> debitNoteProduct) {
        this.debitNoteProduct = debitNoteProduct;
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

    public void setDeliveryChalanStatus(String deliveryChalanStatus) {
        this.deliveryChalanStatus = deliveryChalanStatus;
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

    /**
     * Takes a String and stores it in otherDetails, which getOtherDetails parses on each call.
     */
    public void setOtherDetails(String otherDetail) {
        this.otherDetails = otherDetail;
    }

    public void setPaidUnpaid(String paidUnpaid) {
        this.paidUnpaid = paidUnpaid;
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

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseOrderDate(String purchaseOrderDate) {
        this.purchaseOrderDate = purchaseOrderDate;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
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

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
