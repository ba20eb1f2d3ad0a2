/*
 * Models one invoice returned as JSON, including tax, transport and e-way fields plus a nested
 * list of SubInvoice lines, and lets it travel between Android components as a Parcelable. Gson
 * fills the fields through @SerializedName keys. The Parcel constructor and writeToParcel copy the
 * same 44 scalar values and then the list, in one fixed order that both sides must keep. Most
 * values are raw Strings and four are typed Object, so those hold whatever JSON type the response
 * carries. Only getTds and getRound_amount replace a null with "0".
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InvoiceData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    /**
     * quotId, cgst, sgst and fotter are typed Object, so Gson stores whatever JSON value arrives:
     * for example a String for "5", a Double for 5, or null for null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("quot_id")
    @Expose
    private Object quotId;
    /**
     * date, created, transport_date and the eway date fields are kept as raw text, and nothing
     * here parses them, so their format is whatever the response sends.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    /**
     * subTotal, discount, igst and total are independent Strings, and no relation between them is
     * enforced here; setTotal does not recompute anything from the others.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("cgst")
    @Expose
    private Object cgst;
    @SerializedName("sgst")
    @Expose
    private Object sgst;
    @SerializedName("igst")
    @Expose
    private String igst;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Gson matches key text exactly, so this field is bound only to a key spelled fotter.
     */
    @SerializedName("fotter")
    @Expose
    private Object fotter;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * paidUnpaid stays the raw String from the response; no getter here maps it to a boolean or
     * enum.
     */
    @SerializedName("paid_unpaid")
    @Expose
    private String paidUnpaid;
    @SerializedName("supply")
    @Expose
    private String supply;
    @SerializedName("purpose_transport")
    @Expose
    private String purposeTransport;
    @SerializedName("document_type")
    @Expose
    private String documentType;
    @SerializedName("place_delivery")
    @Expose
    private String placeDelivery;
    @SerializedName("approx_distance")
    @Expose
    private String approxDistance;
    @SerializedName("transport_name")
    @Expose
    private String transportName;
    @SerializedName("transport_gst")
    @Expose
    private String transportGst;
    @SerializedName("transport_mode")
    @Expose
    private String transportMode;
    @SerializedName("vehicle_no")
    @Expose
    private String vehicleNo;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("transport_doc_no")
    @Expose
    private String transportDocNo;
    @SerializedName("transport_date")
    @Expose
    private String transportDate;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("eway_bill_no")
    @Expose
    private String ewayBillNo;
    @SerializedName("eway_bill_date")
    @Expose
    private String ewayBillDate;
    @SerializedName("eway_valid_upto")
    @Expose
    private String ewayValidUpto;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("cancel_reject")
    @Expose
    private String cancelReject;
    @SerializedName("tax_type")
    @Expose
    private String taxType;
    @SerializedName("due_terms")
    @Expose
    private String dueTerms;
    @SerializedName("tds")
    @Expose
    private String tds;
    /**
     * round_amount and balance_due keep their snake_case names as fields, so their accessors are
     * getRound_amount and getBalance_due.
     */
    @SerializedName("round_amount")
    @Expose
    private String round_amount;
    @SerializedName("balance_due")
    @Expose
    private String balance_due;

    /**
     * The explicit null is the same as the default, so if sub_invoice is absent from the JSON,
     * getSubInvoice returns null on a Gson-built object.
     */
    @SerializedName("sub_invoice")
    @Expose
    private List<SubInvoice> subInvoice = null;

    /**
     * Each value is read with readValue, which returns the type that writeValue recorded, so the
     * String casts hold as long as writeToParcel wrote a String or null in that slot. The reads
     * must follow writeToParcel one to one. Adding a field on only one side shifts every later
     * slot, so that, for example, date would receive companyName's value or a cast would throw.
     */
    protected InvoiceData(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
        companyId = (String) in.readValue(String.class.getClassLoader());
        invoiceId = (String) in.readValue(String.class.getClassLoader());
        // Object-typed fields are read without a cast and come back as whatever type was written,
        // such as a String or a Double.
        quotId = in.readValue(Object.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        companyName = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        pincode = (String) in.readValue(String.class.getClassLoader());
        gstin = (String) in.readValue(String.class.getClassLoader());
        placeSupply = (String) in.readValue(String.class.getClassLoader());
        supplyCode = (String) in.readValue(String.class.getClassLoader());
        subTotal = (String) in.readValue(String.class.getClassLoader());
        discount = (String) in.readValue(String.class.getClassLoader());
        cgst = in.readValue(Object.class.getClassLoader());
        sgst = in.readValue(Object.class.getClassLoader());
        igst = (String) in.readValue(String.class.getClassLoader());
        total = (String) in.readValue(String.class.getClassLoader());
        fotter = in.readValue(Object.class.getClassLoader());
        created = (String) in.readValue(String.class.getClassLoader());
        paidUnpaid = (String) in.readValue(String.class.getClassLoader());
        supply = (String) in.readValue(String.class.getClassLoader());
        purposeTransport = (String) in.readValue(String.class.getClassLoader());
        documentType = (String) in.readValue(String.class.getClassLoader());
        placeDelivery = (String) in.readValue(String.class.getClassLoader());
        approxDistance = (String) in.readValue(String.class.getClassLoader());
        transportName = (String) in.readValue(String.class.getClassLoader());
        transportGst = (String) in.readValue(String.class.getClassLoader());
        transportMode = (String) in.readValue(String.class.getClassLoader());
        vehicleNo = (String) in.readValue(String.class.getClassLoader());
        vehicleType = (String) in.readValue(String.class.getClassLoader());
        transportDocNo = (String) in.readValue(String.class.getClassLoader());
        transportDate = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        ewayBillNo = (String) in.readValue(String.class.getClassLoader());
        ewayBillDate = (String) in.readValue(String.class.getClassLoader());
        ewayValidUpto = (String) in.readValue(String.class.getClassLoader());
        reason = (String) in.readValue(String.class.getClassLoader());
        cancelReject = (String) in.readValue(String.class.getClassLoader());
        taxType = (String) in.readValue(String.class.getClassLoader());
        dueTerms = (String) in.readValue(String.class.getClassLoader());
        tds = (String) in.readValue(String.class.getClassLoader());
        round_amount = (String) in.readValue(String.class.getClassLoader());
        balance_due = (String) in.readValue(String.class.getClassLoader());
        // readList fills the given list, so it must exist first
        subInvoice = new ArrayList<>();
        // Because the list is always created here, an InvoiceData rebuilt from a Parcel never
        // returns null from getSubInvoice, unlike one built by Gson without a sub_invoice key.
        in.readList(subInvoice, SubInvoice.class.getClassLoader());
    }

    /**
     * Leaves every field null; Gson can use this constructor and then fill the fields by
     * reflection.
     */
    public InvoiceData() {

    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel, so its name and type must stay as they are.
     */
    public static final Creator<InvoiceData> CREATOR = new Creator<InvoiceData>() {
        @Override
        public InvoiceData createFromParcel(Parcel in) {
            return new InvoiceData(in);
        }

        @Override
        public InvoiceData[] newArray(int size) {
            return new InvoiceData[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getApproxDistance() {
        return approxDistance;
    }

    /**
     * Returns null when balance_due was absent, unlike getTds and getRound_amount, which fall back
     * to "0".
     */
    public String getBalance_due() {
        return balance_due;
    }

    public String getCancelReject() {
        return cancelReject;
    }

    public Object getCgst() {
        return cgst;
    }

    public String getCity() {
        return city;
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

    public String getDate() {
        return date;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDueTerms() {
        return dueTerms;
    }

    public String getEwayBillDate() {
        return ewayBillDate;
    }

    public String getEwayBillNo() {
        return ewayBillNo;
    }

    public String getEwayValidUpto() {
        return ewayValidUpto;
    }

    public Object getFotter() {
        return fotter;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getIgst() {
        return igst;
    }

    public String getInvoiceId() {
        return invoiceId;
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

    public String getPurposeTransport() {
        return purposeTransport;
    }

    public Object getQuotId() {
        return quotId;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Only null is replaced. A missing key gives "0", while an empty string or any other text,
     * such as "0.50", is returned unchanged, so a caller parsing it as a number still has to
     * handle non-numeric input.
     */
    public String getRound_amount() {
        if (round_amount == null) {
            return "0";
        }
        return round_amount;
    }

    public Object getSgst() {
        return sgst;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller also change
     * this invoice and what writeToParcel later writes.
     */
    public List<SubInvoice> getSubInvoice() {
        return subInvoice;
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

    /**
     * Follows the same rule as getRound_amount: a null tds, for example when the key is missing,
     * yields "0", and any non-null value is passed through.
     */
    public String getTds() {
        if (tds == null) {
            return "0";
        }
        return tds;
    }

    public String getTotal() {
        return total;
    }

    public String getTransportDate() {
        return transportDate;
    }

    public String getTransportDocNo() {
        return transportDocNo;
    }

    public String getTransportGst() {
        return transportGst;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public String getTransportName() {
        return transportName;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApproxDistance(String approxDistance) {
        this.approxDistance = approxDistance;
    }

    public void setCancelReject(String cancelReject) {
        this.cancelReject = cancelReject;
    }

    /**
     * Accepts any Object, but a value placed here must be a type that Parcel.writeValue can
     * handle, or writeToParcel throws when the invoice is parceled.
     */
    public void setCgst(Object cgst) {
        this.cgst = cgst;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDueTerms(String dueTerms) {
        this.dueTerms = dueTerms;
    }

    public void setEwayBillDate(String ewayBillDate) {
        this.ewayBillDate = ewayBillDate;
    }

    public void setEwayBillNo(String ewayBillNo) {
        this.ewayBillNo = ewayBillNo;
    }

    public void setEwayValidUpto(String ewayValidUpto) {
        this.ewayValidUpto = ewayValidUpto;
    }

    public void setFotter(Object fotter) {
        this.fotter = fotter;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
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

    public void setPurposeTransport(String purposeTransport) {
        this.purposeTransport = purposeTransport;
    }

    public void setQuotId(Object quotId) {
        this.quotId = quotId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSgst(Object sgst) {
        this.sgst = sgst;
    }

    /**
     * The list is stored by reference, and null is accepted. After a Parcel round trip, a null
     * list comes back as an empty list, because the Parcel constructor always creates one.
     */
    public void setSubInvoice(List<SubInvoice> subInvoice) {
        this.subInvoice = subInvoice;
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

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTransportDate(String transportDate) {
        this.transportDate = transportDate;
    }

    public void setTransportDocNo(String transportDocNo) {
        this.transportDocNo = transportDocNo;
    }

    public void setTransportGst(String transportGst) {
        this.transportGst = transportGst;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, which lets the Object fields and null
        // Strings round-trip, at a few extra bytes per field compared with writeString.
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeValue(companyId);
        dest.writeValue(invoiceId);
        dest.writeValue(quotId);
        dest.writeValue(date);
        dest.writeValue(companyName);
        dest.writeValue(address);
        dest.writeValue(pincode);
        dest.writeValue(gstin);
        dest.writeValue(placeSupply);
        dest.writeValue(supplyCode);
        dest.writeValue(subTotal);
        dest.writeValue(discount);
        dest.writeValue(cgst);
        dest.writeValue(sgst);
        dest.writeValue(igst);
        dest.writeValue(total);
        dest.writeValue(fotter);
        dest.writeValue(created);
        dest.writeValue(paidUnpaid);
        dest.writeValue(supply);
        dest.writeValue(purposeTransport);
        dest.writeValue(documentType);
        dest.writeValue(placeDelivery);
        dest.writeValue(approxDistance);
        dest.writeValue(transportName);
        dest.writeValue(transportGst);
        dest.writeValue(transportMode);
        dest.writeValue(vehicleNo);
        dest.writeValue(vehicleType);
        dest.writeValue(transportDocNo);
        dest.writeValue(transportDate);
        dest.writeValue(city);
        dest.writeValue(ewayBillNo);
        dest.writeValue(ewayBillDate);
        dest.writeValue(ewayValidUpto);
        dest.writeValue(reason);
        dest.writeValue(cancelReject);
        dest.writeValue(taxType);
        dest.writeValue(dueTerms);
        // tds and round_amount are written from the fields rather than through their getters, so a
        // null stays null in the Parcel and becomes "0" only when it is read through the getter.
        dest.writeValue(tds);
        dest.writeValue(round_amount);
        dest.writeValue(balance_due);
        // The list is written last and read last in the Parcel constructor. Each element goes
        // through writeValue, so SubInvoice must be a type Parcel can write, such as a Parcelable.
        dest.writeList(subInvoice);
    }
}
