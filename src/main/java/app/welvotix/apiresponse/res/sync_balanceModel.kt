package app.welvotix.apiresponse.res

/** Only the members the app uses. */
data class sync_balanceModel(
    val errorCode: String
)
