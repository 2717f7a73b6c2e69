/*
 * Holds the URL for a sign-in button and exposes it through UrlHolder.
 */
package unnamed

public data class ShowSignInButton(
    override val url: String,
) : UrlHolder
