// Stand-in of the ESC/POS thermal printer library (com.dantsu.escposprinter), written for this project from its callers; not the library's code.
package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.dantsu.escposprinter.EscPosPrinter;

public class PrinterTextParserImg {
    /**
     * The drawable as an ESC/POS raster image command (GS v 0) written in hexadecimal, one bit per
     * dot, dark dots set; scaled down to the printer's width when wider.
     */
    public static String bitmapToHexadecimalString(EscPosPrinter printer, Drawable drawable) {
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        int max = printer.getPrinterWidthPx();
        if (w > max) {
            h = Math.max(1, h * max / w);
            w = max;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        int rowBytes = (w + 7) / 8;
        StringBuilder sb = new StringBuilder();
        int[] header = {0x1D, 0x76, 0x30, 0x00, rowBytes & 0xFF, rowBytes >> 8, h & 0xFF, h >> 8};
        for (int b : header) sb.append(String.format("%02X", b));
        for (int y = 0; y < h; y++) {
            for (int bx = 0; bx < rowBytes; bx++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = bx * 8 + bit;
                    if (x < w) {
                        int p = bitmap.getPixel(x, y);
                        int grey = (Color.red(p) + Color.green(p) + Color.blue(p)) / 3;
                        if (Color.alpha(p) > 127 && grey < 128) value |= 0x80 >> bit;
                    }
                }
                sb.append(String.format("%02X", value));
            }
        }
        return sb.toString();
    }
}
