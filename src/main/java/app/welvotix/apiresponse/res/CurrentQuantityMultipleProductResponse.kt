/*
 * Wraps a nullable list of product quantities with a nullable error code and message.
 */
package app.welvotix.apiresponse.res

class CurrentQuantityMultipleProductResponse
{
    val data: List<CurrentQuantityMultipleProduct>? = null
    val errorCode: String? = null
    val errorMsg: String? = null
}
