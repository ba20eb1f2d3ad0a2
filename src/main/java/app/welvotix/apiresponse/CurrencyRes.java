/*
 * Gson fills errorCode and the list of CurrencyData from the currency-list reply.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of currency_list; data stays null when the key is absent.
 */
public class CurrencyRes {

    /**
     * errorCode is kept as a String, so any test on it is a text comparison, not a numeric one.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("data")
    @Expose
    private List<CurrencyData> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<CurrencyData> getData() {
        return data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(List<CurrencyData> data) {
        this.data = data;
    }
}
