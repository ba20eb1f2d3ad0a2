/*
 * Holds the parsed server reply for a single income tax challan looked up by id: an error code and
 * message pair and one Data object rather than a list. Data mixes three kinds of fields. Most
 * amounts, codes and identity details are strings, id, status and tax_type are boxed Integers, and
 * a few keys are plain Object, whose Java type depends on the JSON token received. Gson fills the
 * fields by their @SerializedName keys, and the accessors only read or replace what it stored.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getIncomeTaxChallanByIdModel {

    /**
     * Text even when the server sends a number or boolean, because Gson's String adapter turns
     * those tokens into their string form. Compare with equals.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;
    /**
     * A single object. A missing key or JSON null leaves it null. If an array arrives under
     * "data", Gson fails with a JsonSyntaxException, since it expects an object here.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns the same Data instance the model holds, so edits through it change this response.
     */
    public Data getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Used when building a reply in code. Gson sets the field directly and never calls this.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public class Data {

        /**
         * Declared as Object, so Gson picks the Java type from the JSON token. Null gives null, a
         * string gives String, a number gives Double, an object gives a Map and an array gives a
         * List. Check the runtime type before casting.
         */
        @SerializedName("APIReqTranID")
        @Expose
        private Object aPIReqTranID;
        /**
         * Address parts are kept as text. Any leading zeros inside a quoted PIN value survive.
         */
        @SerializedName("Add_Line1")
        @Expose
        private String addLine1;
        @SerializedName("Add_PIN")
        @Expose
        private String addPIN;
        @SerializedName("Add_State")
        @Expose
        private String addState;
        /**
         * Assessment and financial years stay as raw text, in the server's format, with no date or
         * range parsing.
         */
        @SerializedName("AssessYear")
        @Expose
        private String assessYear;
        @SerializedName("BankRRN")
        @Expose
        private String bankRRN;
        /**
         * Open-typed like aPIReqTranID. A numeric transaction id arrives as a Double, not a
         * String.
         */
        @SerializedName("BankTransactionID")
        @Expose
        private Object bankTransactionID;
        @SerializedName("ChallanNo")
        @Expose
        private String challanNo;
        @SerializedName("CIN")
        @Expose
        private Object cin;
        @SerializedName("company_id")
        @Expose
        private String companyId;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * Each tax component amount is a string. Nothing in Data adds them up or compares them to
         * Txn_Amt, so any total must be parsed and summed by callers.
         */
        @SerializedName("EDUCATION_CESS_AMT")
        @Expose
        private String educationCessAmt;
        @SerializedName("EQULZTN_LEVY_AMT")
        @Expose
        private String equlztnLevyAmt;
        @SerializedName("FinancialYear")
        @Expose
        private String financialYear;
        /**
         * Boxed, so an absent id stays null. A quoted "42" still parses to 42, but non-numeric
         * text makes Gson reject the whole reply with a JsonSyntaxException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("INCOME_TAX_AMT")
        @Expose
        private String incomeTaxAmt;
        @SerializedName("INTEREST_AMT")
        @Expose
        private String interestAmt;
        @SerializedName("MajorHead")
        @Expose
        private String majorHead;
        @SerializedName("merchantTranId")
        @Expose
        private String merchantTranId;
        @SerializedName("MinorHead")
        @Expose
        private String minorHead;
        @SerializedName("NaturePayment")
        @Expose
        private String naturePayment;
        @SerializedName("OTHER_AMT")
        @Expose
        private String otherAmt;
        @SerializedName("OTHER_FEE_AMT")
        @Expose
        private String otherFeeAmt;
        @SerializedName("PAN")
        @Expose
        private String pan;
        /**
         * Open-typed. An id sent as the number 12 reads back as Double 12.0, so String.valueOf
         * gives "12.0", not "12".
         */
        @SerializedName("payment_id")
        @Expose
        private Object paymentId;
        @SerializedName("PENALTY_AMT")
        @Expose
        private String penaltyAmt;
        @SerializedName("PENALTY_CODE")
        @Expose
        private String penaltyCode;
        @SerializedName("reason")
        @Expose
        private String reason;
        /**
         * An Integer here, so both 1 and "1" in the JSON give 1, while a fractional value such as
         * 1.5 fails parsing. A missing key leaves null, and unboxing that null throws.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("SURCHARGE_AMT")
        @Expose
        private String surchargeAmt;
        @SerializedName("TAN")
        @Expose
        private String tan;
        /**
         * Follows the same Integer rules as status. The meaning of each code is not defined in
         * this model.
         */
        @SerializedName("tax_type")
        @Expose
        private Integer taxType;
        /**
         * Open-typed. A date sent as a string arrives as a String with no date parsing.
         */
        @SerializedName("TransactionProcDate")
        @Expose
        private Object transactionProcDate;
        /**
         * The transaction amount is held as text like the other amounts, so it must be parsed
         * before any arithmetic.
         */
        @SerializedName("Txn_Amt")
        @Expose
        private String txnAmt;
        @SerializedName("user_id")
        @Expose
        private String userId;

        /**
         * Returns whatever runtime type Gson produced for this key, so the caller must check it
         * before casting.
         */
        public Object getAPIReqTranID() {
            return aPIReqTranID;
        }

        public String getAddLine1() {
            return addLine1;
        }

        public String getAddPIN() {
            return addPIN;
        }

        public String getAddState() {
            return addState;
        }

        public String getAssessYear() {
            return assessYear;
        }

        public String getBankRRN() {
            return bankRRN;
        }

        public Object getBankTransactionID() {
            return bankTransactionID;
        }

        public String getChallanNo() {
            return challanNo;
        }

        public Object getCin() {
            return cin;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getEducationCessAmt() {
            return educationCessAmt;
        }

        public String getEqulztnLevyAmt() {
            return equlztnLevyAmt;
        }

        public String getFinancialYear() {
            return financialYear;
        }

        public Integer getId() {
            return id;
        }

        public String getIncomeTaxAmt() {
            return incomeTaxAmt;
        }

        public String getInterestAmt() {
            return interestAmt;
        }

        public String getMajorHead() {
            return majorHead;
        }

        public String getMerchantTranId() {
            return merchantTranId;
        }

        public String getMinorHead() {
            return minorHead;
        }

        public String getNaturePayment() {
            return naturePayment;
        }

        public String getOtherAmt() {
            return otherAmt;
        }

        public String getOtherFeeAmt() {
            return otherFeeAmt;
        }

        public String getPan() {
            return pan;
        }

        public Object getPaymentId() {
            return paymentId;
        }

        public String getPenaltyAmt() {
            return penaltyAmt;
        }

        public String getPenaltyCode() {
            return penaltyCode;
        }

        public String getReason() {
            return reason;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSurchargeAmt() {
            return surchargeAmt;
        }

        public String getTan() {
            return tan;
        }

        public Integer getTaxType() {
            return taxType;
        }

        public Object getTransactionProcDate() {
            return transactionProcDate;
        }

        public String getTxnAmt() {
            return txnAmt;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Setters for Object fields accept any value without checks.
         */
        public void setAPIReqTranID(Object aPIReqTranID) {
            this.aPIReqTranID = aPIReqTranID;
        }

        public void setAddLine1(String addLine1) {
            this.addLine1 = addLine1;
        }

        public void setAddPIN(String addPIN) {
            this.addPIN = addPIN;
        }

        public void setAddState(String addState) {
            this.addState = addState;
        }

        public void setAssessYear(String assessYear) {
            this.assessYear = assessYear;
        }

        public void setBankRRN(String bankRRN) {
            this.bankRRN = bankRRN;
        }

        public void setBankTransactionID(Object bankTransactionID) {
            this.bankTransactionID = bankTransactionID;
        }

        public void setChallanNo(String challanNo) {
            this.challanNo = challanNo;
        }

        public void setCin(Object cin) {
            this.cin = cin;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setEducationCessAmt(String educationCessAmt) {
            this.educationCessAmt = educationCessAmt;
        }

        public void setEqulztnLevyAmt(String equlztnLevyAmt) {
            this.equlztnLevyAmt = equlztnLevyAmt;
        }

        public void setFinancialYear(String financialYear) {
            this.financialYear = financialYear;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIncomeTaxAmt(String incomeTaxAmt) {
            this.incomeTaxAmt = incomeTaxAmt;
        }

        public void setInterestAmt(String interestAmt) {
            this.interestAmt = interestAmt;
        }

        public void setMajorHead(String majorHead) {
            this.majorHead = majorHead;
        }

        public void setMerchantTranId(String merchantTranId) {
            this.merchantTranId = merchantTranId;
        }

        public void setMinorHead(String minorHead) {
            this.minorHead = minorHead;
        }

        public void setNaturePayment(String naturePayment) {
            this.naturePayment = naturePayment;
        }

        public void setOtherAmt(String otherAmt) {
            this.otherAmt = otherAmt;
        }

        public void setOtherFeeAmt(String otherFeeAmt) {
            this.otherFeeAmt = otherFeeAmt;
        }

        public void setPan(String pan) {
            this.pan = pan;
        }

        public void setPaymentId(Object paymentId) {
            this.paymentId = paymentId;
        }

        public void setPenaltyAmt(String penaltyAmt) {
            this.penaltyAmt = penaltyAmt;
        }

        public void setPenaltyCode(String penaltyCode) {
            this.penaltyCode = penaltyCode;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSurchargeAmt(String surchargeAmt) {
            this.surchargeAmt = surchargeAmt;
        }

        public void setTan(String tan) {
            this.tan = tan;
        }

        public void setTaxType(Integer taxType) {
            this.taxType = taxType;
        }

        public void setTransactionProcDate(Object transactionProcDate) {
            this.transactionProcDate = transactionProcDate;
        }

        public void setTxnAmt(String txnAmt) {
            this.txnAmt = txnAmt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
