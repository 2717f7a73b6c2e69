/*
 * A billing result that carries a purchase token, which may be null.
 */
package app.billing5

class PurchaseSuccess(subscription: ProductInfo, val purchaseToken: String?) : BillingResult2()
