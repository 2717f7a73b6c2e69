/*
 * Runs one of three billing tasks as a suspend call, chosen by the constructor used: running a
 * ConnectionBlock on a connection or inside an immediate transaction, launching a purchase flow
 * for one Product, or building a catalog of subscription products. The type of invoke's parameter
 * depends on the mode: a TransactionContext for the block, and a readiness Boolean for the two
 * BillingManager tasks. The catalog task turns callback-based queries into suspension by awaiting
 * a deferred handed to each query's listener.
 */
package app.billing

import android.app.Activity
import android.text.TextUtils

import app.collections.CollectionUtils
import app.collections.ListFactory
import app.dispatch.ResultCollector

import billingapi.DetailsQueryResult
import billingapi.FlowParamsBuilder
import billingapi.HistoryQueryResult
import billingapi.OfferInfo
import billing.results.ProductParams
import billing.results.ProductParamsBuilder
import billingapi.PurchasesQueryResult

import billingparams.UpdateParamsBuilder

import app.billing.ConnectionBlock

import com.google.android.gms.internal.play_billing.zzbe

import connection.RawConnectionAccessor

import credential.support.BillingSession
import credential.support.TransactionContext
import credential.support.TransactionMode

import history.HistoryQueryBuilder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.take

import listeners.CompletingListener

import mapping.ProductMapper

import products.CatalogUnavailable
import products.OwnershipState
import products.Product
import products.ProductCatalog
import products.PurchaseCanceled
import products.PurchaseFailed
import products.PurchaseResult

import purchases.BillingManager

import queries.HistoryListener
import queries.PurchaseQueryBuilder

import tasks.DeferredFactory

/**
 * Each public constructor fills only the fields its mode reads and leaves the rest null or false;
 * each branch unwraps its own fields with !!.
 */
