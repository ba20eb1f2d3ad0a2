package app.welvotix;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once for the JVM and points the app's RestClient at it; lets a test wait
 * for answers that arrive on the main looper.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized void start() {
        if (System.getProperty("welvotix.server") == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            System.setProperty("welvotix.server", server.baseUrl());
            System.setProperty("welvotix.exchangerate", server.baseUrl());
            // Retrofit then delivers its callbacks on the main looper, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
        }
    }

    /** The last OTP the stand-in server "sent" to this mobile number. */
    public static String otpFor(String mobile) {
        return server.otpFor(mobile);
    }

    /** The last OTP the stand-in GST portal "sent" for this GSTIN. */
    public static String gstOtpFor(String gstin) {
        return server.gstOtpFor(gstin);
    }

    /** The text of the last SMS the app sent to this mobile number, or null. */
    public static String lastSms(String mobile) {
        return server.lastSms(mobile);
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds. A condition that
     * reads what the answer has not filled yet (a list with no adapter) counts as not holding.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        NullPointerException notYet = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException e) {
                notYet = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting", notYet);
    }
}
