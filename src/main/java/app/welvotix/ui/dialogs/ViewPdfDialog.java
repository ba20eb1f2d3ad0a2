/*
 * Shows a PDF in a PDFView inside a dialog styled with the app theme. The document source is
 * static state on DownloadTask: showPdf turns its tree URI into a document URI and loads it while
 * the view is being created, and show loads its input stream instead. Both depend on DownloadTask
 * having set those fields first.
 */
package app.welvotix.ui.dialogs;

import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.downloadfilehelper.DownloadTask;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class ViewPdfDialog extends DialogFragment {

    private PDFView pdfView;

    public ViewPdfDialog() {

    }

    public static ViewPdfDialog newInstance() {
        Bundle args = new Bundle();
        ViewPdfDialog fragment = new ViewPdfDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.AppTheme, R.style.AppTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_view_pdf, container, false);
        bindView(view);
        // Loaded before the view is returned, which works because bindView has just set pdfView.
        showPdf();
        return view;
    }

    private void showPdf() {
        try {
            // fileUri is treated as a tree URI: its tree document id is resolved back into a
            // document URI that the viewer can open.
            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(DownloadTask.fileUri,
                    DocumentsContract.getTreeDocumentId(DownloadTask.fileUri));
            pdfView.fromUri(docUri).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(File file, String name) {
        // Needs pdfView, so it can be called only after onCreateView has bound the view.
        pdfView.fromStream(DownloadTask.isFile).load();
    }

    private void bindView(View view) {
        pdfView = (PDFView) view.findViewById(R.id.pdfView);
    }
}
