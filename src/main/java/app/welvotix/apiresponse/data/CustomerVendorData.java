/*
 * Holds one customer or vendor entry with its id, name, status, bank account number and IFSC code,
 * all read by Gson as text from the matching keys. account_no keeps the key's snake_case name in
 * its field and accessors, unlike the camelCase names used elsewhere.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class CustomerVendorData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The accessors carry the underscore too, so getAccount_no and setAccount_no are the names to
     * call.
     */
    @SerializedName("account_no")
    @Expose
    private String account_no;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }
}
