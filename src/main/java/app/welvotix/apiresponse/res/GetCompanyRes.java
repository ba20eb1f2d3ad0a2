/*
 * Reads two lists of the same GetCompanyData type from separate keys, data and sub_user_list, plus
 * errorCode. They are declared as ArrayList, so Gson builds ArrayList instances, and either list
 * is null when its key is absent.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.GetCompanyData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Only the members the app uses. */
public class GetCompanyRes {

    @SerializedName("data")
    @Expose
    private ArrayList<GetCompanyData> data;
    @SerializedName("sub_user_list")
    @Expose
    private ArrayList<GetCompanyData> subUserList;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public ArrayList<GetCompanyData> getData() {
        return data;
    }

    public ArrayList<GetCompanyData> getSubUserList() {
        return subUserList;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
