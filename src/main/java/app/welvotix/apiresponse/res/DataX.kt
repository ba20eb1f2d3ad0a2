/*
 * Holds a bank balance record, with the balance as a Double and the id as an Int.
 */
package app.welvotix.apiresponse.res

data class DataX(
    val CURRENCY: String,
    val DATE: String,
    val EFFECTIVEBAL: Double,
    val bank_details_id: String,
    val created_at: String,
    val id: Int
)
