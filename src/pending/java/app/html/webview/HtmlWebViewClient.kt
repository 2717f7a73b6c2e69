/*
 * Drives a WebView that shows HTML banners and onboarding pages, and turns page events into view
 * model calls and analytics. When a page finishes, it injects the current light or dark theme.
 * Load, HTTP and SSL errors are logged as analytics events. Resource requests that match a mounted
 * host and path prefix from the fragment's AssetLoader are answered from packaged assets or a
 * local directory instead of the network. Links to allowed schemes or hosts are captured, sorted
 * by substring into banner events, web actions or sign-in, and sent on to analytics and view model
 * actions; all other links load normally.
 */
package app.html.webview

import app.credentials.CredentialHelper
import app.deeplink.ChatPresenterFactory
import app.paywall.BannerClose
import app.paywall.BannerEvent
import app.paywall.BannerShown
import app.paywall.OnboardingClose
import app.paywall.OnboardingShown
import app.paywall.OpenSomeUrl
import app.paywall.ProductTap
import app.paywall.Purchase2
import app.paywall.UnknownBannerEvent
import app.paywall.UnknownWebViewAction
import app.paywall.WebViewAction
import app.paywall.WebViewCallbackSignInAction
import app.paywall.WebViewCallbackUnknownAction
import assets.AssetLoader
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import logging.Logger2
import android.content.res.AssetManager
import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses the fragment to reach its view model and mounted loaders, and uses the WebView's
 * configuration to choose the theme.
 */
