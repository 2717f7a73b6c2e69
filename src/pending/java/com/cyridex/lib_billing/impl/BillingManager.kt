/*
 * Wraps a billing client whose life follows a LifecycleOwner: onCreate builds the client and
 * launches handleCreate, and onDestroy tears the client down. Purchase updates are sorted by
 * response code and handed to handler coroutines on IO. The suspend helpers turn callback-based
 * client calls into awaited results through CompletableDeferred. onCreate must run before any
 * member that touches `lifecycleScope` or `billingClient`, because both are lateinit and throw
 * UninitializedPropertyAccessException until assigned.
 */
package com.cyridex.lib_billing.impl

import app.billing.AcknowledgePurchaseParams
import app.billing.BillingClientImpl
import app.billing.BillingLogger
import app.billing.BillingResult
import app.billing.ClientParams
import app.billing.ProductBuilder
import app.billing.PurchaseReceiver
import app.billing.PurchasesUpdatedListener
import app.billing.QueryProductDetailsParams
import app.billing.model.Subscription
import app.callbacks.TypedHolderLike
import app.dispatch.MultiTypeHolder
import app.flow.RoutingCollector
import app.products.AppProductIds
import app.system.ContextProvider
import app.subscriptions.SyncSubscriptionsUseCase
import app.tasks.TypedHolder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class BillingManager(
    val contextProvider: ContextProvider,
    val syncSubscriptionsUseCase: SyncSubscriptionsUseCase,
) : PurchasesUpdatedListener,
    DefaultLifecycleObserver {
    var selectedProductId: String? = null
    lateinit var lifecycleScope: LifecycleCoroutineScope
    lateinit var billingClient: BillingClientImpl
    /**
     * Starts at 0; ensureConnected collects this flow while a connection attempt is pending.
     */
    val connectionState: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * No replay or buffer, so a value emitted while nothing is collecting is not kept for later
     * subscribers.
     */
    val purchaseEvents: MutableSharedFlow<Purchase?> = MutableSharedFlow()

    suspend fun getSubscriptions(): List<Subscription> = withContext(Dispatchers.IO) {
        fetchSubscriptions(billingManager = this@BillingManager)
    }

    /**
     * Requests details for every id in AppProductIds.ids as "subs" products, then suspends until
     * the callback holder completes `deferred`.
     */
    suspend fun queryProductDetails(): Any? = with(billingClient) {
        val builder = MultiTypeHolder(6, false)
        val productList = AppProductIds.ids.map { id ->
            ProductBuilder().apply {
                productId = id
                productType = "subs"
            }.build()
        }
        builder.setProductList(productList)

        val params = QueryProductDetailsParams(builder)
        val deferred = CompletableDeferred<Any?>()
        queryProductDetailsAsync(params, TypedHolderLike(5, false).apply { value = deferred })
        deferred.await()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Assigned first, because onPurchasesUpdated and the connection listener launch their
        // coroutines in this scope.
        lifecycleScope = owner.lifecycleScope

        val contextOrNull: Context? = contextProvider.context
        val parameters = ClientParams(false)

        // A null context throws IllegalArgumentException here, before `billingClient` is assigned.
        requireNotNull(contextOrNull) { "Please provide a valid Context." }

        billingClient =
            BillingClientImpl(
                parameters,
                contextOrNull,
                this,
            )

        owner.lifecycleScope.launch(Dispatchers.IO) {
            handleCreate()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The steps run inside try, so a failure is logged instead of thrown, and finally sets `a`
        // to 3 whether or not teardown completed.
        billingClient.apply {
            l(BillingLogger.createEvent(12))
            try {
                if (d != null) {
                    val manager = d
                    val receiver = manager.primaryReceiver as PurchaseReceiver
                    val context = manager.context as Context
                    receiver.unregister(context)
                    (manager.secondaryReceiver as PurchaseReceiver).unregister(context)
                }
                // The listener is cleared and the disconnected flag is set under the object's own
                // lock.
                h?.let { connection ->
                    synchronized(connection.lock) {
                        connection.listener = null
                        connection.disconnected = true
                    }
                }
                if (h != null && g != null) {
                    com.google.android.gms.internal.play_billing.e_2.f(
                        "BillingClient",
                        "Unbinding from service.",
                    )
                    e.unbindService(h)
                    // Clearing `h` means a second destroy skips this unbind branch.
                    h = null
                }
                g = null
                w?.let {
                    it.shutdownNow()
                    w = null
                }
            } catch (e: Exception) {
                com.google.android.gms.internal.play_billing.e_2.h(
                    "BillingClient",
                    "There was an exception while ending connection!",
                    e,
                )
            } finally {
                a = 3
            }
        }
        super.onDestroy(owner)
    }

    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: List<Purchase?>?,
    ) {
        // Code 0 goes to handlePurchaseSuccess and code 1 goes to handleUserCancel; any other
        // code, such as 4, goes to handlePurchaseError.
        when (result.a) {
            0 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    handlePurchaseSuccess(purchases)
                }
            }

            1 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    handleUserCancel()
                }
            }

            else -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    handlePurchaseError()
                }
            }
        }
    }

    /**
     * Only purchases with purchaseState 1 that are not yet acknowledged are sent, one at a time,
     * each awaited before the next. A null token throws and stops the remaining purchases.
     */
    suspend fun acknowledgePurchases(purchases: Collection<Purchase>) =
        purchases.forEach { purchase ->
            if (purchase.purchaseState != 1 || purchase.isAcknowledged) return@forEach

            val token = purchase.purchaseToken
            require(token != null) { "Purchase token must be set" }

            val params = AcknowledgePurchaseParams().apply { a = token }

            val deferred = CompletableDeferred<Any?>()
            billingClient.acknowledgePurchase(
                params,
                TypedHolder(3, false).apply { value = deferred },
            )
            deferred.await()
        }

    /**
     * Calls `block` exactly once. It passes true when the client is ready, and false when the
     * client is neither ready nor in state 1. In state 1 it waits for the collected outcome.
     */
    suspend fun <T> ensureConnected(block: suspend (isConnected: Boolean) -> T): T =
        when {
            billingClient.isReady() -> block(true)

            billingClient.a == 1 -> {
                // Still connecting: the collector records the outcome of the attempt.
                val isConnected = Ref.BooleanRef()
                // collect suspends, so `block` runs only after collection of the connection state
                // ends.
                Mb.g(Mb.l_2(connectionState)).collect(RoutingCollector(1, isConnected))
                block(isConnected.element)
            }

            else -> block(false)
        }

    /**
     * Routed through ensureConnected, so the purchase starts only after any pending connection
     * attempt has settled.
     */
    suspend fun buySubscription(
        activity: Activity,
        subscription: Subscription
    ) = ensureConnected {
        buySubscriptionInternal(
            activity = activity,
            subscription = subscription,
        )
    }
}
