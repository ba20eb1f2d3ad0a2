package app.welvotix.apiresponse.res

/** Written from its callers: only the members the app uses. */
data class addOpeningBalanceModel(
    val errorCode: String,
    val errorMsg: String
)
