/*
 * Holds the parsed reply that carries a single Data object rather than a list, with instabill
 * balance, pending entry and opening balance figures alongside errorCode and errorMsg. Gson fills
 * the fields by key, and absent keys leave them null.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getInstabillPending {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public Data getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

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

        @SerializedName("instabill_balance")
        @Expose
        private String instabillBalance;
        @SerializedName("pending_entry")
        @Expose
        private String pendingEntry;
        @SerializedName("opening_balance")
        @Expose
        private String openingBalance;
        /**
         * Typed Object, unlike the String opening_balance_date in get_bank_accountsModel, so it
         * may come back as a String, a Double, a map or null and needs a type check before use.
         */
        @SerializedName("opening_balance_date")
        @Expose
        private Object openingBalanceDate;

        public String getInstabillBalance() {
            return instabillBalance;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public Object getOpeningBalanceDate() {
            return openingBalanceDate;
        }

        public String getPendingEntry() {
            return pendingEntry;
        }

        public void setInstabillBalance(String instabillBalance) {
            this.instabillBalance = instabillBalance;
        }

        public void setOpeningBalanceDate(Object openingBalanceDate) {
            this.openingBalanceDate = openingBalanceDate;
        }

        public void setPendingEntry(String pendingEntry) {
            this.pendingEntry = pendingEntry;
        }
    }
}
