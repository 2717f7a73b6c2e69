/*
 * WebViewCallbackAction subtype holding one URL string, with data-class equality on that URL.
 */
package app.banner

import app.webview.WebViewCallbackAction

data class WebViewCallbackUnknownAction(val url: String) : WebViewCallbackAction()
