/*
 * A plain data holder for one delivery challan: it ties a challan to a user, a company and an
 * invoice, and carries the shipping, transporter, recipient, date and product details. Gson maps
 * each field to the JSON key named in its @SerializedName, and each key here matches the field
 * name exactly. The class has no constructor or logic beyond paired getters and setters, so every
 * field starts as null until a setter or Gson fills it. It does not extend BaseRequest, so none of
 * the shared paging or device keys are added to its JSON.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are written in declaration order by Gson's default reflection. A field still null is left
 * out of the JSON unless the Gson instance was built with serializeNulls.
 */
public class AddChallanReq {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("company_id")
    @Expose
    private String company_id;

    @SerializedName("invoice_id")
    @Expose
    private String invoice_id;

    @SerializedName("shiping_id")
    @Expose
    private String shiping_id;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("shipping_preference")
    @Expose
    private String shipping_preference;

    @SerializedName("transporter_name")
    @Expose
    private String transporter_name;

    @SerializedName("transporter_vehicle_no")
    @Expose
    private String transporter_vehicle_no;

    /**
     * Like every value here, gstin, pin_code and mobile are plain Strings. No format or length
     * check happens in this class, so any validation has to happen before the setter is called.
     */
    @SerializedName("gstin")
    @Expose
    private String gstin;

    @SerializedName("pin_code")
    @Expose
    private String pin_code;

    @SerializedName("delivery_to")
    @Expose
    private String delivery_to;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("delivery_address")
    @Expose
    private String delivery_address;

    @SerializedName("company_name")
    @Expose
    private String company_name;

    @SerializedName("customer_name")
    @Expose
    private String customer_name;

    @SerializedName("invoice_date")
    @Expose
    private String invoice_date;

    @SerializedName("shipping_date")
    @Expose
    private String shipping_date;

    /**
     * product is one String rather than a list. Any list of items has to be encoded into this
     * string before it is set.
     */
    @SerializedName("product")
    @Expose
    private String product;

    /**
     * The getters run in alphabetical order and only return the field. None of them copies or
     * checks the value.
     */
    public String getAddress() {
        return address;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public String getDelivery_to() {
        return delivery_to;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }

    public String getPin_code() {
        return pin_code;
    }

    public String getProduct() {
        return product;
    }

    public String getShiping_id() {
        return shiping_id;
    }

    public String getShipping_date() {
        return shipping_date;
    }

    public String getShipping_preference() {
        return shipping_preference;
    }

    public String getTransporter_name() {
        return transporter_name;
    }

    public String getTransporter_vehicle_no() {
        return transporter_vehicle_no;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * The setters store the argument as given, with no trimming or null check. Passing null
     * removes the key from default Gson output.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public void setDelivery_to(String delivery_to) {
        this.delivery_to = delivery_to;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setShiping_id(String shiping_id) {
        this.shiping_id = shiping_id;
    }

    public void setShipping_date(String shipping_date) {
        this.shipping_date = shipping_date;
    }

    public void setShipping_preference(String shipping_preference) {
        this.shipping_preference = shipping_preference;
    }

    public void setTransporter_name(String transporter_name) {
        this.transporter_name = transporter_name;
    }

    public void setTransporter_vehicle_no(String transporter_vehicle_no) {
        this.transporter_vehicle_no = transporter_vehicle_no;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
