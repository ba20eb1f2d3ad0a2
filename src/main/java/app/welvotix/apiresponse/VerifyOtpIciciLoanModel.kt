package app.welvotix.apiresponse

/**
 * Written from its callers: reply of VerifyOtp_iciciloan; an empty maxOfferAmt means no offer.
 */
data class VerifyOtpIciciLoanModel(
    val data: Data,
    val errorCode: String
) {
    data class Data(
        val accountNo: String,
        val maxOfferAmt: String?,
        val interestRate: String?
    )
}
