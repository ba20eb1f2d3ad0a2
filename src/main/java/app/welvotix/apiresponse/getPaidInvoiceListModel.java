/*
 * Holds the payments made on an invoice as a list of Datum rows that Gson builds from the "data"
 * array, each with an amount, a date and a payment mode id as text. No error code is mapped, and
 * an absent "data" key leaves the list null.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of payments made against an invoice.
 */
public class getPaidInvoiceListModel {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One payment row.
     */
    public static class Datum {

        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("date")
        @Expose
        private String date;

        /**
         * The mode is stored as the id from "payment_mode_id", not as a title, so showing its name
         * needs a lookup.
         */
        @SerializedName("payment_mode_id")
        @Expose
        private String paymentModeId;

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getPaymentModeId() {
            return paymentModeId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPaymentModeId(String paymentModeId) {
            this.paymentModeId = paymentModeId;
        }
    }
}
