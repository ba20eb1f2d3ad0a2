/*
 * Holds the parsed server reply that lists GST challans: an error code and message pair plus a
 * list of Datum records, one per challan, each with tax amounts, account codes, identifiers and a
 * status. Gson fills every field by matching its @SerializedName key in the JSON, and the getters
 * and setters only read or replace the stored values. Nothing here validates or converts data, so
 * every amount arrives as text and any parsing is left to callers.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class getGstPaymentChallanModel {

    /**
     * Kept as text. Gson's String adapter also accepts JSON numbers and booleans, so a numeric
     * code 0 in the reply is read as the string "0" and must be compared with equals.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;
    /**
     * The explicit null matches Java's default. If the reply has no "data" key or sends null, this
     * stays null, so callers must check before iterating. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * Returns the list held by the model itself, so adding or removing elements through it changes
     * this response object.
     */
    public List<Datum> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Stores the passed reference as is, so later changes to that list show through getData. Gson
     * writes fields directly by reflection, so setters matter only when building a model in code.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * One element of the data array. A key missing from that element leaves the matching field
     * null, because no field has a default.
     */
    public class Datum {

        @SerializedName("beneficiary_state_cd")
        @Expose
        private String beneficiaryStateCd;
        @SerializedName("cess_acc_code")
        @Expose
        private String cessAccCode;
        /**
         * Amounts are strings exactly as sent. A JSON number such as 100 reads back as "100", so
         * arithmetic needs an explicit parse, and a null from an absent key must be handled before
         * parsing.
         */
        @SerializedName("cess_amt")
        @Expose
        private String cessAmt;
        @SerializedName("cgst_acc_code")
        @Expose
        private String cgstAccCode;
        @SerializedName("cgst_amt")
        @Expose
        private String cgstAmt;
        /**
         * Dates stay raw text with no parsing, so their format is whatever the server sent.
         */
        @SerializedName("chln_exp_dt")
        @Expose
        private String chlnExpDt;
        @SerializedName("company_id")
        @Expose
        private String companyId;
        @SerializedName("cpin")
        @Expose
        private String cpin;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("gibTxnId")
        @Expose
        private String gibTxnId;
        @SerializedName("gstin")
        @Expose
        private String gstin;
        /**
         * Boxed so an absent id stays null rather than 0. Unboxing a null id into an int throws
         * NullPointerException. A quoted "42" still parses to 42, but non-numeric text makes Gson
         * reject the whole reply.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("igst_acc_code")
        @Expose
        private String igstAccCode;
        @SerializedName("igst_amt")
        @Expose
        private String igstAmt;
        @SerializedName("merchantid")
        @Expose
        private String merchantid;
        @SerializedName("sgst_acc_code")
        @Expose
        private String sgstAccCode;
        @SerializedName("sgst_amt")
        @Expose
        private String sgstAmt;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Held as text like the component amounts. Nothing in Datum relates it to the cgst, sgst,
         * igst or cess values, so any cross-check must parse and add them.
         */
        @SerializedName("total_amt")
        @Expose
        private String totalAmt;
        @SerializedName("transaction_gstin")
        @Expose
        private String transactionGstin;
        @SerializedName("user_id")
        @Expose
        private String userId;

        /**
         * Each getter in Datum returns the stored value unchanged, or null for any key the element
         * lacked.
         */
        public String getBeneficiaryStateCd() {
            return beneficiaryStateCd;
        }

        public String getCessAccCode() {
            return cessAccCode;
        }

        public String getCessAmt() {
            return cessAmt;
        }

        public String getCgstAccCode() {
            return cgstAccCode;
        }

        public String getCgstAmt() {
            return cgstAmt;
        }

        public String getChlnExpDt() {
            return chlnExpDt;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCpin() {
            return cpin;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getGibTxnId() {
            return gibTxnId;
        }

        public String getGstin() {
            return gstin;
        }

        public Integer getId() {
            return id;
        }

        public String getIgstAccCode() {
            return igstAccCode;
        }

        public String getIgstAmt() {
            return igstAmt;
        }

        public String getMerchantid() {
            return merchantid;
        }

        public String getSgstAccCode() {
            return sgstAccCode;
        }

        public String getSgstAmt() {
            return sgstAmt;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getTransactionGstin() {
            return transactionGstin;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Setters assign without checks, so any string, including null or non-numeric text for an
         * amount, is accepted.
         */
        public void setBeneficiaryStateCd(String beneficiaryStateCd) {
            this.beneficiaryStateCd = beneficiaryStateCd;
        }

        public void setCessAccCode(String cessAccCode) {
            this.cessAccCode = cessAccCode;
        }

        public void setCessAmt(String cessAmt) {
            this.cessAmt = cessAmt;
        }

        public void setCgstAccCode(String cgstAccCode) {
            this.cgstAccCode = cgstAccCode;
        }

        public void setCgstAmt(String cgstAmt) {
            this.cgstAmt = cgstAmt;
        }

        public void setChlnExpDt(String chlnExpDt) {
            this.chlnExpDt = chlnExpDt;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCpin(String cpin) {
            this.cpin = cpin;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGibTxnId(String gibTxnId) {
            this.gibTxnId = gibTxnId;
        }

        public void setGstin(String gstin) {
            this.gstin = gstin;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIgstAccCode(String igstAccCode) {
            this.igstAccCode = igstAccCode;
        }

        public void setIgstAmt(String igstAmt) {
            this.igstAmt = igstAmt;
        }

        public void setMerchantid(String merchantid) {
            this.merchantid = merchantid;
        }

        public void setSgstAccCode(String sgstAccCode) {
            this.sgstAccCode = sgstAccCode;
        }

        public void setSgstAmt(String sgstAmt) {
            this.sgstAmt = sgstAmt;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public void setTransactionGstin(String transactionGstin) {
            this.transactionGstin = transactionGstin;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
