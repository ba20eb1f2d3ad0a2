package app.welvotix.ui.views.ckeditor5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import app.welvotix.databinding.ActivityCkeditorBinding

/**
 * Rich-text view in its plainest form: a WebView page with one editable area (no editor library).
 * Each change of the text, and each text handed in, goes back through ckeditorDataInterface.
 */
class CkEditor5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ActivityCkeditorBinding.inflate(LayoutInflater.from(context), this, true)
    var ckeditorDataInterface: CKEditorDataInterface? = null

    init {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.addJavascriptInterface(Bridge(), "Editor")
        sendDataToCKEditor5("", false)
    }

    /** Shows data (HTML) in the editable area; readOnly shows it without editing. */
    fun sendDataToCKEditor5(data: String?, readOnly: Boolean) {
        val text = data ?: ""
        val page = "<html><body style=\"margin:0\"><div id=\"e\" contenteditable=\"${!readOnly}\"" +
            " style=\"min-height:100%;padding:8px;outline:none\" oninput=\"Editor.onChange(this.innerHTML)\">" +
            text + "</div></body></html>"
        binding.webview.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
        ckeditorDataInterface?.getDataFromEditor(text)
    }

    private inner class Bridge {
        @JavascriptInterface
        fun onChange(html: String) {
            post { ckeditorDataInterface?.getDataFromEditor(html) }
        }
    }
}
