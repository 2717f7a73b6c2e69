/*
 * Pairs a BillingResult with a purchase history list that may be null.
 */
package app.billing

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<*>?
)
