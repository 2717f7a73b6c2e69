/*
 * Drives a web view that shows an HTML banner or onboarding page, turning page events and
 * intercepted URLs into screen actions, analytics calls and store purchases. onLoad picks either a
 * stored banner or a bundled asset page and sends a load command. When it falls back to the
 * bundled page, it records a flag in the saved state, and later analytics calls read that flag to
 * label the page. Intercepted URLs pass through shouldOverrideUrlLoading into
 * handleWebViewCallbackAction. A purchase request there emits MakePurchase, and the screen answers
 * by calling makePurchase, which clears the purchase guard once the billing result arrives. Inject
 * data from the page is merged with store prices before the initial page commands are sent.
 */
package com.cyridex.feature_html_webview.presentation

import webview.CategoryMapperKt
import webview.HistoryItem
import webview.InjectData
import webview.MapperData
import webview.ProductItem
import android.app.Activity
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_billing.BillingResult
import com.cyridex.lib_billing.Subscription
import billing.BuySubscriptionUseCase
import billing.GetGoogleSubscriptionsUseCase
import j.d0_2
import Ql.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.GetProfileEmailUseCase
import resources.R
import tracking.AnalyticsAdapter
import callbacks.CallbacksHandler
import commands.CommandsFactory
import mapper.InjectDataMapper
import pricing.toDisplayPrice
import purchase.PurchaseResult
import usecase.AppendLocaleToUrlUseCase
import usecase.GetHtmlBannerUrlUseCase
import com.cyridex.feature_html_webview.service.HtmlStorageHelper

