/*
 * Holds one expense record that Gson maps from JSON keys, with getters and setters that only read
 * and write the fields. Most values, amounts and tax parts included, are kept as strings. cgst and
 * sgst are declared Object, so their runtime type follows whatever the JSON holds.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpensesDetail {
    /**
     * Text, not a number; any sum over expenses must parse it first, and a non-numeric value fails
     * only at that point.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("cat")
    @Expose
    private String cat;
    /**
     * Under Gson's default handling, an Object field gets a String for a JSON string, a Double for
     * a JSON number, null for null, and a map or list for a JSON object or array.
     */
    @SerializedName("cgst")
    @Expose
    private Object cgst;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("expence_date")
    @Expose
    private String expenceDate;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Unlike cgst and sgst, this is typed String, so a JSON object or array under this key makes
     * Gson throw while parsing.
     */
    @SerializedName("igst")
    @Expose
    private String igst;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sgst")
    @Expose
    private Object sgst;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("vendor")
    @Expose
    private String vendor;

    public String getAmount() {
        return amount;
    }

    public String getCat() {
        return cat;
    }

    /**
     * Callers must check the returned type before using it, following the cases listed at the cgst
     * field; a straight cast to String fails when the JSON held a number.
     */
    public Object getCgst() {
        return cgst;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreated() {
        return created;
    }

    public String getExpenceDate() {
        return expenceDate;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getIgst() {
        return igst;
    }

    public String getName() {
        return name;
    }

    public Object getSgst() {
        return sgst;
    }

    public String getTax() {
        return tax;
    }

    public String getUserId() {
        return userId;
    }

    public String getVendor() {
        return vendor;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCgst(Object cgst) {
        this.cgst = cgst;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setExpenceDate(String expenceDate) {
        this.expenceDate = expenceDate;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSgst(Object sgst) {
        this.sgst = sgst;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
