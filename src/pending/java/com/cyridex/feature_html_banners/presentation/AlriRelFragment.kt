package com.cyridex.feature_html_banners.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppDialogs
import unnamed.BannerCommand
import unnamed.BannerRepository
import unnamed.BaseViewModel
import unnamed.Clock
import unnamed.CommandExecutor
import unnamed.CommandFactory
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CreditPackProduct
import unnamed.CreditsPackageBuyer
import unnamed.EmbeddedBannerFlags
import unnamed.NavigationState
import unnamed.Navigator
import unnamed.PreferenceKey
import unnamed.Product
import unnamed.ProductInfo
import unnamed.ProductsProvider
import unnamed.PurchaseAnalytics
import unnamed.PurchaseCallback
import unnamed.SessionTracker
import unnamed.StringProvider
import unnamed.Subscription
import unnamed.SubscriptionProduct
import unnamed.SubscriptionsProvider
import unnamed.UiAction
import unnamed.UrlConfigProvider
import unnamed.UrlResolver
import unnamed.UserProfileProvider
import unnamed.ViewAction
import unnamed.ViewState
import unnamed.extractAmount

class AlriRelFragment(
    val savedStateHandle: SavedStateHandle,
    val analytics: PurchaseAnalytics,
    private val bannerRepository: BannerRepository,
    private val commandFactory: CommandFactory,
    private val billingService: PurchaseCallback,
    val purchaseFlow: CreditsPackageBuyer,
    private val navigationState: NavigationState,
    val productsProvider: ProductsProvider,
    private val userSubscriptionsProvider: SubscriptionsProvider,
    private val commandExecutor: CommandExecutor,
    private val embeddedBannerFlags: EmbeddedBannerFlags,
    private val urlResolver: UrlResolver,
    private val urlConfigProvider: UrlConfigProvider,
    private val userProfileProvider: UserProfileProvider,
    private val sessionTracker: SessionTracker,
    private val clock: Clock,
    private val navigator: Navigator,
    private val stringProvider: StringProvider,
    private val appDialogs: AppDialogs,
    private val eventLogger: CoroutineDispatcher,
) : BaseViewModel<HtmlWebViewState, AlriRelFragment.Action>() {

    companion object {
        /**
         * Reads the flag written by loadBannerUrl; before it is written, the missing key counts as
         * false, so the type is "html".
         */
        fun getBannerType(savedStateHandle: SavedStateHandle): String {
            val isEmbedded = savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false
            return if (isEmbedded) "embedded" else "html"
        }
    }

    sealed class Action : ViewAction {
        data class OpenUrl(val url: String) : Action()
        data class NavigateToAuthorization(val source: AuthNavSource) : Action()
        data object NavigateToMainScreen : Action()
        data object ShowPremiumDialog : Action()
        data class MakePurchase(val statisticAction: UiAction.BannerAction.Purchase, val subscription: Subscription) : Action()
        data class MakeCreditPackPurchase(val statisticAction: UiAction.BannerAction.Purchase) : Action()
        data class Close(val success: Boolean, val purchaseSucceeded: Boolean = false) : Action()
        data class ShowErrorAction(val messageRes: Int) : Action()
        data class ExecuteCommand(val command: BannerCommand) : Action()
    }

    /**
     * The purchase continuations clear this on every outcome except a found subscription, where
     * the purchase goes on through MakePurchase.
     */
    var isPurchasing = false

    var isPurchaseCompleted = false

    /**
     * Buffered, so events sent while nothing collects are kept; receiveAsFlow hands each event to
     * one collector only.
     */
    private val eventsChannel = Channel<Action>(Channel.BUFFERED)

    val events: Flow<Action> = eventsChannel.receiveAsFlow()

    /**
     * Navigation args are read from savedStateHandle once, on first access.
     */
    val banner by lazy {
        HtmlWebViewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    override fun createInitialState(): HtmlWebViewState = HtmlWebViewState()

    // Tells the banner whether the user has a profile email
    private fun sendAuthorizationState() {
        // An empty stored email means the user is treated as unauthorized.
        if (userProfileProvider.getString(PreferenceKey.PROFILE_EMAIL).isEmpty()) {
            executeCommand(commandFactory.userUnauthorized())
        } else {
            executeCommand(commandFactory.userAuthorized())
        }
    }

    /**
     * Each command is launched in its own coroutine, so none waits for the previous one to finish.
     */
    private fun onEmailReceived(email: String) {
        executeCommand(commandFactory.userEmail(email))
        executeCommand(commandFactory.authorizationCompleted())
        executeCommand(commandFactory.closeAuthorization())
    }

    override fun startLoading() {
        // bannerInfoRequired is cleared so showBannerInfo stays false for this load until it is
        // set again.
        mutableState.update {
            it.copy(loadingStartTime = clock.currentTimeMillis(), bannerInfoRequired = false)
        }
        loadBannerUrl(banner.placement, banner.folderName)
    }

    private fun loadBannerUrl(
        placement: Placement,
        folderName: String?,
    ) {
        // Handle embedded banner (has folderName parameter)
        val isEmbedded = folderName != null

        // Banner URL configured for the placement
        val urlKey = placement.urlConfigKey
        val url = urlConfigProvider.getString(urlKey)

        // Thematic banner bundled in assets, flagged by its configured URL
        val isThematicBannerByHash = !isEmbedded && embeddedBannerFlags.isThematicEmbeddedBanner(url)
        // Precedence is assets folder, then thematic banner, then default paywall.
        val bannerUrl = when {
            isEmbedded -> {
                // Embedded paywall from assets
                urlResolver.resolve("https://appassets.androidplatform.net/assets/$folderName/index.html")
            }
            isThematicBannerByHash -> {
                // Thematic embedded banner from assets
                val embeddedBannerURL = url
                    .substringAfterLast("/")
                    .run {
                        substringBefore(this)
                    }

                urlResolver.resolve("https://appassets.androidplatform.net/banners/$embeddedBannerURL/index.html")
            }
            else -> {
                // Default paywall from assets
                val paywallUrl = if (placement in Placement.INAPP_PLACEMENTS) {
                    "https://appassets.androidplatform.net/assets/paywall_inapp_135pw/index.html"
                } else {
                    "https://appassets.androidplatform.net/assets/paywall_115pw/index.html"
                }
                urlResolver.resolve(paywallUrl)
            }
        }

        // Log event for every banner except thematic ones
        if (isEmbedded || !isThematicBannerByHash) {
            analytics.logEvent("loading_embedded_banner")
        }

        val isEmbeddedBanner = isEmbedded || !isThematicBannerByHash

        // Stored in saved state before the load is launched, so getBannerType and purchase
        // analytics read it later; the default paywall is also stored as embedded.
        savedStateHandle["is_embedded_banner_saved_state_key"] = isEmbeddedBanner
        executeCommand(commandFactory.loadUrl(bannerUrl))
    }

    /**
     * Fire-and-forget; the work is cancelled with viewModelScope.
     */
    private fun executeCommand(command: BannerCommand) {
        viewModelScope.launch {
            commandExecutor.execute(command)
        }
    }

    data class HtmlWebViewState(
        val loadingStartTime: Long = 0L,
        val loadingFinishedTime: Long = 0L,
        val bannerInfoRequired: Boolean = false,
        val bannerId: String = ""
    ) : ViewState {
        /**
         * Minutes are not wrapped at 60. Example: start 1,000 and finish 62,345 give 61,345 ms,
         * formatted as "01:01.345".
         */
        val loadingDuration = (loadingFinishedTime - loadingStartTime).milliseconds.toComponents { minutes, seconds, nanoseconds ->
            "%02d:%02d.%03d".format(minutes, seconds, nanoseconds / 1_000_000)
        }

        /**
         * Hidden until the finish time is later than the start time, and while the default finish
         * time of 0 is in place.
         */
        val showBannerInfo = bannerInfoRequired && (loadingFinishedTime - loadingStartTime) > 0L
    }
}

// Helper function for product details merging
private fun mergeProductDetails(
    subscriptions: List<Subscription>,
    productsDetails: List<ProductInfo>,
    products: List<Product>
): List<Product> {
    // Subscription data wins over ProductInfo, which wins over the unchanged product. A null
    // trialDays becomes 0, and a credit pack's amount is parsed from the subscription title.
    return products.map { product ->
        subscriptions.firstOrNull { it.subscriptionId == product.id }
            ?.let { subscription ->
                when (product) {
                    is CreditPackProduct -> product.copy(
                        title = subscription.title,
                        amount = extractAmount(subscription.title)
                    )
                    is SubscriptionProduct -> product.copy(
                        title = subscription.title,
                        isTrialAvailable = subscription.isTrialAvailable,
                        trialDays = subscription.trialDays ?: 0
                    )
                }
            }
            ?: productsDetails.firstOrNull { it.id == product.id }
                ?.let { productInfo ->
                    when (product) {
                        is CreditPackProduct -> product.copy(title = productInfo.name)
                        is SubscriptionProduct -> product.copy(title = productInfo.name)
                    }
                }
            ?: product
    }
}
