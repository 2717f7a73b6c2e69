package com.cyridex.feature_html_banners.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics3.AnalyticsTracker
import app.paywall.UrlCommand
import app.subscription.LanguageUrlBuilder
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_config.ConfigManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import timber.log.Timber
import unnamed.AuthStateProvider
import unnamed.CommandExecutor
import unnamed.CommandFactory
import unnamed.EmbeddedBannerFlags
import unnamed.PreferenceKey
import unnamed.UiAction
import unnamed.WebViewRequestValidator
import usecase.BuySubscriptionUseCase
import usecase.GetGoogleSubscriptionsUseCase

/**
 * The HTML paywall's view model: it picks the banner page for the placement, hands the page its
 * commands, and turns the page's callback links into analytics, purchases and navigation.
 */
class AlriRelFragment(
    val savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsTracker,
    private val commandFactory: CommandFactory,
    val billingService: BuySubscriptionUseCase,
    val productsProvider: GetGoogleSubscriptionsUseCase,
    private val commandExecutor: CommandExecutor,
    private val embeddedBannerFlags: EmbeddedBannerFlags,
    private val urlResolver: LanguageUrlBuilder,
    private val urlConfigProvider: ConfigManager,
    private val userProfileProvider: KeyValueStorage,
    val navigator: AuthStateProvider,
) : BaseViewModel<AlriRelFragment.HtmlWebViewState, AlriRelFragment.Action>() {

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

    sealed class Action : BaseViewModel.Action {
        data class OpenUrl(val url: String) : Action()
        data class NavigateToAuthorization(val source: AuthNavSource) : Action()
        data object NavigateToMainScreen : Action()
        data object ShowPremiumDialog : Action()
        data class MakePurchase(val statisticAction: UiAction.BannerAction.Purchase, val subscription: Subscription) : Action()
        data class Close(val success: Boolean, val purchaseSucceeded: Boolean = false) : Action()
        data class ShowErrorAction(val messageRes: Int) : Action()
        data class ExecuteCommand(val command: UrlCommand) : Action()
    }

    /**
     * The purchase continuations clear this on every outcome except a found subscription, where
     * the purchase goes on through MakePurchase.
     */
    var isPurchasing = false

    var isPurchaseCompleted = false

    /**
     * Navigation args are read from savedStateHandle once, on first access.
     */
    val banner by lazy {
        HtmlWebViewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    override val initialState: HtmlWebViewState = HtmlWebViewState()

    /** The commands for the page, in the order that the web view is to run them. */
    val eventState: Flow<UrlCommand> = commandExecutor.commands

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

    override fun onLoad() {
        // bannerInfoRequired is cleared so showBannerInfo stays false for this load until it is
        // set again.
        reduceState {
            it.copy(loadingStartTime = System.currentTimeMillis(), bannerInfoRequired = false)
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
                urlResolver.appendLanguage("https://appassets.androidplatform.net/assets/$folderName/index.html")
            }
            isThematicBannerByHash -> {
                // Thematic embedded banner from assets
                val embeddedBannerURL = url
                    .substringAfterLast("/")
                    .substringBefore(".")

                urlResolver.appendLanguage("https://appassets.androidplatform.net/banners/$embeddedBannerURL/index.html")
            }
            else -> {
                // Default paywall from assets
                val paywallUrl = if (placement in Placement.INAPP_PLACEMENTS) {
                    "https://appassets.androidplatform.net/assets/paywall_inapp_135pw/index.html"
                } else {
                    "https://appassets.androidplatform.net/assets/paywall_115pw/index.html"
                }
                urlResolver.appendLanguage(paywallUrl)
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
    private fun executeCommand(command: UrlCommand) {
        viewModelScope.launch {
            commandExecutor.execute(command)
        }
    }

    /** Back leaves the banner as its close link does. */
    override fun onBackPressed() {
        onBannerClosed(banner.placement)
    }

    /** The page has loaded: the load time is stamped and the page learns whether it may offer sign-in. */
    fun onPageLoaded(url: String) {
        Timber.d("onPageFinished: url: $url")
        reduceState { it.copy(loadingFinishedTime = System.currentTimeMillis()) }
        sendAuthorizationState()
    }

    /** A link that the page hands over as a download opens outside the app. */
    fun openLink(url: String) = sendAction(Action.OpenUrl(url))

    /** A request of the page failed to load. */
    fun onReceivedError(url: String, errorCode: Int, description: CharSequence) =
        analytics.logEvent("received_error", "url" to url, "error_code" to errorCode.toString(), "description" to description.toString())

    /** A request of the page got an HTTP error. */
    fun onReceivedHttpError(url: String, statusCode: Int, reasonPhrase: CharSequence) =
        analytics.logEvent("received_http_error", "url" to url, "statusCode" to statusCode.toString(), "reasonPhrase" to reasonPhrase.toString())

    /** A request of the page failed its SSL check. */
    fun onReceivedSslError(url: String, primaryError: Int) =
        analytics.logEvent("received_ssl_error", "url" to url, "primaryError" to primaryError.toString())

    /** Onboarding's banner moves on to its profile email step with the email that sign-in stored. */
    fun showProfileEmailStep() {
        onEmailReceived(userProfileProvider.getString(PreferenceKey.PROFILE_EMAIL))
    }

    /** The sign-in screen that the banner opened has answered. */
    fun onSignInResult(source: AuthNavSource, success: Boolean) {
        if (!success) return
        // A sign-in is no purchase: the banner closes without RESULT_OK, so the job behind it stays locked.
        viewModelScope.launch { NavigateAfterAuth(source.authPlacement, this@AlriRelFragment, false) }
    }

    fun onPremiumDialogClosed() {
        viewModelScope.launch { NavigateAfterDelay(this@AlriRelFragment) }
    }

    private fun onBannerClosed(placement: Placement) {
        if (placement == Placement.ONBOARDING_BANNER) {
            sendAction(Action.NavigateToMainScreen)
        } else {
            sendAction(Action.Close(success = false, purchaseSucceeded = false))
        }
    }

    /**
     * A link that the page opens: true when it is one of the page's callbacks (statistic, open,
     * sign_in), which the banner handles instead of the web view.
     */
    fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        Timber.d("shouldOverrideUrlLoading: uri: $uri")
        val scheme = uri.scheme.orEmpty()
        val authority = uri.authority.orEmpty()
        // The URL is handled only when its scheme or its authority matches the white list
        val allowed = WebViewRequestValidator.WHITE_LIST.any { it.equals(scheme, ignoreCase = true) } ||
            (authority.isNotEmpty() && WebViewRequestValidator.WHITE_LIST.any { it.equals(authority, ignoreCase = true) })
        if (!allowed) return false

        // The first check that passes on the whole URL string wins, in the order 'statistic',
        // 'open', 'sign_in'.
        val url = uri.toString()
        fun query(name: String) = uri.getQueryParameter(name).orEmpty()
        val action: UiAction = when {
            url.contains("statistic") -> when (val eventName = query("amplitude_event_name")) {
                "banner_show", "show_banner", "subscription_show" -> UiAction.BannerAction.BannerShown(query("banner_id"))
                "subscription_close", "banner_close" -> UiAction.BannerAction.BannerClose(query("banner_id"))
                "subscription_purchase", "purchase_success" -> UiAction.BannerAction.Purchase(query("banner_id"), query("product_id"))
                "subscription_tap_product" -> UiAction.BannerAction.ProductTap(query("banner_id"), query("product_id"))
                "onboarding_close" -> UiAction.BannerAction.OnboardingClose(query("onboarding_id"))
                "show_onboarding" -> UiAction.BannerAction.OnboardingShown(query("onboarding_id"), query("step"))
                else -> UiAction.BannerAction.UnknownEvent(query("banner_id"), eventName)
            }
            // With a path, popup is read from the path's own query, not from the outer URL.
            url.contains("open") -> query("path").takeIf { it.isNotEmpty() }
                ?.let { UiAction.WebViewAction.OpenUrlAction(it, Uri.parse(it).getQueryParameter("popup").orEmpty()) }
                ?: UiAction.WebViewAction.UnknownWebAction(url)
            url.contains("sign_in") -> UiAction.WebViewSignInAction
            else -> UiAction.WebViewUnknownAction(url)
        }

        // A non-empty banner id is written into the view state before any analytics, navigation
        // or purchase handling below.
        (action as? UiAction.BannerAction)?.bannerId?.takeIf { it.isNotEmpty() }?.let { id ->
            reduceState { it.copy(bannerId = id) }
        }
        Timber.d("handleWebViewCallbackAction: uri: $uri action=$action")
        val isEmbedded = savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false
        when (action) {
            is UiAction.BannerAction.OnboardingShown ->
                analytics.logEvent("show_onboarding", "step" to action.step, "onboarding_id" to action.bannerId, "source" to banner.source)
            is UiAction.BannerAction.BannerShown -> analytics.logEvent(
                "show_banner",
                "banner_type" to getBannerType(savedStateHandle),
                "banner_id" to action.bannerId,
                "placement_id" to banner.placement.analyticsName(isEmbedded),
            )
            is UiAction.BannerAction.BannerClose -> {
                analytics.logEvent("subscription_close", "banner_type" to getBannerType(savedStateHandle), "banner_id" to action.bannerId)
                onBannerClosed(banner.placement)
            }
            is UiAction.BannerAction.OnboardingClose -> onBannerClosed(Placement.ONBOARDING_BANNER)
            // A purchase event that arrives while isPurchasing is set is ignored.
            is UiAction.BannerAction.Purchase -> if (!isPurchasing) {
                isPurchasing = true
                viewModelScope.launch { makePurchase(action) }
            }
            is UiAction.BannerAction.ProductTap ->
                analytics.logEvent("subscription_tap_product", "banner_id" to action.bannerId, "product_id" to action.productId)
            is UiAction.BannerAction.UnknownEvent, is UiAction.WebViewAction.UnknownWebAction, is UiAction.WebViewUnknownAction -> Unit
            is UiAction.WebViewAction.OpenUrlAction -> sendAction(Action.OpenUrl(action.url))
            UiAction.WebViewSignInAction ->
                sendAction(Action.NavigateToAuthorization(banner.authNavSource ?: AuthNavSource(AuthNavSource.Placement.ONBOARDING, "html")))
        }
        // Once past the whitelist, every recognised action returns true, including the unknown
        // ones.
        return true
    }

    data class HtmlWebViewState(
        val loadingStartTime: Long = 0L,
        val loadingFinishedTime: Long = 0L,
        val bannerInfoRequired: Boolean = false,
        val bannerId: String = ""
    ) : BaseViewModel.ViewState {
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
