/*
 * Holds a report reply parsed by Gson: a total kept as a String and a list of ReportingDetail
 * rows; a missing key leaves the matching field null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportingData {

    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("detail")
    @Expose
    private List<ReportingDetail> detail = null;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ReportingDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<ReportingDetail> detail) {
        this.detail = detail;
    }

}
