/*
 * Emits PurchaseFailed on the manager's purchase events, where BuySubscriptionBlock reads purchase
 * outcomes after launching a flow.
 */
package com.cyridex.lib_billing.impl

import kotlinx.coroutines.CoroutineScope
import app.billing.model.PurchaseFailed

internal class PurchaseFailedBlock(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.purchaseEvents.emit(PurchaseFailed)
    }
}
