/*
 * A bottom sheet built with two relative file paths and a base file name. onViewCreated closes the
 * sheet at once if there is no pdfPath and hides Excel if there is no excelPath. A tap on pdf or
 * excel joins RestClient.BASE_URL with that path and passes it, with the base name plus ".pdf" or
 * ".xlsx", to export. Any other view wired here only closes the sheet.
 */
package app.welvotix.ui.bottomsheet.Banking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.R
import app.welvotix.databinding.ExportBankingDataBinding
import app.welvotix.retrofit.RestClient
import app.welvotix.ui.activity.BaseDownloadActivity
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment

/**
 * A sheet offering a PDF or an Excel export. Both paths are relative to the API base; an empty
 * excelPath hides the Excel choice. The chosen address goes to the host activity's download, which
 * opens the file when done.
 */
class ExportBankingData(
    private val pdfPath: String = "",
    private val excelPath: String = "",
    private val fileName: String = ""
) : BaseBottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: ExportBankingDataBinding? = null
    /**
     * _binding exists only between onCreateView and onDestroyView; bind throws outside that
     * window.
     */
    private val bind get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ExportBankingDataBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no PDF path the sheet closes before any click is wired.
        if (pdfPath.isEmpty()) { dismissAllowingStateLoss(); return }
        bind.excel.visibility = if (excelPath.isEmpty()) View.GONE else View.VISIBLE
        bind.pdf.setOnClickListener(this)
        bind.excel.setOnClickListener(this)
        bind.ivBClose.setOnClickListener(this)
        bind.dismiss.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // For example, fileName "report" saves as "report.pdf" and "report.xlsx".
            R.id.pdf -> export(pdfPath, "$fileName.pdf")
            R.id.excel -> export(excelPath, "$fileName.xlsx")
            else -> dismiss()
        }
    }

    private fun export(path: String, name: String) {
        (activity as? BaseDownloadActivity)?.downloadFile((RestClient.BASE_URL + path).trim(), name)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
