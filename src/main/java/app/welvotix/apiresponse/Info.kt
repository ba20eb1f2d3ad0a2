/*
 * Holds a rate and its timestamp, both nullable and unvalidated.
 */
package app.welvotix.apiresponse

class Info(
    var rate: Double?,
    var timestamp: Long?
) {

}
