package app.welvotix.apiresponse.res

/** Written from its callers: only the members the app uses. */
data class transactionBindModel(
    val data: String,
    val errorCode: String
)
