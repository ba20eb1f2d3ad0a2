/*
 * Downloads a file over HTTP into a new PDF document inside a folder reached through a document
 * tree URI, and shows a horizontal progress dialog while it runs. Either constructor builds the
 * file name and starts the nested AsyncTask at once. onPreExecute shows the dialog, doInBackground
 * opens the connection, creates the document through getFileOutputStream, copies the bytes and
 * dismisses the dialog, and onPostExecute publishes the result. The static fields carry state
 * across instances: baseDocumentTreeUri must be set before a download starts, and fileUri receives
 * the created document's URI when the task ends.
 */
package app.welvotix.downloadfilehelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentManager;

import app.welvotix.helper.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    private static final String TAG = DownloadingTask.class.getName();
    private Context context;
    private ProgressDialog dialog;
    private String downloadUrl, downloadFileName;
    private FragmentManager fragmentManager;
    private String invoiceName, title;
    /**
     * 1024 * 1024 = 1,048,576 bytes; this is the size of the copy buffer, so a single read can
     * move up to this many bytes.
     */
    private static final int MEGABYTE = 1024 * 1024;

    public static File file;
    /**
     * These are static and shared by every download. getFileOutputStream reads
     * baseDocumentTreeUri, and each finished task overwrites fileUri, so the last task to finish
     * decides its value.
     */
    public static Uri baseDocumentTreeUri = null, fileUri = null;
    /**
     * Holds the response stream of the most recent download; the task closes that stream once
     * copying ends.
     */
    public static InputStream isFile;

    /**
     * The download starts inside the constructor, so creating the object is enough to begin it.
     * AsyncTask.execute must be called on the main thread, and the context must be able to show a
     * dialog.
     */
    public DownloadTask(Context context, String invoiceName, String downloadUrl, String downloadFileName, String title) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.title = title;
        this.downloadFileName = downloadFileName;
        this.invoiceName = invoiceName;
        // If downloadFileName is empty, the base URL is stripped from the download URL, so mainUrl
        // + "abc" becomes "abc.pdf"; otherwise the name gets the suffix, so "Invoice-7" becomes
        // "Invoice-7.pdf".
        if (TextUtils.isEmpty(downloadFileName))
            this.downloadFileName = downloadUrl.replace(Utils.mainUrl, "") + ".pdf";
        else
            this.downloadFileName = downloadFileName + ".pdf";
        // The parameter hides the field here, so the log shows the name as passed in, before
        // ".pdf" is added, and it may be empty.
        Logger.e("DownloadTask: " + downloadFileName + " url " + downloadUrl);
        new DownloadingTask().execute();
    }

    /**
     * Does the same as the other constructor, but it also keeps the fragment manager.
     */
    public DownloadTask(Context context, String invoiceName, String downloadUrl, String downloadFileName, String title, FragmentManager fragmentManager) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.fragmentManager = fragmentManager;
        this.invoiceName = invoiceName;
        this.title = title;
        this.downloadFileName = downloadFileName;
        if (TextUtils.isEmpty(downloadFileName))
            this.downloadFileName = downloadUrl.replace(Utils.mainUrl, "") + ".pdf";
        else
            this.downloadFileName = downloadFileName + ".pdf";
        Log.d(TAG, "DownloadTask: " + downloadFileName + " url " + downloadUrl);
        new DownloadingTask().execute();
    }

    /**
     * Takes no input, declares String progress values and returns no result; all outcomes go
     * through fields.
     */
    private class DownloadingTask extends AsyncTask<Void, String, Void> {
        File apkStorage = null;
        File outputFile = null;
        /**
         * getFileOutputStream sets this once it creates the document, and the catch clears it when
         * the download throws; onPostExecute copies whatever is left into fileUri.
         */
        Uri docUri = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created on the main thread before doInBackground runs, so the dialog
            // field is already set when the background code dismisses it.
            showProgressDialog();
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // Records the URI of the document created for this download, or null if it failed.
                fileUri = docUri;
            } catch (Exception e) {
                e.printStackTrace();
                // Dismisses the dialog on the main looper three seconds (3000 ms) after an
                // exception in this method.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 3000);

                Log.d(TAG, "Download Failed with Exception - " + e.getLocalizedMessage());
            }
            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpURLConnection urlConnection = null;
            FileOutputStream fileOutputStream = null;
            InputStream input = null;
            try {
                URL url = new URL(downloadUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                // A status other than 200 is only logged and the code goes on; for statuses of 400
                // and above, getInputStream throws, and control moves to the catch.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "Server returned HTTP " + urlConnection.getResponseCode()
                            + " " + urlConnection.getResponseMessage());
                }
                input = urlConnection.getInputStream();
                // The document is created only after a response stream has been obtained, so a
                // request that fails before this point creates no file.
                fileOutputStream = getFileOutputStream();

                isFile = input;
                // read returns the number of bytes it filled, up to the buffer size, or -1 at end
                // of stream, and write copies exactly that many bytes.
                byte[] buffer = new byte[MEGABYTE];
                int read;
                while ((read = input.read(buffer)) != -1)
                    fileOutputStream.write(buffer, 0, read);
                fileOutputStream.close();
                input.close();
                dialog.dismiss();
                return null;
            } catch (Exception e) {
                dialog.dismiss();
                e.printStackTrace();
                outputFile = null;
                docUri = null;
                Log.d(TAG, "Download Error Exception " + e.getMessage());
            } finally {
                try { if (fileOutputStream != null) fileOutputStream.close(); } catch (IOException ignored) { }
                try { if (input != null) input.close(); } catch (IOException ignored) { }
                if (urlConnection != null) urlConnection.disconnect();
            }
            return null;
        }

        /**
         * Resolves the folder from baseDocumentTreeUri, creates a PDF document in it with the
         * task's file name and records its URI in docUri. It then opens that document for writing.
         * The AutoCloseOutputStream wrapper closes the file descriptor when the stream is closed.
         * If an IOException occurs, it returns null.
         */
        public FileOutputStream getFileOutputStream() {
            try {
                DocumentFile filefolder = DocumentFile.fromTreeUri(context, baseDocumentTreeUri);
                DocumentFile doc = filefolder.createFile("application/pdf", DownloadTask.this.downloadFileName);
                docUri = doc.getUri();
                // Mode "w" opens the document for writing only.
                ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(docUri, "w");
                FileOutputStream fileOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                return fileOutputStream;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("pgress", "onProgressUpdate: " + progress[0]);
            // The first value must be a whole-number string; with setMax(100) it is read as a
            // percentage from 0 to 100, and a string that is not a number throws
            // NumberFormatException.
            dialog.setProgress(Integer.parseInt(progress[0]));
            super.onProgressUpdate(progress);
        }
    }

    /**
     * Builds a new dialog each time and replaces the field. The horizontal bar runs from 0 to 100
     * and starts at 0. setCancelable(false) stops the back key from dismissing it, so only code
     * can close it. A title is set only when one is given.
     */
    private void showProgressDialog() {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        if (!TextUtils.isEmpty(title))
            dialog.setTitle(title);
        dialog.show();
    }

}
