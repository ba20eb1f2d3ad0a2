/*
 * Passes an edited delivery challan request and its callback straight to the shared ApiCall
 * instance.
 */
package app.welvotix.ui.activity.challanReport

import app.welvotix.apirequest.AddChallanReq
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

fun editDeliveryChallan(req: AddChallanReq?, callback:IApiCallback?) {
    ApiCall.getInstance().editDeliveryChallan(req, callback)
}
