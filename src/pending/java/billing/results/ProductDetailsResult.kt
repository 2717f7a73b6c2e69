/*
 * Pairs a billing result with a product details list of unspecified element type.
 */
package billing.results

import java.util.ArrayList

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: ArrayList<*>)
