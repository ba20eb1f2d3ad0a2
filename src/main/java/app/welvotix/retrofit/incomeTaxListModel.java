/*
 * Maps, through Gson field annotations, a JSON response that holds a list of tax payment records
 * together with an error code and an error message. The outer object is the envelope. Each Datum
 * holds one record: its ids, status, amount, challan number, assessment year, creation time and
 * reason, each behind a plain getter and setter.
 */
package app.welvotix.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class incomeTaxListModel {

    /**
     * This is null when the response has no "data" key or sends null there, so check it before
     * iterating. An empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * The error code is kept as text, so a numeric code must be compared as a string, for example
     * "0" rather than 0.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }


    /**
     * Datum is a non-static inner class, so creating one with new needs an outer instance, as in
     * model.new Datum().
     */
    public class Datum {

        /**
         * id and status are boxed Integers that stay null when their keys are missing. Unboxing a
         * null one to int throws NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("APIReqTranID")
        @Expose
        private String aPIReqTranID;
        @SerializedName("BankTransactionID")
        @Expose
        private String bankTransactionID;
        /**
         * The amount arrives as a string and must be parsed before any arithmetic. A non-numeric
         * value fails at that parse.
         */
        @SerializedName("Txn_Amt")
        @Expose
        private String txnAmt;
        @SerializedName("ChallanNo")
        @Expose
        private String challanNo;
        @SerializedName("AssessYear")
        @Expose
        private String assessYear;
        /**
         * The creation time stays the raw string from the response; no date parsing happens here.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("reason")
        @Expose
        private String reason;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getAPIReqTranID() {
            return aPIReqTranID;
        }

        public void setAPIReqTranID(String aPIReqTranID) {
            this.aPIReqTranID = aPIReqTranID;
        }

        public String getBankTransactionID() {
            return bankTransactionID;
        }

        public void setBankTransactionID(String bankTransactionID) {
            this.bankTransactionID = bankTransactionID;
        }

        public String getTxnAmt() {
            return txnAmt;
        }

        public void setTxnAmt(String txnAmt) {
            this.txnAmt = txnAmt;
        }

        public String getChallanNo() {
            return challanNo;
        }

        public void setChallanNo(String challanNo) {
            this.challanNo = challanNo;
        }

        public String getAssessYear() {
            return assessYear;
        }

        public void setAssessYear(String assessYear) {
            this.assessYear = assessYear;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

    }
}
