/*
 * Relays billing connection events into a producer channel and starts reconnection after a
 * disconnect. Both callbacks push the client's current `a` value into `errorCallback`. A
 * disconnect launches `reconnectAfterDisconnect` on IO in the manager's lifecycle scope. It passes
 * the same `retryDelayMs` and `connectionJob` refs, so the delay and job state carry over between
 * attempts.
 */
package com.cyridex.lib_billing.impl

import app.billing.BillingClientStateListener
import app.billing.BillingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class BillingConnectionListener(
    val errorCallback: ProducerScope<Int>,
    val manager: BillingManager,
    val retryDelayMs: Ref.LongRef,
    val connectionJob: Ref.ObjectRef<*>,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        // trySend does not suspend, and its result is ignored, so a value is dropped if the
        // channel cannot accept it.
        errorCallback.trySend(manager.billingClient.a)
        // A successful setup resets the retry delay.
        if (result.a == 0) retryDelayMs.element = 1000L
    }

    override fun onBillingServiceDisconnected() {
        errorCallback.trySend(manager.billingClient.a)
        manager.lifecycleScope.launch(Dispatchers.IO) {
            reconnectAfterDisconnect(
                retryDelayMs = retryDelayMs,
                connectionJob = connectionJob,
                errorCallback = errorCallback,
                manager = manager,
            )
        }
    }
}