internal class HtmlWebViewClient(
    private val fragment: HtmlWebViewFragment,
    private val webView: WebView,
) : WebViewClient() {
    @Suppress("MagicNumber")
    override fun onPageFinished(view: WebView?, url: String) {
        // Masks uiMode down to the night bits; an undefined night mode falls back to light and is
        // logged.
        val theme = when (webView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            Configuration.UI_MODE_NIGHT_NO -> "light"
            else -> {
                "light".apply {
                    Logger2.AppLogger.debug("Unknown UI mode")
                }
            }
        }

        // Keeps any existing _ENV_VARS object and sets only its theme key, so other injected
        // values survive; the script result callback is ignored.
        @Suppress("ktlint:standard:max-line-length")
        view?.evaluateJavascript("window._ENV_VARS = window._ENV_VARS || {}; window._ENV_VARS.theme = '$theme';") { }

        // The view model is notified only after the theme script has been queued.
        fragment.viewModel.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failed favicon fetches are skipped; every other failed load is logged with its error
        // code and description.
        if (!request.url.toString().contains("favicon.ico")) {
            fragment.viewModel.analyticsAdapter.logEventWithoutAppsFlyer(
                key = "received_error",
                "url" to request.url.toString(),
                "error_code" to error.errorCode.toString(),
                "description" to error.description.toString(),
            )
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // Every HTTP error response is logged, favicon included, with its status code and reason
        // phrase.
        fragment.viewModel.analyticsAdapter.logEventWithoutAppsFlyer(
            key = "received_http_error",
            "url" to request.url.toString(),
            "statusCode" to errorResponse.statusCode.toString(),
            "reasonPhrase" to errorResponse.reasonPhrase.toString(),
        )
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        // The base implementation cancels the load, so the page does not proceed past the
        // certificate error; only the URL and primary error code are recorded.
        super.onReceivedSslError(view, handler, error)
        fragment.viewModel.analyticsAdapter.logEventWithoutAppsFlyer(
            key = "received_ssl_error",
            "url" to error.url,
            "primaryError" to error.primaryError.toString(),
        )
    }

    /**
     * Returns null when no matcher fits, and WebView then fetches the resource itself; any
     * non-null response, even one with no data, replaces the network load.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // Only https requests to a mounted host and path prefix are served locally
        val currentMatcher = (fragment.deferredValue.value as AssetLoader).matchers.firstOrNull { matcher ->
            val uri = request.url
            // The first matching entry in list order wins, so with overlapping prefixes the
            // earlier matcher serves the request; a null path would throw here.
            uri.scheme != "http" && uri.scheme in listOf("http", "https") &&
                uri.authority == matcher.authority && uri.path!!.startsWith(matcher.path)
        } ?: return null
        val currentAssetHandler = currentMatcher.handler

        // Strips the mount prefix by removing its first regex match, e.g. prefix /assets/ turns
        // /assets/img/a.png into img/a.png.
        val requestPath = request.url.path!!.replaceFirst(currentMatcher.path.toRegex(), "")
        // The handler's source decides where the bytes come from: a CredentialHelper reads
        // packaged assets, and any other source is cast to a File directory.
        val response = when (val source = currentAssetHandler.source) {
            is CredentialHelper -> {
                try {
                    val assetManager = source.context.assets

                    val streamFileName = if (requestPath.length > 1 && requestPath[0] == '/') {
                        requestPath.substring(1)
                    } else {
                        requestPath
                    }

                    // Opens the asset in streaming mode; a missing asset throws IOException, which
                    // the catch below answers with an empty response.
                    val inputStream = assetManager.open(streamFileName, AssetManager.ACCESS_STREAMING)
                    // Files ending in .svgz are gzip-compressed and are decompressed as they are
                    // read, so the page receives plain SVG bytes.
                    val finalInputStream = if (streamFileName.endsWith(".svgz")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    WebResourceResponse(
                        CredentialHelper.guessMimeType(requestPath),
                        null,
                        finalInputStream
                    )
                } catch (e: IOException) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: $requestPath", e)
                    // Returns an empty response rather than null, so a missing asset is not passed
                    // on to the network.
                    WebResourceResponse(null, null, null)
                }
            }

            else -> {
                // A source that is neither a CredentialHelper nor a File throws ClassCastException
                // here, and nothing below catches it.
                val directory = source as File
                try {
                    // Resolving the target to its canonical path collapses .. segments, so a
                    // request for ../other.txt resolves outside the mount and is refused; only
                    // files still under the mounted directory are served.
                    val mountPath = CredentialHelper.getCanonicalDirectoryPath(directory)
                    val targetFile = File(directory, requestPath)
                    val canonicalTargetFilePath = targetFile.canonicalPath
                    val allowedFile = if (canonicalTargetFilePath.startsWith(mountPath)) {
                        File(canonicalTargetFilePath)
                    } else {
                        null
                    }
                    if (allowedFile != null) {
                        // A missing file raises FileNotFoundException, which is an IOException and
                        // lands in the catch below.
                        val inputStream: InputStream = FileInputStream(allowedFile)
                        val finalInputStream = if (allowedFile.path.endsWith(".svgz")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        WebResourceResponse(
                            CredentialHelper.guessMimeType(requestPath),
                            null,
                            finalInputStream,
                        )
                    } else {
                        // Each refusal is logged with the requested path and the mount directory,
                        // then answered with an empty response.
                        Log.e(
                            "WebViewAssetLoader",
                            String.format(
                                "The requested file: %s is outside the mounted directory: %s",
                                requestPath,
                                directory,
                            ),
                        )
                        WebResourceResponse(null, null, null)
                    }
                } catch (e: IOException) {
                    Log.e("WebViewAssetLoader", "Error opening the requested path: $requestPath", e)
                    WebResourceResponse(null, null, null)
                }
            }
        }
        return response
    }

    /**
     * Returns false for links that are not allowed, so WebView loads them itself; returns true for
     * allowed links, which are consumed as callbacks and never loaded.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val viewModel = fragment.viewModel
        val url = request.url
        Logger2.AppLogger.debug("Url loading: $url")
        // The link is handled only when its scheme or its host is listed
        (viewModel.callbacksHandler as ChatPresenterFactory).allowedHosts.run {
            val scheme = url.scheme
            val authority = url.authority
            val isSchemeOk = !scheme.isNullOrEmpty() &&
                this?.any {
                    it.equals(scheme, ignoreCase = true) ||
                        it.equals("$scheme:", ignoreCase = true) ||
                        it.equals("$scheme://", ignoreCase = true)
                } ?: false
            // The host matches an entry that is a bare authority, or an entry whose own parsed
            // authority equals it, such as a full URL with that host.
            val isDomainOk = !authority.isNullOrEmpty() &&
                this?.any {
                    it.equals(authority, ignoreCase = true) ||
                        Uri.parse(it).authority.equals(authority, ignoreCase = true)
                } ?: false

            // Either match is enough for the link to be intercepted.
            if (!isSchemeOk && !isDomainOk) {
                return false
            }
        }

        // Classification tests the whole URL string by substring, in order, so a URL that contains
        // both statistic and open is treated as a statistic event.
        val callbackData = if (url.toString().contains("statistic")) {
            // Missing parameters become empty strings, and an unknown event name falls to
            // UnknownBannerEvent; e.g. amplitude_event_name=banner_show&banner_id=7 yields
            // BannerShown with id 7.
            val eventName = url.getQueryParameter("amplitude_event_name") ?: ""

            when (eventName) {
                "onboarding_close" -> OnboardingClose(
                    url.getQueryParameter("onboarding_id") ?: "",
                )

                "show_onboarding" -> OnboardingShown(
                    url.getQueryParameter("onboarding_id") ?: "",
                    url.getQueryParameter("step") ?: "",
                )

                "subscription_show", "banner_show", "show_banner" -> BannerShown(
                    url.getQueryParameter("banner_id") ?: "",
                )

                "subscription_close", "banner_close" -> BannerClose(
                    url.getQueryParameter("banner_id") ?: "",
                )

                "subscription_tap_product" -> ProductTap(
                    url.getQueryParameter("banner_id") ?: "",
                    url.getQueryParameter("product_id") ?: "",
                )

                "subscription_purchase", "purchase_success" -> Purchase2(
                    url.getQueryParameter("banner_id") ?: "",
                    url.getQueryParameter("product_id") ?: "",
                )

                else -> UnknownBannerEvent(url.getQueryParameter("banner_id") ?: "", eventName)
            }
        } else if (url.toString().contains("open")) {
            val path = url.getQueryParameter("path") ?: ""

            // The target comes from the path parameter, and its popup value is read from the
            // decoded path itself, so an encoded path of page?popup=1 gives OpenSomeUrl with url
            // page?popup=1 and popup 1.
            if (path.isNotEmpty()) {
                val urlPath = Uri.parse(path)
                val popup = urlPath.getQueryParameter("popup") ?: ""
                OpenSomeUrl(path, popup)
            } else {
                UnknownWebViewAction(url.toString())
            }
        } else if (url.toString().contains("sign_in")) {
            // Any URL that reaches this check and contains sign_in becomes the single sign-in
            // action.
            WebViewCallbackSignInAction
        } else {
            WebViewCallbackUnknownAction(url.toString())
        }

        (callbackData as? BannerEvent)?.script?.takeIf { it.isNotEmpty() }
            ?.let { script ->
                viewModel.updateState2 { it.copy(script = script) }
            }

        Logger2.AppLogger.debug("Callback for $url: $callbackData")

        val savedStateHandle = viewModel.savedStateHandle
        val analyticsAdapter = viewModel.analyticsAdapter
        // Each callback kind is mapped below to analytics events, a view model action, or both.
        when (callbackData) {
            is BannerEvent -> {
                when (callbackData) {
                    is BannerClose -> {
                        analyticsAdapter.logEventWithoutAppsFlyer(
                            key = "subscription_close",
                            "banner_type" to HtmlWebViewViewModel.resolveBannerType(savedStateHandle),
                            "banner_id" to callbackData.bannerId,
                        )

                        // Closing a banner in the onboarding placement sends the A/B test events
                        // before reporting the close; other placements move on to onboarding
                        // marked unsuccessful.
                        if (viewModel.fragmentArgs.placement == Placement.ONBOARDING_BANNER) {
                            viewModel.abTestManager.sendAbTestEvents()
                            viewModel.sendAction2(OnboardingBannerClose)
                        } else {
                            viewModel.sendAction2(OpenOnboardingEvent(false))
                        }
                    }

                    is OnboardingShown -> {
                        val step = callbackData.step
                        val bannerId = callbackData.bannerId

                        analyticsAdapter.logEventWithoutAppsFlyer(
                            key = "show_onboarding",
                            "step" to step,
                            "onboarding_id" to bannerId,
                        )

                        // Every onboarding step is logged through logEventWithoutAppsFlyer, and
                        // step 1 is also sent through logEvent; a non-numeric step parses to null
                        // and sends nothing more.
                        when (step.toIntOrNull()) {
                            1 -> analyticsAdapter.logEvent("show_onboarding", "onboarding_id" to bannerId)
                            else -> Unit
                        }
                    }

                    is OnboardingClose -> viewModel.loadBanner(Placement.ONBOARDING_BANNER, null)

                    is BannerShown -> {
                        val bannerType = HtmlWebViewViewModel.resolveBannerType(savedStateHandle)
                        val bannerId = callbackData.bannerId
                        val placementName = viewModel.fragmentArgs.placement
                        // A missing saved flag counts as not embedded, which changes the placement
                        // name sent to analytics.
                        val isEmbedded = savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false

                        analyticsAdapter.logEventWithoutAppsFlyer(
                            key = "show_banner",
                            "banner_type" to bannerType,
                            "banner_id" to bannerId,
                            "placement_id" to placementName.analyticsName(isEmbedded),
                        )
                        // This second event reports the onboarding placement as onboarding instead
                        // of its analyticsName.
                        analyticsAdapter.logEvent(
                            "show_banner",
                            "banner_id" to bannerId,
                            "placement_id" to when (placementName) {
                                Placement.ONBOARDING_BANNER -> "onboarding"
                                else -> placementName.analyticsName(isEmbedded)
                            },
                        )
                    }

                    is Purchase2 -> {
                        // bannerEmbedded also works as a guard: only the first purchase callback
                        // starts a purchase, and later ones are consumed with no effect.
                        if (viewModel.bannerEmbedded) return true
                        viewModel.bannerEmbedded = true
                        // The purchase runs on the IO dispatcher in the view model's scope, so it
                        // continues after this callback returns.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.purchase(callbackData)
                        }
                    }

                    is ProductTap -> {
                        analyticsAdapter.logEventWithoutAppsFlyer(
                            key = "subscription_tap_product",
                            "banner_id" to callbackData.bannerId,
                            "product_id" to callbackData.productId,
                        )
                    }

                    is UnknownBannerEvent -> Unit
                }
            }

            is WebViewAction -> {
                when (callbackData) {
                    is OpenSomeUrl -> {
                        viewModel.sendAction2(OpenUrl(callbackData.url))
                    }

                    is UnknownWebViewAction -> Unit
                }
            }

            is WebViewCallbackSignInAction -> {
                // Sign-in always opens authorization with onboarding as the source.
                viewModel.sendAction2(NavigateToAuthorization("onboarding"))
            }

            is WebViewCallbackUnknownAction -> Unit
        }

        // Every allowed link is consumed here, unknown callbacks included, so WebView never
        // navigates to it.
        return true
    }
}
