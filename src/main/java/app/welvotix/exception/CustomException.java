/*
 * An Exception subclass used as a lazily created, shared singleton. handleExcepion prints the
 * stack trace of the exception it is given, and its type checks then take no further action for
 * any of the listed types.
 */
package app.welvotix.exception;

import android.content.Context;
import android.content.res.Resources;

import org.json.JSONException;

import retrofit2.HttpException;

public class CustomException extends Exception {
    public static CustomException mInstance;
    private static final String TAG = CustomException.class.getSimpleName();

    public CustomException() {

    }

    /**
     * synchronized, so when several threads call this first at the same time, only one instance is
     * created.
     */
    public static synchronized CustomException getInstance() {
        if (mInstance == null)
            mInstance = new CustomException();

        return mInstance;
    }

    /**
     * Prints the stack trace of the given exception.
     */
    public void handleExcepion(Exception exception, Context context) {
        exception.printStackTrace();
        // Known exception types are not reported any further.
        if (exception instanceof NullPointerException || exception instanceof HttpException || exception instanceof NumberFormatException) {
        } else if (exception instanceof ClassCastException || exception instanceof Resources.NotFoundException) {
        } else if (exception instanceof ClassNotFoundException || exception instanceof JSONException || exception instanceof IndexOutOfBoundsException) {
        }
    }
}
