/*
 * Command value carrying a URL; equal commands share the same url.
 */
package app.banner

data class InjectDataCommand(override val url: String) : UrlCommand
