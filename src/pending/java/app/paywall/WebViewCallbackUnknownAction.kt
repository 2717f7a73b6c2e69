/*
 * A WebViewEffect that holds one url; it is equal by url within its own class and hashed as the
 * url string.
 */
package app.paywall

class WebViewCallbackUnknownAction(
    val url: String,
) : WebViewEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewCallbackUnknownAction) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "WebViewCallbackUnknownAction(url=$url)"
    }
}
