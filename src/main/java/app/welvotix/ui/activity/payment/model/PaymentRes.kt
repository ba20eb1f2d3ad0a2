/*
 * Carries a list of payment entries with an error code, message and wallet balance.
 */
package app.welvotix.ui.activity.payment.model

class PaymentRes(
        val data: List<PaymentData>?,
        val errorCode: String?,
        val errorMsg: String?,
        val wallet_balance: Int?
)
