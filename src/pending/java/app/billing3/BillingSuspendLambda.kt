/*
 * Runs one of four billing coroutine bodies, chosen by the integer variant. Variant 0 runs a
 * purchase flow once the billing client is ready. Variant 1 collects a callback flow. Variant 2
 * emits a cancelled state into the qonversion flow, and any other value emits idle.
 */
package app.billing3

import app.billing.PurchaseFlowCoroutine
import app.collections.CancelledState
import app.collections.IdleState
import app.collectors.ValueCollector
import app.producers.ProducerBlock
import kotlinx.coroutines.flow.callbackFlow

class BillingSuspendLambda(
    val variant: Int,
    val output: BillingSyncObserver
) {
    // variant selects which of the manager's coroutines this runs
    suspend fun invokeSuspend(): Any? {
        return when (variant) {
            0 -> {
                output.withReadyBillingClient(PurchaseFlowCoroutine(output, null))
            }
            1 -> {
                callbackFlow(ProducerBlock(output, null, 25)).collect(ValueCollector(output, 11))
            }

            2-> {
                output.qonversionFlow.emit(CancelledState)
            }

            else -> {
                output.qonversionFlow.emit(IdleState)
            }
        }
    }
}
