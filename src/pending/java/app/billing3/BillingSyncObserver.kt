/*
 * Connects a billing client for the lifetime of a lifecycle owner and turns purchase results into
 * events. onCreate must run first: it sets the lateinit client and scope, registers this object as
 * the purchase listener and starts the connection, whose callbacks write the shared
 * connectionState flow. For successful purchases, the code acknowledges them, syncs subscriptions
 * and emits the outcome on purchaseEvents. queryProductDetails and withReadyBillingClient give
 * callers access to the same client.
 */
package app.billing3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import billing.results.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscriptions.SyncSubscriptionsUseCase
import app.system.ContextProvider

class BillingSyncObserver(
    private val contextProvider: ContextProvider,
    private val syncSubscriptionsUseCase: SyncSubscriptionsUseCase
) : PurchasesUpdatedListener, DefaultLifecycleObserver {
    /**
     * Starts as DISCONNECTED, then holds whatever the connection callbacks report: the setup
     * response code or CLOSED. withReadyBillingClient reads it only while the client itself
     * reports CONNECTING.
     */
    private val connectionState = MutableStateFlow(BillingClient.ConnectionState.DISCONNECTED)
    /**
     * Created with default settings, so it has no replay or buffer. emit suspends until the
     * current subscribers take the event, and an event emitted with no subscriber is lost.
     */
    private val purchaseEvents = MutableSharedFlow<BillingPurchaseEvent>()
    /**
     * Reading either lateinit field before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private lateinit var lifecycleScope: LifecycleCoroutineScope
    /**
     * Debug text of the most recent setup result; it stays null until setup finishes.
     */
    var lastMessage: String? = null

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleScope = owner.lifecycleScope
        // Results of purchase flows arrive in onPurchasesUpdated because this object is the
        // listener, and pending purchases are accepted for one-time products.
        billingClient =
            BillingClient.newBuilder(contextProvider.context)
                .setListener(this)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .build()
        owner.lifecycleScope.launch(Dispatchers.IO) {
            billingClient.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Writes the debug message and then the response code from a new IO
                        // coroutine in the lifecycle scope; if that scope is already cancelled,
                        // neither value is written.
                        lifecycleScope.launch(Dispatchers.IO) {
                            lastMessage = billingResult.debugMessage
                            connectionState.update { _ ->
                                billingResult.responseCode
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // Sets CLOSED directly in the callback; nothing here starts a new
                        // connection.
                        connectionState.update { _ -> BillingClient.ConnectionState.CLOSED }
                    }
                }
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Ends the connection when the owner is destroyed.
        billingClient.endConnection()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // A successful result with a null list emits nothing. Otherwise each purchase
                    // is acknowledged, subscriptions are synced, and exactly one of SYNC_ERROR or
                    // SUCCESS follows.
                    purchases?.let { list ->
                        acknowledgePurchases(list)
                        val updated = syncSubscriptionsUseCase()
                        // A Left result from the sync counts as failure, and return@let leaves the
                        // block so SUCCESS is not emitted as well.
                        if (updated.isLeft) {
                            purchaseEvents.emit(
                                BillingPurchaseEvent.SYNC_ERROR
                            )
                            return@let
                        }
                        purchaseEvents.emit(
                            BillingPurchaseEvent.SUCCESS
                        )
                    }
                }
            }

            // A cancelled purchase flow only emits CANCELLED; no acknowledgement or sync runs.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    purchaseEvents.emit(BillingPurchaseEvent.CANCELLED)
                }
            }

            else -> {
                // Every other response code maps to FAILED.
                lifecycleScope.launch(Dispatchers.IO) {
                    purchaseEvents.emit(BillingPurchaseEvent.FAILED)
                }
            }
        }
    }

    /**
     * Requests details for every id in SubscriptionProducts.productIds, each as a subscription
     * product, and suspends until the client answers.
     */
    suspend fun queryProductDetails(): ProductDetailsResult =
        billingClient.queryProductDetails(
            QueryProductDetailsParams
                .newBuilder()
                .setProductList(
                    SubscriptionProducts.productIds.map { id ->
                        QueryProductDetailsParams.Product
                            .newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build()
                    }
                ).build()
        )

    private suspend fun acknowledgePurchases(purchases: Iterable<Purchase>) {
        for (purchase in purchases) {
            // Only completed purchases that are not yet acknowledged are sent; pending or already
            // acknowledged ones are skipped, and each call suspends before the next starts.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                )
            }
        }
    }

    /**
     * Runs block with a readiness flag. The flag is true when the client is ready, false at once
     * when it is neither ready nor connecting, and otherwise derived from connectionState.
     */
    suspend fun <T> withReadyBillingClient(block: suspend (Boolean) -> T): T =
        if (billingClient.isReady) {
            block(true)
        } else if (billingClient.connectionState != BillingClient.ConnectionState.CONNECTING) {
            block(false)
        } else {
            // Still connecting: wait for the next reported connection state.
            val ready = Ref.ObjectRef<Boolean>()
            // A state flow hands its current value to each new collector, so take(1) completes
            // with that value; ready is true only when it equals CONNECTED.
            connectionState
                .asSharedFlow()
                .take(1)
                .collect {
                    ready.element = it == BillingClient.ConnectionState.CONNECTED
                }
            block(ready.element)
        }
}