internal class HtmlWebViewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsAdapter: AnalyticsAdapter,
    private val callbacksHandler: CallbacksHandler,
    private val commandsFactory: CommandsFactory,
    private val buySubscriptionUseCase: BuySubscriptionUseCase,
    private val getGoogleSubscriptionsUseCase: GetGoogleSubscriptionsUseCase,
    injectDataMapperGeneric: InjectDataMapper<out MapperData, in MapperData>,
    private val htmlStorageHelper: HtmlStorageHelper,
    private val appendLocaleToUrlUseCase: AppendLocaleToUrlUseCase,
    private val getHtmlBannerUrlUseCase: GetHtmlBannerUrlUseCase,
    private val getProfileEmailUseCase: GetProfileEmailUseCase,
) : BaseViewModel<HtmlWebViewViewModel.UiState, HtmlWebViewViewModel.Action>() {

    /**
     * Guards against overlapping purchase flows. It is set when a PurchaseRequest is accepted. It
     * is cleared when the product lookup fails or after makePurchase gets any billing result, so
     * it stays set between emitting MakePurchase and that result.
     */
    private var isPurchasing: Boolean = false

    /**
     * Unchecked narrowing so both map and toJson accept MapperData; a mapper built for a narrower
     * type would only fail when called.
     */
    @Suppress("UNCHECKED_CAST")
    private val injectDataMapper = injectDataMapperGeneric as InjectDataMapper<MapperData, MapperData>

    /**
     * Lazy, so the navigation arguments are read from the handle on first use rather than in the
     * constructor.
     */
    private val args: HtmlArgs by lazy {
        HtmlArgs.fromHandle(savedStateHandle)
    }

    /**
     * Returns the analytics label for the page: embeddedValue once onLoad has stored the fallback
     * flag, otherwise htmlValue; a missing key counts as false.
     */
    private fun resolveHtmlType(savedStateHandle: SavedStateHandle): String {
        val isHasEmbeddedBanner = savedStateHandle.get<Boolean>(embeddedBannerKey) == true
        return if (isHasEmbeddedBanner) {
            embeddedValue
        } else {
            htmlValue
        }
    }

    /**
     * An empty profile email sends the show-sign-in command; any other value sends the hide
     * command. It is re-checked on every page finish and refresh.
     */
    private fun checkSignInButtonVisibility() {
        viewModelScope.launch(Dispatchers.c()) {
            if (getProfileEmailUseCase().isEmpty()) {
                sendAction(Action.ExecuteCommand(commandsFactory.showSignIn()))
            } else {
                sendAction(Action.ExecuteCommand(commandsFactory.hideSignIn()))
            }
        }
    }

    /**
     * Routes a parsed callback by category. Navigation.Back and NoAction do nothing.
     */
    fun handleWebViewCallbackAction(statisticAction: CategoryMapperKt) {
        when (statisticAction) {
            is CategoryMapperKt.WebEvent -> {
                when (statisticAction) {
                    is CategoryMapperKt.WebEvent.Statistic -> {
                        analyticsAdapter.logStatistic(statisticAction.params(), statisticAction.event())
                    }
                    is CategoryMapperKt.WebEvent.PageStarted -> {
                        analyticsAdapter.logPageStarted(
                            htmlType = resolveHtmlType(savedStateHandle),
                            url = statisticAction.url(),
                            placement = args.placement.withEmbedded(savedStateHandle.get<Boolean>(embeddedBannerKey) ?: false)
                        )
                    }
                    is CategoryMapperKt.WebEvent.PageFinished -> {
                        analyticsAdapter.logPageFinished(resolveHtmlType(savedStateHandle), statisticAction.url())
                        // Finishing a page leaves the screen: onboarding goes on to the main
                        // screen, and any other type closes with success = false.
                        if (args.htmlType == HtmlType.ONBOARDING) {
                            sendAction(Action.NavigateToMainScreen)
                        } else {
                            sendAction(Action.Close(success = false))
                        }
                    }
                    is CategoryMapperKt.WebEvent.PurchaseRequest -> {
                        // A second request while one is pending is dropped without any message.
                        if (isPurchasing) return
                        isPurchasing = true
                        viewModelScope.launch(Dispatchers.c()) {
                            val result = getGoogleSubscriptionsUseCase()
                            if (result is BillingResult.Success) {
                                // Matches the requested product id against the store list; the
                                // first match wins. No match shows an error and frees the guard,
                                // so the page can ask again.
                                val product = result.data().find { it.productId() == statisticAction.productId() }

                                if (product != null) {
                                    sendAction(Action.MakePurchase(statisticAction, product))
                                } else {
                                    sendAction(Action.ShowErrorAction(messageRes = R.string.no_products_available_message))
                                    isPurchasing = false
                                }
                            } else {
                                // Any non-Success billing result, not only an error, ends up here.
                                sendAction(Action.ShowErrorAction(messageRes = R.string.subscription_setup_failed_message))
                                isPurchasing = false
                            }
                        }
                    }
                    is CategoryMapperKt.WebEvent.LogEvent -> {
                        analyticsAdapter.logEvent(
                            eventName = statisticAction.eventName(),
                            eventValue = statisticAction.eventValue()
                        )
                    }
                }
            }
            is CategoryMapperKt.Navigation -> {
                when (statisticAction) {
                    is CategoryMapperKt.Navigation.Open -> {
                        sendAction(Action.OpenUrl(statisticAction.url()))
                    }
                    is CategoryMapperKt.Navigation.Back -> {}
                }
            }

            is CategoryMapperKt.SignIn -> sendAction(Action.SignInAction)
            is CategoryMapperKt.NoAction -> {}
        }
    }

    fun makePurchase(
        activity: Activity,
        statisticAction: CategoryMapperKt.WebEvent.PurchaseRequest,
        subscription: Subscription,
    ) {
        // Runs on viewModelScope with its default dispatcher, since the purchase flow is started
        // with the given Activity.
        viewModelScope.launch {
            val billingResult = buySubscriptionUseCase(activity, subscription)
            if (billingResult is PurchaseResult.Success) {
                analyticsAdapter.logPurchase(
                    htmlType = resolveHtmlType(savedStateHandle),
                    purchaseId = statisticAction.event(),
                    placement = args.placement.withEmbedded(savedStateHandle.get<Boolean>(embeddedBannerKey) ?: false),
                    productId = statisticAction.productId(),
                )

                // Logs both the subscription that was requested and the one returned in the
                // purchase result.
                analyticsAdapter.logPurchaseSuccess(subscription, billingResult.subscription())

                sendAction(Action.ShowPremiumDialog)

            } else if (billingResult is PurchaseResult.Cancelled) {
                b_2.a.a("Purchase cancelled")
            } else if (billingResult is PurchaseResult.Failed) {
                b_2.a.d("Purchase failed")
            }
            // Reached after every outcome, including result types not matched above, so the guard
            // is always released once a result arrives.
            isPurchasing = false
        }
    }

    fun onInjectDataReceived(dataJson: String) {
        b_2.a.a("onInjectDataReceived: $dataJson")
        viewModelScope.launch(Dispatchers.c()) {
            // The cast throws if the mapper returns another MapperData type. That would happen
            // inside the coroutine, before any page load.
            val mapper: InjectData = injectDataMapper.map(dataJson) as InjectData
            // If billing fails, the page still loads with the unmodified JSON it sent, without
            // store prices.
            val subscriptions = getGoogleSubscriptionsUseCase()
            if (subscriptions is BillingResult.Success) {
                val result: InjectData = mapper.copy(
                    products = mergeWithSubscriptions(
                        subscriptions = subscriptions.data(),
                        items = mapper.products()
                    )
                )
                loadInitialPage(injectDataMapper.toJson(result))
            } else {
                loadInitialPage(dataJson)
            }
        }
    }

    /**
     * Sends three commands in this order: load the page with the inject data, reset state, then
     * set refresh with disabled = false.
     */
    fun loadInitialPage(injectData: String) {
        sendAction(Action.ExecuteCommand(commandsFactory.loadPage(injectData)))
        sendAction(Action.ExecuteCommand(commandsFactory.resetState()))
        sendAction(Action.ExecuteCommand(commandsFactory.setRefreshEnabled(disabled = false)))
    }

    fun onPageFinished(url: String) {
        b_2.a.a("onPageFinished: url: $url")
        sendAction(Action.ExecuteCommand(commandsFactory.pageFinished()))
        checkSignInButtonVisibility()
    }

    /**
     * Waits 200 ms, then leaves: onboarding goes to the main screen, and other types close with
     * success = true.
     */
    fun onPremiumDialogClosed() {
        viewModelScope.launch {
            delay(timeMillis = 200)
            if (args.htmlType == HtmlType.ONBOARDING) {
                sendAction(Action.NavigateToMainScreen)
            } else {
                sendAction(Action.Close(success = true))
            }
        }
    }

    /**
     * These three error hooks only forward their arguments to analytics and change no state.
     */
    fun onReceivedError(url: String, errorCode: Int, description: CharSequence) {
        analyticsAdapter.logReceivedError(url, errorCode, description)
    }

    fun onHttpError(url: String, statusCode: Int, reasonPhrase: CharSequence) {
        analyticsAdapter.logHttpError(url, statusCode, reasonPhrase)
    }

    fun onResourceError(url: String, errorCode: Int) {
        analyticsAdapter.logResourceError(url, errorCode)
    }

    fun onRefresh() {
        checkSignInButtonVisibility()
    }

    /**
     * Returning true tells the web view the URL was handled here, so it is not loaded. false lets
     * the web view load it normally.
     */
    fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        b_2.a.a("shouldOverrideUrlLoading: uri: $uri")
        return if (callbacksHandler.canHandle(uri)) {
            val action = callbacksHandler.parse(uri)
            b_2.a.a("handleWebViewCallbackAction: uri: $uri action=$action")
            handleWebViewCallbackAction(action)
            true
        } else {
            false
        }
    }

    override fun getInitialState(): UiState = UiState()

    /**
     * Keeps item order and copies store data onto matching items. Example: items Header A, Row B,
     * Row C with subscriptions for A and B give Header A with oldPrice and a display price, Row B
     * with oldPrice, hasTrial and a discount (0 when null), and Row C unchanged.
     */
    fun mergeWithSubscriptions(
        subscriptions: List<Subscription>,
        items: List<ProductItem>,
    ): List<ProductItem> {
        return items.mapTo(ArrayList(items.size)) { item ->
            val subscription = subscriptions
                .firstOrNull { it.productId() == item.productId() }

            if (subscription == null) {
                item
            } else {
                when (item) {
                    is ProductItem.Header -> item.copy(
                        oldPrice = subscription.price(),
                        oldPricePeriod = subscription.price().toDisplayPrice(),
                    )

                    is ProductItem.Row -> item.copy(
                        oldPrice = subscription.price(),
                        hasTrial = subscription.hasTrial(),
                        discountPercent = subscription.discountPercent() ?: 0
                    )
                }
            }
        }
    }

    /**
     * Chooses between a stored banner and the bundled page for this html type; both URLs get the
     * locale appended before loading.
     */
    override fun onLoad() {
        super.onLoad()

        getHtmlBannerUrlUseCase(args.htmlType).also { htmlUrl ->
            if (htmlStorageHelper.isBannerAvailable(htmlUrl)) {
                // The folder comes from HtmlType.toFolderName applied to the banner URL, not from
                // the html type itself.
                val assetsPath = "https://appassets.androidplatform.net/banners/${HtmlType.toFolderName(htmlUrl)}/index.html"
                val assetUrl = appendLocaleToUrlUseCase(assetsPath)
                sendAction(Action.ExecuteCommand(commandsFactory.loadBanner(assetUrl)))
            } else {
                // Set before any page events arrive, so resolveHtmlType and the placement labels
                // then report embedded. SavedStateHandle keeps the flag across process recreation.
                savedStateHandle[embeddedBannerKey] = true
                val assetsPath = "https://appassets.androidplatform.net/assets/${args.htmlType.getEmbeddedFolderName()}/index.html"
                val assetUrl = appendLocaleToUrlUseCase(assetsPath)
                sendAction(Action.ExecuteCommand(commandsFactory.loadBanner(assetUrl)))
                // logLoad is only called on this fallback path.
                analyticsAdapter.logLoad()
            }
        }
    }

    /**
     * One-off effects the screen consumes; the view model keeps no other visible state.
     */
    sealed class Action : BaseViewModel.Action {

        data object NavigateToMainScreen : Action() {
            override fun toString(): String = "NavigateToMainScreen"
        }
        /**
         * Carries the request and the matched subscription back to the screen, which supplies an
         * Activity when calling makePurchase.
         */
        data class MakePurchase(
            val statisticAction: CategoryMapperKt.WebEvent.PurchaseRequest,
            val subscription: Subscription,
        ) : Action()
        data class Close(val success: Boolean) : Action()
        data class ShowErrorAction(@d0_2 val messageRes: Int) : Action()
        data class OpenUrl(val url: String) : Action()
        data class ExecuteCommand(val command: HistoryItem) : Action()
        data object ShowPremiumDialog : Action() {
            override fun toString(): String = "ShowPremiumDialog"
        }
        data object SignInAction : Action() {
            override fun toString(): String = "SignInAction"
        }
    }

    /**
     * Has no fields; all output goes through Action.
     */
    class UiState : BaseViewModel.ViewState

    companion object {
        /**
         * Key for the fallback flag written in onLoad and read by resolveHtmlType and the
         * placement labels.
         */
        const val embeddedBannerKey = "is_embedded_banner_saved_state_key"
        const val htmlValue = "html"
        const val embeddedValue = "embedded"
    }

}
