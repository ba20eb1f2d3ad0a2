/*
 * Maps one bank balance record, where each @SerializedName ties a property to its exact JSON key,
 * and every value, the balance included, is read as a string.
 */
package app.welvotix.apiresponse.res

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("bank_details_id")
    var bankDetailsId: String,
    @SerializedName("CURRENCY")
    var cURRENCY: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("DATE")
    var dATE: String,
    @SerializedName("EFFECTIVEBAL")
    var eFFECTIVEBAL: String,
    @SerializedName("id")
    var id: String
)
