/*
 * Style element carrying a URL string; equality compares only that URL.
 */
package unnamed

public data class UrlAnnotation(public val url: String) : StyleElement
