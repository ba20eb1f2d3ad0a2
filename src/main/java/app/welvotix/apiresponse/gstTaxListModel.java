/*
 * Holds the parsed reply of a GST challan list request: Gson fills errorCode and a list of Datum
 * rows by JSON key, writing the fields directly rather than through the setters. Callers read
 * errorCode and the rows through the getters, and every row value is text apart from the Integer
 * id.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get_gstPaymentChallanList; keys follow
 * getGstPaymentChallanModel. data stays null when the key is absent.
 */
public class gstTaxListModel {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One GST payment challan; status "2" is a failed payment with a reason.
     */
    public static class Datum {

        /**
         * Boxed, so a missing id stays null, and unboxing that null to int throws
         * NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("cpin")
        @Expose
        private String cpin;

        @SerializedName("gibTxnId")
        @Expose
        private String gibTxnId;

        /**
         * The wire key chln_exp_dt differs from the field name, so the field can be renamed
         * freely, but the SerializedName value must keep matching the server.
         */
        @SerializedName("chln_exp_dt")
        @Expose
        private String chlnExpDt;

        /**
         * Held as text, so a sum or comparison needs the caller to parse it first, and a blank
         * value fails at that parse, not here.
         */
        @SerializedName("total_amt")
        @Expose
        private String totalAmt;

        /**
         * Test it with equals, for example "2".equals(getStatus()), which also copes with a null
         * status; == would compare references.
         */
        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("reason")
        @Expose
        private String reason;

        public Integer getId() {
            return id;
        }

        public String getCpin() {
            return cpin;
        }

        public String getGibTxnId() {
            return gibTxnId;
        }

        public String getChlnExpDt() {
            return chlnExpDt;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setCpin(String cpin) {
            this.cpin = cpin;
        }

        public void setGibTxnId(String gibTxnId) {
            this.gibTxnId = gibTxnId;
        }

        public void setChlnExpDt(String chlnExpDt) {
            this.chlnExpDt = chlnExpDt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
