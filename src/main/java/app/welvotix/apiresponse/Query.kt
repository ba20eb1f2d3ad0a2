/*
 * Holds an amount with from and to codes, all nullable strings.
 */
package app.welvotix.apiresponse

class Query(
    var amount: String?,
    var from: String?,
    var to: String?
) {

}
