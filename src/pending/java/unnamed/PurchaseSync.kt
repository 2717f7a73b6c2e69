/*
 * Sends each in-app product to the web API with the stored JWT token and acknowledges the products
 * whose send succeeded.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseSync(
    val purchaseRepository: BillingClientWrapper,
    val apiClient: ApiClient,
    val tokenProvider: TokenProvider,
) : Syncer {

    suspend fun syncPurchases() {
        // Without a stored token the sync returns before querying any products.
        val token =
            stringOrNull(tokenProvider.preferences.get(PreferenceKey.WEB_API_JWT_TOKEN)) ?: return
        // Only the product query runs on the IO dispatcher; the sends and acknowledgements run in
        // the caller's context.
        val inAppProducts = withContext(Dispatchers.IO) {
            purchaseRepository.queryInAppProducts()
        }
        for (product in inAppProducts) {
            val payload = product.productId
            // A failed send leaves that product unacknowledged, and the loop goes on.
            val result = apiClient.sendPurchase(token, payload)
            result.onSuccess {
                purchaseRepository.acknowledgePurchase(product.productId)
            }
        }
    }
}
