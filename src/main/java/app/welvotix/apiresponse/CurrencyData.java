/*
 * One currency-list entry parsed by Gson, made of an id, a symbol and a code, all kept as strings.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the currency list.
 */
public class CurrencyData {

    /**
     * currency_id and symbol have setters, while currencyCode has only a getter and is filled only
     * by parsing.
     */
    @SerializedName("currency_id")
    @Expose
    private String currencyId;

    @SerializedName("symbol")
    @Expose
    private String symbol;

    /** The ISO 4217 code (e.g. USD) the conversion asks for. */
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;

    public String getCurrencyId() {
        return currencyId;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns null if the entry lacks currency_code.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
