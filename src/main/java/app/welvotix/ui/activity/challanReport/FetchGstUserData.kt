/*
 * Hands a GST user lookup request and its callback to the shared ApiCall instance.
 */
package app.welvotix.ui.activity.challanReport

import app.welvotix.apirequest.GSTUserRequest
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

fun fetchGstUserData(request: GSTUserRequest?, callback:IApiCallback?) {
        ApiCall.getInstance().fetchGSTUserData(request, callback)

}
