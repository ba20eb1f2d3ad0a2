/*
 * Holds the fields of one payment sent through makePayment. validate checks the user-entered
 * fields in a fixed order and returns the first message that applies, or an empty string when all
 * pass.
 */
package app.welvotix.ui.activity.makepayment

class MakePaymetRequest {
    var userId: String? = ""
    var company_id: String? = ""
    var name: String? = ""
    var debit_account_id: String? = ""
    var credit_account: String? = ""
    var ifsc: String? = ""
    var type_of_payment: String? = ""
    var amount: String? = ""
    /**
     * unique_id, otp and token are filled by the view model after OTP creation, and validate does
     * not check them.
     */
    var unique_id: String = ""
    var otp: String = ""
    var remark: String? = ""
    var type: String = ""
    var token: String = ""

    fun validate(): String {
        if (debit_account_id.isNullOrEmpty()) {
            return "Select debit bank account number"
        } else if (name.isNullOrEmpty()) {
            return "Select customer vendor"
        } else if (credit_account.isNullOrEmpty()) {
            return "Enter party bank account number"
        } else if (ifsc.isNullOrEmpty()) {
            return "Enter IFSC code"
        } else if (type_of_payment.isNullOrEmpty()) {
            return "Select type of payment"
        } else if (amount.isNullOrEmpty() || (amount?.toDoubleOrNull() ?: 0.0) == 0.0) {
            return "Enter amount"
        } else if (remark.isNullOrEmpty()) {
            return "Enter remark"
        }
        return ""
    }


}
