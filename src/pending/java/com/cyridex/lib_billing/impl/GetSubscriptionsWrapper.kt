/*
 * Runs GetSubscriptionsBlock through the manager's ensureConnected, which passes in the connected
 * flag that the block checks first.
 */
package com.cyridex.lib_billing.impl

import kotlinx.coroutines.CoroutineScope
import app.billing.model.BillingResult

internal class GetSubscriptionsWrapper(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope): BillingResult =
        manager.ensureConnected { connected -> GetSubscriptionsBlock(manager)(connected) }
}
