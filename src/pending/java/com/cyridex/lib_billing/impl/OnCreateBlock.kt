/*
 * Turns the connection callbacks from ConnectionFlowProducer into a flow and republishes each
 * state to the manager's connectionState, suspending for as long as the flow runs.
 */
package com.cyridex.lib_billing.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

internal class OnCreateBlock(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callbackFlow { ConnectionFlowProducer(manager)(this) }
            .collect { state -> manager.connectionState.emit(state) }
    }
}
