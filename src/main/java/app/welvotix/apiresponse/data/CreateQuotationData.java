/*
 * Wraps a single quotation id string bound from the JSON key quot_id; it stays null when that key
 * is absent.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateQuotationData {

    @Expose
    @SerializedName("quot_id")
    private String quotationId;

    public String getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }
}
