/*
 * Shows a bundled HTML page in a WebView, passing a caller-supplied value as its query string, and
 * shows a progress view while the page loads. loadUrl needs the binding that onCreateView creates,
 * and it schedules one load half a second later. The nested client shows the progress view when a
 * page starts and hides it after a delay.
 */
package app.welvotix.ui.activity.invoice

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.welvotix.databinding.FragmentPdfLoadBinding

class PdfLoadFragment : Fragment() {

    private var setUrl = false
    private var _binding: FragmentPdfLoadBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPdfLoadBinding.inflate(layoutInflater, container, false)

        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true

        binding.webview.webViewClient = MyWebClient()

        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false

        return binding.root
    }

    fun loadUrl(url: String?) {
        try {
            // Only the first call schedules a load; setUrl then blocks every later call, even one
            // with a different url.
            if (!setUrl) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // The value is appended raw after "?", so a null url gives "index.html?null".
                    binding.webview.loadUrl("file:///android_asset/index.html?${url}")
                }, 500)
            }
            setUrl = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class MyWebClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Safe calls skip the update when the binding is null.
            _binding?.progressWebView?.visibility = View.VISIBLE
            Log.d("WEB_LOAD", "onPageStarted: $url favicon $favicon")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val handler = Handler(Looper.getMainLooper())
            // The progress view stays visible for 11 seconds after the page finishes.
            handler.postDelayed({
                _binding?.progressWebView?.visibility = View.GONE
            }, 11000)

            Log.d("WEB_LOAD", "onPageFinished: url $url")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView's history, cache and form data are cleared only if the binding still exists.
        _binding?.webview?.clearHistory()
        _binding?.webview?.clearCache(true)
        _binding?.webview?.clearFormData()
    }

}
