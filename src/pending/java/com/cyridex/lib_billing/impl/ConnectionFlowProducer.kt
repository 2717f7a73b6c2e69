/*
 * Keeps a billing connection open for the life of a callback flow. It sends the client's
 * connection state into the flow at start, when setup finishes and after each reconnect attempt.
 * Disconnects are handed to OnBillingServiceDisconnected, which shares the delay and listener
 * refs, so the backoff builds up across retries.
 */
package com.cyridex.lib_billing.impl

import com.android.billingclient.api.BillingClientStateListener
import app.billing.model.BillingResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal class ConnectionFlowProducer(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(producer: ProducerScope<Int>) {
        val retryDelayRef = Ref.LongRef()
        retryDelayRef.element = 1000L
        val listenerRef = Ref.ObjectRef<BillingClientStateListener?>()
        val listener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                producer.trySend(manager.billingClient.connectionState)
            }

            override fun onBillingServiceDisconnected() {
                producer.launch {
                    OnBillingServiceDisconnected(retryDelayRef, listenerRef, producer, manager)(this)
                }
            }
        }
        listenerRef.element = listener
        manager.billingClient.startConnection(listener)
        producer.trySend(manager.billingClient.connectionState)
        // Clearing the ref when the flow closes stops later reconnect attempts from restarting the
        // connection.
        producer.awaitClose { listenerRef.element = null }
    }
}
