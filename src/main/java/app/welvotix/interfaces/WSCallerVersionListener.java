/*
 * Declares one callback that delivers a single boolean status to implementers.
 */
package app.welvotix.interfaces;

public interface WSCallerVersionListener {

    void onGetResponse(boolean status);

}
