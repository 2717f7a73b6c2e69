/*
 * Emits PurchaseCancelled on the manager's purchase events, where BuySubscriptionBlock reads
 * purchase outcomes after launching a flow.
 */
package com.cyridex.lib_billing.impl

import kotlinx.coroutines.CoroutineScope
import app.billing.model.PurchaseCancelled

internal class PurchaseCancelledBlock(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.purchaseEvents.emit(PurchaseCancelled)
    }
}
