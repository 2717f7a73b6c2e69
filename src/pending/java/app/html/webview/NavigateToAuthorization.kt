/*
 * An action requesting navigation to authorization, tagged with a source string.
 */
package app.html.webview

public data class NavigateToAuthorization(
  public val source: String,
) : ToggleSource()