class PurchaseFlowCoroutine private constructor(
    private val mode: Int,
    private val manager: BillingManager?,
    private val activity: Activity?,
    private val product: Product?,
    private val inTransaction: Boolean,
    private val session: BillingSession?,
    private val block: ConnectionBlock?,
) {

    constructor(manager: BillingManager, activity: Activity, product: Product) :
        this(1, manager, activity, product, false, null, null)

    constructor(manager: BillingManager) :
        this(2, manager, null, null, false, null, null)

    constructor(inTransaction: Boolean, session: BillingSession, block: ConnectionBlock) :
        this(0, null, null, null, inTransaction, session, block)

    suspend operator fun invoke(param: Any?): Any? {
        when (mode) {
            // Runs the block on the raw connection, or inside an immediate transaction.
            0 -> {
                val transactor = param as TransactionContext
                val block = block!!
                val session = session!!

                // Without a transaction the block runs directly on the raw connection and its
                // result is returned unchanged; this needs the context to also be a
                // RawConnectionAccessor.
                if (!inTransaction) {
                    return block.invoke((transactor as RawConnectionAccessor).rawConnection)
                }
                val transactionMode = TransactionMode.IMMEDIATE
                // The tracker is synced only when no transaction is open yet, so a nested call
                // leaves syncing to the outermost one.
                if (!transactor.inTransaction()) {
                    session.changeTracker.core.sync()
                }
                val result = transactor.withTransaction(transactionMode, TransactionBlockCoroutine(null, block))
                // Checked again after withTransaction returns: the refresh with the tracker's
                // before and after hooks runs only when no transaction remains open, so nested
                // calls skip it.
                if (!transactor.inTransaction()) {
                    val tracker = session.changeTracker
                    tracker.core.refresh(tracker.beforeRefresh, tracker.afterRefresh)
                }
                return result
            }

            // Launches the billing flow for the product and waits for the first purchase outcome.
            1 -> {
                val ready = param as Boolean
                val manager = manager!!
                val product = product!!

                // A false readiness flag means no billing call is made.
                if (!ready) {
                    return PurchaseFailed
                }
                val detailsResult = BillingManager.queryProductDetails(manager) as DetailsQueryResult
                // A non-zero code from the details query falls through to PurchaseFailed at the
                // end.
                if (detailsResult.billingResult.responseCode == 0) {
                    val flowBuilder = FlowParamsBuilder()
                    val updateBuilder = UpdateParamsBuilder(2)
                    updateBuilder.replacementMode = 0
                    updateBuilder.enabled = true
                    flowBuilder.updateParams = updateBuilder

                    // Details are matched on productId; with no match productParams is null,
                    // listOfNotNull drops it, and the flow is built with an empty product list.
                    val details = detailsResult.products.firstOrNull { it.productId == product.id }
                    val productParams = if (details != null) {
                        val paramsBuilder = ProductParamsBuilder()
                        paramsBuilder.product = details
                        val oneTimeOffer = details.oneTimeOffer
                        if (oneTimeOffer != null) {
                            val token = oneTimeOffer.token
                            if (token != null) {
                                paramsBuilder.offerToken = token
                            }
                        }
                        // The token that reaches the builder comes from the first entry of
                        // details.offers and replaces any one-time offer token set above. A null
                        // list, no first entry or a null token becomes an empty string, and the
                        // product is rejected with IllegalArgumentException.
                        val offers = details.offers
                        var offerToken = if (offers != null) {
                            (CollectionUtils.firstOrNull(offers) as OfferInfo?)?.offerToken
                        } else {
                            null
                        }
                        if (offerToken == null) {
                            offerToken = ""
                        }
                        if (TextUtils.isEmpty(offerToken)) {
                            throw IllegalArgumentException("offerToken can not be empty")
                        }
                        paramsBuilder.offerToken = offerToken
                        zzbe.zzc(paramsBuilder.product, "ProductDetails is required for constructing ProductDetailsParams.")
                        if (paramsBuilder.product.offers != null) {
                            zzbe.zzc(
                                paramsBuilder.offerToken,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions.",
                            )
                        }
                        ProductParams(paramsBuilder)
                    } else {
                        null
                    }
                    flowBuilder.productParamsList = ArrayList(ListFactory.listOfNotNull(productParams))
                    val flowParams = flowBuilder.build()

                    // Only code 0 waits for an outcome; code 1 maps to PurchaseCanceled and any
                    // other code to PurchaseFailed.
                    val responseCode = manager.billingClient.launchFlow(activity, flowParams).responseCode
                    if (responseCode == 0) {
                        manager.pendingProductId = product.id
                        // outcome starts as PurchaseFailed and is handed to ResultCollector.
                        // take(1) ends collection after the first emission, so the call suspends
                        // until purchaseResults emits once, and the final element must be a
                        // PurchaseResult.
                        val outcome = Ref.ObjectRef<Any?>()
                        outcome.element = PurchaseFailed
                        manager.purchaseResults.take(1).collect(ResultCollector(outcome, 9))
                        return outcome.element as PurchaseResult
                    }
                    if (responseCode == 1) {
                        return PurchaseCanceled
                    }
                }
                return PurchaseFailed
            }

            // Loads the subscription products together with their ownership state.
            else -> {
                val ready = param as Boolean
                val manager = manager!!

                if (!ready) {
                    return CatalogUnavailable
                }
                // The three queries run one after another, because each await finishes before the
                // next request is sent; the details response code is checked only after all three
                // have returned.
                val detailsResult = BillingManager.queryProductDetails(manager) as DetailsQueryResult

                val purchasesClient = manager.billingClient
                val purchaseQuery = PurchaseQueryBuilder()
                purchaseQuery.productType = "subs"
                val purchaseParams = purchaseQuery.build()
                val purchasesDeferred = DeferredFactory.create()
                val purchasesListener = CompletingListener(27, false)
                purchasesListener.deferred = purchasesDeferred
                purchasesClient.requestPurchases(purchaseParams.payload, purchasesListener)
                val purchasesResult = purchasesDeferred.await() as PurchasesQueryResult

                val historyClient = manager.billingClient
                val historyQuery = HistoryQueryBuilder()
                historyQuery.productType = "subs"
                val historyParams = historyQuery.build()
                val historyDeferred = DeferredFactory.create()
                val historyListener = HistoryListener()
                historyListener.deferred = historyDeferred
                historyClient.requestHistory(historyParams.payload, historyListener)
                val historyResult = historyDeferred.await() as HistoryQueryResult

                // A failure in any one query discards the other two results and yields
                // CatalogUnavailable, so processPurchases runs only when all three succeed.
                if (detailsResult.billingResult.responseCode != 0 ||
                    purchasesResult.billingResult.responseCode != 0 ||
                    historyResult.billingResult.responseCode != 0
                ) {
                    return CatalogUnavailable
                }
                BillingManager.processPurchases(manager, purchasesResult.purchases)

                val products = ArrayList<Product>()
                // A product is OWNED when any purchase lists its id; purchases covering [a, b] and
                // [c], with details for a, c and d, give OWNED, OWNED, AVAILABLE.
                for (details in detailsResult.products) {
                    val owned = purchasesResult.purchases.any { purchase ->
                        purchase.products.any { it == details.productId }
                    }
                    val state = if (owned) OwnershipState.OWNED else OwnershipState.AVAILABLE
                    val mapped = ProductMapper.toProduct(details, state)
                    // Details that ProductMapper returns null for are left out, so the catalog can
                    // be shorter than detailsResult.products.
                    if (mapped != null) {
                        products.add(mapped)
                    }
                }
                return ProductCatalog(products, historyResult.records)
            }
        }
    }
}
