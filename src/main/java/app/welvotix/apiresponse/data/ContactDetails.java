/*
 * Holds one contact's name, which Gson reads from the "name" key; the setter stores it unchanged.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class ContactDetails {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
