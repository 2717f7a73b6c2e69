/*
 * A WebViewAction that carries a url and a popup string; both must match for two instances to be
 * equal.
 */
package app.paywall

class OpenSomeUrl(
    val url: String,
    val popup: String,
) : WebViewAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSomeUrl) return false

        if (url != other.url) return false
        if (popup != other.popup) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the url hash plus the popup hash.
        var result = url.hashCode()
        result = 31 * result + popup.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenSomeUrl(url=$url, popup=$popup)"
    }
}
