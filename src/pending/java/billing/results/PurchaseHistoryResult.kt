/*
 * Pairs a billing result with a purchase history list, which may be null.
 */
package billing.results

data class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: MutableList<*>?)
