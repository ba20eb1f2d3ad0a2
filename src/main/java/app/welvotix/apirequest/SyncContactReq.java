/*
 * Adds a contacts string and a name to BaseRequest's fields. Because contacts is a single String,
 * the caller must encode any list of contacts into it before calling setContacts.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class SyncContactReq extends BaseRequest {
    @SerializedName("contacts")
    private String contacts;

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
