package app.welvotix.apiresponse

/**
 * Reply of IciciUser_LoanApply; data.url is the page to open.
 */
data class IciciUserLoanApplyModel(
    val data: Data,
    val errorCode: String
) {
    data class Data(
        val url: String?
    )
}
