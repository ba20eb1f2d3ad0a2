/*
 * Holds a currency conversion reply: status, currency codes, rate and converted amount, each
 * nullable.
 */
package app.welvotix.apiresponse

class CurrencyConvertRes(
    var result: String?,
    var base_code: String?,
    var target_code: String?,
    var conversion_rate: Float?,
    var conversion_result: Float?
) {

}
