/*
 * Adapts a WebView to the app: bundled assets are served before any network fetch, Google Fonts
 * traffic is answered locally, and the system light or dark mode is pushed into the page after
 * each load. Load failures, HTTP error statuses and SSL errors each go to their own callback with
 * the request URL. The navigation decision is handed to the injected predicate. The configuration
 * object is captured at construction and read on every page finish.
 */
package unnamed

import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.io.ByteArrayInputStream

internal class AppWebViewClient(
    private val shouldOverride: (Uri) -> Boolean,
    private val assetLoader: AssetLoader,
    private val configuration: Configuration,
    private val onPageLoaded: (String) -> Unit,
    private val onError: TriFunction<String, Int, CharSequence, Unit>,
    private val onHttpError: TriFunction<String, Int, CharSequence, Unit>,
    private val onSslError: (String, Int) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String) {
        // Only the night bits of uiMode are compared, so an undefined night mode is treated as
        // light.
        val isDark = when (configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> false
        }
        val theme = if (isDark) "dark" else "light"
        // An existing _ENV_VARS object is kept and only its theme key is set, and only after the
        // page has finished loading.
        val themeScript = "window._ENV_VARS = window._ENV_VARS || {}; window._ENV_VARS.theme = '$theme';"
        // With a null view the script is skipped, but onPageLoaded still runs.
        view?.evaluateJavascript(themeScript, null)
        onPageLoaded(url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        // Failed favicon loads are not reported.
        if (!request.url.toString().contains("favicon.ico")) {
            onError.invoke(
                request.url.toString(),
                error.errorCode,
                error.description
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest,
        response: WebResourceResponse,
    ) {
        // Unlike onReceivedError, every HTTP error is reported, favicon requests included.
        onHttpError.invoke(
            request.url.toString(),
            response.statusCode,
            response.reasonPhrase
        )
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        // The base WebViewClient cancels the load, so the callback only reports the error and does
        // not let the page proceed.
        super.onReceivedSslError(view, handler, error)
        onSslError(error.url, error.primaryError)
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        // Bundled assets are served first.
        assetLoader.loadResponse(request.url)?.let { return it }

        val url = request.url
        if (url.host?.lowercase() == "fonts.googleapis.com") {
            // Google Fonts stylesheets are replaced by the bundled font-face stylesheet;
            // requested families that are not bundled are logged.
            val bundled = FontPolicy.SUPPORTED_FONT_FAMILIES
            // Each family parameter is reduced to its name, for example "Open+Sans:wght@400"
            // becomes "Open Sans".
            val resolved = url.getQueryParameters("family")
                .map { it.substringBefore(':').replace('+', ' ').replace("%20", " ").trim() }
            // Names are lowercased before the lookup, so they match only lowercase entries in the
            // bundled set; blank names are ignored.
            val missing = resolved.filter { it.isNotEmpty() && it.lowercase() !in bundled }
            if (missing.isNotEmpty()) {
                Logger2.warn(
                    "Banner uses non-bundled Google font(s) %s; falls back, " +
                            "bundle it (CHATANDR-6126)",
                    missing,
                )
            }
            // The bundled stylesheet is returned even when families are missing, so those families
            // never load from the network.
            return assetLoader.loadResponse(Uri.parse("https://appassets.androidplatform.net/assets/fonts/fontface.css"))
                // Without a bundled stylesheet an empty one is returned.
                ?: WebResourceResponse(
                    "text/css",
                    "utf-8",
                    ByteArrayInputStream(ByteArray(0)),
                )
        }
        if (url.host?.lowercase() == "fonts.gstatic.com") {
            // Font files are answered with an empty body instead of being downloaded.
            return WebResourceResponse(
                "font/woff2",
                null,
                ByteArrayInputStream(ByteArray(0)),
            )
        }
        // Null lets the WebView fetch the request itself.
        return null
    }

    /**
     * Returning true stops the WebView from loading the URL.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest,
    ): Boolean = shouldOverride(request.url)
}
