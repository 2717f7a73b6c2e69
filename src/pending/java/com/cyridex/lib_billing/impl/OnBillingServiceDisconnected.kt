/*
 * Retries a lost billing connection after a delay that grows with each attempt, using the listener
 * from the shared ref and sending the new state to the connection flow.
 */
package com.cyridex.lib_billing.impl

import com.android.billingclient.api.BillingClientStateListener
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class OnBillingServiceDisconnected(
    private val retryDelayRef: Ref.LongRef,
    private val listenerRef: Ref.ObjectRef<BillingClientStateListener?>,
    private val producer: ProducerScope<Int>,
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(retryDelayRef.element)
        // A null listener means the flow has closed, so no reconnect is started.
        listenerRef.element?.let { manager.billingClient.startConnection(it) }
        val connectionState = manager.billingClient.connectionState
        producer.trySend(connectionState)
        // Double the reconnect delay, capped at one minute
        retryDelayRef.element = min(retryDelayRef.element * 2, 60000L)
    }
}
