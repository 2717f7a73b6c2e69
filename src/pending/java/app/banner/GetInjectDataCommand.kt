/*
 * Command value carrying a URL, compared by its url as a data class.
 */
package app.banner

data class GetInjectDataCommand(override val url: String) : UrlCommand
