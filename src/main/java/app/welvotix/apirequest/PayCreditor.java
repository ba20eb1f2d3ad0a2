/*
 * Keeps a list of PayAmount as JSON text in invoicePaid, so when this object is serialized,
 * invoice_paid holds a quoted JSON string instead of a nested array.
 */
package app.welvotix.apirequest;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PayCreditor {

    @SerializedName("invoice_paid")
    private String invoicePaid;

    public PayCreditor() {
    }



    /**
     * Decodes the stored text again on each call and returns a fresh list; Gson gives null if the
     * setter was never called.
     */
    public List<PayAmount> getInvoicePaid() {
        Type type = new TypeToken<List<PayAmount>>() {
        }.getType();
        return new Gson().fromJson(invoicePaid, type);
    }

    public void setInvoicePaid(List<PayAmount> invoicePaid) {
        this.invoicePaid = new Gson().toJson(invoicePaid);
    }

}
