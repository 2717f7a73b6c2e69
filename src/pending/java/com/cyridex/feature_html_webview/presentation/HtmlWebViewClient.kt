/*
 * Routes a WebView's page traffic into a view model reached through the owning fragment. URLs that
 * the callbacks handler recognises are parsed into commands and turned into analytics calls, a
 * one-time purchase launch or navigation actions, while other URLs load normally. When a page
 * finishes, data is injected by sending a JavaScript command, and again once a non-empty profile
 * email and a subscription are available. HTTP, SSL and general load errors go to analytics, and
 * resource requests are first offered to the fragment's asset loader.
 */
package com.cyridex.feature_html_webview.presentation

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.viewModelScope

import app.banner.BannerClose
import banner.BannerEvent
import app.banner.BannerShown
import app.banner.GetInjectDataCommand
import app.banner.OnboardingShown
import app.banner.OpenSomeUrl
import app.banner.ProductTap
import banner.Purchase
import banner.SignInAction
import app.banner.UnknownEvent
import banner.UnknownWebViewCommand
import app.banner.WebViewCallbackUnknownAction
import app.banner.WebViewCommand

import app.webview.navigation.ExecuteCommand
import app.webview.navigation.OpenUrl
import app.webview.navigation.PremiumDialogClosedEvent
import app.webview.navigation.PremiumDialogOpened
import navigation.TextAction

import com.cyridex.feature_html_webview.presentation.model.HtmlType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every callback reads the view model from the fragment when it fires,
 * so that view model must be reachable for the WebView's whole lifetime.
 */
class HtmlWebViewClient(val fragment: HtmlWebViewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest,
    ): Boolean {
        with(fragment.viewModel) {
            val uri = request.url
            sf.a_2.a.e()
            // Returning false hands the URL back to the WebView to load as usual, so only URLs the
            // handler accepts are parsed into commands.
            if (!callbacksHandler.canHandle(uri)) {
                return false
            }

            val command = callbacksHandler.parseCommand(uri)
            sf.a_2.a.e()

            // Every parsed command ends by returning true, including unknown ones that do nothing,
            // so a recognised callback URL is never loaded as a page.
            when (command) {
                is BannerEvent -> {
                    when (command) {
                        is OnboardingShown -> {
                            val (step, onboardingId) = command
                            analyticsAdapter.trackOnboardingScreenShow(step, onboardingId)
                        }

                        is BannerShown -> {
                            // When the embedded flag is true, the show is tracked as embedded and
                            // the placement gets a _nat suffix, so home becomes home_nat. When the
                            // flag is missing or false, the type is html and the placement is
                            // unchanged.
                            val htmlType = if (savedStateHandle
                                    .get<Boolean>("is_embedded_banner_saved_state_key") == true
                                ) {
                                    "embedded"
                                } else {
                                    "html"
                                }
                            val placement = if (savedStateHandle
                                    .get<Boolean>("is_embedded_banner_saved_state_key") == true
                                ) {
                                    "${args.placement.value}_nat"
                                } else {
                                    args.placement.value
                                }

                            analyticsAdapter.trackSubscriptionShow(
                                htmlType,
                                command.bannerId,
                                placement,
                            )
                        }

                        is BannerClose -> {
                            analyticsAdapter.trackSubscriptionClose(
                                HtmlWebViewViewModel.getHtmlType(savedStateHandle),
                                command.bannerId,
                            )
                            // Closing during onboarding reports the dialog as closed, while any
                            // other HTML type sends PremiumDialogOpened with isRefer false.
                            if (args.htmlType == HtmlType.ONBOARDING) {
                                sendAction(PremiumDialogClosedEvent)
                            } else {
                                sendAction(PremiumDialogOpened(isRefer = false))
                            }
                        }

                        is Purchase -> {
                            // Only the first purchase request starts a purchase flow
                            if (!purchaseStarted) {
                                purchaseStarted = true
                                // The flag is set before the launch, so a second Purchase that
                                // arrives while the use case runs on the IO dispatcher is ignored.
                                viewModelScope.launch(Dispatchers.IO) {
                                    buySubscriptionUseCase.invoke(command.productId)
                                }
                            }
                        }

                        is ProductTap -> {
                            analyticsAdapter.trackSubscriptionTapProduct(
                                command.bannerId,
                                command.productId,
                            )
                        }

                        is UnknownEvent -> { /* no op */
                        }
                    }
                }

                is WebViewCommand -> {
                    when (command) {
                        is OpenSomeUrl -> {
                            val (url) = command
                            sendAction(action = OpenUrl(url))
                        }

                        is UnknownWebViewCommand -> { /* no op */
                        }
                    }
                }

                is SignInAction -> {
                    sendAction(action = TextAction)
                }

                is WebViewCallbackUnknownAction -> { /* no op */
                }
            }
        }
        return true
    }

    override fun onPageFinished(
        view: WebView?,
        url: String,
    ) {
        val viewModel = fragment.viewModel
        sf.a_2.a.e()
        // The first injection is sent as soon as the page finishes, using the factory's inject
        // data, without waiting for the profile and subscription lookups below.
        viewModel.sendAction(
            ExecuteCommand<GetInjectDataCommand>(
                GetInjectDataCommand(
                    "javascript:WebViewDataInterface.onInjectData(JSON.stringify(${viewModel.commandsFactory.commandInjectData}));",
                ),
            ),
        )
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // A null email flow skips the whole chain, and empty emails are filtered out.
            // flatMapLatest restarts the subscriptions query for each new email and cancels the
            // previous one.
            viewModel.getProfileEmailUseCase.getEmail()?.filter { it.isNotEmpty() }
                ?.flatMapLatest { email ->
                    viewModel.getGoogleSubscriptionsUseCase.invoke()
                        .map { subscriptions ->
                            val activeSubscription = subscriptions.firstOrNull()
                            // Only the first subscription in the list is injected, and an empty
                            // list sends nothing.
                            if (activeSubscription != null)
                                viewModel.sendAction(
                                    ExecuteCommand<GetInjectDataCommand>(
                                        GetInjectDataCommand(
                                            "javascript:WebViewDataInterface.onInjectData(JSON.stringify(${
                                                viewModel.injectDataMapperGeneric.mappedData(
                                                    activeSubscription
                                                )
                                            }));",
                                        ),
                                    ),
                                )
                            // The returned email only reaches the empty collect below. That
                            // terminal collect is what drives the chain; without it none of the
                            // mapping would run.
                            email
                        }
                }?.collect {

                }

        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        // Reports each HTTP error response with the request URL, status code and reason phrase.
        fragment.viewModel.analyticsAdapter.trackReceivedHttpError(
            request.url.toString(),
            errorResponse.statusCode,
            errorResponse.reasonPhrase,
        )
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        // The base WebViewClient implementation cancels the load on an SSL error, and the error is
        // then recorded with its URL and primary error code.
        super.onReceivedSslError(view, handler, error)
        fragment.viewModel.analyticsAdapter.trackReceivedSslError(
            error.url,
            error.primaryError,
        )
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        val url = request.url.toString()
        // Failures for any URL containing favicon.ico are not sent to analytics, and all other
        // load errors are tracked with their code and description.
        if (!url.contains("favicon.ico")) {
            fragment.viewModel.analyticsAdapter.trackReceivedError(
                request.url.toString(),
                error.errorCode,
                error.description,
            )
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        var ret: WebResourceResponse? = null
        with(fragment) {
            // A null result from the asset loader lets the WebView fetch the request as usual,
            // while a non-null response is served to the page instead.
            ret = assetLoader.value.shouldInterceptRequest(request.url)
        }
        return ret
    }
}
