/*
 * Parses the data array into Product entries in JSON order, along with errorCode. Both are set
 * only by Gson, since the class has no setters.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class GetProductRes {

    @SerializedName("data")
    @Expose
    private List<Product> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<Product> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
