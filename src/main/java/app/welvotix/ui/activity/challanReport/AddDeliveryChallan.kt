/*
 * Forwards a new delivery challan request and its result callback to the shared ApiCall instance.
 */
package app.welvotix.ui.activity.challanReport

import app.welvotix.apirequest.AddChallanReq
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

fun addDeliveryChallan(req: AddChallanReq?, callback:IApiCallback?) {
    ApiCall.getInstance().addDeliveryChallan(req, callback)
}
