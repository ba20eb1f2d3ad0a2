/*
 * Wraps the scheduler entry list with an error code and message; absent JSON keys stay null.
 */
package app.welvotix.apiresponse

import com.google.gson.annotations.SerializedName

data class SchedulerRes(

    @SerializedName("data")
    val data: List<SchedulerListData>?,

    @SerializedName("errorCode")
    val errorCode: String?,

    @SerializedName("errorMsg")
    val errorMsg: String?
)
