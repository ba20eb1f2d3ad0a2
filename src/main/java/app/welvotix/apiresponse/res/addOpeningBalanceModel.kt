package app.welvotix.apiresponse.res

/** Only the members the app uses. */
data class addOpeningBalanceModel(
    val errorCode: String,
    val errorMsg: String
)
