package app.welvotix.apiresponse

/**
 * Reply of getOtp_iciciloan; only the message is shown.
 */
data class getOtpIciciLoanModel(
    val errorMsg: String
)
