/*
 * Callback pair for a request: a message with an untyped result, or a failure message.
 */
package app.welvotix.retrofit;

public interface IApiCallback {

    void onSuccess(String msg, Object obj);

    void onFailure(String msg);

}
