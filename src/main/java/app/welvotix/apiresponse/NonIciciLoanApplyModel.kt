package app.welvotix.apiresponse

/**
 * Reply of NonIcici_LoanApply; data.url is the page to open.
 */
data class NonIciciLoanApplyModel(
    val data: Data,
    val errorCode: String
) {
    data class Data(
        val url: String?
    )
}
