/*
 * Accepts error messages through e and discards them, so nothing is logged.
 */
package app.welvotix.helper;

public class Logger {

    public static void e(String message) {
    }

}
