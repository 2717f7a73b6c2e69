/*
 * Pairs a BillingResult with a product details list that may be null.
 */
package app.billing

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<*>?
)
