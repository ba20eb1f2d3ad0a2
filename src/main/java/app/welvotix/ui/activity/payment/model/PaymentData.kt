/*
 * Holds one payment entry's amount, balance, date and description as nullable text.
 */
package app.welvotix.ui.activity.payment.model

class PaymentData(
       val amount: String?,
       val balance: String?,
       val date: String?,
       val description: String?
)
