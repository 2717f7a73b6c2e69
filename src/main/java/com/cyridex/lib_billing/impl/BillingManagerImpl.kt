/*
 * Wraps the Play Billing client for subscription products, bound to a lifecycle owner whose
 * onCreate must run before any other call. onCreate builds the client with this object as purchase
 * listener and collects connectionFlow into connectionState, so the client reconnects with a
 * growing delay after each disconnect. Every suspend entry point goes through ensureConnected,
 * which runs its block at once when the client is ready and otherwise passes a connected flag
 * derived from the state. buySubscription starts the billing flow and then suspends on
 * purchaseEvents until onPurchasesUpdated emits the outcome. That outcome comes after
 * acknowledging the purchases, syncing with Qonversion and finding the product stored in
 * pendingProductId.
 */
package com.cyridex.lib_billing.impl

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import billing.PurchaseEvent
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.SubscriptionsResult
import com.cyridex.lib_billing.mapper.createProductParams
import com.cyridex.lib_billing.mapper.toProductDetailsParams
import com.cyridex.lib_billing.mapper.toSubscription
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.qonversion.android.sdk.Qonversion
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.system.ContextProvider
import usecase.SyncSubscriptionsUseCase

/**
 * Acts as both the public billing manager and the client's purchase callback, so purchase results
 * come back into the same instance that started the flow.
 */
