/*
 * A WebViewAction holding one url string. It is compared, hashed and printed by that string alone,
 * with no normalisation, so urls that differ only in case or a trailing slash count as different
 * actions.
 */
package app.webview.navigation

public class OpenUrl(
    public val url: String,
) : WebViewAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as OpenUrl

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "OpenUrl(url=$url)"
}
