// Stand-in of the ESC/POS thermal printer library (com.dantsu.escposprinter), written for this project from its callers; not the library's code.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;

/** A printer of the given resolution and paper width on a connection (characters per line are not needed here). */
public class EscPosPrinter {
    private final int printerDpi;
    private final float printingWidthMM;

    public EscPosPrinter(BluetoothConnection connection, int printerDpi, float printingWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printingWidthMM = printingWidthMM;
    }

    /** Printable width in dots. */
    public int getPrinterWidthPx() {
        return Math.round(printingWidthMM / 25.4f * printerDpi);
    }

    /** Sends the formatted text to the printer; with no device behind the stand-in nothing is sent. */
    public EscPosPrinter printFormattedText(String text) {
        return this;
    }
}
