/*
 * Forwards a JavaScript call from the page to a Kotlin callback that takes the injected data
 * string.
 */
package app.html.webview

import android.webkit.JavascriptInterface

/**
 * @suppress
 */
public class WebViewDataInterface(
    private val onWebViewInjectData: (data: String) -> Unit
) {
    @JavascriptInterface
    public fun onInjectData(data: String){
        onWebViewInjectData(data)
    }
}
