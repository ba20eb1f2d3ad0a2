package app.welvotix.apiresponse.res

/** Only the members the app uses. */
data class getInvPurExpModel(
    val data: List<Datum>,
    val errorCode: String
) {
    data class Datum(
        val id: String,
        val number: String,
        val balance_due: String,
        val checked: String
    )
}
