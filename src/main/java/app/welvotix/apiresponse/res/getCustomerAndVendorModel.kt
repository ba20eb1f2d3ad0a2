package app.welvotix.apiresponse.res

/** Only the members the app uses. */
data class getCustomerAndVendorModel(
    val data: List<Datum>,
    val errorCode: String
) {
    data class Datum(
        val name: String
    )
}
