package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.webkit.WebView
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
import androidx.compose.ui.platform.LocalConfiguration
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
 * of [eventState] is loaded into the page in turn. The page's own events go to the view model
 * through the first commit's [AppWebViewClient]: its load finished ([onPageLoaded]), a failed request
 * ([onError]: url, error code, description), an HTTP error ([onHttpError]: url, status, reason)
 * and an SSL error ([onSslError]: url, primary error); a download link goes to [onOpenLink].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HtmlBannerScreens(
    uiState: AlriRelFragment.HtmlWebViewState,
    eventState: Flow<UrlCommand>,
    onPageLoaded: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onOverrideUrl: (Uri) -> Boolean,
    onError: (String, Int, CharSequence) -> Unit,
    onHttpError: (String, Int, CharSequence) -> Unit,
    onSslError: (String, Int) -> Unit,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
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
                    webViewClient = AppWebViewClient(
                        onOverrideUrl, assetLoader, configuration, onPageLoaded, onError, onHttpError, onSslError,
                    )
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
