/*
 * Pairs a billing result with a non-null, mutable purchases list of unspecified type.
 */
package billing.results

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: MutableList<*>)
