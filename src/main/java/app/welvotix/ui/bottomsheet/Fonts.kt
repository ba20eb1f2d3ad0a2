/*
 * Takes a listener and the current size and family; if no listener is passed, it comes from the
 * parent fragment or the host activity on attach. onViewCreated fills the spinner from
 * R.array.font_families, preselects the current family and prefills the size. Update passes the
 * chosen family and trimmed size to fontStyle only after the size passes mUtil.isValidText.
 */
package app.welvotix.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.welvotix.R
import app.welvotix.databinding.FontsBinding
import app.welvotix.utils.mUtil

/**
 * Picks the invoice font family and size, shown with the
 * current ones; "Update" hands them to the listener, which saves them.
 */
class Fonts(
    private var listener: FontInterface? = null,
    private val fontSize: String? = null,
    private val fontFamily: String? = null,
) : BaseBottomSheetDialogFragment() {
    private var _binding: FontsBinding? = null
    private val bind get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A constructor listener wins; otherwise the parent fragment is tried before the activity.
        if (listener == null) listener = parentFragment as? FontInterface ?: context as? FontInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FontsBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val families = resources.getStringArray(R.array.font_families)
        bind.fontStyle.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, families)
        // A null family or one not in the array gives -1, leaving the spinner on its first item.
        val current = families.indexOf(fontFamily)
        if (current >= 0) bind.fontStyle.setSelection(current)
        bind.size.setText(fontSize ?: "")
        bind.update.setOnClickListener {
            val size = bind.size.text.toString().trim()
            // If the check fails, the sheet stays open and the listener is not called.
            if (mUtil.isValidText(size, bind.size)) {
                // The sheet closes before the listener saves the choice.
                dismiss()
                listener?.fontStyle(bind.fontStyle.selectedItem.toString(), size)
            }
        }
    }

    interface FontInterface {
        fun fontStyle(fontFamily: String, fontSize: String)
    }
}
