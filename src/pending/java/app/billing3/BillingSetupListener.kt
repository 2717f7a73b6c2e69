/*
 * Reports billing connection changes into a producer channel and reconnects with exponential
 * backoff after a disconnect. The retry delay and this listener are held in shared Ref cells, so
 * each reconnect reuses the same listener. A successful setup resets the delay for later
 * disconnects.
 */
package app.billing3

import billing.results.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BillingSetupListener(
    private val connectionState: ProducerScope<Int>,
    private val viewModel: BillingSyncObserver,
    private val retryDelay: Ref.LongRef,
    private val listenerRef: Ref.ObjectRef<BillingClientStateListener>
) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        viewModel.run {
            // trySend does not suspend, so the callback returns at once even if the channel cannot
            // take the value.
            connectionState.trySend(
                billingClient.connectionState
            )
            // Reconnect in the background after the current retry delay
            lifecycleScope.launch(Dispatchers.IO) {
                delay(retryDelay.element)
                // After a reset to 1000 ms, successive disconnects wait 1000, 2000, then 4000 ms
                // before reconnecting.
                retryDelay.element *= 2
                billingClient.startConnection(listenerRef.element)
            }
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        viewModel.run {
            connectionState.trySend(
                billingClient.connectionState
            )
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                retryDelay.element = 1000L
            }
        }
    }
}
