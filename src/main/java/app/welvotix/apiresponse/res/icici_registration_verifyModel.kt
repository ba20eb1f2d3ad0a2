/*
 * Decodes errorCode and errorMsg, plus a nested data object whose "bank_id" key fills bankId.
 */
package app.welvotix.apiresponse.res

import com.google.gson.annotations.SerializedName

/** Only the members the app uses. */
data class icici_registration_verifyModel(
    val data: Data,
    val errorCode: String,
    val errorMsg: String
) {
    data class Data(
        @SerializedName("bank_id")
        val bankId: String
    )
}
