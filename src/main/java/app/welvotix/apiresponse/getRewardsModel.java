/*
 * Maps a rewards reply onto an error code, a message and a list of Datum rows, each row one reward
 * with its ids, name, description, creation date and consume status, all as text. The nested Datum
 * class is static, so Gson can create rows without an instance of the outer class.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of reward_list and reward_avail. data stays null when the
 * key is absent.
 */
public class getRewardsModel {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One reward; consumeStatus "0" is unused, "1" redeemed.
     */
    public static class Datum {

        /**
         * The key is "ids", in the plural, and the field keeps that name, yet it holds a single
         * String per row.
         */
        @SerializedName("ids")
        @Expose
        private String ids;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * The date is kept as the text the reply sends, with no parsing or format check here.
         */
        @SerializedName("reward_create_date")
        @Expose
        private String rewardCreateDate;

        /**
         * Kept as a String, so a check against it must compare text such as "1", not the number 1.
         */
        @SerializedName("consume_status")
        @Expose
        private String consumeStatus;

        public String getIds() {
            return ids;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getRewardCreateDate() {
            return rewardCreateDate;
        }

        public String getConsumeStatus() {
            return consumeStatus;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setRewardCreateDate(String rewardCreateDate) {
            this.rewardCreateDate = rewardCreateDate;
        }

        public void setConsumeStatus(String consumeStatus) {
            this.consumeStatus = consumeStatus;
        }
    }
}
