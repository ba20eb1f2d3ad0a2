// Stand-in of the ESC/POS thermal printer library (com.dantsu.escposprinter), written for this project from its callers; not the library's code.
package com.dantsu.escposprinter.connection.bluetooth;

public class BluetoothPrintersConnections {
    /** The first paired printer, or null when there is none: the stand-in reaches no device, so always null. */
    public static BluetoothConnection selectFirstPaired() {
        return null;
    }
}
