/*
 * Exposes onInjectData to page JavaScript and forwards each string unchanged to the supplied
 * callback.
 */
package app.webview.navigation

import android.webkit.JavascriptInterface

public class JavascriptBridge(
    private val onWebViewInjectData: (String) -> Unit,
) {
    @JavascriptInterface
    public fun onInjectData(data: String) {
        onWebViewInjectData(data)
    }
}
