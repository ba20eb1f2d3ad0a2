package app.welvotix.apiresponse

/**
 * Stand-in written from its callers: reply of getOtp_iciciloan; only the message is shown.
 */
data class getOtpIciciLoanModel(
    val errorMsg: String
)
