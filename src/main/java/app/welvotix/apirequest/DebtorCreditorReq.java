/*
 * Adds one company name, sent as "company_name", to the inherited BaseRequest fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebtorCreditorReq extends BaseRequest {
    /**
     * Field and accessors use the spelling comapnyName; only the annotation sets the wire key.
     */
    @Expose
    @SerializedName("company_name")
    private String comapnyName;

    public String getComapnyName() {
        return comapnyName;
    }

    public void setComapnyName(String comapnyName) {
        this.comapnyName = comapnyName;
    }
}
