/*
 * Generic success/failure callback whose success result arrives typed as T instead of Object.
 */
package app.welvotix.retrofit;

public interface IApiCallback2<T> {

    void onSuccess(String msg, T obj);

    void onFailure(String msg);

}
