package app.welvotix.apiresponse.res

/** Written from its callers: only the members the app uses. */
data class sync_balanceModel(
    val errorCode: String
)
