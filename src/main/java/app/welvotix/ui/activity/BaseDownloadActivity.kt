/*
 * Base activity that downloads a file with the system DownloadManager, then opens it in a viewer
 * or sends it to the print framework. downloadFile stores the mode, registers onComplete, shows
 * the progress dialog and keeps the enqueue id. onComplete acts only on that id: it closes the
 * dialog and checks the download status. It then prints the file, found in Downloads by its title,
 * when the mode is 2, and otherwise opens its content URI. progressDialog is created in onCreate,
 * so the loader methods need onCreate to have run, and the receiver is unregistered in onDestroy.
 */
package app.welvotix.ui.activity

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.welvotix.R
import app.welvotix.helper.Helper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

abstract class BaseDownloadActivity : AppCompatActivity() {


    /**
     * Only the latest enqueue id is kept, so a completion from an earlier download is ignored once
     * another download starts.
     */
    private var lastDownloadId: Long = 0
    private var lastDownloadFileName = ""
    /**
     * 2 means print on completion; any other value opens the file.
     */
    private var showType = 0
    /**
     * Created in onCreate; showLoader or dismissLoader before that throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = Helper.initProgressDialog(this)
    }


    /**
     * Registered by downloadFile before each enqueue and unregistered only in onDestroy.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    val id = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                    if (id == lastDownloadId) {
                        // The dialog closes before the status check, so it disappears on success
                        // and on failure alike.
                        dismissLoader()
                        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        if (isDownloadSuccessFull(extras, downloadManager)) {
                            var uri: Uri? = null
                            try {
                                // If this throws, uri stays null and an error toast shows. The
                                // print branch still runs because it finds the file by name, not
                                // by URI.
                                uri = downloadManager.getUriForDownloadedFile(id)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(
                                    this@BaseDownloadActivity,
                                    "Error in downloading file",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            if (showType == 2) {
                                val fileName = getDownloadedFileName(extras, downloadManager)
                                // Passes the DownloadManager title, which retrieveFile then
                                // matches against file names in Downloads.
                                printInvoice(fileName)
                            } else if (uri != null) {
                                openFile(uri)
                            }

                        } else {
                            Toast.makeText(
                                this@BaseDownloadActivity,
                                "Error in downloading file",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }

                }
            } else {
                dismissLoader()
            }
        }
    }

    /**
     * Looks up the download's row by id and returns its title only when the status is successful.
     * It returns an empty string when there is no row, the status is different or the query
     * throws, and the cursor is closed in every case.
     */
    private fun getDownloadedFileName(extras: Bundle, dm: DownloadManager): String {
        val query = DownloadManager.Query()
        query.setFilterById(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID))
        val c = dm.query(query)
        try {
            if (c.moveToFirst()) {
                val columnIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                    val title = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                    return title
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            c.close()
        }
        return ""
    }

    /**
     * Same row lookup as getDownloadedFileName, but it yields the success check itself. A missing
     * row or an exception gives false.
     */
    private fun isDownloadSuccessFull(extras: Bundle, dm: DownloadManager): Boolean {
        val query = DownloadManager.Query()
        query.setFilterById(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID))
        val c = dm.query(query)
        try {
            if (c.moveToFirst()) {
                val columnIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex))
                    return true
                else
                    return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            c.close()
        }
        return false
    }

    private fun openFile(uri: Uri) {
        try {
            val fileIntent = Intent(Intent.ACTION_VIEW, uri)
            // Lets the viewer app read the DownloadManager content URI.
            fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(fileIntent)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app handles this URI's type.
            Toast.makeText(this, "No application found to display preivew", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With the default type of 1 the file is opened when it finishes; with 2 it is printed.
     */
    fun downloadFile(url: String, fileName: String, type: Int = 1) {
        lastDownloadFileName = fileName
        showType = type
        try {
            // Registered before enqueue so that a fast completion is not missed.
            registerReceiver()

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // Saves into the public Downloads folder under fileName, the same folder retrieveFile
            // searches.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            showLoader()

            lastDownloadId = downloadManager.enqueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the dialog is closed, but the receiver stays registered until onDestroy.
            dismissLoader()
        }
    }

    private fun registerReceiver() {
        // Exported so the system's DownloadManager broadcast can reach this receiver.
        ContextCompat.registerReceiver(
            this,
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }


    open fun printInvoice(fileName: String) {
        // An empty name means the title lookup failed, so nothing is printed.
        if (fileName.isEmpty())
            return
        val file = retrieveFile(fileName)
        if (file != null) {
            // Streams the downloaded file's bytes to the print destination; the layout step
            // reports unknown page count.
            val printDocumentAdapter: PrintDocumentAdapter =
                object : PrintDocumentAdapter() {
                    override fun onWrite(
                        pages: Array<PageRange>, destination: ParcelFileDescriptor,
                        cancellationSignal: CancellationSignal,
                        callback: WriteResultCallback
                    ) {
                        var input: InputStream? = null
                        var output: OutputStream? = null
                        try {
                            input = FileInputStream(file)
                            output = FileOutputStream(destination.fileDescriptor)
                            val buf = ByteArray(1024)
                            var bytesRead: Int
                            // Copies in 1 KB chunks until read returns -1. For example, a
                            // 2500-byte file is written as 1024, 1024 and 452 bytes.
                            while (input.read(buf).also { bytesRead = it } > 0) {
                                output.write(buf, 0, bytesRead)
                            }
                            // All pages are reported as written. On an exception the error is
                            // logged and the write is reported as failed.
                            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                        } catch (ee: FileNotFoundException) {
                            ee.printStackTrace()
                            callback.onWriteFailed(ee.message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onWriteFailed(e.message)
                        } finally {
                            try {
                                input?.close()
                                output?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onLayout(
                        oldAttributes: PrintAttributes,
                        newAttributes: PrintAttributes,
                        cancellationSignal: CancellationSignal,
                        callback: LayoutResultCallback,
                        extras: Bundle
                    ) {
                        // A cancelled layout stops here so the framework does not go on to request
                        // a write.
                        if (cancellationSignal.isCanceled) {
                            callback.onLayoutCancelled()
                            return
                        }
                        val pdi = PrintDocumentInfo.Builder("Name of file")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build()
                        // Passing true reports the content as changed, so the framework calls
                        // onWrite next.
                        callback.onLayoutFinished(pdi, true)
                    }
                }
            val printManager = getSystemService(PRINT_SERVICE) as PrintManager
            // The job name is the app name followed directly by "Document"; null attributes leave
            // the defaults to the print dialog.
            printManager.print(getString(R.string.app_name) + "Document", printDocumentAdapter, null)
        }
    }

    /**
     * Scans only the top level of public Downloads for an exact name match. It returns null when
     * the listing is null or no file matches.
     */
    private fun retrieveFile(fileName: String): File? {

        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).listFiles()
        path?.let { generatedFiles ->
            generatedFiles.forEach {
                if (it.name == fileName)
                    return it
            }
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching absorbs the exception thrown when no download ever registered the receiver.
        runCatching { unregisterReceiver(onComplete) }
    }

    /**
     * Open so subclasses can replace the progress dialog behaviour.
     */
    open fun showLoader() {
        progressDialog.show()
    }

    open fun dismissLoader() {
        progressDialog.dismiss()
    }

}
