/*
 * Holds the parsed reply listing bank accounts: data is a list with one Datum per account, next to
 * errorCode and errorMsg. Every Datum field is a String, so account numbers, balances, dates and
 * flags all reach the caller as text, and any arithmetic or comparison needs parsing first. Gson
 * writes the fields by reflection, and the setters are only for building or changing objects in
 * code.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class get_bank_accountsModel {
    /**
     * Null when the key is missing or null, and empty when the server sends []. Both mean no
     * accounts, but only null throws NullPointerException in a for-each loop.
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

    /**
     * Non-static inner class, so code creating one needs an enclosing get_bank_accountsModel, as
     * in model.new Datum().
     */
    public class Datum {

        /**
         * Declared String even though the value may be numeric: Gson turns a JSON number into its
         * text, so an id sent as 42 reads back as "42". Comparing it with the Integer id in the
         * transaction models therefore needs a conversion.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("bank_user_id")
        @Expose
        private String bankUserId;
        /**
         * Kept as a String, which preserves any leading zeros that a numeric type would drop.
         */
        @SerializedName("account_no")
        @Expose
        private String accountNo;
        @SerializedName("ifsc_code")
        @Expose
        private String ifscCode;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        /**
         * Both balances are text, for example "2500.50". Parse them with a decimal type before
         * adding or comparing, since string order puts "10" before "9".
         */
        @SerializedName("opening_balance")
        @Expose
        private String openingBalance;
        @SerializedName("urn")
        @Expose
        private String urn;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("corporate_id")
        @Expose
        private String corporateId;
        @SerializedName("opening_balance_date")
        @Expose
        private String openingBalanceDate;
        @SerializedName("bank_balance")
        @Expose
        private String bankBalance;
        @SerializedName("company_id")
        @Expose
        private String companyId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * A JSON boolean here becomes the string "true" or "false", and a number becomes its
         * digits, so checks must compare against the exact text the server sends.
         */
        @SerializedName("is_registered")
        @Expose
        private String isRegistered;
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getId() {
            return id;
        }

        public String getBankUserId() {
            return bankUserId;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public String getUrn() {
            return urn;
        }

        public String getType() {
            return type;
        }

        public String getCorporateId() {
            return corporateId;
        }

        public String getOpeningBalanceDate() {
            return openingBalanceDate;
        }

        public String getBankBalance() {
            return bankBalance;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getUserId() {
            return userId;
        }

        public String getIsRegistered() {
            return isRegistered;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBankUserId(String bankUserId) {
            this.bankUserId = bankUserId;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setOpeningBalance(String openingBalance) {
            this.openingBalance = openingBalance;
        }

        public void setUrn(String urn) {
            this.urn = urn;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCorporateId(String corporateId) {
            this.corporateId = corporateId;
        }

        public void setOpeningBalanceDate(String openingBalanceDate) {
            this.openingBalanceDate = openingBalanceDate;
        }

        public void setBankBalance(String bankBalance) {
            this.bankBalance = bankBalance;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setIsRegistered(String isRegistered) {
            this.isRegistered = isRegistered;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
