/*
 * Describes one debtor as Gson reads it: the id stored as customerId, contact details, remaining
 * and due balances, the summed total, and a list of SubInvoice entries. Values stay Strings as
 * received, and the accessors pass them through unchanged.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DebtorData {
    /**
     * The JSON key is plain id, held here as customerId.
     */
    @SerializedName("id")
    @Expose
    private String customerId;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("remain")
    @Expose
    private String remain;



    /**
     * Starts null and stays null when the response omits sub_invoice, so iterate only after a null
     * check; the getter returns this same list object.
     */
    @SerializedName("sub_invoice")
    @Expose
    private List<SubInvoice> subInvoice = null;


    /**
     * Filled from the sum_total key, not from total.
     */
    @SerializedName("sum_total")
    @Expose
    private String total;

    @SerializedName("due_balance")
    @Expose
    private String dueBalance;


    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDueBalance() {
        return dueBalance;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemain() {
        return remain;
    }

    public List<SubInvoice> getSubInvoice() {
        return subInvoice;
    }

    public String getTotal() {
        return total;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDueBalance(String dueBalance) {
        this.dueBalance = dueBalance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setSubInvoice(List<SubInvoice> subInvoice) {
        this.subInvoice = subInvoice;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
