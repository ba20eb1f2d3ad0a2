/*
 * Holds the parsed reply of an account-statement request. Gson fills the top-level data list,
 * errorCode and errorMsg by matching each @SerializedName key, and each list element becomes a
 * Datum holding one statement row. Nothing here validates or converts values: amounts and balances
 * stay as the text the server sent, and a key absent from the JSON leaves its field null. Gson
 * writes the fields directly by reflection, so the setters only matter for code that builds or
 * changes these objects itself.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class fetch_account_statementModel {

    /**
     * Stays null when the reply has no data key or sends null, while an empty JSON array gives an
     * empty list, so callers must check for both before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * errorCode and errorMsg are kept as raw strings and nothing here interprets them, so deciding
     * success from them is left to the caller.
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

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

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
     * Datum is a non-static inner class, so creating one by hand needs an enclosing instance, as
     * in response.new Datum().
     */
    public class Datum {

        @SerializedName("bank_details_id")
        @Expose
        private String bankDetailsId;
        /**
         * Fields typed Object take whatever JSON shape arrives. Gson gives a String for text, a
         * Double for numbers (so 3 becomes 3.0), a Boolean, a map, a list or null, so callers must
         * check the type before casting.
         */
        @SerializedName("party_type")
        @Expose
        private Object partyType;
        @SerializedName("party_name")
        @Expose
        private Object partyName;
        @SerializedName("memo")
        @Expose
        private Object memo;
        @SerializedName("transaction_type")
        @Expose
        private Object transactionType;
        @SerializedName("map_table_id")
        @Expose
        private Object mapTableId;
        /**
         * These upper-case keys are matched exactly and case-sensitively, so a reply that sends
         * txndate in lower case leaves this field null.
         */
        @SerializedName("TXNDATE")
        @Expose
        private String txndate;
        @SerializedName("CHEQUENO")
        @Expose
        private String chequeno;
        @SerializedName("REMARKS")
        @Expose
        private String remarks;
        @SerializedName("TYPE")
        @Expose
        private String type;
        /**
         * Amount and balance arrive as text, for example "1500.00", and the caller must parse
         * them; no rounding or sign handling happens here.
         */
        @SerializedName("AMOUNT")
        @Expose
        private String amount;
        @SerializedName("VALUEDATE")
        @Expose
        private String valuedate;
        @SerializedName("BALANCE")
        @Expose
        private String balance;
        @SerializedName("TRANSACTIONID")
        @Expose
        private String transactionid;
        /**
         * mapUnmap and id are boxed Integers that are null when their key is missing, so unboxing
         * them into an int throws NullPointerException; a fractional value such as 1.5 makes the
         * parse fail.
         */
        @SerializedName("map_unmap")
        @Expose
        private Integer mapUnmap;
        @SerializedName("serial_number_id")
        @Expose
        private Object serialNumberId;
        @SerializedName("serial_number")
        @Expose
        private Object serialNumber;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getBankDetailsId() {
            return bankDetailsId;
        }

        public Object getPartyType() {
            return partyType;
        }

        public Object getPartyName() {
            return partyName;
        }

        public Object getMemo() {
            return memo;
        }

        public Object getTransactionType() {
            return transactionType;
        }

        public Object getMapTableId() {
            return mapTableId;
        }

        public String getTxndate() {
            return txndate;
        }

        public String getChequeno() {
            return chequeno;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getValuedate() {
            return valuedate;
        }

        public String getBalance() {
            return balance;
        }

        public String getTransactionid() {
            return transactionid;
        }

        public Integer getMapUnmap() {
            return mapUnmap;
        }

        public Object getSerialNumberId() {
            return serialNumberId;
        }

        public Object getSerialNumber() {
            return serialNumber;
        }

        public Integer getId() {
            return id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setBankDetailsId(String bankDetailsId) {
            this.bankDetailsId = bankDetailsId;
        }

        public void setPartyType(Object partyType) {
            this.partyType = partyType;
        }

        public void setPartyName(Object partyName) {
            this.partyName = partyName;
        }

        public void setMemo(Object memo) {
            this.memo = memo;
        }

        public void setTransactionType(Object transactionType) {
            this.transactionType = transactionType;
        }

        public void setMapTableId(Object mapTableId) {
            this.mapTableId = mapTableId;
        }

        public void setTxndate(String txndate) {
            this.txndate = txndate;
        }

        public void setChequeno(String chequeno) {
            this.chequeno = chequeno;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setValuedate(String valuedate) {
            this.valuedate = valuedate;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setTransactionid(String transactionid) {
            this.transactionid = transactionid;
        }

        public void setMapUnmap(Integer mapUnmap) {
            this.mapUnmap = mapUnmap;
        }

        public void setSerialNumberId(Object serialNumberId) {
            this.serialNumberId = serialNumberId;
        }

        public void setSerialNumber(Object serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
