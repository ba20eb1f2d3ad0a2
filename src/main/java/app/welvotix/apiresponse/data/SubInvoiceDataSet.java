/*
 * Groups a list of SubInvoice rows with a customer id and a user name; it carries no Gson
 * annotations and is filled through its setters.
 */
package app.welvotix.apiresponse.data;

import java.util.List;

public class SubInvoiceDataSet {

    /**
     * Package access, so classes in this package can read or replace the list without the setter.
     */
    List<SubInvoice> mlist;
    private String customerId;
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<SubInvoice> getMlist() {
        return mlist;
    }

    public void setMlist(List<SubInvoice> mlist) {
        this.mlist = mlist;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
