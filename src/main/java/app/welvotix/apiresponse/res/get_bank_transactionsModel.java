/*
 * Holds the parsed reply listing bank transactions: data is a list of Datum rows, each with bank
 * fields under upper-case keys and party and mapping fields under lower-case keys, next to
 * errorCode and errorMsg. Unlike the account-statement model, several mapping fields here are
 * typed Integer or String rather than Object, so Gson rejects a value of the wrong JSON shape
 * instead of accepting anything. The getters for party type and party name replace null with a
 * default, while every other getter returns the stored value unchanged, null included.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class get_bank_transactionsModel {

    /**
     * Null if the reply lacks data and empty for [], so callers must handle both.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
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

    public class Datum {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("bank_details_id")
        @Expose
        private String bankDetailsId;
        /**
         * partyType, transactionType, mapTableId and serialNumberId must arrive as whole numbers
         * or numeric strings. A value such as "abc" or 2.5 fails the whole parse with a
         * JsonSyntaxException.
         */
        @SerializedName("party_type")
        @Expose
        private Integer partyType;
        @SerializedName("party_name")
        @Expose
        private String partyName;
        /**
         * memo alone stays Object, so it may be a String, Double, Boolean, map, list or null.
         */
        @SerializedName("memo")
        @Expose
        private Object memo;
        @SerializedName("transaction_type")
        @Expose
        private Integer transactionType;
        @SerializedName("map_table_id")
        @Expose
        private Integer mapTableId;
        /**
         * Keys are case-sensitive, so only the exact upper-case names fill these fields.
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
         * Amount and balance stay as text, for example "1500.00", and need parsing before any sum.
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
        @SerializedName("map_unmap")
        @Expose
        private Integer mapUnmap;
        @SerializedName("serial_number_id")
        @Expose
        private Integer serialNumberId;
        @SerializedName("serial_number")
        @Expose
        private String serialNumber;
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public Integer getId() {
            return id;
        }

        public String getBankDetailsId() {
            return bankDetailsId;
        }

        /**
         * Returns 0 instead of null, so callers may unbox it safely. A missing party_type and an
         * explicit 0 look the same: {} and {"party_type":0} both give 0.
         */
        public Integer getPartyType() {
            if(partyType == null)
            {
                return 0;
            }
            else
            {
                return partyType;
            }

        }

        /**
         * Returns "" for a missing or null party_name so it can be shown or concatenated directly;
         * as with party type, absent and empty cannot be told apart afterwards.
         */
        public String getPartyName() {
            if(partyName == null)
            {
                return "";
            }
            else
            {
                return partyName;
            }

        }

        public Object getMemo() {
            return memo;
        }

        /**
         * No default is applied here: this and the other Integer getters can return null, and
         * unboxing that into an int throws NullPointerException.
         */
        public Integer getTransactionType() {
            return transactionType;
        }

        public Integer getMapTableId() {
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

        public Integer getSerialNumberId() {
            return serialNumberId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setBankDetailsId(String bankDetailsId) {
            this.bankDetailsId = bankDetailsId;
        }

        /**
         * Setters store values as given, null included, so a null set here still reads back as 0
         * through getPartyType.
         */
        public void setPartyType(Integer partyType) {
            this.partyType = partyType;
        }

        public void setPartyName(String partyName) {
            this.partyName = partyName;
        }

        public void setMemo(Object memo) {
            this.memo = memo;
        }

        public void setTransactionType(Integer transactionType) {
            this.transactionType = transactionType;
        }

        public void setMapTableId(Integer mapTableId) {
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

        public void setSerialNumberId(Integer serialNumberId) {
            this.serialNumberId = serialNumberId;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
