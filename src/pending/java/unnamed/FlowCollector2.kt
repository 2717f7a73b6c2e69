/*
 * Passes productId, the shared result flow and purchaseParams on to the repository's
 * billingClient.observe.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun flowCollector2(
    self: SubscriptionRepository,
    productId: String,
    flow: MutableSharedFlow<Result<Any>>,
    purchaseParams: PurchaseParams
) {
    self.billingClient.observe(productId,flow,purchaseParams)
}
