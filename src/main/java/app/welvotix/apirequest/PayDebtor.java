/*
 * Holds two lists, PayAmount entries under invoice_paid and PurchasePay entries under
 * purchase_paid. Each is stored as JSON text, so the outer body sends them as embedded strings
 * instead of arrays.
 */
package app.welvotix.apirequest;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PayDebtor {

    @SerializedName("invoice_paid")
    private String invoicePaid;
    @SerializedName("purchase_paid")
    private String purchasePaid;

    public PayDebtor() {
    }

    /**
     * Each getter parses its own field on every call and returns null if the matching setter was
     * never called. Changes to a returned list are not stored until the setter runs again.
     */
    public List<PayAmount> getInvoicePaid() {
        Type type = new TypeToken<List<PayAmount>>() {
        }.getType();
        return new Gson().fromJson(invoicePaid, type);
    }

    public void setInvoicePaid(List<PayAmount> invoicePaid) {
        this.invoicePaid = new Gson().toJson(invoicePaid);
    }

    public List<PurchasePay> getPurchasePaid() {
        Type type = new TypeToken<List<PurchasePay>>() {
        }.getType();
        return new Gson().fromJson(purchasePaid, type);
    }

    public void setPurchasePaid(List<PurchasePay> purchasePaid) {
        this.purchasePaid = new Gson().toJson(purchasePaid);
    }
}
