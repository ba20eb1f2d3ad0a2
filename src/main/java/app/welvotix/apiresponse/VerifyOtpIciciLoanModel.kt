package app.welvotix.apiresponse

/**
 * Reply of VerifyOtp_iciciloan; an empty maxOfferAmt means no offer.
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
