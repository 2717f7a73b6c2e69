package unnamed

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewAssetLoader
import app.paywall.UrlCommand
import com.cyridex.feature_html_banners.presentation.AlriRelFragment
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The paywall's page in a web view: bundled assets and downloaded banners are served under
 * appassets.androidplatform.net, the page's callback links go to [onOverrideUrl], and each command
 * of [eventState] is loaded into the page in turn. The page's own events go to the view model: its
 * load finished ([onDismiss]), a download link ([onOpenLink]), a failed request ([titleSource]:
 * url, error code, description), an HTTP error ([showError]: url, status, reason) and an SSL error
 * ([contentTransform]: url, primary error).
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HtmlBannerScreens(
    uiState: AlriRelFragment.HtmlWebViewState,
    eventState: Flow<UrlCommand>,
    onDismiss: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onOverrideUrl: (Uri) -> Boolean,
    titleSource: (String, Int, CharSequence) -> Unit,
    showError: (String, Int, CharSequence) -> Unit,
    contentTransform: (String, Int) -> Unit,
) {
    val context = LocalContext.current
    // Serves bundled assets and stored banner files under appassets.androidplatform.net; files
    // under /banners/ are read from the "banners" directory inside the app's files dir.
    val assetLoader = remember {
        WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
            .addPathHandler("/banners/", WebViewAssetLoader.InternalStoragePathHandler(context, File(context.filesDir, "banners")))
            .build()
    }
    var webView by remember { mutableStateOf<WebView?>(null) }
    Column(Modifier.fillMaxSize()) {
        if (uiState.showBannerInfo) Text("${uiState.bannerId} ${uiState.loadingDuration}")
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                WebView(it).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
                            assetLoader.shouldInterceptRequest(request.url)

                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                            onOverrideUrl(request.url)

                        // The page learns the app's theme once it has loaded.
                        override fun onPageFinished(view: WebView, url: String) {
                            val night = view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                            view.evaluateJavascript("window._ENV_VARS = window._ENV_VARS || {}; window._ENV_VARS.theme = '${if (night) "dark" else "light"}';", null)
                            onDismiss(url)
                        }

                        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                            super.onReceivedError(view, request, error)
                            // A missing favicon is no error of the page.
                            if (!request.url.toString().contains("favicon.ico")) {
                                titleSource(request.url.toString(), error.errorCode, error.description)
                            }
                        }

                        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) =
                            showError(request.url.toString(), errorResponse.statusCode, errorResponse.reasonPhrase.orEmpty())

                        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                            // The load is cancelled as the platform does; the view model hears of it.
                            super.onReceivedSslError(view, handler, error)
                            contentTransform(error.url, error.primaryError)
                        }
                    }
                    setDownloadListener { url, _, _, _, _ -> onOpenLink(url) }
                    webView = this
                }
            },
        )
    }
    val view = webView
    LaunchedEffect(view) {
        if (view != null) eventState.collect { view.loadUrl(it.url) }
    }
}
