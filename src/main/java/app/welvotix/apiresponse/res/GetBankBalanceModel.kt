/*
 * Wraps a single Data balance record with its error code and message, each tied to its JSON key.
 */
package app.welvotix.apiresponse.res

import com.google.gson.annotations.SerializedName

data class GetBankBalanceModel(
    @SerializedName("data")
    var data: Data,
    @SerializedName("errorCode")
    var errorCode: String,
    @SerializedName("errorMsg")
    var errorMsg: String
)
