/*
 * Shows a help-desk site inside an embedded WebView, with a toolbar, a menu entry that opens the
 * new-ticket page, and image upload from the page. onCreate must assign bind before
 * initAllComponents and setUpToolbar, since both read it; the WebView clients are installed before
 * the first URL loads. When a page asks for a file, the chrome client stores the WebView's
 * callback in attachingFileArray and starts a picker with request code 100; onActivityResult
 * passes the chosen Uri, or null, back through that callback and clears the field. Back presses
 * step through the WebView history before the activity closes.
 */
package app.welvotix.Viewer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import app.welvotix.R
import app.welvotix.databinding.WebViewBinding
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.utils.mUtil

class WebView : BaseActivity(), View.OnClickListener {

    /**
     * Pending upload callback, held from the picker launch until its result; null while no chooser
     * is open.
     */
    private var attachingFileArray: ValueCallback<Array<Uri>>? = null
    private lateinit var bind: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = WebViewBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
        setUpToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.web_view_option_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // The menu item goes through the ticket button's click handler, so both open the same
            // page in onClick.
            R.id.createTicker -> bind.ticket.performClick()
        }
        return true
    }

    private fun initAllComponents() {
        bind.ticket.setOnClickListener(this)
        initWebView()
        loadUrl("https://helpdesk.example/support/home")
    }

    private fun initWebView() {
        val setting: WebSettings = bind.webView.settings
        setting.javaScriptEnabled = true
        bind.webView.webViewClient = object : WebViewClient() {
            // Links load in this same WebView instead of going to another app.
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                view.loadUrl(url)
                return false
            }

            override fun onPageFinished(view: android.webkit.WebView, url: String) {
                super.onPageFinished(view, url)
                // Only loadUrl makes the bar visible, so pages reached by links or by the ticket
                // button load without showing it.
                if (bind.progressBar.visibility == View.VISIBLE) bind.progressBar.visibility =
                    View.GONE
            }
        }
        bind.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: android.webkit.WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true means this activity will answer through filePathCallback, which
                // onActivityResult later calls.
                openFileChooserImplForAndroid5(filePathCallback)
                return true
            }
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(bind.toolbar)
        // The !! depends on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.support)
    }

    private fun loadUrl(url: String) {
        if (bind.progressBar.visibility == View.GONE) {
            bind.progressBar.visibility = View.VISIBLE
        }
        bind.webView.loadUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        // 100 is the request code used when the chooser was started in
        // openFileChooserImplForAndroid5.
        if (requestCode == 100) {
            val myUri = if (resultCode == RESULT_OK) resultIntent?.data else null
            mUtil.mLog("Result :: $myUri")
            // The callback gets null when the picker was cancelled or returned no Uri. The
            // reference is dropped either way.
            attachingFileArray?.onReceiveValue(if (myUri != null) arrayOf(myUri) else null)
            attachingFileArray = null
        }
    }

    private fun openFileChooserImplForAndroid5(filePathCallback: ValueCallback<Array<Uri>>) {
        attachingFileArray = filePathCallback

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        // Only openable content of an image type is offered.
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        val chooserIntent = Intent.createChooser(contentSelectionIntent, "File Chooser")
        startActivityForResult(chooserIntent, 100)
    }

    override fun onBackPressed() {
        // With no history left, the normal back handling finishes the activity.
        if (bind.webView.canGoBack()) {
            bind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ticket -> bind.webView.loadUrl("https://helpdesk.example/support/tickets/new")
        }
    }
}
