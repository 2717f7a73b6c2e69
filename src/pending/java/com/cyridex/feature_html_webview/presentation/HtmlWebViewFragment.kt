/*
 * Shows local HTML pages in a WebView and acts as the view layer for HtmlWebViewModel: page events
 * go to the view model, and the actions it emits are carried out here. onViewReady sets up the
 * WebView first, so later LoadUrl actions load into a configured view whose client serves local
 * files, pushes the current theme into the page and lets the view model decide on navigations. The
 * page sends data back through the "WebViewDataInterface" JavaScript bridge. Sign-in and
 * premium-dialog flows register a fragment-result listener before navigating, so the result
 * reaches the view model when the user comes back.
 */
package com.cyridex.feature_html_webview.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewAssetLoader.AssetsPathHandler
import androidx.webkit.WebViewAssetLoader.InternalStoragePathHandler
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_html_webview.R
import com.cyridex.feature_html_webview.databinding.FragmentHtmlWebviewBinding
import com.cyridex.feature_html_webview.presentation.HtmlWebViewModel.HtmlWebViewAction
import com.cyridex.feature_html_webview.presentation.HtmlWebViewModel.HtmlWebViewState
import java.io.File
import jsbridge.JsDataInterface
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.hideSystemBars
import utils.navigateDirectionsSafely
import utils.navigateSafely
import utils.showSystemBars
import animations.R as AnimationsR
import navigation.R as NavigationR
import strings.R as StringsR

