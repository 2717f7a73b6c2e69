package unnamed

import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader

/** The banner page's asset loader, as the lowered `HtmlBannerScreens` builds it: androidx's WebViewAssetLoader. */
typealias AssetLoader = WebViewAssetLoader

/** The bundled file that [uri] names under appassets.androidplatform.net, or null when none is served. */
fun AssetLoader.loadResponse(uri: Uri): WebResourceResponse? = shouldInterceptRequest(uri)
