/*
 * Maps data to InvoiceData rows and user_payment_mode to PaymentModeData rows. No errorCode is
 * read, so only the two lists come back, each null if its key is missing.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.InvoiceData;
import app.welvotix.apiresponse.data.PaymentModeData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class GetInvoicePaidAmount {

    @SerializedName("data")
    @Expose
    private List<InvoiceData> data;
    @SerializedName("user_payment_mode")
    @Expose
    private List<PaymentModeData> userPaymentMode;

    public List<InvoiceData> getData() {
        return data;
    }

    public List<PaymentModeData> getUserPaymentMode() {
        return userPaymentMode;
    }
}
