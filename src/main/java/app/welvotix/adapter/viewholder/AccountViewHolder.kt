/*
 * Fills one bank-account row in a list and sends the row's taps to the adapter's listener. bind()
 * must run before any tap, because it sets the lateinit record and preferences that onClick reads.
 * Taps on the flag, account number and balance are passed on to the bank name, so all four share
 * one path. On that path an unregistered account goes to verification, and a registered one
 * becomes the default unless it already is. Which account is the default is decided by comparing
 * the stored bank ID with the record's id.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.adapter.AccountAdapter
import app.welvotix.apiresponse.res.get_bank_accountsModel.Datum
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.AccountListBinding
import app.welvotix.helper.Helper
import app.welvotix.utils.mUtil

class AccountViewHolder(
    private val context: Context,
    private val bind: AccountListBinding,
    private val listener: AccountAdapter.ItemListener
) :
    RecyclerView.ViewHolder(bind.root), View.OnClickListener {
    private lateinit var data: Datum
    private lateinit var preferences: AppSharedPreferences

    /**
     * Every tappable child sends its tap to this holder, and onClick tells them apart by view id.
     */
    init {
        bind.flag.setOnClickListener(this)
        bind.delete.setOnClickListener(this)
        bind.defalt.setOnClickListener(this)
        bind.bankName.setOnClickListener(this)
        bind.accountNumber.setOnClickListener(this)
        bind.balance.setOnClickListener(this)
    }

    fun bind(item: Datum) {
        data = item
        // Preferences are first read here, so a tap before bind() throws an uninitialized lateinit
        // error.
        preferences = AppSharedPreferences.getInstance(context)

        // The match is by string: a record with id 42 shows as default only when the stored bankID
        // is exactly "42".
        if (preferences.bankID == data.id.toString()) {
            bind.defalt.text = context.getString(R.string.selected_as_default)
        } else {
            bind.defalt.text = context.getString(R.string.select_as_default)
        }
        // The IFSC code is appended only when it is present, giving for example "Bank - ABCD0001";
        // otherwise the bank name is shown alone.
        if (data.ifscCode.isNullOrEmpty()) {
            bind.bankName.text = item.bankName
        } else {
            bind.bankName.text =
                item.bankName + " - " + data.ifscCode
        }
        bind.accountNumber.text =
            context.getString(R.string.account_number) + " - " + item.accountNo
        bind.balance.text = context.getString(R.string.bank_balance) + " - " + item.bankBalance
        // If the date fails to format, only the time line is left empty. The other fields are already
        // set.
        try {
            bind.time.text =
                context.getString(R.string.last_updated_on) + " - " + Helper.changeDateFormate2(data.createdAt)
        } catch (e: Exception) {
            bind.time.text = ""
            e.printStackTrace()
        }


        // Both tests must pass and the name check is exact, so a registered account of any other
        // bank name is still shown as not verified.
        if (data.bankName == "ICICI" && item.isRegistered == "1") {
            bind.flag.text =
                context.getString(R.string.verified)
            bind.flag.setTextColor(context.getColor(R.color.green))
        } else {
            bind.flag.text =
                context.getString(R.string.not_verfied)
            bind.flag.setTextColor(context.getColor(R.color.red))
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The flag, account number and balance all call performClick on the bank name, so they
            // reach the same verify-or-default logic.
            R.id.flag -> {
                bind.bankName.performClick()
            }

            R.id.bankName -> {
                // The non-null assertions throw if isRegistered, accountNo or bankName is null on
                // the bound record.
                checkForVerficationOrSetAsDefault(
                    data.isRegistered!!,
                    data.corporateId,
                    data.accountNo!!,
                    data.bankUserId,
                    data.id.toInt(),
                    data.bankName!!
                )
            }

            R.id.accountNumber -> {
                bind.bankName.performClick()
            }

            R.id.balance -> {
                bind.bankName.performClick()
            }

            R.id.delete -> {
                listener.onClickDeregister(data.id.toString())
            }

            R.id.card -> {
                if (preferences.bankID == data.id.toString()) {
                    mUtil.mToast(
                        context,
                        context.getString(R.string.already_selected_as_default)
                    )
                } else {
                    listener.onSetDefault(
                        data.id.toString(),
                        data.accountNo!!,
                        data.bankName!!
                    )
                }
            }

            // Unlike the bank name path, this button skips the verification check and goes
            // straight to setting the default.
            R.id.defalt -> {
                if (preferences.bankID == data.id.toString()) {
                    mUtil.mToast(
                        context,
                        context.getString(R.string.already_selected_as_default)
                    )
                } else {
                    listener.onSetDefault(
                        data.id.toString(),
                        data.accountNo!!,
                        data.bankName!!
                    )
                }
            }

            else -> {}
        }
    }

    private fun checkForVerficationOrSetAsDefault(
        isRegistered: String,
        corporateId: String?,
        accountNo: String,
        bankUserId: String?,
        id: Int,
        bankName: String
    ) {
        // Only the exact value "0" leads to verification; "1", an empty string or any other value
        // is treated as registered.
        if (isRegistered == "0") {
            // Verification needs both identifiers; if either is missing, the user only gets a
            // toast and the listener is not called.
            if (!corporateId.isNullOrEmpty() && !bankUserId.isNullOrEmpty()) {
                listener.onClickVerify(
                    corporateId,
                    accountNo,
                    bankUserId
                )
            } else {
                mUtil.mToast(context, "corporateId or bankUserId is null or empty")
            }
        } else {
            // This reads data.id rather than the id parameter; both hold the same value when
            // called from onClick.
            if (preferences.bankID == data.id.toString()) {
                mUtil.mToast(
                    context,
                    context.getString(R.string.already_selected_as_default)
                )
            } else {
                listener.onSetDefault(
                    id.toString(),
                    accountNo,
                    bankName
                )
            }
        }
    }
}
