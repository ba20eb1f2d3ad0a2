/*
 * Gathers the four demo-booking fields through setters for Gson to write under their annotated
 * keys.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the book-demo request.
 */
public class BookDemoRequest {

    /**
     * Unlike the sibling requests, it does not extend BaseRequest, so the body carries only these
     * four keys and no user or company ids.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    @SerializedName("nature_of_business")
    private String nature_of_business;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNature_of_business(String nature_of_business) {
        this.nature_of_business = nature_of_business;
    }
}
