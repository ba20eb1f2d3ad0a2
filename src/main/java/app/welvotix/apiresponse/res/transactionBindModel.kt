package app.welvotix.apiresponse.res

/** Only the members the app uses. */
data class transactionBindModel(
    val data: String,
    val errorCode: String
)
