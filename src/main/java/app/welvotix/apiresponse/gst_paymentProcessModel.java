/*
 * Holds the parsed reply to a GST payment process call: an error code and message pair and one
 * Data object. Data carries a bank reference, merchant, sub-merchant and terminal identifiers, a
 * message, a raw response string and a success flag. Gson fills the fields by their
 * @SerializedName keys, and the accessors only read or replace them, with no checks.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class gst_paymentProcessModel {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;
    /**
     * Stays null when the reply has no "data" key, so check it before reading any field.
     */
    @SerializedName("data")
    @Expose
    private Data data;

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

    /**
     * Every field is a String. Numbers and booleans in the JSON arrive as their text form.
     */
    public class Data {

        @SerializedName("BankRRN")
        @Expose
        private String bankRRN;
        @SerializedName("merchantId")
        @Expose
        private String merchantId;
        @SerializedName("merchantTranId")
        @Expose
        private String merchantTranId;
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Only text, numbers or booleans fit here. A nested JSON object under "response" makes
         * Gson reject the reply, since a String field cannot take an object.
         */
        @SerializedName("response")
        @Expose
        private String response;
        @SerializedName("subMerchantId")
        @Expose
        private String subMerchantId;
        /**
         * Text, not a boolean. A JSON true becomes "true", so test it with
         * "true".equals(getSuccess()). A missing key gives null.
         */
        @SerializedName("success")
        @Expose
        private String success;
        @SerializedName("terminalId")
        @Expose
        private String terminalId;

        public String getBankRRN() {
            return bankRRN;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantTranId() {
            return merchantTranId;
        }

        public String getMessage() {
            return message;
        }

        public String getResponse() {
            return response;
        }

        public String getSubMerchantId() {
            return subMerchantId;
        }

        public String getSuccess() {
            return success;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setBankRRN(String bankRRN) {
            this.bankRRN = bankRRN;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantTranId(String merchantTranId) {
            this.merchantTranId = merchantTranId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponse(String response) {
            this.response = response;
        }

        public void setSubMerchantId(String subMerchantId) {
            this.subMerchantId = subMerchantId;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

    }
}
