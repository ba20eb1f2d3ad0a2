/*
 * Models one scheduled invoice entry for Gson, whose SerializedName keys map snake_case JSON names
 * to camelCase properties; every property is nullable, so missing keys become null.
 */
package app.welvotix.apiresponse

import com.google.gson.annotations.SerializedName

data class SchedulerListData(

    @SerializedName("company_id")
    val companyId: Int?,

    @SerializedName("company_name")
    val companyName: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("invoice_id")
    val invoiceId: String?,

    @SerializedName("invoice_no")
    val invoiceNo: String?,

    @SerializedName("sending_date")
    val sendingDate: String?,

    @SerializedName("time_status")
    val timeStatus: Int?,

    @SerializedName("total")
    val total: String?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("user_id")
    val userId: Int?
)
