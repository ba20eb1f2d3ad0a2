// Stand-in of the ESC/POS thermal printer library (com.dantsu.escposprinter), written for this project from its callers; not the library's code.
package com.dantsu.escposprinter.connection.bluetooth;

/**
 * A link to a Bluetooth printer. The printer is a device this stand-in does not reach, so no
 * connection is ever made (see BluetoothPrintersConnections).
 */
public class BluetoothConnection {
    BluetoothConnection() {
    }
}
