package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses (the saved product's id). */
public class ProductAddedData {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
