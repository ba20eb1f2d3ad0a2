package app.welvotix.apiresponse

/**
 * Written from its callers: reply of getOtp_iciciloan; only the message is shown.
 */
data class getOtpIciciLoanModel(
    val errorMsg: String
)
