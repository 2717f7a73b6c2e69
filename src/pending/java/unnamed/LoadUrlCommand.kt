/*
 * Carries a URL as an ActionWithUrl; data class equality compares url alone.
 */
package unnamed

data class LoadUrlCommand(override val url: String) : ActionWithUrl
