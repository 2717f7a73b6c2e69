/*
 * Pairs a BillingResult with a purchases list that is never null.
 */
package app.billing

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<*>
)
