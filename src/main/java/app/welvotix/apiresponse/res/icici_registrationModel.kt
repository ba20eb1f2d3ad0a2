/*
 * Holds a reply with an untyped data list plus an error code and message.
 */
package app.welvotix.apiresponse.res

data class icici_registrationModel(
    val data: List<Any>,
    val errorCode: String,
    val errorMsg: String
)
