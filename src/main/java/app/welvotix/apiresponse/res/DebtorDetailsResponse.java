/*
 * Parses a debtor statement with no data wrapper: customer_name, a debtor_data array of
 * DebtorReportData rows, opening_bal and errorCode all sit at the top level.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.DebtorReportData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class DebtorDetailsResponse {

    @SerializedName("customer_name")
    @Expose
    private String customerName;
    /**
     * Mapped from debtor_data, not data, so a reply that uses the usual data key would leave this
     * list null.
     */
    @SerializedName("debtor_data")
    @Expose
    private List<DebtorReportData> debtorData;
    /**
     * Text like the other amounts, so parse it before combining it with row values.
     */
    @SerializedName("opening_bal")
    @Expose
    private String openingBal;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public List<DebtorReportData> getDebtorData() {
        return debtorData;
    }

    public void setDebtorData(List<DebtorReportData> debtorData) {
        this.debtorData = debtorData;
    }

    public String getOpeningBal() {
        return openingBal;
    }

    public void setOpeningBal(String openingBal) {
        this.openingBal = openingBal;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
