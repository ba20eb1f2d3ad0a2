package app.welvotix.apiresponse.res

/** Only the members the app uses. */
data class de_registration_iciciModel(
    val errorCode: String,
    val errorMsg: String
)
