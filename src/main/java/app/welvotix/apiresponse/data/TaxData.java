/*
 * Holds GST tax figures that Gson parses from a JSON response, keeping each amount as the JSON
 * text rather than a number. There are only plain getters and setters, with no arithmetic between
 * fields. Callers that need sums must parse the strings themselves, and any key missing from the
 * payload leaves its field null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxData {
    @SerializedName("credit_cgst")
    @Expose
    private String creditCgst;
    @SerializedName("credit_igst")
    @Expose
    private String creditIgst;
    @SerializedName("credit_sgst")
    @Expose
    private String creditSgst;
    @SerializedName("input_cgst")
    @Expose
    private String inputCgst;
    @SerializedName("input_igst")
    @Expose
    private String inputIgst;
    @SerializedName("input_sgst")
    @Expose
    private String inputSgst;
    @SerializedName("net_cgst")
    @Expose
    private String netCgst;
    @SerializedName("net_igst")
    @Expose
    private String netIgst;
    @SerializedName("net_sgst")
    @Expose
    private String netSgst;
    /**
     * Gson matches this key literally as ouput_cgst, as do the two keys below. The server's JSON
     * must use the same spelling or these fields stay null.
     */
    @SerializedName("ouput_cgst")
    @Expose
    private String ouputCgst;
    @SerializedName("ouput_igst")
    @Expose
    private String ouputIgst;
    @SerializedName("ouput_sgst")
    @Expose
    private String ouputSgst;
    /**
     * Unlike the three keys above, this one uses the output_ prefix, and it is the only cess
     * figure in the class.
     */
    @SerializedName("output_cess")
    @Expose
    private String outputCess;
    @SerializedName("tax_cgst")
    @Expose
    private String taxCgst;
    @SerializedName("tax_igst")
    @Expose
    private String taxIgst;
    @SerializedName("tax_sgst")
    @Expose
    private String taxSgst;
    /**
     * Stored as text like the rest; nothing here checks it against the component amounts.
     */
    @SerializedName("total")
    @Expose
    private String total;

    public String getCreditCgst() {
        return creditCgst;
    }

    public String getCreditIgst() {
        return creditIgst;
    }

    public String getCreditSgst() {
        return creditSgst;
    }

    public String getInputCgst() {
        return inputCgst;
    }

    public String getInputIgst() {
        return inputIgst;
    }

    public String getInputSgst() {
        return inputSgst;
    }

    public String getNetCgst() {
        return netCgst;
    }

    public String getNetIgst() {
        return netIgst;
    }

    public String getNetSgst() {
        return netSgst;
    }

    public String getOuputCgst() {
        return ouputCgst;
    }

    public String getOuputIgst() {
        return ouputIgst;
    }

    public String getOuputSgst() {
        return ouputSgst;
    }

    public String getOutputCess() {
        return outputCess;
    }

    public String getTaxCgst() {
        return taxCgst;
    }

    public String getTaxIgst() {
        return taxIgst;
    }

    public String getTaxSgst() {
        return taxSgst;
    }

    /**
     * Returns the raw text, or null when the response had no total key. A value such as "1180.00"
     * must be parsed, for example with new BigDecimal, before it can be summed.
     */
    public String getTotal() {
        return total;
    }

    /**
     * Setters only replace the stored text and never check that it holds a number.
     */
    public void setCreditCgst(String creditCgst) {
        this.creditCgst = creditCgst;
    }

    public void setCreditIgst(String creditIgst) {
        this.creditIgst = creditIgst;
    }

    public void setCreditSgst(String creditSgst) {
        this.creditSgst = creditSgst;
    }

    public void setInputCgst(String inputCgst) {
        this.inputCgst = inputCgst;
    }

    public void setInputIgst(String inputIgst) {
        this.inputIgst = inputIgst;
    }

    public void setInputSgst(String inputSgst) {
        this.inputSgst = inputSgst;
    }

    public void setNetCgst(String netCgst) {
        this.netCgst = netCgst;
    }

    public void setNetIgst(String netIgst) {
        this.netIgst = netIgst;
    }

    public void setNetSgst(String netSgst) {
        this.netSgst = netSgst;
    }

    public void setOuputCgst(String ouputCgst) {
        this.ouputCgst = ouputCgst;
    }

    public void setOuputIgst(String ouputIgst) {
        this.ouputIgst = ouputIgst;
    }

    public void setOuputSgst(String ouputSgst) {
        this.ouputSgst = ouputSgst;
    }

    public void setOutputCess(String outputCess) {
        this.outputCess = outputCess;
    }

    public void setTaxCgst(String taxCgst) {
        this.taxCgst = taxCgst;
    }

    public void setTaxIgst(String taxIgst) {
        this.taxIgst = taxIgst;
    }

    public void setTaxSgst(String taxSgst) {
        this.taxSgst = taxSgst;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
