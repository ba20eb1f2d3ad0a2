// Stand-in of the AndroidPdfViewer library (com.github.barteksc), written for this project from its callers; not the library's code.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a PDF as a vertical, scrollable list of its pages, each rendered at the view's width with
 * android.graphics.pdf.PdfRenderer. A document that cannot be read leaves the view empty.
 */
public class PDFView extends ScrollView {
    private interface Source {
        ParcelFileDescriptor open() throws IOException;
    }

    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openFileDescriptor(uri, "r"));
    }

    /** The stream is copied to a cache file when the document is loaded (PdfRenderer needs a seekable file). */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> {
            File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } finally {
                file.delete();
            }
        });
    }

    public class Configurator {
        private final Source source;

        Configurator(Source source) {
            this.source = source;
        }

        public void load() {
            if (getWidth() > 0) render(source);
            else post(() -> render(source));
        }
    }

    /**
     * Draws every page at once into a full-width bitmap and stacks the images in a scroll view
     * with no zoom, unlike the library, which renders pages as they are needed and lets the user
     * zoom.
     */
    private void render(Source source) {
        pages.removeAllViews();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) width = getResources().getDisplayMetrics().widthPixels;
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        try (ParcelFileDescriptor fd = source.open(); PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.bottomMargin = gap;
                    pages.addView(image, lp);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w("PDFView", "Cannot show the PDF", e);
        }
    }
}
