/*
 * Shows a dialog for typing an invoice number by hand and passes it to the host activity. Input is
 * checked as it is typed: any character other than a letter, digit, '-' or '/' empties the field
 * and shows an error. On save, an empty field gives a toast. Otherwise the text goes to the host's
 * setManualInvoice if the host is one of three known activity types, and the dialog closes.
 */
package app.welvotix.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.welvotix.R
import app.welvotix.databinding.ManualInvoiceDialogBinding
import app.welvotix.ui.activity.challanReport.CreateChallan
import app.welvotix.ui.activity.creditnote.CreditNoteActivity
import app.welvotix.ui.activity.debitnote.DebitNoteActivity
import java.util.regex.Pattern

class ManualInvoiceEntryDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView, so every access uses a safe call.
     */
    private var binding: ManualInvoiceDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.mTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#60000000")))
        binding = ManualInvoiceDialogBinding.inflate(inflater, container, false)
        binding?.btnSave?.setOnClickListener {
            submit()
        }
        binding?.closeIv?.setOnClickListener {
            dismiss()
        }
        binding?.etInvoiceNo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val code = s.toString()
                // Only letters, digits, '-' and '/' are allowed in an invoice number
                val pattern = Pattern.compile("[^a-z0-9-/]", Pattern.CASE_INSENSITIVE);
                val match = pattern.matcher(code);
                val specialCharacterFound = match.find();
                // find() succeeds if any character is disallowed, so "INV-12/3" clears the error,
                // while "INV 12" matches on the space and the whole field is emptied. The
                // setText("") call re-enters this method with empty text, which sets error to null
                // first. The error is then set after that call returns, so it stays visible.
                if (specialCharacterFound) {
                    binding?.etInvoiceNo?.setText("")
                    binding?.etInvoiceNo?.error = resources.getString(R.string.this_character_is_not_allowed)
                } else binding?.etInvoiceNo?.error = null
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        return binding?.root
    }

    private fun submit() {
        // This is true only for null or zero-length text, so text made only of spaces passes.
        if (TextUtils.isEmpty(binding?.etInvoiceNo?.text)) Toast.makeText(
            context, getString(R.string.enter_invoice_no), Toast.LENGTH_SHORT
        ).show()
        else {
            // Copied into a local val so the type checks below can smart-cast it.
            val activity = activity
            if (activity is CreditNoteActivity) {
                activity.setManualInvoice(binding?.etInvoiceNo?.text.toString())
            } else if (activity is DebitNoteActivity) {
                activity.setManualInvoice(binding?.etInvoiceNo?.text.toString())
            }else if (activity is CreateChallan){
                activity.setManualInvoice(binding?.etInvoiceNo?.text.toString())
            }
            // Runs even when the host matches none of the three types, so the text is dropped.
            dismiss()
        }
    }

    companion object {
        fun newInstance() = ManualInvoiceEntryDialogFragment()
    }
}
