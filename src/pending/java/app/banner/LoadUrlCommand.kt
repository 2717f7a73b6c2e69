/*
 * Command value holding a URL, with equality decided by that url.
 */
package app.banner

data class LoadUrlCommand(override val url: String) : UrlCommand
