/*
 * Maps a billing response to one PurchaseState and emits it on purchaseState.purchaseResults. OK
 * yields Success only for a matching, completed purchase with a token. USER_CANCELED yields
 * Loading, and every other code yields Error.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import java.util.Objects

internal suspend fun PurchaseStateCollector(
    billing: BillingResult,
    purchases: List<PurchaseRecord>?,
    purchaseState: BillingManager,
    currentProductId: String?,
) {
    val state = when (billing.responseCode) {
        BillingClient.BillingResponseCode.OK -> {
            // Only the first purchase whose product ids include currentProductId is checked. A
            // null list, no match, a blank token or any other state all fall through to Error.
            purchases?.find {
                it.productIds().any { id -> id == currentProductId }
            }?.let { purchase ->
                // A purchase state of 1 marks a completed purchase.
                if (purchase.purchaseToken().isNotBlank() && purchase.purchaseState() == 1) {
                    PurchaseState.Success(
                        purchaseToken = Objects.requireNonNull(purchase.purchaseToken()),
                        purchaseId = currentProductId.orEmpty(),
                        purchaseType = purchase.purchaseType()
                    )
                } else null
            } ?: PurchaseState.Error
        }

        BillingClient.BillingResponseCode.USER_CANCELED -> {
            PurchaseState.Loading
        }

        else -> {
            PurchaseState.Error
        }
    }
    purchaseState.purchaseResults.emit(state)
}
