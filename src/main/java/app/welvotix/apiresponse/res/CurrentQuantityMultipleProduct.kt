/*
 * Holds one product's name and its quantity, both kept as text.
 */
package app.welvotix.apiresponse.res

data class CurrentQuantityMultipleProduct(
    val product_name: String,
    val qty: String
)
