/*
 * Carries an invoice id together with a remaining distance, transporter id and vehicle number,
 * plus a reason code, reason text and a cancel_reject string. Because it extends BaseRequest, its
 * JSON also includes the inherited fields. Every value is stored as the caller's raw string, with
 * no check on content or format.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class TransportOptionsRequest extends BaseRequest

{
/**
 * Each annotation shares a line with its field, and the quoted string rather than the field name
 * is the JSON key. For example, reasoncode has no underscore, while cancel_reject does.
 */
@SerializedName("invoice_id")	private String invoiceId;

/**
 * Distance is kept as text, so its unit and number format are whatever the caller supplies.
 */
@SerializedName("remaining_distance")	private String remainingDistance;

@SerializedName("transporter_id")	private String transporterId;

@SerializedName("vehicle_no")	private String vehicleNo;

@SerializedName("reasoncode")	private String reasoncode;

@SerializedName("reason")	private String reason;

/**
 * The class stores whatever cancel_reject string it is given. Which values are accepted is decided
 * outside this class.
 */
@SerializedName("cancel_reject")	private String cancelReject;

    public String getCancelReject() {
        return cancelReject;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getReason() {
        return reason;
    }

    public String getReasoncode() {
        return reasoncode;
    }

    public String getRemainingDistance() {
        return remainingDistance;
    }

    public String getTransporterId() {
        return transporterId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setCancelReject(String cancelReject) {
        this.cancelReject = cancelReject;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasoncode(String reasoncode) {
        this.reasoncode = reasoncode;
    }

    public void setRemainingDistance(String remainingDistance) {
        this.remainingDistance = remainingDistance;
    }

    public void setTransporterId(String transporterId) {
        this.transporterId = transporterId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
