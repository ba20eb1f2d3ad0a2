/*
 * Requests invoice settings by passing the request and callback to ApiCall's getSetting.
 */
package app.welvotix.ui.activity.challanReport

import app.welvotix.apirequest.InvoiceReq
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

fun fetchInvoiceSetting(req: InvoiceReq?, callback:IApiCallback?) {
    ApiCall.getInstance().getSetting(req, callback)
}
