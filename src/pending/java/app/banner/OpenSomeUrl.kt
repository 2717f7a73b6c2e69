/*
 * Immutable WebViewCommand value carrying two strings, url and popup, compared by value.
 */
package app.banner

data class OpenSomeUrl(
    val url: String,
    val popup: String,
) : WebViewCommand()