internal class BillingManagerImpl(
    private val contextProvider: ContextProvider,
    private val syncSubscriptionsUseCase: SyncSubscriptionsUseCase,
) : BillingManager, PurchasesUpdatedListener {

    /**
     * Assigned in onCreate; calling any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleScope: LifecycleCoroutineScope

    /**
     * Also assigned only in onCreate, and shared by every query, the billing flow and the
     * reconnect logic.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Holds the latest client state reported by connectionFlow, starting at DISCONNECTED;
     * ensureConnected reads it when the client is not ready.
     */
    private val connectionState: MutableStateFlow<Int> = MutableStateFlow(BillingClient.ConnectionState.DISCONNECTED)

    /**
     * Written only after launchBillingFlow returns OK and never cleared, so onPurchasesUpdated
     * matches incoming purchases against the most recent product the user tried to buy.
     */
    private var pendingProductId: String? = null

    /**
     * With no replay and no buffer, an event emitted while no one collects is dropped, and emit
     * suspends until an active collector has received it.
     */
    private val purchaseEvents: MutableSharedFlow<PurchaseEvent> = MutableSharedFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        lifecycleScope = owner.lifecycleScope

        billingClient = BillingClient
            .newBuilder(contextProvider.context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build(),
            )
            .build()

        // Collection lasts until the lifecycle scope is cancelled, which closes the callbackFlow
        // and clears its listener.
        owner.lifecycleScope.launch(Dispatchers.Default) {
            connectionFlow().collect { billingConnectionState ->
                Timber.d(
                    "connection state: ${
                        when (billingConnectionState) {
                            BillingClient.ConnectionState.DISCONNECTED -> "DISCONNECTED"
                            BillingClient.ConnectionState.CONNECTING -> "CONNECTING"
                            BillingClient.ConnectionState.CONNECTED -> "CONNECTED"
                            BillingClient.ConnectionState.CLOSED -> "CLOSED"
                            else -> "Unknown"
                        }
                    }",
                )

                connectionState.value = billingConnectionState
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        billingClient.endConnection()

        super.onDestroy(owner)
    }

    /**
     * Runs the three queries one after another; a non-OK code from any of them turns the whole
     * call into Failure.
     */
    override suspend fun getSubscriptions(): SubscriptionsResult =
        withContext(Dispatchers.Default) {
            ensureConnected { isConnected ->
                if (!isConnected)
                    return@ensureConnected SubscriptionsResult.Failure

                val productDetailsQueryResult =
                    queryProductDetails()

                val activeSubscriptionsQueryResult =
                    queryPurchases()

                val subscriptionHistoryQueryResult =
                    queryPurchaseHistory()

                if (
                    productDetailsQueryResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK ||
                    activeSubscriptionsQueryResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK ||
                    subscriptionHistoryQueryResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK
                )
                    return@ensureConnected SubscriptionsResult.Failure

                // Acknowledges active purchases here too, so a fetch also completes
                // acknowledgments that earlier purchase callbacks did not reach.
                handlePurchases(activeSubscriptionsQueryResult.purchasesList)

                val subscriptions =
                    buildSubscriptions(productDetailsQueryResult, activeSubscriptionsQueryResult)

                return@ensureConnected SubscriptionsResult.Success(
                    subscriptions = subscriptions,
                    subscriptionHistory = subscriptionHistoryQueryResult.purchaseHistoryRecordList,
                )
            }
        }

    /**
     * Unlike getSubscriptions it keeps the caller's dispatcher, so launchBillingFlow runs on
     * whatever context the caller uses.
     */
    override suspend fun buySubscription(activity: Activity, subscription: Subscription): PurchaseEvent =
        ensureConnected { isConnected ->
            if (!isConnected)
                return@ensureConnected PurchaseEvent.Error

            val productDetails = queryProductDetails()

            if (productDetails.billingResult.responseCode != BillingClient.BillingResponseCode.OK)
                return@ensureConnected PurchaseEvent.Error

            // Picks the product details whose productId equals the subscription's id from the
            // fresh query.
            val productDetailsParams = productDetails.productDetailsList
                ?.firstOrNull { it.productId == subscription.id }
                ?.toProductDetailsParams()

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

            val billingFlowResult = billingClient.launchBillingFlow(activity, billingFlowParams)

            when (billingFlowResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Stored before suspending so that onPurchasesUpdated, which fires later on
                    // its own, knows which product this purchase is for.
                    pendingProductId = subscription.id

                    // Error is the fallback kept if the collection ends without delivering an
                    // event.
                    var result: PurchaseEvent = PurchaseEvent.Error

                    // Subscribes only after launchBillingFlow has returned, then stops after the
                    // first event, so the caller resumes with whatever onPurchasesUpdated emits
                    // next.
                    purchaseEvents.take(1).collect {
                        result = it
                    }

                    return@ensureConnected result
                }

                // A cancel reported directly by launchBillingFlow returns at once without waiting
                // on purchaseEvents.
                BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseEvent.Cancelled
                else -> PurchaseEvent.Error
            }
        }

    /**
     * Each branch launches a coroutine because emit suspends and this callback is not a suspend
     * function.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                lifecycleScope.launch(Dispatchers.Default) {
                    // A null purchase list is treated as empty, so nothing is acknowledged.
                    handlePurchases(purchases?.toSet().orEmpty())

                    Qonversion.sharedInstance.syncPurchases()

                    val productDetailsQueryResult =
                        queryProductDetails()

                    // Only OK and USER_CANCELED are handled; any other code, or OK without a
                    // matching product, falls through to the Error emit below.
                    when (productDetailsQueryResult.billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            val subscription =
                                productDetailsQueryResult.productDetailsList
                                    ?.firstOrNull { it.productId == pendingProductId }
                                    ?.toSubscription(Subscription.State.OWNED)

                            if (subscription != null) {
                                // Takes the order id of the first purchase whose products include
                                // pendingProductId, or null when none does.
                                val orderId =
                                    purchases?.firstOrNull { it.products.contains(pendingProductId) }?.orderId

                                purchaseEvents.emit(PurchaseEvent.Purchased(subscription, orderId))

                                // Runs after emit returns, that is after the waiting buyer has
                                // received the Purchased event.
                                syncSubscriptionsUseCase()

                                return@launch
                            }
                        }

                        BillingClient.BillingResponseCode.USER_CANCELED -> {
                            purchaseEvents.emit(PurchaseEvent.Cancelled)

                            return@launch
                        }
                    }

                    purchaseEvents.emit(PurchaseEvent.Error)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED ->
                lifecycleScope.launch(Dispatchers.Default) {
                    purchaseEvents.emit(PurchaseEvent.Cancelled)
                }

            else ->
                lifecycleScope.launch(Dispatchers.Default) {
                    purchaseEvents.emit(PurchaseEvent.Error)
                }
        }
    }

    /**
     * Emits the client's connection state after the first start, after each setup result and after
     * each retry, and retries forever until the flow is closed. The delay doubles per disconnect
     * and resets on setup: waits go 1000, 2000, 4000 ms and so on, and after 32000 the next
     * doubling to 64000 is capped at 60000.
     */
    private fun connectionFlow() = callbackFlow {
        var retryDelayMillis = initialRetryDelayMs

        // Nullable so the disconnect handler can restart with this same listener and awaitClose
        // can drop it, which stops further restarts.
        var listener: BillingClientStateListener? = null

        listener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // trySend never suspends, and it reports the state whatever the setup result was.
                trySend(billingClient.connectionState)

                retryDelayMillis = initialRetryDelayMs
            }

            override fun onBillingServiceDisconnected() {
                // Launched in the callbackFlow's producer scope, so a pending retry is cancelled
                // when the flow closes.
                launch {
                    delay(retryDelayMillis)

                    listener?.let {
                        billingClient.startConnection(it)
                    }

                    trySend(billingClient.connectionState)

                    // Double the delay for the next interval,
                    // but do not exceed a fixed maximum delay
                    retryDelayMillis = min(retryDelayMillis * 2, maxRetryDelayMs)
                }
            }
        }

        billingClient.startConnection(listener)

        trySend(billingClient.connectionState)

        awaitClose {
            listener = null
        }
    }

    /**
     * Decides once whether the block may use the client; the block itself returns its own failure
     * value when the flag is false.
     */
    private suspend fun <T> ensureConnected(block: suspend (isConnected: Boolean) -> T): T =
        if (billingClient.isReady) {
            block(true)
        } else {
            when (billingClient.connectionState) {
                BillingClient.ConnectionState.CONNECTING -> {
                    var isConnected = false

                    // Wait for the pending connection attempt to report its state
                    (connectionState as Flow<Int>)
                        .distinctUntilChanged()
                        .take(1)
                        .collect {
                            isConnected = it == BillingClient.ConnectionState.CONNECTED
                        }

                    // The block gets true only when the collected state is CONNECTED.
                    block(isConnected)
                }

                else -> {
                    // DISCONNECTED or CLOSED: no connection is started here; reconnecting is left
                    // to connectionFlow.
                    block(false)
                }
            }
        }

    /**
     * Asks for details of every id from SubscriptionProductIds.ids() as subscription products; all
     * three query helpers suspend until the client answers.
     */
    private suspend fun queryProductDetails() =
        QueryProductDetailsParams.newBuilder()
            .setProductList(
                SubscriptionProductIds.ids()
                    .map {
                        it.createProductParams("subs")
                    },
            ).build()
            .let {
                billingClient.queryProductDetails(it)
            }

    /**
     * Returns recorded past subscription purchases, passed unchanged into the Success result.
     */
    private suspend fun queryPurchaseHistory() =
        QueryPurchaseHistoryParams.newBuilder()
            .setProductType("subs")
            .build()
            .let {
                billingClient.queryPurchaseHistory(it)
            }

    /**
     * Returns the subscriptions the user currently holds; buildSubscriptions uses them to mark
     * products as owned.
     */
    private suspend fun queryPurchases() =
        QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()
            .let {
                billingClient.queryPurchasesAsync(it)
            }

    /**
     * Acknowledges one purchase at a time, ignoring each result; pending or already acknowledged
     * purchases are skipped.
     */
    private suspend fun handlePurchases(purchases: Iterable<Purchase>) {
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged.not()) {
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                    .let {
                        billingClient.acknowledgePurchase(it)
                    }
            }
        }
    }

    /**
     * Marks a product OWNED when any active purchase lists its id, else AVAILABLE; for example,
     * details for a and b with one purchase of a give a OWNED and b AVAILABLE. A null details list
     * yields an empty list.
     */
    private fun buildSubscriptions(
        productDetailsQueryResult: ProductDetailsResult,
        activeSubscriptionsQueryResult: PurchasesResult,
    ): List<Subscription> =
        productDetailsQueryResult.productDetailsList?.mapNotNull { productDetails ->
            val subscriptionState =
                if (activeSubscriptionsQueryResult.purchasesList.any { purchase -> purchase.products.any { it == productDetails.productId } })
                    Subscription.State.OWNED
                else
                    Subscription.State.AVAILABLE

            productDetails.toSubscription(subscriptionState)
        }.orEmpty()

    companion object {
        // Both delays are in milliseconds; the first is the wait before the first reconnect and
        // the value restored after each setup result.
        const val initialRetryDelayMs: Long = 1000
        const val maxRetryDelayMs: Long = 60000
    }
}
