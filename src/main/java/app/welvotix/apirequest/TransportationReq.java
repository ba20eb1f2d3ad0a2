/*
 * Groups transport details for an invoice: transporter GST string and name, document number, mode,
 * vehicle type and number, date, purpose, approximate distance, delivery place, pincode and city.
 * No field carries @SerializedName. A reflection-based serializer such as Gson therefore takes
 * each JSON key directly from the field name, so the snake_case names are themselves the keys. The
 * class extends nothing and performs no validation. Every value is a caller-supplied string, and
 * any field that is never set stays null.
 */
package app.welvotix.apirequest;

public class TransportationReq
{
    /**
     * Renaming any field here also changes its JSON key, because no annotation pins the key. The
     * underscore-style getter and setter names would then stop matching the key.
     */
    private String transport_gst;
    private String transport_name;
    private String transport_doc_no;
    private String transport_mode;
    private String vehicle_type;
    private String vehicle_no;
    /**
     * The date is plain text. Nothing parses it, so its format is whatever the caller sets.
     */
    private String transport_date;
    private String purpose_transport;
    /**
     * The distance is a string, so its unit and number format are left to the caller.
     */
    private String approx_distance;
    private String place_delivery;
    private String invoice_id;
    /**
     * Keeping the pincode as a String preserves any leading zeros that a numeric type would drop.
     */
    private String pincode;
    private String city;

    /**
     * Accessors return and store values unchanged; null is allowed.
     */
    public String getApprox_distance() {
        return approx_distance;
    }

    public String getCity() {
        return city;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPlace_delivery() {
        return place_delivery;
    }

    public String getPurpose_transport() {
        return purpose_transport;
    }

    public String getTransport_date() {
        return transport_date;
    }

    public String getTransport_doc_no() {
        return transport_doc_no;
    }

    public String getTransport_gst() {
        return transport_gst;
    }

    public String getTransport_mode() {
        return transport_mode;
    }

    public String getTransport_name() {
        return transport_name;
    }

    public String getVehicle_no() {
        return vehicle_no;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setApprox_distance(String approx_distance) {
        this.approx_distance = approx_distance;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPlace_delivery(String place_delivery) {
        this.place_delivery = place_delivery;
    }

    public void setPurpose_transport(String purpose_transport) {
        this.purpose_transport = purpose_transport;
    }

    public void setTransport_date(String transport_date) {
        this.transport_date = transport_date;
    }

    public void setTransport_doc_no(String transport_doc_no) {
        this.transport_doc_no = transport_doc_no;
    }

    public void setTransport_gst(String transport_gst) {
        this.transport_gst = transport_gst;
    }

    public void setTransport_mode(String transport_mode) {
        this.transport_mode = transport_mode;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
    }

    public void setVehicle_no(String vehicle_no) {
        this.vehicle_no = vehicle_no;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }
}
