/*
 * Gson fills data with one Datum per list entry, each holding five string fields; the class
 * declares no error code, so only the list is read.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * delivery_challan_list reply read as the challan list; keys follow
 * ChallanReq. data stays null when the key is absent.
 */
public class ChallanReportModel {

    /**
     * Check data for null before iterating, since a missing key leaves it null while an empty
     * array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One challan row.
     */
    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;

        /**
         * The keys keep the spellings shiping and prefrence, and the Java names and accessors
         * follow them; changing a key string would leave that field null after parsing.
         */
        @SerializedName("shiping_id")
        @Expose
        private String shipingId;

        @SerializedName("delivery_to")
        @Expose
        private String deliveryTo;

        /**
         * shiping_date stays the raw text from the reply, and no date parsing happens here.
         */
        @SerializedName("shiping_date")
        @Expose
        private String shipingDate;

        @SerializedName("shiping_prefrence")
        @Expose
        private String shipingPrefrence;

        public String getId() {
            return id;
        }

        public String getShipingId() {
            return shipingId;
        }

        public String getDeliveryTo() {
            return deliveryTo;
        }

        public String getShipingDate() {
            return shipingDate;
        }

        public String getShipingPrefrence() {
            return shipingPrefrence;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShipingId(String shipingId) {
            this.shipingId = shipingId;
        }

        public void setDeliveryTo(String deliveryTo) {
            this.deliveryTo = deliveryTo;
        }

        public void setShipingDate(String shipingDate) {
            this.shipingDate = shipingDate;
        }

        public void setShipingPrefrence(String shipingPrefrence) {
            this.shipingPrefrence = shipingPrefrence;
        }
    }
}