class HtmlWebViewFragment :
    BaseFragment<HtmlWebViewState, HtmlWebViewAction>(R.layout.fragment_html_webview) {

    /**
     * Lazy because requireContext() needs an attached fragment; the loader is built on the first
     * intercepted request. "/assets/..." paths map to packaged assets and "/banners/..." to
     * filesDir/banners, on the loader's default domain.
     */
    private val assetLoader by lazy {
        WebViewAssetLoader.Builder()
            .addPathHandler(
                "/assets/",
                AssetsPathHandler(requireContext()),
            )
            .addPathHandler(
                "/banners/",
                InternalStoragePathHandler(
                    requireContext(),
                    File(requireContext().filesDir, "banners"),
                ),
            )
            .build()
    }

    override val viewModel: HtmlWebViewModel by viewModel()
    override val binding: FragmentHtmlWebviewBinding by viewBinding(CreateMethod.BIND)

    override fun handlesBack(): Boolean = true

    override fun onViewReady() {
        super.onViewReady()
        setupWebView()
    }

    override fun onAction(action: HtmlWebViewAction) {
        super.onAction(action)
        when (action) {
            is HtmlWebViewAction.LoadUrl -> binding.webView.loadUrl(action.data.url)
            is HtmlWebViewAction.OpenExternal -> {
                // If no installed app can handle the URL, the failure is only logged and the
                // fragment stays open.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(action.url)),
                    )
                } catch (e: ActivityNotFoundException) {
                    Logger.log("OpenExternal: no app can handle ${action.url}")
                }
            }

            is HtmlWebViewAction.OpenSubscription -> {
                // setPopUpTo with inclusive true removes this fragment from the back stack, so
                // Back from the subscription screen skips the WebView.
                findNavController().navigateSafely(
                    NavigationR.id.subscriptionFragment,
                    null,
                    NavOptions.Builder()
                        .setEnterAnim(AnimationsR.anim.enter_anim)
                        .setExitAnim(AnimationsR.anim.exit_anim)
                        .setPopEnterAnim(AnimationsR.anim.pop_enter_anim)
                        .setPopExitAnim(AnimationsR.anim.pop_exit_anim)
                        .setPopUpTo(NavigationR.id.htmlWebViewFragment, true)
                        .build(),
                )
            }

            is HtmlWebViewAction.SetSubscriptionResult -> {
                // The same string is the request key and the bundle key, holding RESULT_OK (-1) on
                // success or RESULT_CANCELED (0). The result is set before popping so the previous
                // destination can receive it.
                setFragmentResult(
                    "SUBSCRIPTION_REQUEST_KEY",
                    bundleOf(
                        "SUBSCRIPTION_REQUEST_KEY"
                            to if (action.success) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                    ),
                )
                findNavController().popBackStack()
            }

            is HtmlWebViewAction.ShowPaywall -> {
                val activity = requireActivity()
                viewModel.openPaywall(activity, action.source, action.flow)
            }

            is HtmlWebViewAction.Navigate -> navigate(action.target)
            is HtmlWebViewAction.ListenPremiumDialog -> {
                // Registered before the navigation below, so the dialog's result is already
                // listened for when it closes. The stored result is cleared, then the view model
                // is notified.
                setFragmentResultListener("PREMIUM_DIALOG_CLOSED") { _, _ ->
                    clearFragmentResult("PREMIUM_DIALOG_CLOSED")
                    viewModel.onPremiumDialogClosed()
                }
                findNavController().navigateDirectionsSafely(
                    HtmlWebViewFragmentDirections.actionToPremiumDialog(),
                )
            }

            is HtmlWebViewAction.ListenSignIn -> {
                // Only "onboarding" and "pro_models" register a listener. Any other type still
                // opens sign-in, but no result comes back here.
                when (action.type) {
                    "onboarding" -> {
                        setFragmentResultListener("ONBOARDING_SIGN_IN_REQUEST_KEY") { _, _ ->
                            clearFragmentResult("ONBOARDING_SIGN_IN_REQUEST_KEY")
                            viewModel.onOnboardingSignInResult()
                        }
                    }

                    "pro_models" -> {
                        setFragmentResultListener("PRO_MODELS_SIGN_IN_REQUEST_KEY") { _, bundle ->
                            clearFragmentResult("PRO_MODELS_SIGN_IN_REQUEST_KEY")
                            // A bundle without SUCCESS_KEY reads as false.
                            viewModel.onProModelsSignInResult(bundle.getBoolean("SUCCESS_KEY"))
                        }
                    }
                }
                findNavController().navigateDirectionsSafely(
                    HtmlWebViewFragmentDirections.actionToSignIn(action.type),
                )
            }
        }
    }

    override fun render(state: HtmlWebViewState) {
        super.render(state)
        with(binding) {
            debugOutput.isVisible = state.debugEnabled

            messageText.text = getString(
                StringsR.string.assets_version,
                state.message,
            )
            // isInvisible keeps the view's layout space while hiding it for an empty banner id.
            bannerIdTextView.isInvisible = state.bannerId.isEmpty()
            bannerIdTextView.text = getString(
                StringsR.string.banner_title,
                state.bannerId,
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding.webView) {
            setBackgroundColor(Color.TRANSPARENT)
            // 100 makes page text ignore the system font scale. LOAD_NO_CACHE fetches resources
            // again on every load instead of reading the cache.
            settings.textZoom = 100
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                private fun applyTheme(view: WebView?) {
                    // Masking keeps only the night bits. UI_MODE_NIGHT_UNDEFINED or any other
                    // value is logged and treated as light.
                    val currentMode =
                        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    val theme = when (currentMode) {
                        Configuration.UI_MODE_NIGHT_YES -> "dark"
                        Configuration.UI_MODE_NIGHT_NO -> "light"
                        else -> {
                            Logger.log("setTheme: Unexpected uiMode, defaulting to light theme")
                            "light"
                        }
                    }
                    // Reuses any existing window._ENV_VARS object, so other keys the page set
                    // survive, and only theme is overwritten. The callback logs the script's
                    // result as a JSON string, for example "dark" in quotes.
                    view?.evaluateJavascript(
                        "window._ENV_VARS = window._ENV_VARS || {}; window._ENV_VARS.theme = '$theme';",
                    ) { Logger.log(it) }
                }

                // The theme is applied before the view model hears of the finish, on every
                // finished page, including pages reached by links.
                override fun onPageFinished(view: WebView?, url: String) {
                    applyTheme(view)
                    viewModel.onPageFinished(url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // Called for failures of the main page and of subresources alike; request URLs
                    // containing favicon.ico are filtered out before reporting.
                    super.onReceivedError(view, request, error)
                    // Failed favicon requests are not reported
                    if (!request.url.toString().contains("favicon.ico")) {
                        viewModel.onReceivedError(
                            request.url.toString(),
                            error.errorCode,
                            error.description,
                        )
                    }
                }

                // Fires for any HTTP error status (4xx/5xx) on any resource, with no favicon
                // filter, so the view model gets every failing status code and reason phrase.
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse,
                ) {
                    viewModel.onReceivedHttpError(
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
                    // The base WebViewClient cancels the load on an SSL error, so the page does
                    // not proceed; the view model only gets the URL and the primary error code.
                    super.onReceivedSslError(view, handler, error)
                    viewModel.onReceivedSslError(error.url, error.primaryError)
                }

                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest,
                ): WebResourceResponse? {
                    // A null result, for paths outside "/assets/" and "/banners/" or other hosts,
                    // lets the WebView fetch the request over the network.
                    return assetLoader.shouldInterceptRequest(request.url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest,
                ): Boolean {
                    // Returning true stops the WebView from loading the URL itself; false lets it
                    // navigate as usual.
                    return viewModel.shouldOverrideUrl(request.url)
                }
            }

            // The object is exposed to page scripts as window.WebViewDataInterface. Each payload
            // is logged and then handed to the view model.
            addJavascriptInterface(
                JsDataInterface { data ->
                    Logger.logWithTag("WebViewDataInterface", "injectData=$data")
                    viewModel.onJsDataReceived(data)
                },
                "WebViewDataInterface",
            )
        }
    }

    override fun onDestroyView() {
        // Any exception from destroy() is swallowed. It runs before super.onDestroyView() so the
        // binding still holds the view.
        runCatching {
            binding.webView.destroy()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // System bars are shown while this fragment is resumed and hidden again in onPause before
        // the superclass call.
        showSystemBars(requireActivity().window)
    }

    override fun onPause() {
        hideSystemBars(requireActivity().window)
        super.onPause()
    }
}
